/*
 * Immutable carousel POI, as PoiMapper builds it from a PoiCarouselResource with the type already
 * parsed into PoiType. Fields are set once in the constructor and never checked for null.
 */
package com.evsavel.app.model.apiresults;

import unnamed.PoiType;

/** A point of interest shown in a city's carousel. */
public final class PoiCarousel {
   private final String id;
   private final String name;
   private final String image;
   private final PoiType poiType;

   public PoiCarousel(String id, String name, String image, PoiType poiType) {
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
