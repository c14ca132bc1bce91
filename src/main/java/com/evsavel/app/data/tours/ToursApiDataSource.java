/*
 * Fetches a single tour by id with GET tours/{id} and returns Retrofit's Single unchanged, so
 * errors arrive as Retrofit or network exceptions and the request is sent only on subscription.
 */
package com.evsavel.app.data.tours;

import com.evsavel.app.ui.tours.model.TourViewModel;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The tours on the API. */
public class ToursApiDataSource {
   private final ToursApi api;

   @Inject
   public ToursApiDataSource(Retrofit retrofit) {
      this.api = retrofit.create(ToursApi.class);
   }

   public Single<TourViewModel> getTour(String id) {
      return this.api.getTour(id);
   }

   interface ToursApi {
      @GET("tours/{id}")
      Single<TourViewModel> getTour(@Path("id") String id);
   }
}
