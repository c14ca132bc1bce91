/*
 * Callback for an action without a result; a failure carries an int code.
 */
package com.evsavel.app.ui.listener;

public interface Listener {
   void onSuccess();

   void onError(int error);
}
