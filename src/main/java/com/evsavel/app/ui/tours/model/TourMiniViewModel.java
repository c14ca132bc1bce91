package com.evsavel.app.ui.tours.model;

/** A tour shown in a content block; star-module tours come from a provider. */
public final class TourMiniViewModel {
   private final String id;
   private final String name;
   private final String image;
   private final String status;
   private final boolean starModule;
   private String provider;

   public TourMiniViewModel(String id, String name, String image, String status, boolean starModule) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.status = status;
      this.starModule = starModule;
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

   public final String getStatus() {
      return this.status;
   }

   public final boolean isStarModule() {
      return this.starModule;
   }

   /** Who runs the tour, where the API gives it (a POI's tours). */
   public final String getProvider() {
      return this.provider;
   }
}
