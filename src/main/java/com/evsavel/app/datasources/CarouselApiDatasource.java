/*
 * Fetches a city's carousel POIs from the API. The constructor turns the injected Retrofit into a
 * CarouselApi once, and getCityPois runs the call synchronously through RetrofitUtils.execute, so
 * it blocks its thread. Network and API failures come back as DatasourceException with the same
 * message.
 */
package com.evsavel.app.datasources;

import com.evsavel.app.model.apiresults.PoiCarouselResource;
import com.evsavel.app.requests.RetrofitUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.ApiException;
import unnamed.DatasourceException;
import unnamed.NetworkException;

/** The points of interest of a city on the API; DatasourceException when they can't be had. */
public class CarouselApiDatasource {
   private final CarouselApi api;

   @Inject
   public CarouselApiDatasource(Retrofit retrofit) {
      this.api = retrofit.create(CarouselApi.class);
   }

   public ArrayList<PoiCarouselResource> getCityPois(String cityId, String userId) {
      try {
         return RetrofitUtils.execute(this.api.getCityPois(cityId, userId));
      } catch (NetworkException | ApiException e) {
         throw new DatasourceException(e.getMessage());
      }
   }

   interface CarouselApi {
      /**
       * cityId fills the path and userId the query, so ids 42 and 7 request
       * cities/42/pois?user_id=7.
       */
      @GET("cities/{id}/pois")
      Call<ArrayList<PoiCarouselResource>> getCityPois(@Path("id") String cityId, @Query("user_id") String userId);
   }
}
