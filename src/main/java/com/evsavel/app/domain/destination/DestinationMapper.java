/*
 * Builds a DestinationContent for the given section from an API section model. Blocks and their
 * items are walked in the order received. Each block keeps its id and title, its type string goes
 * through BlockType.Companion.fromValue, and each item becomes a UI model picked by its kind. One
 * bad item fails the whole mapping, as nothing is caught.
 */
package com.evsavel.app.domain.destination;

import com.evsavel.app.data.destination.model.DestinationSectionApiModel;
import com.evsavel.app.ui.destination.model.BlockType;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PoiType;

/** Turns a section from the API into the content the destination screens show. */
public final class DestinationMapper {
   @Inject
   public DestinationMapper() {
   }

   public final DestinationContent map(DestinationSectionApiModel model, String section) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(section, "section");
      List<DestinationContent.Block> blocks = new ArrayList<>();
      for (DestinationSectionApiModel.Block block : model.getBlocks()) {
         List<Object> items = new ArrayList<>();
         for (DestinationSectionApiModel.Item item : block.getItems()) {
            // Items are held as Object because one block may mix destinations, lists, POIs and
            // tours.
            items.add(this.map(item));
         }
         blocks.add(new DestinationContent.Block(block.getId(), block.getTitle(), BlockType.Companion.fromValue(block.getType()), items));
      }
      return new DestinationContent(section, blocks);
   }

   private Object map(DestinationSectionApiModel.Item item) {
      switch (item.getKind()) {
      case "destination":
         return new DestinationMini(item.getId(), item.getName(), item.getImage(), item.getLevel());
      case "list":
         return new ListMini(item.getId(), item.getName(), item.getImage());
      case "poi":
         // The poi type is upper-cased with Locale.ROOT so that matching the PoiType constant does
         // not depend on the device language; a name with no matching constant throws
         // IllegalArgumentException.
         return new PoiMini(item.getId(), item.getName(), item.getImage(), PoiType.valueOf(item.getPoiType().toUpperCase(Locale.ROOT)));
      case "tour":
         return new TourMiniViewModel(item.getId(), item.getName(), item.getImage(), item.getStatus(), item.isStarModule());
      default:
         // Kinds are matched exactly and case-sensitively, so "POI" ends up here too.
         throw new IllegalArgumentException("Unknown item kind " + item.getKind());
      }
   }
}
