package com.evsavel.app.navigation;

import android.content.Context;
import android.content.Intent;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.tours.TourActivity;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

/** Starts the app's screens from the activity it belongs to. */
public class Router {
   private final Context context;

   @Inject
   public Router(@Named("ActivityContext") Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   public void openPoi(String id, String image, String title) {
      Intent intent = new Intent(this.context, PoiActivity.class);
      intent.putExtra(PoiActivity.ID, id);
      intent.putExtra(PoiActivity.IMAGE, image);
      intent.putExtra(PoiActivity.NAME, title);
      this.context.startActivity(intent);
   }

   public void openMapItem(String id, String title, InitBy initBy) {
      TourActivity.Companion.startActivity(this.context, id, title, initBy);
   }
}
