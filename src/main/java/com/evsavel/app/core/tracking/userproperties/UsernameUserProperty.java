/*
 * Sets the key "username" to the given name; the inherited send writes it on the Amplitude user
 * every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UsernameUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public UsernameUserProperty(String userName) {
      this.entry = new AbstractMap.SimpleEntry<>("username", userName);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
