/*
 * Turns one GeoQ SDK user permission, named by TRACKING, on or off through the SDK singleton. The
 * class keeps no state of its own, so each call goes straight to the SDK.
 */
package com.evsavel.app.core.tracking;

import com.geoq.GeoQSDK;

import javax.inject.Inject;

public final class GeoQTrackingWrapper {
   /**
    * Permission key that both setters pass to the SDK, so changing it changes which permission
    * they toggle.
    */
   public static final String TRACKING = "permissionTracking";
   public static final GeoQTrackingWrapper.Companion Companion = new GeoQTrackingWrapper.Companion();

   @Inject
   public GeoQTrackingWrapper() {
   }

   public final void allowTrackingUserPermission() {
      GeoQSDK.getInstance().setUserPermission(TRACKING, true);
   }

   public final void denyTrackingUserPermission() {
      GeoQSDK.getInstance().setUserPermission(TRACKING, false);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
