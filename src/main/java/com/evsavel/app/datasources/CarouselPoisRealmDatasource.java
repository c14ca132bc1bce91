package com.evsavel.app.datasources;

import com.evsavel.app.model.apiresults.PoiCarouselResource;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

/** The carousel's points of interest kept on the device by id, as JSON in the app's preferences (Realm is not to be had). */
public class CarouselPoisRealmDatasource {
   public static final String CAROUSEL_POIS = "carousel_pois";
   private final SharedPreferenceManager sharedPreferenceManager;

   @Inject
   public CarouselPoisRealmDatasource(SharedPreferenceManager sharedPreferenceManager) {
      this.sharedPreferenceManager = sharedPreferenceManager;
   }

   /** Stores the given POIs, replacing those stored with the same id. */
   public synchronized void savePois(ArrayList<PoiCarouselResource> pois) {
      LinkedHashMap<String, PoiCarouselResource> stored = this.getPois();
      for (PoiCarouselResource poi : pois) {
         stored.put(poi.getId(), poi);
      }
      this.sharedPreferenceManager.putString(CAROUSEL_POIS, new Gson().toJson(stored));
   }

   public synchronized void deletePoi(String poiId) {
      LinkedHashMap<String, PoiCarouselResource> stored = this.getPois();
      stored.remove(poiId);
      this.sharedPreferenceManager.putString(CAROUSEL_POIS, new Gson().toJson(stored));
   }

   private LinkedHashMap<String, PoiCarouselResource> getPois() {
      return new Gson().fromJson(this.sharedPreferenceManager.getString(CAROUSEL_POIS, "{}"), new TypeToken<LinkedHashMap<String, PoiCarouselResource>>() { }.getType());
   }
}
