/*
 * Binds a ListMini to the layout MiniRenderer is given: name and image come from the two getters,
 * and onClick passes the list's id, name and image, in that order, to the ListItemListener.
 */
package com.evsavel.app.ui.list.renderers;

import com.evsavel.app.base.renderers.MiniRenderer;
import com.evsavel.app.ui.destination.renderers.ListItemListener;
import com.evsavel.app.ui.list.model.ListMini;

/** Shows a list's name and image in the given layout; a tap goes to the listener. */
public final class ListMiniRenderer extends MiniRenderer<ListMini> {
   /**
    * Set once; every tap on any bound list goes to it.
    */
   private final ListItemListener listener;

   public ListMiniRenderer(int layoutResId, ListItemListener listener) {
      super(layoutResId);
      this.listener = listener;
   }

   @Override
   protected String getName(ListMini content) {
      return content.getName();
   }

   @Override
   protected String getImage(ListMini content) {
      return content.getImage();
   }

   @Override
   protected void onClick(ListMini content) {
      this.listener.onListItemClick(content.getId(), content.getName(), content.getImage());
   }
}
