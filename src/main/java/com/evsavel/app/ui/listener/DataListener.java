/*
 * Callback that receives one result of type T, or a failure without detail.
 */
package com.evsavel.app.ui.listener;

public interface DataListener<T> {
   void onSuccess(T result);

   void onError();
}
