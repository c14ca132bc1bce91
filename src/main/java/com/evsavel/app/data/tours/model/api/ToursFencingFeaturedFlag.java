/*
 * Filled from JSON and exposed only through getters. The city's coordinates, radius, message and
 * url describe the city's own fence, and tours holds a TourFenceData for each of its tours. Fields
 * missing from the JSON stay null or 0.
 */
package com.evsavel.app.data.tours.model.api;

import java.util.List;

/** A city whose tours are fenced: the city's own fence and those of its tours. */
public final class ToursFencingFeaturedFlag {
   private String cityId;
   private String cityName;
   private String message;
   private String url;
   private int radius;
   private double latitude;
   private double longitude;
   /**
    * Null when the JSON has no tours key, so check before iterating.
    */
   private List<TourFenceData> tours;

   public final String getCityId() {
      return this.cityId;
   }

   public final String getCityName() {
      return this.cityName;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getRadius() {
      return this.radius;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   public final List<TourFenceData> getTours() {
      return this.tours;
   }
}
