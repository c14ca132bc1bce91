package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.ItemRenderer;

/** A row of the ratings section: what is rated and its score. */
public final class RatingItemRenderer implements ItemRenderer<RatingsViewModel.Rating> {
   @Override
   public View create(ViewGroup parent) {
      return new TextView(parent.getContext());
   }

   @Override
   public void render(View view, RatingsViewModel.Rating item) {
      ((TextView) view).setText(item.getName() + " " + item.getScore());
   }
}
