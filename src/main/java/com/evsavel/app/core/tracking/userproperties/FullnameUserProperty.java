/*
 * Sets the key "full_name" to the given full name; the inherited send writes it on the Amplitude
 * user every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class FullnameUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public FullnameUserProperty(String fullName) {
      this.entry = new AbstractMap.SimpleEntry<>("full_name", fullName);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
