package com.evsavel.app.ui.poi;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.poi.model.PoiViewModel;

import java.util.List;

public interface PoiView extends BaseView {
   void showPoi(PoiViewModel poi);

   void showExperiences(List<PoiExperience> experiences);

   void showExperience(PoiExperience experience);

   void openSaveDialog(String city);

   /** The POI can't be loaded. */
   void showError();

   /** A like, a save or a rating did not go through. */
   void showActionError();
}
