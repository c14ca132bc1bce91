/*
 * Contract for rating a POI, with the outcome reported to a Listener.
 */
package com.evsavel.app.domain.pois_rating.detail;

import com.evsavel.app.ui.listener.Listener;

public interface RatingPoi {
   void execute(String poiId, int rating, Listener listener);
}
