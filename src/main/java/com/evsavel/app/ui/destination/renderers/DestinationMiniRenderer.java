package com.evsavel.app.ui.destination.renderers;

import com.evsavel.app.base.renderers.MiniRenderer;
import com.evsavel.app.ui.destination.model.DestinationMini;

/** Shows a destination's name and image in the given layout; a tap goes to the listener. */
public final class DestinationMiniRenderer extends MiniRenderer<DestinationMini> {
   private final DestinationItemListener listener;

   public DestinationMiniRenderer(int layoutResId, DestinationItemListener listener) {
      super(layoutResId);
      this.listener = listener;
   }

   @Override
   protected String getName(DestinationMini content) {
      return content.getName();
   }

   @Override
   protected String getImage(DestinationMini content) {
      return content.getImage();
   }

   @Override
   protected void onClick(DestinationMini content) {
      this.listener.onDestinationItemClick(content);
   }
}
