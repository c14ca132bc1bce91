/*
 * Contract for loading one POI by id, with the result reported to a DataListener.
 */
package com.evsavel.app.domain.poi;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiViewModel;

public interface GetPoiInteractor {
   void execute(String id, DataListener<PoiViewModel> listener);
}
