package com.evsavel.app.core.tracking.base.userproperties;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.AbstractMap;

/** A user property set on the Amplitude user each time it is sent. */
public abstract class TrackingUserProperty {
   protected abstract AbstractMap.SimpleEntry<String, String> property();

   public final void send() {
      AbstractMap.SimpleEntry<String, String> property = this.property();
      Amplitude.getInstance().identify(new Identify().set(property.getKey(), property.getValue()));
   }
}
