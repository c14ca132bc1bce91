/*
 * Do-nothing SingleObserver, so subclasses override just the callbacks they use; the Disposable
 * given to onSubscribe is dropped.
 */
package com.evsavel.app.domain.rx;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class SingleAbstractObserver<T> implements SingleObserver<T> {
   @Override
   public void onSubscribe(Disposable disposable) {
   }

   @Override
   public void onSuccess(T result) {
   }

   @Override
   public void onError(Throwable error) {
   }
}
