/*
 * Contract for saving a POI for the user, with the outcome reported to a Listener.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.ui.listener.Listener;

public interface SavePoiInteractor {
   void execute(String poiId, Listener listener);
}
