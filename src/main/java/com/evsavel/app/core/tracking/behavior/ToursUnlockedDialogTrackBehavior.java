/*
 * Tracking behavior that, instead of recording anything, hands the unlocked-tours dialog check to
 * an executor. setClassEvent must be called before track, or track throws NullPointerException.
 * The event name and properties passed to track are ignored, and the class event serves only as
 * that guard.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.ui.tours.dialog.UnlockedToursDialogTrigger;

import java.util.HashMap;

import javax.inject.Inject;

public final class ToursUnlockedDialogTrackBehavior implements TrackingBehavior {
   private Class<? extends TrackingEvent> classEvent;
   private final UnlockedToursDialogTrigger toursUnlockedDialogTrigger;
   private final ThreadExecutor threadExecutor;

   @Inject
   public ToursUnlockedDialogTrackBehavior(UnlockedToursDialogTrigger toursUnlockedDialogTrigger, ThreadExecutor threadExecutor) {
      this.toursUnlockedDialogTrigger = toursUnlockedDialogTrigger;
      this.threadExecutor = threadExecutor;
   }

   public final void setClassEvent(Class<? extends TrackingEvent> classEvent) {
      this.classEvent = classEvent;
   }

   @Override
   public void track(String eventName, HashMap<String, String> properties) {
      if(this.classEvent != null) {
         // The dialog check is queued on the executor rather than run inline, so track returns
         // without waiting for it.
         this.threadExecutor.execute(new Runnable() {
            @Override
            public final void run() {
               ToursUnlockedDialogTrackBehavior.this.toursUnlockedDialogTrigger.triggerUnlockedToursDialogIfNecessary();
            }
         });
      } else {
         throw new NullPointerException("Event class was not set!");
      }
   }
}
