/*
 * Home screen view event that links two behaviors. The constructor gives both behaviors this class
 * and registers this object as the page-view behavior's listener. send starts only the page-view
 * behavior. The Integer count delivered back through onSuccess then decides whether the tours
 * dialog behavior runs. Because of this order, the dialog can fire only after the page-view
 * behavior reports a count.
 */
package com.evsavel.app.core.tracking.events.other;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListenerDefaults;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.ToursUnlockedDialogTrackBehavior;

import java.util.HashMap;

import javax.inject.Inject;

public final class HomeViewTrack implements TrackingEvent, SimpleDataListener<Integer> {
   private final IncreasePageViewTrackingBehavior increasePageViewTrackingBehavior;
   private final ToursUnlockedDialogTrackBehavior toursUnlockedDialogTrackBehavior;

   @Inject
   public HomeViewTrack(IncreasePageViewTrackingBehavior increasePageViewTrackingBehavior, ToursUnlockedDialogTrackBehavior toursUnlockedDialogTrackBehavior) {
      this.increasePageViewTrackingBehavior = increasePageViewTrackingBehavior;
      this.toursUnlockedDialogTrackBehavior = toursUnlockedDialogTrackBehavior;
      this.increasePageViewTrackingBehavior.setClassEvent(this.getClass());
      this.increasePageViewTrackingBehavior.setListener(this);
      // Without this call, the dialog behavior's track would throw NullPointerException the first
      // time onSuccess passes the count check.
      this.toursUnlockedDialogTrackBehavior.setClassEvent(this.getClass());
   }

   public final void send() {
      // Starts only the page-view step; the dialog step follows later through the listener
      // callback, if at all.
      this.increasePageViewTrackingBehavior.track(null, null);
   }

   // Triggers the unlocked tours dialog after the second home view, except on the tenth one
   public void onSuccess(int occurrences) {
      // For example, counts 3 to 9 and 11 upward fire the dialog, while 1, 2 and 10 do not.
      if(occurrences > 2 && occurrences != 10) {
         this.toursUnlockedDialogTrackBehavior.track(null, null);
      }

   }

   @Override
   public void onSuccess(Integer occurrences) {
      // Unboxes the reported count before the check, so a null count would throw
      // NullPointerException here.
      this.onSuccess(occurrences.intValue());
   }

   @Override
   public void onError(int error) {
      SimpleDataListenerDefaults.onError(this, error);
   }

   @Override
   public void onFinnish() {
      SimpleDataListenerDefaults.onFinnish(this);
   }
}
