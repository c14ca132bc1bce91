package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

/** A point of interest of a city's carousel as the API sends it. */
public final class PoiCarouselResource {
   private String id;
   private String name;
   private String image;
   @SerializedName("poi_type")
   private String poiType;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getPoiType() {
      return this.poiType;
   }
}
