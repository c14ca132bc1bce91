/*
 * Answers whether the user allowed tracking, read from the shared preferences under
 * TrackingWrapper.ALLOW_TRACKING.
 */
package com.evsavel.app.domain.permissions;

import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

/** The user's consent to tracking, kept in the shared preferences. */
public final class PermissionDatasource {
   private final SharedPreferenceManager sharedPreferenceManager;

   @Inject
   public PermissionDatasource(SharedPreferenceManager sharedPreferenceManager) {
      this.sharedPreferenceManager = sharedPreferenceManager;
   }

   public final boolean isAllowed() {
      // Defaults to false, so tracking stays off until a consent has been stored.
      return this.sharedPreferenceManager.get(TrackingWrapper.ALLOW_TRACKING, false);
   }
}
