/*
 * Fetches the cities for a location from the hotel search data source on the io scheduler,
 * converts them with the mapper into destination summaries and hands them to the listener on the
 * Android main thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.evsavel.app.data.hotels_search.model.HotelCities;
import com.evsavel.app.ui.destination.model.DestinationMini;

import java.util.List;

import javax.inject.Inject;

public final class GetCities {
    private final HotelSearchApiDatasource hotelSearchApiDatasource;
    private final HotelSearchMapper hotelSearchMapper;

    /**
     * Receives only the mapped list; the observer below overrides just onSuccess.
     */
    public interface HotelCitiesListener {
        void onSuccess(List<DestinationMini> list);
    }

    @Inject
    public GetCities(HotelSearchApiDatasource hotelSearchApiDatasource, HotelSearchMapper hotelSearchMapper) {
        this.hotelSearchApiDatasource = hotelSearchApiDatasource;
        this.hotelSearchMapper = hotelSearchMapper;
    }

    public final void execute(String locationId, String locationLevel, final HotelCitiesListener listener) {
        this.hotelSearchApiDatasource.getCities(locationId, locationLevel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSingleObserver<List<HotelCities>>() {
            @Override
            public void onSuccess(List<HotelCities> result) {
                // Mapping is done here, after observeOn, so it runs on the main thread.
                listener.onSuccess(hotelSearchMapper.map(result));
            }
        });
    }
}
