/*
 * Callback for hotel detail loading: an int error code or the view model.
 */
package unnamed;

import com.evsavel.app.ui.hotels_search.detail.HotelDetailViewModel;

public interface GetHotelDetailListener {
    void onError(int error);

    void onSuccess(HotelDetailViewModel hotelDetailViewModel);
}
