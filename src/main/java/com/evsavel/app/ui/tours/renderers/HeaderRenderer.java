/*
 * Fills a tour header view. It finds the images ViewPager, gives it a page margin and the injected
 * ImagesPagerAdapter, passes the tour's image list to that adapter, and sets the title text.
 */
package com.evsavel.app.ui.tours.renderers;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.adapter.ImagesPagerAdapter;
import com.evsavel.app.ui.tours.model.TourViewModel;

/** The tour screen's header: the tour's pictures in a pager, and its title. */
public final class HeaderRenderer {
   private final Context context;
   private final ImagesPagerAdapter imagesPagerAdapter;

   public HeaderRenderer(Context context, ImagesPagerAdapter imagesPagerAdapter) {
      this.context = context;
      this.imagesPagerAdapter = imagesPagerAdapter;
   }

   public final void render(View view, TourViewModel tour) {
      ViewPager images = (ViewPager) view.findViewById(R.id.images);
      // The margin is 8 dp converted to pixels with the display density; for example, a density of
      // 2.0 gives 16 px, and the int cast drops any fraction.
      images.setPageMargin((int) (8 * this.context.getResources().getDisplayMetrics().density));
      images.setAdapter(this.imagesPagerAdapter);
      this.imagesPagerAdapter.setImages(tour.getImages());
      ((TextView) view.findViewById(R.id.title)).setText(tour.getTitle());
   }
}
