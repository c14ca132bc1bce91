/*
 * Likes one experience of a POI on the API in the current user's name, running the request on the
 * IO scheduler and calling the listener on the main thread. The listener gets the experience as
 * the API returns it. That fits PoiExperienceAdapter.updateExperience, which replaces the shown
 * entry with the same id.
 */
package com.evsavel.app.features.poi.interactors;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.poi.PoiApiDataSource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiExperience;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** The signed-in user likes an experience of a POI; the listener gets the experience with its new like count. */
public final class LikeExperienceInteractorImpl implements LikeExperienceInteractor {
   private final PoiApiDataSource poiApiDataSource;
   private final UserAccountsRepository userAccountsRepository;

   @Inject
   public LikeExperienceInteractorImpl(PoiApiDataSource poiApiDataSource, UserAccountsRepository userAccountsRepository) {
      this.poiApiDataSource = poiApiDataSource;
      this.userAccountsRepository = userAccountsRepository;
   }

   @Override
   public void execute(String poiId, String experienceId, final DataListener<PoiExperience> listener) {
      // The user id is read once, when execute is called, not when the request runs.
      this.poiApiDataSource.likeExperience(poiId, experienceId, this.userAccountsRepository.getUserId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleAbstractObserver<PoiExperience>() {
         @Override
         public void onSuccess(PoiExperience experience) {
            listener.onSuccess(experience);
         }

         @Override
         public void onError(Throwable error) {
            // Unlike the rating and save interactors, onError here carries no code.
            unnamed.ErrorLogger.log(error);
            listener.onError();
         }
      });
   }
}
