/*
 * Contract for loading a POI's experiences, with the list reported to a DataListener.
 */
package com.evsavel.app.features.poi.interactors;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiExperience;

import java.util.List;

public interface GetPoiCommentsInteractor {
   void execute(String poiId, DataListener<List<PoiExperience>> listener);
}
