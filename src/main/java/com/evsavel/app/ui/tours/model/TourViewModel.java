/*
 * Holds the tour fields that Gson fills from the API's JSON. There are no setters or constructor
 * arguments, the JSON key provider_logo maps to providerLogo, and any field absent from the JSON
 * stays null.
 */
package com.evsavel.app.ui.tours.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A tour as its screen shows it, read from the API's tour. */
public final class TourViewModel {
   private String title;
   private List<String> images;
   private String description;
   private String provider;
   @SerializedName("provider_logo")
   private String providerLogo;

   public final String getTitle() {
      return this.title;
   }

   public final List<String> getImages() {
      return this.images;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getProvider() {
      return this.provider;
   }

   public final String getProviderLogo() {
      return this.providerLogo;
   }
}
