/*
 * Maps each hotel city to a DestinationMini with the city's id, name and image and the
 * DestinationMiniKt.CITY constant, keeping the input order; an empty input gives an empty list.
 */
package unnamed;

import com.evsavel.app.data.hotels_search.model.HotelCities;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.model.DestinationMiniKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Turns hotel search results from the API into what the screens show. */
public final class HotelSearchMapper {
    @Inject
    public HotelSearchMapper() {
    }

    public final List<DestinationMini> map(List<HotelCities> cities) {
        List<DestinationMini> destinations = new ArrayList<>();
        for (HotelCities city : cities) {
            destinations.add(new DestinationMini(city.getId(), city.getName(), city.getImage(), DestinationMiniKt.CITY));
        }
        return destinations;
    }
}
