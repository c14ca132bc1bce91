package com.evsavel.app.ui.tours.renderers;

import com.evsavel.app.base.renderers.MiniRenderer;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

/** Shows a tour's name and image in the given layout; a tap goes to the listener. */
public class TourMiniRenderer extends MiniRenderer<TourMiniViewModel> {
   private final TourClickListener listener;

   public TourMiniRenderer(int layoutResId, TourClickListener listener) {
      super(layoutResId);
      this.listener = listener;
   }

   @Override
   protected String getName(TourMiniViewModel content) {
      return content.getName();
   }

   @Override
   protected String getImage(TourMiniViewModel content) {
      return content.getImage();
   }

   @Override
   protected void onClick(TourMiniViewModel content) {
      this.listener.onTourClick(content);
   }
}
