/*
 * Sets the key "campaign" to the given value; the inherited send writes it on the Amplitude user
 * every time it is called.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class CampaignProperty extends TrackingUserProperty {
   private final AbstractMap.SimpleEntry<String, String> entry;

   public CampaignProperty(String campaign) {
      this.entry = new AbstractMap.SimpleEntry<>("campaign", campaign);
   }

   @Override
   protected AbstractMap.SimpleEntry<String, String> property() {
      return this.entry;
   }
}
