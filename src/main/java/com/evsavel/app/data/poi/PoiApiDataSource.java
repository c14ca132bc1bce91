/*
 * Each method forwards to one Retrofit endpoint and returns its Single unchanged, so a request is
 * sent only on subscription and errors are not mapped. The user actions send a JSON body built by
 * body, which holds user_id and, for ratings, also rating.
 */
package com.evsavel.app.data.poi;

import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.poi.model.PoiViewModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** A POI on the API: the POI, its experiences, and what a user does with them (likes, saves, ratings). */
public class PoiApiDataSource {
   private final PoiApi api;

   @Inject
   public PoiApiDataSource(Retrofit retrofit) {
      this.api = retrofit.create(PoiApi.class);
   }

   public Single<PoiViewModel> getPoi(String id) {
      return this.api.getPoi(id);
   }

   public Single<List<PoiExperience>> getExperiences(String poiId) {
      return this.api.getExperiences(poiId);
   }

   public Single<PoiExperience> likeExperience(String poiId, String experienceId, String userId) {
      return this.api.like(poiId, experienceId, body(userId));
   }

   /**
    * The answer is parsed into an untyped Object.
    */
   public Single<Object> savePoi(String poiId, String userId) {
      return this.api.save(poiId, body(userId));
   }

   public Single<Object> ratePoi(String poiId, String userId, int rating) {
      Map<String, Object> body = body(userId);
      // For example, ratePoi("p1", "u1", 4) posts {"user_id":"u1","rating":4} to pois/p1/ratings.
      body.put("rating", rating);
      return this.api.rate(poiId, body);
   }

   /**
    * Builds a new map on each call, so the rating key added by ratePoi never reaches another
    * request. Object values let rating be sent as a number.
    */
   private static Map<String, Object> body(String userId) {
      Map<String, Object> body = new HashMap<>();
      body.put("user_id", userId);
      return body;
   }

   interface PoiApi {
      @GET("pois/{id}")
      Single<PoiViewModel> getPoi(@Path("id") String id);

      @GET("pois/{id}/experiences")
      Single<List<PoiExperience>> getExperiences(@Path("id") String poiId);

      @POST("pois/{id}/experiences/{experience}/likes")
      Single<PoiExperience> like(@Path("id") String poiId, @Path("experience") String experienceId, @Body Map<String, Object> body);

      @POST("pois/{id}/saves")
      Single<Object> save(@Path("id") String poiId, @Body Map<String, Object> body);

      @POST("pois/{id}/ratings")
      Single<Object> rate(@Path("id") String poiId, @Body Map<String, Object> body);
   }
}
