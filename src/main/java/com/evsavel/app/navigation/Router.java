/*
 * Opens the app's screens from the injected activity context, named ActivityContext. Each open
 * method puts its arguments as extras under the target activity's own keys and starts it at once.
 * openMapItem instead hands the context and arguments to TourActivity's own starter. Starting
 * activities from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which is never set
 * here.
 */
package com.evsavel.app.navigation;

import android.content.Context;
import android.content.Intent;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.ui.destination.filters.DestinationFiltersActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.search.SearchActivity;
import com.evsavel.app.ui.tours.TourActivity;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchType;

/** Starts the app's screens from the activity it belongs to. */
public class Router {
   private final Context context;

   @Inject
   public Router(@Named("ActivityContext") Context context) {
      // Fails at construction with a message naming the parameter if no context was injected.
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

   /**
    * initBy comes first here but last in openMapItem; callers must follow each signature.
    */
   public void openDestination(InitBy initBy, String id, String type, String title) {
      Intent intent = new Intent(this.context, DestinationFiltersActivity.class);
      intent.putExtra(DestinationFiltersActivity.INIT_BY, initBy);
      intent.putExtra(DestinationFiltersActivity.ID, id);
      intent.putExtra(DestinationFiltersActivity.TYPE, type);
      intent.putExtra(DestinationFiltersActivity.TITLE, title);
      this.context.startActivity(intent);
   }

   public void openSearch(SearchType type, String section) {
      Intent intent = new Intent(this.context, SearchActivity.class);
      intent.putExtra(SearchActivity.TYPE, type);
      intent.putExtra(SearchActivity.SECTION, section);
      this.context.startActivity(intent);
   }
}
