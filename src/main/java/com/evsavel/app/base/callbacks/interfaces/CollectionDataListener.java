/*
 * Callback for a result that arrives as a collection, or for an int error code.
 */
package com.evsavel.app.base.callbacks.interfaces;

import java.util.Collection;

public interface CollectionDataListener<T> {
   void onSuccess(Collection<T> result);

   void onError(int error);
}
