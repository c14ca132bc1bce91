package com.evsavel.app.tracking.tours;

import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/** The properties of a tap that leaves for a tour: the tour's id and its provider. */
public final class ClickOutBuilder {
   @Inject
   public ClickOutBuilder() {
   }

   public final JSONObject build(TourMiniViewModel tour) {
      HashMap<String, String> properties = new HashMap<>();
      properties.put("tour_id", tour.getId());
      properties.put("provider", tour.getProvider());
      return new JSONObject(properties);
   }
}
