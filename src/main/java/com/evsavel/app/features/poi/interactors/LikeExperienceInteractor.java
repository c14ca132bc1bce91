/*
 * Contract for liking an experience of a POI, with the updated experience reported back.
 */
package com.evsavel.app.features.poi.interactors;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiExperience;

public interface LikeExperienceInteractor {
   void execute(String poiId, String experienceId, DataListener<PoiExperience> listener);
}
