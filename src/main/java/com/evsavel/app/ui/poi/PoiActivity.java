/*
 * Hosts the injected PoiFragment in android.R.id.content and hands it the starting intent's extras
 * unchanged as its arguments.
 */
package com.evsavel.app.ui.poi;

import android.os.Bundle;

import com.evsavel.app.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import unnamed.FragmentHelper;

/** The POI screen, started with the POI's id, image and name (Router.openPoi). */
public final class PoiActivity extends BaseActivity {
   /**
    * Extra keys the fragment reads back from its arguments.
    */
   public static final String ID = "id";
   public static final String IMAGE = "image";
   public static final String NAME = "name";
   @Inject
   public PoiFragment poiFragment;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments are set before the fragment is added, since it reads them when its view is
      // created.
      this.poiFragment.setArguments(this.getIntent().getExtras());
      FragmentHelper.addFragment(this, this.poiFragment, android.R.id.content);
   }

   @Override
   protected List<Object> getModules() {
      return CollectionsKt.listOf(new PoiActivityModule(), new OnlinePoiFragmentModule());
   }
}
