/*
 * Counts how many times one event class has been tracked, stores the count in the preferences
 * under a key for that class, and passes the new total to a listener. setClassEvent and
 * setListener must both be called before track, or track throws a NullPointerException.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.HashMap;

import javax.inject.Inject;

/** Counts the views of its event class in the preferences and reports the new count to its listener. */
public final class IncreasePageViewTrackingBehavior implements TrackingBehavior {
   private static final String PAGE_VIEWS = "page_views_";
   private final SharedPreferenceManager sharedPreferenceManager;
   private Class<? extends TrackingEvent> classEvent;
   private SimpleDataListener<Integer> listener;

   @Inject
   public IncreasePageViewTrackingBehavior(SharedPreferenceManager sharedPreferenceManager) {
      this.sharedPreferenceManager = sharedPreferenceManager;
   }

   public final void setClassEvent(Class<? extends TrackingEvent> classEvent) {
      this.classEvent = classEvent;
   }

   public final void setListener(SimpleDataListener<Integer> listener) {
      this.listener = listener;
   }

   @Override
   public void track(String eventName, HashMap<String, String> properties) {
      // eventName and properties are ignored; only the class sets the key. For class
      // com.x.HomeViewTrack the key is "page_views_com.x.HomeViewTrack".
      String key = PAGE_VIEWS + this.classEvent.getName();
      // A missing key reads as 0, so the first track stores 1 and reports 1, and the second stores
      // and reports 2.
      int views = this.sharedPreferenceManager.get(key, 0) + 1;
      this.sharedPreferenceManager.put(key, views);
      this.listener.onSuccess(views);
   }
}
