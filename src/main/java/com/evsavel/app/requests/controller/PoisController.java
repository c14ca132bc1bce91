package com.evsavel.app.requests.controller;

import retrofit2.Call;
import retrofit2.http.POST;

/** Points of interest on the API; a report's fields go as the query parameters of the client it is made by. */
public interface PoisController {
   @POST("pois/report")
   Call<Void> reportPoi();
}
