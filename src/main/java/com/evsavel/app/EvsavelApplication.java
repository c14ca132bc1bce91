/*
 * Builds the app-wide Dagger graph when the process starts and initializes tracking from it before
 * any activity is created.
 */
package com.evsavel.app;

import android.app.Application;

import com.evsavel.app.core.tracking.TrackingWrapper;

import dagger.ObjectGraph;

public class EvsavelApplication extends Application {
   private ObjectGraph objectGraph;

   @Override
   public void onCreate() {
      super.onCreate();
      this.objectGraph = ObjectGraph.create(new ApplicationModule(this));
      this.objectGraph.get(TrackingWrapper.class).init();
   }

   public final ObjectGraph getObjectGraph() {
      return this.objectGraph;
   }
}
