/*
 * Base for screens that get their dependencies from a per-activity Dagger graph. onCreate copies
 * the subclass's modules, adds an ActivityModule that exposes this activity as the named
 * "ActivityContext", and extends the application graph with them. It injects the activity and only
 * then calls the framework's onCreate. An idle flag is kept for other code to read and set.
 */
package com.evsavel.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.core.tracking.events.other.HomeViewTrack;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

public abstract class BaseActivity extends AppCompatActivity {
   private ObjectGraph activityObjectGraph;
   /**
    * Starts true and changes only through setIdle.
    */
   private boolean idle = true;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Copying into a new list means adding ActivityModule never alters the list the subclass
      // returned, and still works if that list cannot be modified.
      List<Object> modules = new ArrayList<>(this.getModules());
      modules.add(new ActivityModule(this));
      this.activityObjectGraph = ((EvsavelApplication) this.getApplication()).getObjectGraph().plus(modules.toArray());
      // Injection runs before super.onCreate, so injected fields are already set when the
      // framework restores state and when a subclass's onCreate continues after calling super.
      this.activityObjectGraph.inject(this);
      super.onCreate(savedInstanceState);
   }

   protected abstract List<Object> getModules();

   public final ObjectGraph getActivityObjectGraph() {
      return this.activityObjectGraph;
   }

   public final boolean isIdle() {
      return this.idle;
   }

   public final void setIdle(boolean idle) {
      this.idle = idle;
   }

   /** What needs an activity: its context, and the events that open screens from it. */
   @Module(complete = false, library = true, injects = HomeViewTrack.class)
   public static final class ActivityModule {
      private final BaseActivity activity;

      ActivityModule(BaseActivity activity) {
         this.activity = activity;
      }

      @Provides
      @Named("ActivityContext")
      public Context providesActivityContext() {
         return this.activity;
      }
   }
}
