/*
 * Runs runnables on a cached thread pool, which reuses idle threads and creates new ones when all
 * of its threads are busy.
 */
package com.evsavel.app.base.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutor {
   private final ExecutorService executor = Executors.newCachedThreadPool();

   public ThreadExecutor() {
   }

   public void execute(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
