package com.evsavel.app;

import android.content.Context;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.core.tracking.GeoQTrackingWrapper;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(complete = false, library = true, injects = {EvsavelApplication.class, GeoQTrackingWrapper.class, TrackingWrapper.class, SharedPreferenceManager.class})
public final class ApplicationModule {
   private final EvsavelApplication application;

   public ApplicationModule(EvsavelApplication application) {
      this.application = application;
   }

   @Provides
   @Named("ApplicationContext")
   public final Context providesApplicationContext() {
      return this.application;
   }

   @Provides
   @Singleton
   public final ThreadExecutor providesThreadExecutor() {
      return new ThreadExecutor();
   }

   @Provides
   @Singleton
   public final MainThread providesMainThread() {
      return new MainThread();
   }

   @Provides
   @Singleton
   public final SharedPreferenceManager providesSharedPreferenceManager() {
      return new SharedPreferenceManager(this.application);
   }
}
