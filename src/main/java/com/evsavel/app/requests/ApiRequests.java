/*
 * Posts user feedback as JSON to the API's feedback endpoint, building a new client for each call
 * and running it synchronously on the caller's thread. Network failures are rethrown as
 * ApiException, so callers handle one exception type for both network and server failures.
 */
package com.evsavel.app.requests;

import android.content.Context;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.ApiException;
import unnamed.NetworkException;

public final class ApiRequests {
   private ApiRequests() {
   }

   public static void sendFeedBack(Context context, String userId, String userEmail, String feedback) {
      FeedbackApi api = RetrofitUtils.createAdapterForApiV1(context).create(FeedbackApi.class);
      try {
         RetrofitUtils.execute(api.send(new Feedback(userId, userEmail, feedback)));
      } catch (NetworkException e) {
         throw new ApiException(e.getMessage());
      }
   }

   interface FeedbackApi {
      @POST("feedback")
      Call<Void> send(@Body Feedback feedback);
   }

   static final class Feedback {
      /**
       * Field names are the JSON keys, as Gson writes them without SerializedName.
       */
      final String user_id;
      final String email;
      final String feedback;

      Feedback(String userId, String email, String feedback) {
         this.user_id = userId;
         this.email = email;
         this.feedback = feedback;
      }
   }
}
