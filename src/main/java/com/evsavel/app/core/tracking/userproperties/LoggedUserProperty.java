/*
 * Sets the key "logged" to the string "true" or "false"; the inherited send writes it on the
 * Amplitude user every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class LoggedUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public LoggedUserProperty(boolean logged) {
      this.entry = new AbstractMap.SimpleEntry<>("logged", String.valueOf(logged));
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
