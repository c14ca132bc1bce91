/*
 * Callback for a single result or an int error code, plus a finish notice.
 */
package com.evsavel.app.base.callbacks.interfaces;

public interface SimpleDataListener<T> {
   void onSuccess(T result);

   void onError(int error);

   void onFinnish();
}
