package com.evsavel.app.data.tours.model.api;

/**
 * A geofence of the tours: its activity id is the fence's id, "tour_"-prefixed for a tour and the city's
 * id for a city; its type tells whether the user was found within the city ("within_city").
 */
public final class TourFenceData {
   private String activityId;
   private String name;
   private String message;
   private String url;
   private int radius;
   private String type;
   private double latitude;
   private double longitude;

   public TourFenceData(String activityId, String name, String message, String url, int radius, String type, double latitude, double longitude) {
      this.activityId = activityId;
      this.name = name;
      this.message = message;
      this.url = url;
      this.radius = radius;
      this.type = type;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public final String getActivityId() {
      return this.activityId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
