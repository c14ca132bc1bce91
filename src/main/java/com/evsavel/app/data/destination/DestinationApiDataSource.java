/*
 * Offers two ways to fetch a single destination section: by place names as query parameters, or by
 * destination id in the path with level, section id, grid and paging options. Both return
 * Retrofit's Single unchanged, so failures arrive as Retrofit or network exceptions without
 * mapping, and a request is sent only on subscription.
 */
package com.evsavel.app.data.destination;

import com.evsavel.app.data.destination.model.DestinationSectionApiModel;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Destination sections on the API, for a destination given by its id or by its names. */
public class DestinationApiDataSource {
   private final DestinationApi api;

   @Inject
   public DestinationApiDataSource(Retrofit retrofit) {
      this.api = retrofit.create(DestinationApi.class);
   }

   /**
    * For example, (false, "Spain", "Madrid", "Madrid", "destination", "u1") requests
    * destinations/section?region=false&country=Spain&zone=Madrid&city=Madrid&section=destination&user_id=u1.
    * Retrofit leaves out any query parameter whose value is null.
    */
   public Single<DestinationSectionApiModel> getDestinationSection(boolean isRegion, String country, String zone, String city, String section, String userId) {
      return this.api.getSectionByNames(isRegion, country, zone, city, section, userId);
   }

   /**
    * The id goes in the path. sectionId, onlyGrid and page are primitives, so they are always
    * sent; page 2 adds page=2 to the query.
    */
   public Single<DestinationSectionApiModel> getDestinationSection(String destinationId, String section, String level, int sectionId, String userId, boolean onlyGrid, int page) {
      return this.api.getSection(destinationId, section, level, sectionId, userId, onlyGrid, page);
   }

   interface DestinationApi {
      @GET("destinations/section")
      Single<DestinationSectionApiModel> getSectionByNames(@Query("region") boolean isRegion, @Query("country") String country, @Query("zone") String zone,
            @Query("city") String city, @Query("section") String section, @Query("user_id") String userId);

      @GET("destinations/{id}/section")
      Single<DestinationSectionApiModel> getSection(@Path("id") String destinationId, @Query("section") String section, @Query("level") String level,
            @Query("section_id") int sectionId, @Query("user_id") String userId, @Query("only_grid") boolean onlyGrid, @Query("page") int page);
   }
}
