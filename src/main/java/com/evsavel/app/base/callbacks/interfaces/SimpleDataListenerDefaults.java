package com.evsavel.app.base.callbacks.interfaces;

/** The default bodies of SimpleDataListener's optional callbacks: they do nothing. */
public final class SimpleDataListenerDefaults {
   private SimpleDataListenerDefaults() {
   }

   public static void onError(SimpleDataListener<?> listener, int error) {
   }

   public static void onFinnish(SimpleDataListener<?> listener) {
   }
}
