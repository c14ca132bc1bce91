/*
 * Binds a PoiMini through MiniRenderer and adds a save button. setUpView shows or removes that
 * button from isLogged, once per view, and hookListeners makes it call savePoi with the bound
 * POI's id and name. A tap on the item itself calls onPoiItemClick.
 */
package com.evsavel.app.ui.poi.renderers;

import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.renderers.MiniRenderer;
import com.evsavel.app.ui.destination.renderers.PoiItemListener;
import com.evsavel.app.ui.poi.model.PoiMini;

/** Shows a point of interest's name and image in the given layout, with a save button for a signed-in user; a tap goes to the listener. */
public class PoiMiniRenderer extends MiniRenderer<PoiMini> {
   /**
    * Fixed at construction; HotelMiniRenderer always passes true.
    */
   private final boolean isLogged;
   private final PoiItemListener listener;

   public PoiMiniRenderer(int layoutResId, boolean isLogged, PoiItemListener listener) {
      super(layoutResId);
      this.isLogged = isLogged;
      this.listener = listener;
   }

   @Override
   protected String getName(PoiMini content) {
      return content.getName();
   }

   @Override
   protected String getImage(PoiMini content) {
      return content.getImage();
   }

   @Override
   protected void onClick(PoiMini content) {
      this.listener.onPoiItemClick(content.getId(), content.getName(), content.getImage());
   }

   @Override
   protected void setUpView(View rootView) {
      super.setUpView(rootView);
      // GONE rather than INVISIBLE, so a signed-out layout leaves no gap.
      rootView.findViewById(R.id.save).setVisibility(this.isLogged ? View.VISIBLE : View.GONE);
   }

   @Override
   protected void hookListeners(View rootView) {
      super.hookListeners(rootView);
      rootView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The content is read when tapped, so a reused view saves the POI it shows now.
            PoiMini poi = PoiMiniRenderer.this.getContent();
            PoiMiniRenderer.this.listener.savePoi(poi.getId(), poi.getName());
         }
      });
   }
}
