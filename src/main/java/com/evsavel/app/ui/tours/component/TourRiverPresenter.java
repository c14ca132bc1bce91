/*
 * Handles a tap on a tour card. It builds a click-out tracking event from the tapped tour and
 * sends it, then asks the router to open the tour's map item by id and name, marked as opened from
 * a POI.
 */
package com.evsavel.app.ui.tours.component;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.tracking.tours.TourClickTrack;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import kotlin.jvm.internal.Intrinsics;

/** Taps on a POI's row of tours: each is tracked and opens the tour's screen. */
public final class TourRiverPresenter implements TourClickListener {
   private final Router router;
   private final ClickOutBuilder clickOutBuilder;
   private final TourClickTrack tourClickTrack;

   public TourRiverPresenter(Router router, ClickOutBuilder clickOutBuilder, TourClickTrack tourClickTrack) {
      this.router = router;
      this.clickOutBuilder = clickOutBuilder;
      this.tourClickTrack = tourClickTrack;
   }

   @Override
   public void onTourClick(TourMiniViewModel tour) {
      // A null tour throws here, before anything is tracked or opened.
      Intrinsics.checkParameterIsNotNull(tour, "tour");
      // The event is sent before the router call, so tracking happens first on every tap.
      this.tourClickTrack.send(this.clickOutBuilder.build(tour));
      this.router.openMapItem(tour.getId(), tour.getName(), InitBy.POI);
   }
}
