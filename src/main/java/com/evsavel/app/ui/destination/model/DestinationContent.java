/*
 * Plain holder of a section's content as handed to showContent: the section tag, then blocks, each
 * with an int id, a title, a BlockType and a mixed list of items typed only as Object.
 */
package com.evsavel.app.ui.destination.model;

import java.util.List;

/** A destination section's content: its blocks, each holding DestinationMini, ListMini, PoiMini or TourMiniViewModel items. */
public final class DestinationContent {
   private final String section;
   private final List<Block> blocks;

   public DestinationContent(String section, List<Block> blocks) {
      this.section = section;
      // The list is kept as passed; GridItemsActivity reads only its first block, and an empty
      // list there means no more pages.
      this.blocks = blocks;
   }

   public final String getSection() {
      return this.section;
   }

   public final List<Block> getBlocks() {
      return this.blocks;
   }

   public static final class Block {
      /**
       * Block id, passed as a string to GridItemsActivity, which parses it back as its SECTION_ID.
       */
      private final int id;
      private final String title;
      private final BlockType type;
      private final List<Object> items;

      public Block(int id, String title, BlockType type, List<Object> items) {
         this.id = id;
         this.title = title;
         this.type = type;
         this.items = items;
      }

      public final int getId() {
         return this.id;
      }

      public final String getTitle() {
         return this.title;
      }

      public final BlockType getType() {
         return this.type;
      }

      public final List<Object> getItems() {
         return this.items;
      }
   }
}
