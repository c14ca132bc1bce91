/*
 * Turns a destination section screen's requests into interactor and router calls. load hands its
 * five arguments, with a fixed false between sectionId and page, to
 * GetDestinationContentBySection, then forwards the content to showContent or the failure to
 * showError. savePoi runs SavePoiInteractor and, on success only, asks the view to open the save
 * dialog for the city it was given. The open methods map an item to one Router call each, and tag
 * destinations and tours with InitBy.DESTINATION.
 */
package com.evsavel.app.ui.destination.sections;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.listener.Listener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import javax.inject.Inject;

import unnamed.GetDestinationContentBySection;

/** Loads a destination's section (or a page of one of its blocks) for its view, saves its POIs and opens what its items name. */
public class DestinationSectionPresenter extends BasePresenter<DestinationSectionView> {
   private final GetDestinationContentBySection getDestinationContentBySection;
   private final SavePoiInteractor savePoiInteractor;
   private final Router router;

   @Inject
   public DestinationSectionPresenter(GetDestinationContentBySection getDestinationContentBySection, SavePoiInteractor savePoiInteractor, Router router) {
      this.getDestinationContentBySection = getDestinationContentBySection;
      this.savePoiInteractor = savePoiInteractor;
      this.router = router;
   }

   public final void load(String id, String section, String level, int sectionId, int page) {
      this.getDestinationContentBySection.execute(id, section, level, sectionId, false, page, new DataListener<DestinationContent>() {
         @Override
         public void onSuccess(DestinationContent result) {
            // The view is fetched when the result arrives, so it must still be attached then.
            DestinationSectionPresenter.this.getView().showContent(result);
         }

         @Override
         public void onError() {
            DestinationSectionPresenter.this.getView().showError();
         }
      });
   }

   /**
    * city is final so the listener can use it; it plays no part in the save itself.
    */
   public final void savePoi(String id, final String city) {
      this.savePoiInteractor.execute(id, new Listener() {
         @Override
         public void onSuccess() {
            DestinationSectionPresenter.this.getView().openSaveDialog(city);
         }

         // A failed save changes nothing on screen.
         @Override
         public void onError(int error) {
         }
      });
   }

   public final void openDestination(DestinationMini destination) {
      this.router.openDestination(InitBy.DESTINATION, destination.getId(), destination.getType(), destination.getName());
   }

   public final void openPoi(String id, String name, String image) {
      // Router takes the image before the name.
      this.router.openPoi(id, image, name);
   }

   public final void openTour(TourMiniViewModel tour) {
      this.router.openMapItem(tour.getId(), tour.getName(), InitBy.DESTINATION);
   }
}
