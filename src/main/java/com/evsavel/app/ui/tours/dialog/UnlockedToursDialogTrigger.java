/*
 * Collects tours of type within_city from the fencing store's featured flags whose activity ids
 * are not yet in the announced list kept in shared preferences. It adds those ids to the list and
 * shows one dialog naming the new tours. The ids are stored as a single newline-joined string, so
 * each tour is announced once across runs. The preference is written before the dialog start is
 * posted.
 */
package com.evsavel.app.ui.tours.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.tours.model.api.TourFenceData;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.components.dialogs.DialogState;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.TourFencingLocalDatasource;

/** Announces, once each, the tours the fencing store holds as unlocked within their city. */
public final class UnlockedToursDialogTrigger {
   /**
    * Request code passed to DialogActivity when the dialog is started.
    */
   public static final int REQUEST_CODE = 8;
   private static final String ANNOUNCED = "announced_unlocked_tours";
   private final Context context;
   private final TourFencingLocalDatasource tourFencingLocalDatasource;
   private final SharedPreferenceManager sharedPreferenceManager;
   private final MainThread mainThread;

   @Inject
   public UnlockedToursDialogTrigger(@Named("ActivityContext") Context context, TourFencingLocalDatasource tourFencingLocalDatasource,
         SharedPreferenceManager sharedPreferenceManager, MainThread mainThread) {
      this.context = context;
      this.tourFencingLocalDatasource = tourFencingLocalDatasource;
      this.sharedPreferenceManager = sharedPreferenceManager;
      this.mainThread = mainThread;
   }

   public final void triggerUnlockedToursDialogIfNecessary() {
      // Splits the stored string back into ids. The copy into an ArrayList makes the list
      // growable, because the list from Arrays.asList has a fixed size.
      List<String> announced = new ArrayList<>(Arrays.asList(this.sharedPreferenceManager.getString(ANNOUNCED, "").split("\n")));
      List<String> names = new ArrayList<>();
      for (ToursFencingFeaturedFlag city : this.tourFencingLocalDatasource.getFeaturedFlag()) {
         for (TourFenceData tour : city.getTours()) {
            // The id is added to announced inside the loop, so a tour listed under two cities is
            // named only once in one dialog.
            if ("within_city".equals(tour.getType()) && !announced.contains(tour.getActivityId())) {
               announced.add(tour.getActivityId());
               names.add(tour.getName());
            }
         }
      }
      // With no new tours, the preference stays as it was and no dialog is posted.
      if (names.isEmpty()) {
         return;
      }
      this.sharedPreferenceManager.putString(ANNOUNCED, TextUtils.join("\n", announced));
      // Example: new tours named A and B give the message "A, B" under the tours_unlocked title.
      final DialogState state = new DialogState(this.context.getString(R.string.tours_unlocked), TextUtils.join(", ", names));
      // Starting the activity is handed to mainThread.post and not done inline; the preference has
      // already been written by then.
      this.mainThread.post(new Runnable() {
         @Override
         public void run() {
            DialogActivity.companion.startActivity(UnlockedToursDialogTrigger.this.context, REQUEST_CODE, state);
         }
      });
   }
}
