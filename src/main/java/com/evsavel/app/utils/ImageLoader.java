/*
 * Each load starts its own thread, which opens the URL, decodes the stream into a Bitmap and posts
 * the view update through a Handler bound to the main looper, because Android views may only be
 * changed on the main thread. Failures are logged and leave the view as it was.
 */
package com.evsavel.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

/** Loads a picture from its URL on a background thread into an ImageView. */
public class ImageLoader {
   /**
    * Bound to the main looper whatever thread builds the ImageLoader, so every posted update runs
    * on the main thread.
    */
   private final Handler mainHandler = new Handler(Looper.getMainLooper());

   @Inject
   public ImageLoader() {
   }

   public void load(final ImageView imageView, final String url) {
      // A null or empty URL starts no thread and changes nothing.
      if (url == null || url.isEmpty()) {
         return;
      }
      new Thread(new Runnable() {
         @Override
         public void run() {
            // try-with-resources closes the stream once decoding ends, whether it succeeds or
            // throws.
            try (InputStream input = new URL(url).openStream()) {
               final Bitmap bitmap = BitmapFactory.decodeStream(input);
               mainHandler.post(new Runnable() {
                  @Override
                  public void run() {
                     imageView.setImageBitmap(bitmap);
                  }
               });
            } catch (Exception e) {
               unnamed.ErrorLogger.log(e);
            }
         }
      }).start();
   }
}
