/*
 * Presenter for one destination tab; it only adds loadSection, which calls the load shared with
 * DestinationSectionPresenter for a whole section.
 */
package com.evsavel.app.ui.destination.filters;

import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;

import javax.inject.Inject;

import unnamed.GetDestinationContentBySection;

/** A destination screen tab's presenter: loads the tab's whole section. */
public final class DestinationFilterPresenter extends DestinationSectionPresenter {
   @Inject
   public DestinationFilterPresenter(GetDestinationContentBySection getDestinationContentBySection, SavePoiInteractor savePoiInteractor, Router router) {
      super(getDestinationContentBySection, savePoiInteractor, router);
   }

   public final void loadSection(String id, String section, String level) {
      // Block id 0 and page 1, whereas GridItemsActivity passes a parsed block id and a page
      // counter.
      this.load(id, section, level, 0, 1);
   }
}
