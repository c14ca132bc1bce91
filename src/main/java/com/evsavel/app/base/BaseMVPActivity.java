/*
 * Once the base activity has built its graph and been injected, creates the presenter and attaches
 * this activity to it as the view. Subclasses must implement V, or the unchecked cast is wrong.
 */
package com.evsavel.app.base;

import android.os.Bundle;

public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseView> extends BaseActivity implements BaseView {
   protected P presenter;

   @Override
   @SuppressWarnings("unchecked")
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.presenter = this.createPresenter();
      this.presenter.attachView((V) this);
   }

   public abstract P createPresenter();
}
