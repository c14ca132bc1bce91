/*
 * Robolectric tests for the POI screen against a local ApiServer stub: opened through Router it
 * shows the POI, its tours and experiences or an error; a signed-in user's like, save and rating
 * reach the stub; the activity graph resolves every binding of the module adapter; and a tour tap
 * opens the tour and logs an Amplitude event. open, row and at are static so other tests can drive
 * the screen too, and waiting relies on ToursTest.until.
 */
package com.evsavel.app;

import static com.evsavel.app.ToursTest.text;
import static com.evsavel.app.ToursTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amplitude.api.Amplitude;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.poi.OnlinePoiFragmentModule$$ModuleAdapter;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.stub.ApiServer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.SetBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiTest {
   private ApiServer server;

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   /**
    * Goes through Router as the app does: Router starts PoiActivity from a throwaway activity, the
    * captured intent builds the screen, and the call returns once the first list row or the error
    * view has appeared.
    */
   static PoiActivity open(String id, String name) throws Exception {
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      new Router(home).openPoi(id, "https://images.example.org/poi.jpg", name);
      PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
      until(() -> row(poi, 0) != null || poi.findViewById(R.id.error).getVisibility() == View.VISIBLE);
      return poi;
   }

   /** Row i of the POI's list, laid out. */
   static View row(Activity poi, int i) {
      // Measures and lays out the whole window at 480 × 2000 on every call so the RecyclerView
      // creates its current rows; returns null while row i does not exist yet, which until polls
      // on.
      View root = poi.getWindow().getDecorView();
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 2000);
      return ((RecyclerView) poi.findViewById(R.id.experiences)).getChildAt(i);
   }

   static String at(View row, int id) {
      return ((TextView) row.findViewById(id)).getText().toString();
   }

   @Test
   public void poiScreenShowsThePoiItsToursAndExperiencesOrAnError() throws Exception {
      PoiActivity poi = open("301", "Golden Roof");
      until(() -> row(poi, 2) != null);
      assertEquals("Golden Roof", text(poi, R.id.name));
      // Row 0 holds a group whose two children are the POI's tours.
      assertEquals(2, ((ViewGroup) ((ViewGroup) row(poi, 0)).getChildAt(0)).getChildCount());
      assertEquals("Ana 3", at(row(poi, 1), R.id.user) + " " + at(row(poi, 1), R.id.likes));
      assertEquals("Jonas", at(row(poi, 2), R.id.user));
      assertFalse(row(poi, 1).findViewById(R.id.like).isEnabled());

      PoiActivity unknown = open("999", "Nowhere");
      // An unknown id puts the name passed to open into the error text and hides the actions.
      assertEquals("Nowhere can't be shown now", text(unknown, R.id.error));
      assertEquals(View.GONE, unknown.findViewById(R.id.actions).getVisibility());
   }

   @Test
   public void signedInUserLikesSavesAndRates() throws Exception {
      GetUserData user = new GetUserData();
      user.user = new GetUserUser();
      user.user.id = "7";
      // Storing a user with id 7 signs them in for the rest of the test; the stub keys saved POIs
      // and ratings by that id.
      AccountsNewsTest.graph().get(UserAccountsRepository.class).saveUserData(user);
      PoiActivity poi = open("309", "Albertina");
      row(poi, 0).findViewById(R.id.like).performClick();
      // Polled until the screen shows 6, then checked on the stub as well, so both the display and
      // the stored count moved.
      until(() -> at(row(poi, 0), R.id.likes).equals("6"));
      assertEquals(6, this.server.find("pois", "309").getAsJsonArray("experiences").get(0).getAsJsonObject().get("likes").getAsInt());

      // Saving records POI 309 under user 7 on the stub and opens the save-content dialog carrying
      // the POI's city.
      poi.findViewById(R.id.save).performClick();
      until(() -> shadowOf(poi).peekNextStartedActivity() != null);
      Intent dialog = shadowOf(poi).getNextStartedActivity();
      assertEquals(SaveContentDialogActivity.class.getName(), dialog.getComponent().getClassName());
      assertEquals("Vienna", dialog.getStringExtra("city"));
      assertEquals("{7=[309]}", this.server.savedPois.toString());

      RatingBar rating = (RatingBar) poi.findViewById(R.id.rating);
      // The rating listener is called directly with fromUser true, as a touch would call it.
      rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4, true);
      until(() -> this.server.find("pois", "309").has("ratings"));
      assertEquals("{\"7\":4}", this.server.find("pois", "309").get("ratings").toString());
      // A zero rating is not accepted and ends in the retry toast.
      rating.getOnRatingBarChangeListener().onRatingChanged(rating, 0, true);
      until(() -> ShadowToast.getTextOfLatestToast() != null);
      assertEquals("That didn't go through, please try again", ShadowToast.getTextOfLatestToast());
   }

   @Test
   @SuppressWarnings("unchecked")
   public void everyModuleBindingResolvesFromTheActivityGraphThroughTheHandKeptAdapter() throws Exception {
      // Collects the bindings the module adapter contributes; set bindings are dropped by
      // returning null.
      BindingsGroup handKept = new BindingsGroup() {
         @Override
         public Binding<?> contributeSetBinding(String key, SetBinding<?> value) {
            return null;
         }
      };
      new OnlinePoiFragmentModule$$ModuleAdapter().getBindings(handKept, null);
      // Reaches the linker's bindings map inside the activity graph by reflection.
      Map<String, Binding<?>> linked = (Map<String, Binding<?>>) field(field(open("309", "Albertina").getActivityObjectGraph(), "linker"), "bindings");
      for (Map.Entry<String, Binding<?>> binding : handKept.entrySet()) {
         // For each key the module declares, the activity graph must link a binding of the same
         // class and produce an instance of the keyed type.
         assertSame(binding.getKey(), binding.getValue().getClass(), linked.get(binding.getKey()).getClass());
         assertTrue(binding.getKey(), Class.forName(binding.getKey()).isInstance(linked.get(binding.getKey()).get()));
      }
      // The module contributes exactly seven bindings, so adding or removing one of its provides
      // methods changes this count.
      assertEquals(7, handKept.entrySet().size());
      // The GetPoiInteractor binding is expected from the provider adapter with this exact simple
      // name.
      assertEquals("EvsavelApp_austriaReleaseProvidesAdapter_3", linked.get("com.evsavel.app.domain.poi.GetPoiInteractor").getClass().getSimpleName());
   }

   @Test
   @SuppressWarnings("unchecked")
   public void tourTapOpensTheTourAndLogsTheClick() throws Exception {
      // Offline mode stops Amplitude uploading, so logged events stay in its local database for
      // the check below.
      Amplitude.getInstance().setOffline(true);
      PoiActivity poi = open("301", "Golden Roof");
      ((ViewGroup) ((ViewGroup) row(poi, 0)).getChildAt(0)).getChildAt(1).performClick();
      Intent tour = shadowOf(poi).getNextStartedActivity();
      assertEquals(TourActivity.class.getName(), tour.getComponent().getClassName());
      // The tour intent carries the tour id, its name and the POI origin as init_by.
      assertEquals("2 Douro valley wine day POI", tour.getStringExtra("id") + " " + tour.getStringExtra("name") + " " + tour.getSerializableExtra("init_by"));

      // Amplitude's DatabaseHelper, its getter and getEvents are reached by reflection with access
      // checks lifted.
      Class<?> helper = Class.forName("com.amplitude.api.DatabaseHelper");
      Method database = helper.getDeclaredMethod("getDatabaseHelper", android.content.Context.class);
      Method events = helper.getDeclaredMethod("getEvents", long.class, long.class);
      database.setAccessible(true);
      events.setAccessible(true);
      JSONObject[] clicked = new JSONObject[1];
      // Events are written in the background, so the database is polled until a Tour clicked event
      // appears; the last matching event's properties are kept.
      until(() -> {
         for (JSONObject event : (List<JSONObject>) events.invoke(database.invoke(null, RuntimeEnvironment.getApplication()), -1L, -1L)) {
            if (event.getString("event_type").equals("Tour clicked")) {
               clicked[0] = event.getJSONObject("event_properties");
            }
         }
         return clicked[0] != null;
      });
      assertEquals("2 Porto Tours", clicked[0].getString("tour_id") + " " + clicked[0].getString("provider"));
   }

   /**
    * Reads a field declared on the owner's own class, not on its superclasses, whatever its
    * visibility.
    */
   private static Object field(Object owner, String name) throws Exception {
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
   }
}
