package com.evsavel.app;

import android.app.Application;

import dagger.ObjectGraph;

public class EvsavelApplication extends Application {
   private ObjectGraph objectGraph;

   @Override
   public void onCreate() {
      super.onCreate();
      this.objectGraph = ObjectGraph.create(new ApplicationModule(this));
   }

   public final ObjectGraph getObjectGraph() {
      return this.objectGraph;
   }
}
