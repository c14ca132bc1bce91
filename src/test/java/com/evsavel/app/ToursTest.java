/*
 * Robolectric tests of the tour screen, the tour-fencing local store, the unlocked-tours dialog
 * raised by home views and the dialog tracker's Amplitude events. Each test runs against its own
 * ApiServer. Shared helpers pump the main looper while polling a condition, launch the tour screen
 * from a plain host activity and parse flag lists with Gson. until() is also imported by other
 * test classes. The store tests reach app objects through AccountsNewsTest.graph().
 */
package com.evsavel.app;

import static com.evsavel.app.AccountsNewsTest.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.amplitude.api.Amplitude;
import com.evsavel.app.core.tracking.events.other.HomeViewTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.data.tours.model.api.TourFenceData;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.ui.components.dialogs.DialogState;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.stub.ApiServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DialogTracker;
import unnamed.TourFencingLocalDatasource;

@RunWith(RobolectricTestRunner.class)
public class ToursTest {
   private ApiServer server;

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   static void until(Callable<Boolean> done) throws Exception {
      // The loop runs at most 500 rounds of looper idle plus a 10 ms sleep, about 5 s in all. The
      // sleep gives background threads time to post their results to the main looper.
      for (int i = 0; i < 500 && !done.call(); i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      // The condition is checked once more after the loop, so a timeout fails the test instead of
      // letting it continue.
      assertTrue(done.call());
   }

   static TourActivity tour(String id, String name) {
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      TourActivity.Companion.startActivity(home, id, name, InitBy.MAP);
      // The Companion starts the tour for a result, so the intent is taken from
      // getNextStartedActivityForResult rather than from getNextStartedActivity.
      return Robolectric.buildActivity(TourActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
   }

   static String text(Activity activity, int id) {
      return ((TextView) activity.findViewById(id)).getText().toString();
   }

   static List<ToursFencingFeaturedFlag> flags(String json) {
      // The anonymous TypeToken subclass keeps the generic List type for Gson. Gson's fromJson
      // accepts the single-quoted strings and unquoted names that the tests write.
      return new Gson().fromJson(json, new TypeToken<List<ToursFencingFeaturedFlag>>() { }.getType());
   }

   @Test
   public void tourScreenShowsTheTourFromTheApiOrTheError() throws Exception {
      TourActivity tour = tour("1", "Alfama");
      // The description fills in only after the server's /tours/1 answer arrives, so the other
      // fields are read only after this wait.
      until(() -> text(tour, R.id.description).startsWith("Two hours"));
      assertEquals("Alfama walking tour", text(tour, R.id.title));
      assertEquals("Lisbon Walkers", text(tour, R.id.provider));
      assertEquals(2, ((ViewPager) tour.findViewById(R.id.images)).getAdapter().getCount());

      // When the data holds no tour 99, ApiServer.find answers 404. The screen is then expected to
      // show an error built from the name passed at start.
      TourActivity unknown = tour("99", "Nowhere");
      until(() -> unknown.findViewById(R.id.error).getVisibility() == View.VISIBLE);
      assertEquals("Nowhere can't be shown now", text(unknown, R.id.error));
   }

   @Test
   public void fencingStoreKeepsFlagsAndUnlocksToursByFence() {
      TourFencingLocalDatasource store = graph().get(TourFencingLocalDatasource.class);
      assertTrue(store.getFeaturedFlag().isEmpty());
      // tour_1 is listed under both Lisbon and Porto, which lets the next steps check that one
      // fence update reaches every city that lists it.
      store.saveFeaturedFlag(flags("[{cityId:'lis', cityName:'Lisbon', tours:[{activityId:'tour_1', name:'Alfama walk', type:'outside_city'},"
            + " {activityId:'tour_2', name:'Belem by bike', type:'outside_city'}]}, {cityId:'opo', cityName:'Porto',"
            + " tours:[{activityId:'tour_1', name:'Alfama walk', type:'outside_city'}]}]"));
      assertEquals("Porto", store.getFeaturedFlag().get(1).getCityName());

      // Updating tour_1's fence is expected to make it within_city in both cities, while tour_2
      // stays outside_city.
      store.updateFence(store.getFenceById("tour_1"));
      assertEquals("within_city", store.getCityFences("lis").get(0).getType());
      assertEquals("outside_city", store.getCityFences("lis").get(1).getType());
      assertEquals("within_city", store.getCityFences("opo").get(0).getType());
      assertEquals("Belem by bike", store.getFenceById("tour_2").getName());
      // Given a city id, getFenceById is expected to return a fence for the city itself, with type
      // "city".
      TourFenceData city = store.getFenceById("opo");
      assertEquals(Arrays.asList("opo", "Porto", "city"), Arrays.asList(city.getActivityId(), city.getName(), city.getType()));
      // Unknown city and tour ids are expected to throw NoSuchElementException rather than return
      // null.
      assertThrows(NoSuchElementException.class, () -> store.getCityFences("faro"));
      assertThrows(NoSuchElementException.class, () -> store.getFenceById("tour_9"));
      assertThrows(NoSuchElementException.class, () -> store.getFenceById("faro"));
   }

   @Test
   public void homeViewsAnnounceUnlockedToursOnceFromTheThirdViewButNotTheTenth() throws Exception {
      TourActivity activity = tour("1", "Alfama");
      TourFencingLocalDatasource store = graph().get(TourFencingLocalDatasource.class);
      // Each view appends one within_city tour. The test expects no dialog on views 1, 2 and 10,
      // and expects tours from the silent views to be carried forward: view 3 lists T1 to T3, and
      // view 11 lists T10 and T11.
      String tours = "{activityId:'tour_0', name:'T0', type:'outside_city'}"; // never unlocked
      List<String> dialogs = new ArrayList<>();
      for (int view = 1; view <= 12; view++) {
         tours += ", {activityId:'tour_" + view + "', name:'T" + view + "', type:'within_city'}";
         store.saveFeaturedFlag(flags("[{cityId:'lis', tours:[" + tours + "]}]"));
         activity.getActivityObjectGraph().get(HomeViewTrack.class).send();
         if (view > 2 && view != 10) {
            // peek waits for the dialog's start without consuming it. The get call below removes
            // it, so the next view waits for a new dialog.
            until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            DialogState state = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra("state");
            assertEquals("Tours unlocked", state.getTitle());
            dialogs.add(view + ": " + state.getMessage());
         }
      }
      assertEquals("[3: T1, T2, T3, 4: T4, 5: T5, 6: T6, 7: T7, 8: T8, 9: T9, 11: T10, T11, 12: T12]", dialogs.toString());
   }

   @Test
   @SuppressWarnings("unchecked")
   public void dialogTrackerLogsItsEventsToAmplitude() throws Exception {
      // Offline mode keeps events in Amplitude's local database, where the reflection below reads
      // them.
      Amplitude.getInstance().initialize(RuntimeEnvironment.getApplication(), "test-key").setOffline(true);
      DialogTracker tracker = graph().get(DialogTracker.class);
      tracker.trackShow("lis", "z1", "pt", "tour");
      tracker.trackClose("lis", "z1", "pt", "tour");
      tracker.trackClick("opo", "z2", "pt", "city", "2", "tour_1");

      // DatabaseHelper and its methods are not public, so they are looked up and opened by
      // reflection.
      Class<?> helper = Class.forName("com.amplitude.api.DatabaseHelper");
      Method database = helper.getDeclaredMethod("getDatabaseHelper", android.content.Context.class);
      Method events = helper.getDeclaredMethod("getEvents", long.class, long.class);
      database.setAccessible(true);
      events.setAccessible(true);
      List<String> logged = new ArrayList<>();
      until(() -> {
         logged.clear();
         for (JSONObject event : (List<JSONObject>) events.invoke(database.invoke(null, RuntimeEnvironment.getApplication()), -1L, -1L)) {
            JSONObject p = event.getJSONObject("event_properties");
            if (event.getString("event_type").startsWith("Tours dialog")) {
               // Show and close events carry no position or click_on, so optString gives empty
               // strings for them, which produces the trailing "tour//" in the expected text.
               logged.add(event.getString("event_type") + " " + String.join("/", p.getString("city_id"), p.getString("zone_id"),
                     p.getString("country_id"), p.getString("detail_type"), p.optString("position"), p.optString("click_on")));
            }
         }
         // Other event types may also be stored, so only "Tours dialog" events are counted.
         // Amplitude writes in the background, so polling continues until all three are present.
         return logged.size() == 3;
      });
      assertEquals("[Tours dialog shown lis/z1/pt/tour//, Tours dialog closed lis/z1/pt/tour//, Tours dialog item clicked opo/z2/pt/city/2/tour_1]", logged.toString());
   }
}
