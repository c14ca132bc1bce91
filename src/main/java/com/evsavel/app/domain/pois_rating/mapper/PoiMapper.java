/*
 * Maps a city's carousel POIs from the API into PoiCarousel models, one for one and in the same
 * order, parsing each poi_type string into PoiType.
 */
package com.evsavel.app.domain.pois_rating.mapper;

import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.PoiType;

/** Turns a city's points of interest from the API into the carousel's. */
public final class PoiMapper {
   @Inject
   public PoiMapper() {
   }

   public final ArrayList<PoiCarousel> map(ArrayList<PoiCarouselResource> resources) {
      ArrayList<PoiCarousel> pois = new ArrayList<>();
      for (PoiCarouselResource resource : resources) {
         // An unknown or null type throws, which fails the whole list.
         pois.add(new PoiCarousel(resource.getId(), resource.getName(), resource.getImage(), PoiType.valueOf(resource.getPoiType().toUpperCase(Locale.ROOT))));
      }
      return pois;
   }
}
