/*
 * Subclasses supply the layout id, how to read an item's name and image, and what a tap does. The
 * renderer inflates that layout, finds the name and image views when the view is set up, and fills
 * them from the current content on each render. The click listener is attached once and looks up
 * the content only when tapped.
 */
package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;

import unnamed.ImageViewExtensions;

/** Shows an item's name and image in the layout it is given; a tap on the item goes to onClick. */
public abstract class MiniRenderer<T> extends AbstractRenderer<T> {
   /**
    * The layout must contain a TextView with id name and an ImageView with id image, or the casts
    * fail or render finds no views.
    */
   private final int layoutResId;
   private TextView name;
   private ImageView image;

   protected MiniRenderer(int layoutResId) {
      this.layoutResId = layoutResId;
   }

   protected abstract String getName(T content);

   protected abstract String getImage(T content);

   protected abstract void onClick(T content);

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
            // Reads the content at tap time instead of capturing it when the listener is attached,
            // so a view reused for another item reports the item it currently shows.
            MiniRenderer.this.onClick(MiniRenderer.this.getContent());
         }
      });
   }

   @Override
   public void render() {
      // Calls getName and getImage afresh on every render, so a view reused for another item shows
      // that item's data.
      this.name.setText(this.getName(this.getContent()));
      ImageViewExtensions.loadImage(this.image, this.getImage(this.getContent()));
   }
}
