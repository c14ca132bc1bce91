package com.evsavel.app.ui.hotels_search.filters.renderers;

/** Taps on the rows of the hotel filters screen. */
public interface FilterClickListener {
   void onCheckClick(String selectionId, boolean checked);

   void onOthersClick();
}
