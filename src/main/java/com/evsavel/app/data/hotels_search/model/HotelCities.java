package com.evsavel.app.data.hotels_search.model;

/** A city with hotels, as the API sends it. */
public final class HotelCities {
   private String id;
   private String name;
   private String image;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }
}
