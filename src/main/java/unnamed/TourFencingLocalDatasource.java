/*
 * Keeps the featured tour-fencing flags as one JSON string in shared preferences and answers
 * lookups against that list. Each read parses the stored JSON again with Gson, so a change to a
 * returned object persists only when the list is written back through saveFeaturedFlag, as
 * updateFence does. Lookups return the tours of a city or resolve one id to a single fence, and
 * they throw NoSuchElementException when nothing matches.
 */
package unnamed;

import com.google.gson.Gson;
import com.evsavel.app.data.tours.model.api.TourFenceData;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.inject.Inject;

public final class TourFencingLocalDatasource {

  private final SharedPreferenceManager sharedPreferencesManager;

  private static final String TOURS_FENCING_FEATURED_FLAG = "tours_fencing_featured_flag";
  private static final String TOUR_KEY = "tour_";

  @Inject public TourFencingLocalDatasource(SharedPreferenceManager sharedPreferencesManager) {
    this.sharedPreferencesManager = sharedPreferencesManager;
  }

  public final void saveFeaturedFlag(List<ToursFencingFeaturedFlag> featuredFlag) {
    sharedPreferencesManager.putString(TOURS_FENCING_FEATURED_FLAG,
        new Gson().toJson(featuredFlag));
  }

  /**
   * Before any save, the default "[]" parses to an empty list, so every lookup throws instead of
   * returning null.
   */
  public final List<ToursFencingFeaturedFlag> getFeaturedFlag() {
    return new Gson().fromJson(
        sharedPreferencesManager.getString(TOURS_FENCING_FEATURED_FLAG, "[]"),
        new FeaturedFlagTypeToken().getType());
  }


  /**
   * Marks the first tour in each flag whose activity id matches as within_city, then writes the
   * whole list back.
   */
  public final void updateFence(TourFenceData tourFence) {
    List<ToursFencingFeaturedFlag> featuredFlags = getFeaturedFlag();

    for (ToursFencingFeaturedFlag featuredFlag : featuredFlags) {
      TourFenceData fence = null;
      for (TourFenceData tour : featuredFlag.getTours()) {
        if (Objects.equals(tour.getActivityId(), tourFence.getActivityId())) {
          fence = tour;
          break;
        }
      }

      if (fence != null) {
        fence.setType("within_city");
      }
    }

    saveFeaturedFlag(featuredFlags);
  }

  /**
   * Returns the tours of the first flag whose city id equals cityId.
   */
  public final List<TourFenceData> getCityFences(String cityId) {
    for (ToursFencingFeaturedFlag featuredFlag : getFeaturedFlag()) {
      if (Objects.equals(featuredFlag.getCityId(), cityId)) {
        return featuredFlag.getTours();
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public final TourFenceData getFenceById(String requestId) {
    // Ids with the tour prefix name a single tour; any other id names a city.
    if (requestId.startsWith(TOUR_KEY)) {
      List<TourFenceData> tours = new ArrayList<>();
      for (ToursFencingFeaturedFlag featuredFlag : getFeaturedFlag()) {
        tours.addAll(featuredFlag.getTours());
      }
      for (TourFenceData tourFenceData : tours) {
        if (Objects.equals(tourFenceData.getActivityId(), requestId)) {
          return tourFenceData;
        }
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Any other id is taken as a city id and answered with a new fence of type "city", built from
    // that flag's id, name, message, url, radius and coordinates.
    for (ToursFencingFeaturedFlag city : getFeaturedFlag()) {
      if (Objects.equals(requestId, city.getCityId())) {
        return new TourFenceData(city.getCityId(), city.getCityName(), city.getMessage(),
            city.getUrl(), city.getRadius(), "city", city.getLatitude(),
            city.getLongitude());
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  static final class TourFencingCompanion {
    private TourFencingCompanion() {
    }
  }
}
