package com.evsavel.app.core.tracking.base.userproperties;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.AbstractMap;

/** A user property set on the Amplitude user only if it has no value yet. */
public abstract class SetOnceTrackingUserProperty {
   protected abstract AbstractMap.SimpleEntry<String, String> property();

   public final void send() {
      AbstractMap.SimpleEntry<String, String> property = this.property();
      Amplitude.getInstance().identify(new Identify().setOnce(property.getKey(), property.getValue()));
   }
}
