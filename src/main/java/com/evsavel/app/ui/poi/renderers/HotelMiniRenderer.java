package com.evsavel.app.ui.poi.renderers;

import com.evsavel.app.ui.destination.renderers.PoiItemListener;

/** A hotel, in the hotel item layout; its save button is always shown. */
public final class HotelMiniRenderer extends PoiMiniRenderer {
   public HotelMiniRenderer(int layoutResId, PoiItemListener listener) {
      super(layoutResId, true, listener);
   }
}
