/*
 * Pages of center-cropped images, one per URL, for a ViewPager. setImages copies the URLs into the
 * adapter's own list and notifies the pager. Each page is an ImageView created, loaded through
 * ImageLoader and added in instantiateItem. That view is also the page's key, which is why
 * isViewFromObject compares identity and destroyItem removes it.
 */
package com.evsavel.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evsavel.app.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Pages of pictures, each loaded from its URL. */
public final class ImagesPagerAdapter extends PagerAdapter {
   private final ImageLoader imageLoader;
   private final List<String> images = new ArrayList<>();

   @Inject
   public ImagesPagerAdapter(ImageLoader imageLoader) {
      this.imageLoader = imageLoader;
   }

   public final void setImages(List<String> images) {
      // Copying keeps getCount in step with what the pager was notified of, even if the caller's
      // list changes later.
      this.images.clear();
      this.images.addAll(images);
      this.notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return this.images.size();
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      ImageView image = new ImageView(container.getContext());
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      this.imageLoader.load(image, this.images.get(position));
      container.addView(image);
      return image;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }
}
