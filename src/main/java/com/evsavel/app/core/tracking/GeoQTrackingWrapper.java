package com.evsavel.app.core.tracking;

import com.geoq.GeoQSDK;

import javax.inject.Inject;

public final class GeoQTrackingWrapper {
   public static final String TRACKING = "permissionTracking";
   public static final GeoQTrackingWrapper.Companion Companion = new GeoQTrackingWrapper.Companion();

   @Inject
   public GeoQTrackingWrapper() {
   }

   public final void allowTrackingUserPermission() {
      // Sends the same key as TRACKING, so changing that constant alone does not change which
      // permission is set.
      GeoQSDK.getInstance().setUserPermission("permissionTracking", true);
   }

   public final void denyTrackingUserPermission() {
      GeoQSDK.getInstance().setUserPermission("permissionTracking", false);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
