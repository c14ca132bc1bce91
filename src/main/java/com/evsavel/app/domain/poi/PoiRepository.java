package com.evsavel.app.domain.poi;

import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import javax.inject.Inject;

import unnamed.ApiException;

/** Points of interest through the API. */
public class PoiRepository {
   @Inject
   public PoiRepository() {
   }

   /** Whether the server accepted the report; NetworkException when it can't be reached. */
   public boolean reportPoi(RepositoryRequest<PoisController> request) {
      try {
         RetrofitUtils.execute(request.getController().reportPoi());
         return true;
      } catch (ApiException e) {
         return false;
      }
   }
}
