/*
 * Contract that takes a progress value and coordinates, reporting to a listener.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface GetDestinationsByColorInteractor {
    void execute(int progress, LatLng latLng, GetDestinationsByInspirationListener listener);
}
