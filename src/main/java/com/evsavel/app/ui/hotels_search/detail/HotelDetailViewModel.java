package com.evsavel.app.ui.hotels_search.detail;

/** What the hotel detail screen shows. */
public final class HotelDetailViewModel {
}
