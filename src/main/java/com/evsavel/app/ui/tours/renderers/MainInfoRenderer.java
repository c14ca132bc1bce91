/*
 * Fills the main-info part of a tour view from a TourViewModel: the description and provider name
 * as text, and the provider logo loaded by ImageLoader from its URL.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.TourViewModel;
import com.evsavel.app.utils.ImageLoader;

/** The tour screen's main info: the description and the provider with its logo. */
public final class MainInfoRenderer {
   private final ImageLoader imageLoader;

   public MainInfoRenderer(ImageLoader imageLoader) {
      this.imageLoader = imageLoader;
   }

   public final void render(View view, TourViewModel tour) {
      ((TextView) view.findViewById(R.id.description)).setText(tour.getDescription());
      ((TextView) view.findViewById(R.id.provider)).setText(tour.getProvider());
      // ImageLoader returns at once for a null or empty logo URL, leaving the image view
      // unchanged.
      this.imageLoader.load((ImageView) view.findViewById(R.id.providerLogo), tour.getProviderLogo());
   }
}
