/*
 * Sets up the shared Amplitude analytics client and sends identity user properties after login,
 * depending on a stored tracking permission. init configures the Amplitude singleton, which
 * trackAsAnonymousUser later changes, so init should run first. When the permission datasource
 * does not allow tracking, a login clears the Amplitude user id and regenerates the device id
 * instead of sending properties. The injected application context is kept only so init can pass it
 * to Amplitude.
 */
package com.evsavel.app.core.tracking;

import android.app.Application;
import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.core.tracking.userproperties.FirstnameUserProperty;
import com.evsavel.app.core.tracking.userproperties.FullnameUserProperty;
import com.evsavel.app.core.tracking.userproperties.HometownUserProperty;
import com.evsavel.app.core.tracking.userproperties.LoggedUserProperty;
import com.evsavel.app.core.tracking.userproperties.UserIDUserProperty;
import com.evsavel.app.core.tracking.userproperties.UsernameUserProperty;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.model.User;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public final class TrackingWrapper {
   private static final String AMPLITUDE_BETA_KEY = "YOUR_AMPLITUDE_BETA_KEY";
   private static final String AMPLITUDE_PROD_KEY = "YOUR_AMPLITUDE_PROD_KEY";
   public static final String ALLOW_TRACKING = "allow_tracking";
   public static final TrackingWrapper.Companion Companion = new TrackingWrapper.Companion();
   private final Context context;
   private final PermissionDatasource permissionDatasource;

   @Inject
   public TrackingWrapper(@Named("ApplicationContext") Context context, PermissionDatasource permissionDatasource) {
      this.context = context;
      this.permissionDatasource = permissionDatasource;
   }

   public final void init() {
      // The injected context is cast to EvsavelApplication, so anything else here throws
      // ClassCastException at init. Foreground tracking needs the Application instance.
      Amplitude.getInstance().initialize(this.context, AMPLITUDE_PROD_KEY).enableForegroundTracking((Application)(EvsavelApplication)this.context);
      // Turns off Amplitude's automatic session start and end events, while the foreground
      // tracking enabled just above stays on.
      Amplitude.getInstance().trackSessionEvents(false);
   }

   /**
    * A null user does nothing. Otherwise, if tracking is allowed, six identity properties are sent
    * one after another; if not, the client is reset to an anonymous identity.
    */
   public final void trackLoginUserProperties(User user) {
      if(user != null) {
         if(this.permissionDatasource.isAllowed()) {
            (new LoggedUserProperty(true)).send();
            (new UserIDUserProperty(user.id)).send();
            (new UsernameUserProperty(user.userName)).send();
            (new FullnameUserProperty(user.fullName)).send();
            (new FirstnameUserProperty(user.getFirstName())).send();
            (new HometownUserProperty(user.hometownId)).send();
         } else {
            this.trackAsAnonymousUser();
         }
      }

   }

   /**
    * Setting a null user id and generating a new device id means later events carry neither the
    * previous user id nor the previous device id. This works against the same singleton that init
    * configured.
    */
   public final void trackAsAnonymousUser() {
      AmplitudeClient instance = Amplitude.getInstance();
      instance.setUserId((String)null);
      Amplitude.getInstance().regenerateDeviceId();
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
