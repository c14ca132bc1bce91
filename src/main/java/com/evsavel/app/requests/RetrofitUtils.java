package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiException;
import unnamed.ConnectionException;
import unnamed.NetworkException;
import unnamed.ServerException;

/** Builds the API client and turns its failures into the app's exceptions. */
public final class RetrofitUtils {
   /** A run or a test may point the app at another API host with this system property. */
   public static final String API_URL_PROPERTY = "evsavel.api";

   private RetrofitUtils() {
   }

   /** A client of the API whose every request carries the given "key=value" query parameters (others are left out). */
   public static Retrofit createAdapterForApiV1(Context context, final String... params) {
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
         @Override
         public okhttp3.Response intercept(Chain chain) throws IOException {
            HttpUrl.Builder url = chain.request().url().newBuilder();
            for (String param : params) {
               int split = param.indexOf('=');
               if (split < 0) {
                  continue;
               }
               url.addQueryParameter(param.substring(0, split), param.substring(split + 1));
            }
            Request request = chain.request().newBuilder().url(url.build()).build();
            return chain.proceed(request);
         }
      }).build();
      return new Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY, context.getString(R.string.api_base_url)))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
   }

   /** Runs a call and returns its body: NetworkException when the server can't be reached, ApiException when it refuses. */
   public static <T> T execute(Call<T> call) {
      Response<T> response;
      try {
         response = call.execute();
      } catch (IOException e) {
         throw new NetworkException(String.valueOf(e.getMessage()));
      }
      if (!response.isSuccessful()) {
         throw httpError(response.code(), response.errorBody());
      }
      return response.body();
   }

   /** The app's exception for a failed Rx call: ServerException for a 5xx, ApiException with the server's message for a refusal. */
   public static Throwable toApiError(Throwable error) {
      if (error instanceof HttpException) {
         Response<?> response = ((HttpException) error).response();
         return httpError(response.code(), response.errorBody());
      }
      if (error instanceof IOException && !(error instanceof UnknownHostException)) {
         return new ConnectionException(String.valueOf(error.getMessage()));
      }
      return error;
   }

   private static ApiException httpError(int code, ResponseBody body) {
      String message = "HTTP " + code;
      try {
         ApiError error = new com.google.gson.Gson().fromJson(body.string(), ApiError.class);
         if (error != null && error.error != null) {
            message = error.error;
         }
      } catch (Exception ignored) {
         // the body is not the API's error form: the status stands for it
      }
      return code >= 500 ? new ServerException(message) : new ApiException(message);
   }

   private static final class ApiError {
      String error;
   }
}
