package com.evsavel.app.tracking.tours;

import com.amplitude.api.Amplitude;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;

import javax.inject.Inject;

import org.json.JSONObject;

/** A tap on a tour, logged to Amplitude with the click-out's properties. */
public final class TourClickTrack implements TrackingEvent {
   @Inject
   public TourClickTrack() {
   }

   public final void send(JSONObject properties) {
      Amplitude.getInstance().logEvent("Tour clicked", properties);
   }
}
