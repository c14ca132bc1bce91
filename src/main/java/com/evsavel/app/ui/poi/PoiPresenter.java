/*
 * Drives the POI screen. loadPoi fetches the POI, keeps it in poi and shows it, then fetches its
 * experiences with the same id; a failure in either step calls showError. Likes, save and rate all
 * act on poi's id, so they need a successful loadPoi first. Their failures reach showActionError
 * through ActionListener.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.listener.Listener;
import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.poi.model.PoiViewModel;

import java.util.List;

import javax.inject.Inject;

/** Loads a POI and its experiences; likes an experience, saves and rates the POI. */
public final class PoiPresenter extends BasePresenter<PoiView> implements PoiExperienceAdapter.LikeListener {
   private final GetPoiInteractor getPoiInteractor;
   private final GetPoiCommentsInteractor getPoiCommentsInteractor;
   private final LikeExperienceInteractor likeExperienceInteractor;
   private final SavePoiInteractor savePoiInteractor;
   private final RatingPoi ratingPoi;
   /**
    * Null until the first load succeeds; the action methods dereference it.
    */
   private PoiViewModel poi;

   @Inject
   public PoiPresenter(GetPoiInteractor getPoiInteractor, GetPoiCommentsInteractor getPoiCommentsInteractor, LikeExperienceInteractor likeExperienceInteractor,
         SavePoiInteractor savePoiInteractor, RatingPoi ratingPoi) {
      this.getPoiInteractor = getPoiInteractor;
      this.getPoiCommentsInteractor = getPoiCommentsInteractor;
      this.likeExperienceInteractor = likeExperienceInteractor;
      this.savePoiInteractor = savePoiInteractor;
      this.ratingPoi = ratingPoi;
   }

   public final void loadPoi(final String id) {
      this.getPoiInteractor.execute(id, new DataListener<PoiViewModel>() {
         @Override
         public void onSuccess(PoiViewModel result) {
            PoiPresenter.this.poi = result;
            PoiPresenter.this.getView().showPoi(result);
            // Experiences load only after the POI has loaded, and they use the id that was asked
            // for rather than the result's id.
            PoiPresenter.this.getPoiCommentsInteractor.execute(id, new DataListener<List<PoiExperience>>() {
               @Override
               public void onSuccess(List<PoiExperience> experiences) {
                  PoiPresenter.this.getView().showExperiences(experiences);
               }

               @Override
               public void onError() {
                  // A failure loading experiences shows the same error as a failure loading the
                  // POI.
                  PoiPresenter.this.getView().showError();
               }
            });
         }

         @Override
         public void onError() {
            PoiPresenter.this.getView().showError();
         }
      });
   }

   @Override
   public void onLikeClick(PoiExperience experience) {
      // Sends both the POI's id and the experience's id; the updated experience that comes back
      // goes straight to the view.
      this.likeExperienceInteractor.execute(this.poi.getId(), experience.getId(), new DataListener<PoiExperience>() {
         @Override
         public void onSuccess(PoiExperience result) {
            PoiPresenter.this.getView().showExperience(result);
         }

         @Override
         public void onError() {
            PoiPresenter.this.getView().showActionError();
         }
      });
   }

   public final void save() {
      // Read at tap time and made final so the listener can pass it to the save dialog.
      final String city = this.poi.getCity();
      // Overrides only onSuccess and keeps ActionListener's error handling.
      this.savePoiInteractor.execute(this.poi.getId(), new ActionListener() {
         @Override
         public void onSuccess() {
            PoiPresenter.this.getView().openSaveDialog(city);
         }
      });
   }

   public final void rate(int rating) {
      // The rating is passed as given (the fragment sends whole stars); success shows nothing.
      this.ratingPoi.execute(this.poi.getId(), rating, new ActionListener());
   }

   /**
    * An inner class so it can reach the presenter's view; onSuccess does nothing, and any error
    * code, whatever its value, leads to showActionError.
    */
   private class ActionListener implements Listener {
      @Override
      public void onSuccess() {
      }

      @Override
      public void onError(int error) {
         PoiPresenter.this.getView().showActionError();
      }
   }
}
