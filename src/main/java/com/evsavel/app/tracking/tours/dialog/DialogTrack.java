/*
 * Base of the tours dialog events. A subclass fixes the name and fills the shared map through
 * place, then send logs it to Amplitude. The map lives between create and send, so one instance
 * must not serve two events at once.
 */
package com.evsavel.app.tracking.tours.dialog;

import com.amplitude.api.Amplitude;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;

import java.util.HashMap;

import org.json.JSONObject;

/** An event of the unlocked-tours dialog: where it was shown, logged to Amplitude under the event's name. */
public abstract class DialogTrack implements TrackingEvent {
   private final String eventName;
   protected final HashMap<String, String> properties = new HashMap<>();

   DialogTrack(String eventName) {
      this.eventName = eventName;
   }

   final void place(String cityId, String zoneId, String countryId, String detailType) {
      // Clearing first keeps keys such as position from an earlier event out of this one.
      this.properties.clear();
      this.properties.put("city_id", cityId);
      this.properties.put("zone_id", zoneId);
      this.properties.put("country_id", countryId);
      this.properties.put("detail_type", detailType);
   }

   public final void send() {
      Amplitude.getInstance().logEvent(this.eventName, new JSONObject(this.properties));
   }
}
