package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

/** A Renderer whose subclasses give only the view they inflate and override what they need. */
public abstract class AbstractRenderer<T> extends Renderer<T> {
   @Override
   protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

   @Override
   protected void setUpView(View rootView) {
   }

   @Override
   protected void hookListeners(View rootView) {
   }

   @Override
   public void render() {
   }
}
