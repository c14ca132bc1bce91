/*
 * Builds a Retrofit service for the hotels/cities endpoint and passes the location id and level
 * through as the location_id and level query parameters. The cities come back as an RxJava Single
 * that makes the call when it is subscribed.
 */
package unnamed;

import com.evsavel.app.data.hotels_search.model.HotelCities;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Hotel search on the API. */
public class HotelSearchApiDatasource {
    private final HotelSearchApi api;

    @Inject
    public HotelSearchApiDatasource(Retrofit retrofit) {
        this.api = retrofit.create(HotelSearchApi.class);
    }

    public Single<List<HotelCities>> getCities(String locationId, String locationLevel) {
        return this.api.getCities(locationId, locationLevel);
    }

    /**
     * Package-private interface; Retrofit builds the HTTP call from its annotations.
     */
    interface HotelSearchApi {
        @GET("hotels/cities")
        Single<List<HotelCities>> getCities(@Query("location_id") String locationId, @Query("level") String locationLevel);
    }
}
