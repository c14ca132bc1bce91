/*
 * Sends the current user's rating of a POI to the API on the IO scheduler and reports back on the
 * main thread. The rating is passed on as given, with no range check here.
 */
package com.evsavel.app.domain.pois_rating.detail;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.poi.PoiApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.listener.Listener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** The signed-in user rates a POI from 1 to 5 on the API. */
public final class RatingPoiImpl implements RatingPoi {
   private final PoiApiDataSource poiApiDataSource;
   private final UserAccountsRepository userAccountsRepository;

   @Inject
   public RatingPoiImpl(PoiApiDataSource poiApiDataSource, UserAccountsRepository userAccountsRepository) {
      this.poiApiDataSource = poiApiDataSource;
      this.userAccountsRepository = userAccountsRepository;
   }

   @Override
   public void execute(String poiId, int rating, final Listener listener) {
      // getUserId is read on the calling thread when execute runs, before the request is
      // subscribed.
      this.poiApiDataSource.ratePoi(poiId, this.userAccountsRepository.getUserId(), rating).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<Object>() {
         @Override
         public void onSuccess(Object result) {
            // The response body is ignored; only the success is passed on.
            listener.onSuccess();
         }

         @Override
         public void onError(Throwable error) {
            unnamed.ErrorLogger.log(error);
            // The failure is logged and reported with the fixed code 1, as SavePoiInteractorImpl
            // does.
            listener.onError(1);
         }
      });
   }
}
