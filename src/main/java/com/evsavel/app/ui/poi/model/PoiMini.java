/*
 * Immutable data for a POI card: PoiMiniRenderer shows its name and image and passes its id to its
 * listener, together with the name and image or with the name alone.
 */
package com.evsavel.app.ui.poi.model;

import unnamed.PoiType;

/** A point of interest shown in a content block. */
public final class PoiMini {
   private final String id;
   private final String name;
   private final String image;
   private final PoiType poiType;

   public PoiMini(String id, String name, String image, PoiType poiType) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.poiType = poiType;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }

   public final PoiType getPoiType() {
      return this.poiType;
   }
}
