/*
 * Sets the key "hometown" to the given hometown id; the inherited send writes it on the Amplitude
 * user every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class HometownUserProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public HometownUserProperty(String hometownId) {
      this.entry = new AbstractMap.SimpleEntry<>("hometown", hometownId);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
