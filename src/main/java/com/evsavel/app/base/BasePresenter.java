/*
 * Holds the single view a presenter reports to; getView returns null until attachView is called.
 */
package com.evsavel.app.base;

public class BasePresenter<V extends BaseView> {
   private V view;

   public final void attachView(V view) {
      this.view = view;
   }

   public final V getView() {
      return this.view;
   }
}
