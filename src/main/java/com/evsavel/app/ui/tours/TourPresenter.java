/*
 * Fetches one tour by id and hands it to the view. The request runs on the io scheduler and its
 * result arrives on the Android main thread, where the view shows the tour or, after the error is
 * logged, shows an error state. The view is read from BasePresenter only when the result arrives,
 * not when loadTour is called.
 */
package com.evsavel.app.ui.tours;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.data.tours.ToursApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.tours.model.TourViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class TourPresenter extends BasePresenter<TourView> {
   private final ToursApiDataSource toursApiDataSource;

   @Inject
   public TourPresenter(ToursApiDataSource toursApiDataSource) {
      this.toursApiDataSource = toursApiDataSource;
   }

   public final void loadTour(String id) {
      // subscribeOn moves the fetch onto the io pool, and observeOn brings both callbacks back to
      // the main thread, so the view's widgets are updated there.
      this.toursApiDataSource.getTour(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<TourViewModel>() {
         @Override
         public void onSuccess(TourViewModel tour) {
            TourPresenter.this.getView().showTourInfo(tour);
         }

         @Override
         public void onError(Throwable error) {
            unnamed.ErrorLogger.log(error);
            TourPresenter.this.getView().showError();
         }
      });
   }
}
