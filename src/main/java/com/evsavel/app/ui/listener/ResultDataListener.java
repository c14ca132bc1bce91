/*
 * Callback for one result, or a failure given with or without an ErrorResult.
 */
package com.evsavel.app.ui.listener;

import unnamed.ErrorResult;

public interface ResultDataListener<T> {
   void onSuccess(T result);

   void onError(ErrorResult error);

   void onError();
}
