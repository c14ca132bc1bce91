package com.evsavel.app.ui.tours.renderers;

import com.evsavel.app.ui.tours.TourClickListener;

/** A tour from a provider, in the provider's item layout. */
public final class TourMiniWithProviderRenderer extends TourMiniRenderer {
   public TourMiniWithProviderRenderer(int layoutResId, TourClickListener listener) {
      super(layoutResId, listener);
   }
}
