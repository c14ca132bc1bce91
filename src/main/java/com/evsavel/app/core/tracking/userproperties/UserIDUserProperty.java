/*
 * Sets the key "user_id" to the given id; the inherited send writes it on the Amplitude user every
 * time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UserIDUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public UserIDUserProperty(String userId) {
      this.entry = new AbstractMap.SimpleEntry<>("user_id", userId);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
