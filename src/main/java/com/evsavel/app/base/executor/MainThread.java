/*
 * Posts runnables to the main looper's queue, so they run later on the UI thread.
 */
package com.evsavel.app.base.executor;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
   private final Handler handler = new Handler(Looper.getMainLooper());

   public MainThread() {
   }

   public void post(Runnable runnable) {
      this.handler.post(runnable);
   }
}
