/*
 * Dagger module that supplies the objects shared by the whole app. EvsavelApplication builds it
 * once with itself, and every activity graph is built on top of it. It provides the application as
 * the named "ApplicationContext" Context and single instances of the background executor, the
 * main-thread poster, the Retrofit adapter, the preferences manager and the user repository. Each
 * singleton is created on first request and then reused for the life of the graph.
 */
package com.evsavel.app;

import android.content.Context;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.core.tracking.GeoQTrackingWrapper;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import unnamed.CheckIfUpdatedNews;
import unnamed.DeactivateUser;
import unnamed.DeleteStoredPoiImpl;
import unnamed.DeleteUser;
import unnamed.DialogTracker;
import unnamed.GetCities;
import unnamed.GetCityPoisImpl;
import unnamed.GetDestinationByText;
import unnamed.GetDestinationContentBySection;
import unnamed.GetDestinationPictures;
import unnamed.GetNew;
import unnamed.RegisterDevice;
import unnamed.ReportPoiImpl;
import unnamed.SaveIp;
import unnamed.SendFeedbackImpl;
import unnamed.SignupWithEvsavel;
import unnamed.TourFencingLocalDatasource;
import unnamed.UnregisterDevice;

/**
 * complete = false lets this module depend on bindings it does not provide itself. library = true
 * lets it keep providers that no listed class uses. injects lists the classes this graph may build
 * or inject.
 */
@Module(complete = false, library = true, injects = {EvsavelApplication.class, GeoQTrackingWrapper.class,
      CheckIfUpdatedNews.class, GetNew.class, SignupWithEvsavel.class, DeleteUser.class, DeactivateUser.class,
      RegisterDevice.class, UnregisterDevice.class, SaveIp.class, SendFeedbackImpl.class, UserAccountsRepository.class,
      TrackingWrapper.class, SharedPreferenceManager.class,
      GetDestinationContentBySection.class, GetDestinationByText.class, GetDestinationPictures.class,
      TourFencingLocalDatasource.class, DialogTracker.class,
      GetCityPoisImpl.class, DeleteStoredPoiImpl.class, ReportPoiImpl.class, GetCities.class})
public final class ApplicationModule {
   // The one application instance serves as the named Context and is also handed to Retrofit setup
   // and to the preferences manager.
   private final EvsavelApplication application;

   public ApplicationModule(EvsavelApplication application) {
      this.application = application;
   }

   @Provides
   @Named("ApplicationContext")
   public final Context providesApplicationContext() {
      // Returns the Application rather than an Activity, so anything holding this Context does not
      // keep a screen alive.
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
   public final Retrofit providesRetrofit() {
      return RetrofitUtils.createAdapterForApiV1(this.application);
   }

   @Provides
   @Singleton
   public final UserAccountsRepository providesUserAccountsRepository(SharedPreferenceManager sharedPreferenceManager) {
      return new UserAccountsRepository(sharedPreferenceManager);
   }

   @Provides
   @Singleton
   public final SharedPreferenceManager providesSharedPreferenceManager() {
      return new SharedPreferenceManager(this.application);
   }
}
