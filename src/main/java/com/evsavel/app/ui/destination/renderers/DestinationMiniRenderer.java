package com.evsavel.app.ui.destination.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.ui.destination.model.DestinationMini;

import unnamed.ImageViewExtensions;

/** Shows a destination's name and image in the given layout; a tap goes to the listener. */
public final class DestinationMiniRenderer extends AbstractRenderer<DestinationMini> {
   private final int layoutResId;
   private final DestinationItemListener listener;
   private TextView name;
   private ImageView image;

   public DestinationMiniRenderer(int layoutResId, DestinationItemListener listener) {
      this.layoutResId = layoutResId;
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
   }

   @Override
   protected void hookListeners(View rootView) {
      rootView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            DestinationMiniRenderer.this.listener.onDestinationItemClick(DestinationMiniRenderer.this.getContent());
         }
      });
   }

   @Override
   public void render() {
      this.name.setText(this.getContent().getName());
      ImageViewExtensions.loadImage(this.image, this.getContent().getImage());
   }
}
