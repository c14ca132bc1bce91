/*
 * Loads one POI through PoiApiDataSource as an Rx Single. The request runs on the IO scheduler and
 * both callbacks reach the listener on the main thread. A success hands the POI over unchanged; a
 * failure is logged and the listener gets onError without the cause.
 */
package com.evsavel.app.domain.poi;

import com.evsavel.app.data.poi.PoiApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** Loads a POI by its id from the API. */
public final class GetPoiInteractorImpl implements GetPoiInteractor {
   private final PoiApiDataSource poiApiDataSource;

   @Inject
   public GetPoiInteractorImpl(PoiApiDataSource poiApiDataSource) {
      this.poiApiDataSource = poiApiDataSource;
   }

   @Override
   public void execute(String id, final DataListener<PoiViewModel> listener) {
      this.poiApiDataSource.getPoi(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<PoiViewModel>() {
         @Override
         public void onSuccess(PoiViewModel poi) {
            listener.onSuccess(poi);
         }

         @Override
         public void onError(Throwable error) {
            // Logging happens here because the listener's onError takes no argument.
            unnamed.ErrorLogger.log(error);
            listener.onError();
         }
      });
   }
}
