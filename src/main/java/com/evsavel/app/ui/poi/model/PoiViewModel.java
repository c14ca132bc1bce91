package com.evsavel.app.ui.poi.model;

import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

/** A point of interest as its screen shows it, read from the API's POI: its city and the tours it lists. */
public final class PoiViewModel {
   private String id;
   private String name;
   private String image;
   private String city;
   private List<TourMiniViewModel> tours;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getCity() {
      return this.city;
   }

   public final List<TourMiniViewModel> getTours() {
      return this.tours;
   }
}
