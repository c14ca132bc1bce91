/*
 * Result of registering a device id, read from JSON in which device_id maps to deviceId;
 * registered stays false when absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceIdResult {
   @SerializedName("device_id")
   private String deviceId;
   private boolean registered;

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final boolean getRegistered() {
      return this.registered;
   }
}
