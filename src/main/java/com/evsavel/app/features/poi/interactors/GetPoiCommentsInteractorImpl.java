/*
 * Loads the experiences of a POI through PoiApiDataSource as an Rx Single, running the request on
 * the IO scheduler and calling the listener on the main thread. The list is passed through as
 * received. A failure is logged and the listener gets onError with no cause.
 */
package com.evsavel.app.features.poi.interactors;

import com.evsavel.app.data.poi.PoiApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiExperience;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/** Loads the experiences (the users' comments) of a POI from the API. */
public final class GetPoiCommentsInteractorImpl implements GetPoiCommentsInteractor {
   private final PoiApiDataSource poiApiDataSource;

   @Inject
   public GetPoiCommentsInteractorImpl(PoiApiDataSource poiApiDataSource) {
      this.poiApiDataSource = poiApiDataSource;
   }

   @Override
   public void execute(String poiId, final DataListener<List<PoiExperience>> listener) {
      // Without observeOn the listener would be called on an IO thread, where views must not be
      // touched.
      this.poiApiDataSource.getExperiences(poiId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<List<PoiExperience>>() {
         @Override
         public void onSuccess(List<PoiExperience> experiences) {
            listener.onSuccess(experiences);
         }

         @Override
         public void onError(Throwable error) {
            unnamed.ErrorLogger.log(error);
            listener.onError();
         }
      });
   }
}
