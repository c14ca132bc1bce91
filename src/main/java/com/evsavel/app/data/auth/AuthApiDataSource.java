/*
 * Wraps the Retrofit interface for the account endpoints: sign-up, delete, deactivate, and
 * registering or unregistering this device by its Android ID. Each public call returns a Single
 * whose error is replaced through RetrofitUtils.toApiError, so callers handle a single error form.
 * As with Retrofit's RxJava Singles, a request is sent only when the Single is subscribed.
 */
package com.evsavel.app.data.auth;

import android.content.Context;
import android.provider.Settings;

import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.permissions.model.RemoveCameraResource;
import com.evsavel.app.model.apiresults.RegisterDeviceIdResult;
import com.evsavel.app.requests.RetrofitUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AuthApiDataSource {
   private final AuthApi api;
   private final Context context;

   @Inject
   public AuthApiDataSource(Retrofit retrofit, @Named("ApplicationContext") Context context) {
      this.api = retrofit.create(AuthApi.class);
      this.context = context;
   }

   public Single<UserLogedResource> signUp(String name, String email, String password) {
      // Sent as a JSON object with the keys name, email and password; key order in the map does
      // not affect the body.
      Map<String, String> user = new HashMap<>();
      user.put("name", name);
      user.put("email", email);
      user.put("password", password);
      return withApiErrors(this.api.signUp(user));
   }

   public Single<RemoveCameraResource> deleteUser(String userId) {
      return withApiErrors(this.api.deleteUser(userId));
   }

   public Single<RemoveCameraResource> deactivateUser(String userId) {
      return withApiErrors(this.api.deactivateUser(userId));
   }

   public Single<RegisterDeviceIdResult> registerDevice(String userId) {
      Map<String, String> device = new HashMap<>();
      // Uses the same ANDROID_ID that unregisterDevice puts in its path, so a device registered
      // here is removed with the same id.
      device.put("device_id", this.deviceId());
      return withApiErrors(this.api.registerDevice(userId, device));
   }

   public Single<RegisterDeviceIdResult> unregisterDevice(String userId) {
      return withApiErrors(this.api.unregisterDevice(userId, this.deviceId()));
   }

   private String deviceId() {
      return Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
   }

   /**
    * onErrorResumeNext catches any failure, HTTP or network, and emits the converted error
    * instead. A successful value passes through unchanged.
    */
   private static <T> Single<T> withApiErrors(Single<T> call) {
      return call.onErrorResumeNext(new Function<Throwable, SingleSource<T>>() {
         @Override
         public SingleSource<T> apply(Throwable error) {
            return Single.error(RetrofitUtils.toApiError(error));
         }
      });
   }

   /**
    * Paths are relative to the base URL of the Retrofit adapter. For example,
    * unregisterDevice("42") with device id "abc" sends DELETE users/42/devices/abc.
    */
   interface AuthApi {
      @POST("users")
      Single<UserLogedResource> signUp(@Body Map<String, String> user);

      @DELETE("users/{id}")
      Single<RemoveCameraResource> deleteUser(@Path("id") String userId);

      @POST("users/{id}/deactivate")
      Single<RemoveCameraResource> deactivateUser(@Path("id") String userId);

      @POST("users/{id}/devices")
      Single<RegisterDeviceIdResult> registerDevice(@Path("id") String userId, @Body Map<String, String> device);

      @DELETE("users/{id}/devices/{device}")
      Single<RegisterDeviceIdResult> unregisterDevice(@Path("id") String userId, @Path("device") String deviceId);
   }
}
