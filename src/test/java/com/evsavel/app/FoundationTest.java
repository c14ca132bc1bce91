/*
 * Robolectric tests for the app's base wiring: that the application's Dagger graph injects
 * activities, that the dialog activity shows the state it was started with and reports accept or
 * cancel back, that the tracking wrapper passes the user's choice on to the GeoQ SDK, and that
 * MiddleItemFinder reports the centred item of a horizontal list for the scroll state it was built
 * with. Each test builds its own activities or views. The GeoQ test reads the SDK singleton, so
 * the allow call has to come before the deny call for both values to be seen.
 */
package com.evsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.GeoQTrackingWrapper;
import com.evsavel.app.ui.components.dialogs.Dialog;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.components.dialogs.DialogState;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.geoq.GeoQSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.MiddleItemFinder;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

   /**
    * Minimal BaseActivity subclass whose two fields are filled from the graph; its module adds no
    * bindings and is marked incomplete and library so Dagger accepts it with no providers of its
    * own, serving only to list InjectedActivity as an injection target.
    */
   public static class InjectedActivity extends BaseActivity {
      @Inject @Named("ActivityContext") Context activityContext;
      @Inject SharedPreferenceManager preferences;

      @Override
      protected List<Object> getModules() {
         return Collections.<Object>singletonList(new Module());
      }

      @dagger.Module(complete = false, library = true, injects = InjectedActivity.class)
      static final class Module {
      }
   }

   @Test
   public void applicationGraphInjectsActivities() {
      // Checks that the runner created the app's own Application class, whose graph the GeoQ test
      // also reads.
      assertTrue(RuntimeEnvironment.getApplication() instanceof EvsavelApplication);
      InjectedActivity activity = Robolectric.buildActivity(InjectedActivity.class).setup().get();
      // The context bound under the ActivityContext name must be the activity itself, not the
      // application.
      assertSame(activity, activity.activityContext);
      assertNotNull(activity.preferences);
      // A second activity receives the very same preference manager instance, so that binding is
      // shared across activities rather than built per activity.
      assertSame(activity.preferences, Robolectric.buildActivity(InjectedActivity.class).setup().get().preferences);
   }

   @Test
   public void dialogShowsItsStateAndAnswersItsCaller() {
      Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
      // Request code 7 has no meaning of its own; the check below proves it reaches the
      // started-for-result intent unchanged.
      DialogActivity.companion.startActivity(caller, 7, new DialogState("Tours unlocked", "Lisbon"));
      ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
      assertEquals(7, started.requestCode);

      // Both dialog instances are built from the same captured intent, so each sees the title and
      // message the caller packed into it.
      DialogActivity accept = Robolectric.buildActivity(DialogActivity.class, started.intent).setup().get();
      Dialog dialog = (Dialog) accept.findViewById(R.id.dialog);
      assertEquals("Tours unlocked", dialog.getTitle().toString());
      assertEquals("Lisbon", dialog.getMessage().toString());
      // Accepting sets RESULT_OK and finishes, while cancelling below sets RESULT_CANCELED and
      // finishes, so the caller can tell the two apart.
      accept.findViewById(R.id.acceptButton).performClick();
      assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
      assertTrue(accept.isFinishing());

      DialogActivity cancel = Robolectric.buildActivity(DialogActivity.class, started.intent).setup().get();
      cancel.findViewById(R.id.cancelButton).performClick();
      assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
      assertTrue(cancel.isFinishing());
   }

   @Test
   public void geoQPermissionFollowsTheUsersChoice() {
      EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
      // Taken from the application graph rather than constructed, so the wrapper is built with
      // whatever the graph supplies.
      GeoQTrackingWrapper wrapper = app.getObjectGraph().get(GeoQTrackingWrapper.class);
      wrapper.allowTrackingUserPermission();
      // The result is read back through the SDK singleton under the TRACKING key, and deny must
      // clear what allow set.
      assertTrue(GeoQSDK.getInstance().getUserPermission(GeoQTrackingWrapper.TRACKING));
      wrapper.denyTrackingUserPermission();
      assertFalse(GeoQSDK.getInstance().getUserPermission(GeoQTrackingWrapper.TRACKING));
   }

   @Test
   public void middleItemFinderReportsTheCentredItemForItsStates() {
      Context context = RuntimeEnvironment.getApplication();
      RecyclerView list = new RecyclerView(context);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
      list.setLayoutManager(layoutManager);
      list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
         @Override
         public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = new View(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
            return new RecyclerView.ViewHolder(item) { };
         }

         @Override
         public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         }

         @Override
         public int getItemCount() {
            return 10;
         }
      });
      int width = context.getResources().getDisplayMetrics().widthPixels;
      // Measuring and laying out by hand gives the layout manager real child positions without
      // attaching the list to a window.
      list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, width, 50);
      // Items start at x = 0 and are 100 pixels wide, so the item under the centre x = width / 2
      // has index (width / 2) / 100; for a width of 480 that is 240 / 100 = 2.
      int expected = (width / 2) / 100;

      final List<Integer> found = new ArrayList<>();
      MiddleItemFinder.MiddleItemCallback callback = new MiddleItemFinder.MiddleItemCallback() {
         @Override
         public void scrollFinished(int middleElement) {
            found.add(middleElement);
         }
      };
      // The last argument is the scroll state that triggers the callback: this finder stays silent
      // on DRAGGING and reports on IDLE.
      MiddleItemFinder idleOnly = new MiddleItemFinder(context, layoutManager, callback, RecyclerView.SCROLL_STATE_IDLE);
      idleOnly.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
      assertTrue(found.isEmpty());
      idleOnly.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
      // A second finder built with 10 is fed SETTLING and also reports, adding a second entry.
      new MiddleItemFinder(context, layoutManager, callback, 10).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_SETTLING);
      // Two equal entries, not three, because the DRAGGING call added nothing.
      assertEquals(java.util.Arrays.asList(expected, expected), found);
   }
}
