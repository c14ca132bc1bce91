/*
 * Sets the key "first_name" to the given first name; the inherited send writes it on the Amplitude
 * user every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class FirstnameUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public FirstnameUserProperty(String firstName) {
      this.entry = new AbstractMap.SimpleEntry<>("first_name", firstName);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
