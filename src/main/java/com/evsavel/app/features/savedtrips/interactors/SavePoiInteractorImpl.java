/*
 * Saves a POI for the current user on the API, sending the request on the IO scheduler and calling
 * the listener on the main thread. The response body is ignored; only the success is signalled.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.poi.PoiApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.listener.Listener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** Saves a POI on the API for the signed-in user. */
public final class SavePoiInteractorImpl implements SavePoiInteractor {
   private final PoiApiDataSource poiApiDataSource;
   private final UserAccountsRepository userAccountsRepository;

   @Inject
   public SavePoiInteractorImpl(PoiApiDataSource poiApiDataSource, UserAccountsRepository userAccountsRepository) {
      this.poiApiDataSource = poiApiDataSource;
      this.userAccountsRepository = userAccountsRepository;
   }

   @Override
   public void execute(String poiId, final Listener listener) {
      // getUserId is evaluated on the caller's thread as execute runs, so the id is fixed before
      // the request is sent.
      this.poiApiDataSource.savePoi(poiId, this.userAccountsRepository.getUserId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<Object>() {
         @Override
         public void onSuccess(Object result) {
            listener.onSuccess();
         }

         @Override
         public void onError(Throwable error) {
            unnamed.ErrorLogger.log(error);
            // Failures are logged and reported with the fixed code 1, the same as RatingPoiImpl.
            listener.onError(1);
         }
      });
   }
}
