package com.evsavel.app.ui.poi.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.ui.destination.renderers.PoiItemListener;
import com.evsavel.app.ui.poi.model.PoiMini;

import unnamed.ImageViewExtensions;

/** Shows a point of interest's name and image in the given layout, with a save button for a signed-in user; a tap goes to the listener. */
public class PoiMiniRenderer extends AbstractRenderer<PoiMini> {
   private final int layoutResId;
   private final boolean isLogged;
   private final PoiItemListener listener;
   private TextView name;
   private ImageView image;

   public PoiMiniRenderer(int layoutResId, boolean isLogged, PoiItemListener listener) {
      this.layoutResId = layoutResId;
      this.isLogged = isLogged;
      this.listener = listener;
   }

   @Override
   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      return inflater.inflate(this.layoutResId, parent, false);
   }

   @Override
   protected void setUpView(View rootView) {
      this.name = (TextView) rootView.findViewById(R.id.name);
      this.image = (ImageView) rootView.findViewById(R.id.image);
      rootView.findViewById(R.id.save).setVisibility(this.isLogged ? View.VISIBLE : View.GONE);
   }

   @Override
   protected void hookListeners(View rootView) {
      rootView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PoiMini poi = PoiMiniRenderer.this.getContent();
            PoiMiniRenderer.this.listener.onPoiItemClick(poi.getId(), poi.getName(), poi.getImage());
         }
      });
      rootView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PoiMini poi = PoiMiniRenderer.this.getContent();
            PoiMiniRenderer.this.listener.savePoi(poi.getId(), poi.getName());
         }
      });
   }

   @Override
   public void render() {
      this.name.setText(this.getContent().getName());
      ImageViewExtensions.loadImage(this.image, this.getContent().getImage());
   }
}
