/*
 * Robolectric tests for hotel search and POI features run against a local ApiServer stub: city
 * POIs are fetched, mapped, stored in shared preferences and deleted; POI reports are posted;
 * hotel cities are listed; the ratings section renders; and the filters screen toggles star
 * ratings and returns them. Asynchronous calls report into the shared results list, and answer
 * waits for exactly one new entry per call, so calls must be made one at a time. The server is
 * started before and stopped after every test, and the object graph is reached through
 * AccountsNewsTest.graph.
 */
package com.evsavel.app;

import static com.evsavel.app.AccountsNewsTest.graph;
import static com.evsavel.app.ui.hotels_search.filters.model.FiltersKt.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsRenderer;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsType;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsViewModel;
import com.evsavel.app.ui.hotels_search.filters.FiltersActivity;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;
import com.evsavel.app.ui.listener.Listener;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.evsavel.stub.ApiServer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeleteStoredPoiImpl;
import unnamed.GetCities;
import unnamed.GetCityPoisImpl;
import unnamed.ReportPoiImpl;

@RunWith(RobolectricTestRunner.class)
public class HotelsPoisTest {
   /**
    * Fresh stub per test; the report assertions read what it recorded.
    */
   private ApiServer server;
   /**
    * Collects every listener callback, successes and error codes alike, in arrival order; answer
    * indexes into it by size.
    */
   private final List<Object> results = new ArrayList<>();

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   /**
    * Runs one call and returns the one result it produced: it notes the list size first, waits
    * until one more entry has arrived, and returns the entry at the old size; with two results
    * already present it waits for three and returns index 2.
    */
   private Object answer(Runnable call) throws Exception {
      int count = results.size();
      call.run();
      AccountsNewsTest.await(results, count + 1);
      return results.get(count);
   }

   private static String storedIds() {
      // Parses the stored POI JSON object and lists its keys; the default {} makes an absent entry
      // read as an empty list rather than fail, and Gson's default map keeps the stored key order.
      return new Gson().fromJson(graph().get(SharedPreferenceManager.class).getString(CarouselPoisRealmDatasource.CAROUSEL_POIS, "{}"), Map.class).keySet().toString();
   }

   @Test
   public void cityPoisAreMappedAndStoredAndDeleted() throws Exception {
      CollectionDataListener<PoiCarousel> listener = new CollectionDataListener<PoiCarousel>() {
         public void onSuccess(Collection<PoiCarousel> pois) {
            // Each POI is flattened to id, name and type so the whole mapped collection compares
            // as one string.
            results.add(pois.stream().map(poi -> poi.getId() + " " + poi.getName() + " " + poi.getPoiType()).collect(Collectors.toList()).toString());
         }
         public void onError(int error) { results.add(error); }
      };
      GetCityPoisImpl get = graph().get(GetCityPoisImpl.class);
      assertEquals("[309 Albertina SEE, 310 Belvedere SEE, 311 Hotel Sacher HOTEL]", answer(() -> get.execute("4", listener)));
      // City 2 comes back through onError with code 1, and the stored POIs checked next are still
      // those of city 4.
      assertEquals(1, answer(() -> get.execute("2", listener)));
      assertEquals("[309, 310, 311]", storedIds());
      graph().get(DeleteStoredPoiImpl.class).deletePoi("310");
      // Deletion finishes asynchronously, so the stored keys are polled for up to 500 × 10 ms,
      // about five seconds, before the final check.
      for (int i = 0; i < 500 && storedIds().contains("310"); i++) {
         Thread.sleep(10);
      }
      assertEquals("[309, 311]", storedIds());
   }

   @Test
   public void reportPoi() throws Exception {
      Listener listener = new Listener() {
         public void onSuccess() { results.add("ok"); }
         public void onError(int error) { results.add(error); }
      };
      ReportPoiImpl report = graph().get(ReportPoiImpl.class);
      // Two valid reports succeed, while an unknown POI and an empty reason each fail with code 1,
      // and the stub records only the two that succeeded.
      assertEquals("ok", answer(() -> report.submitReport("301", "7", "closed", "carousel", listener)));
      assertEquals("ok", answer(() -> report.submitReport("303", "", "wrong_data", "carousel", listener)));
      assertEquals(1, answer(() -> report.submitReport("999", "", "closed", "carousel", listener)));
      assertEquals(1, answer(() -> report.submitReport("301", "", "", "carousel", listener)));
      assertEquals(2, server.reports.size());
      // An aux id is sent when given; an empty one is left out of the request body entirely.
      assertEquals("7", server.reports.get(0).get("aux_id").getAsString());
      assertFalse(server.reports.get(1).has("aux_id"));
   }

   @Test
   public void hotelCities() throws Exception {
      // Image URLs are stripped of the stub's images path so only the file names are compared.
      GetCities.HotelCitiesListener listener = cities -> results.add(cities.stream().map(city -> city.getName() + " " + city.getType() + " "
            + city.getImage().replace(server.url() + "images/", "")).collect(Collectors.toList()).toString());
      assertEquals("[Innsbruck c innsbruck-old-town.jpg, Vienna c vienna-ring.jpg]", answer(() -> graph().get(GetCities.class).execute("1", "p", listener)));
   }

   @Test
   public void ratingsSectionShowsTitleIconAndRows() {
      Context context = RuntimeEnvironment.getApplication();
      RatingsRenderer renderer = new RatingsRenderer();
      renderer.onCreate(new RatingsViewModel("Couples", RatingsType.COUPLE, asList(new RatingsViewModel.Rating("Cleanliness", "9.1"),
            new RatingsViewModel.Rating("Location", "8.7"))), LayoutInflater.from(context), new FrameLayout(context));
      renderer.render();
      View view = renderer.getRootView();
      // Measuring with unspecified specs and laying out at the measured size makes the
      // RecyclerView create its row views so they can be counted.
      view.measure(0, 0);
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      assertEquals("Couples", ((TextView) view.findViewById(R.id.headerTitle)).getText().toString());
      // Robolectric records which resource a drawable was created from, so this proves the COUPLE
      // type picks the couple icon.
      assertEquals(R.drawable.ic_rating_couple, shadowOf(((ImageView) view.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
      RecyclerView rows = (RecyclerView) view.findViewById(R.id.ratings);
      assertEquals(2, rows.getChildCount());
      // Each row is a single TextView showing the label and value separated by a space.
      assertEquals("Location 8.7", ((TextView) rows.getChildAt(1)).getText().toString());
   }

   @Test
   public void filtersScreenTicksFiltersAndReturnsThem() {
      // Three filters: 4 stars unticked, 5 stars ticked, and an entry of the others type.
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiltersActivity.class).putExtra(FILTERS_STAR_RATINGS, new ArrayList<>(asList(
            new Filters("4", "4 stars", TYPE_FILTER, false), new Filters("5", "5 stars", TYPE_FILTER, true), new Filters("all", "Show", TYPE_OTHERS, false))));
      FiltersActivity activity = Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
      // Idling the main looper runs posted work so the list has laid out its rows before they are
      // read.
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView list = (RecyclerView) activity.findViewById(R.id.filters);
      CheckBox box = (CheckBox) list.getChildAt(0).findViewById(R.id.checkbox);
      // Tapping the row ticks 4 stars, and the result intent already holds the ids of every ticked
      // filter, 4 then 5.
      list.getChildAt(0).performClick();
      assertTrue(box.isChecked());
      assertEquals(asList("4", "5"), shadowOf(activity).getResultIntent().getStringArrayListExtra(FILTERS_STAR_RATINGS));
      shadowOf(Looper.getMainLooper()).idle();
      // Tapping the row's image unticks it again, leaving only 5 in the result.
      list.getChildAt(0).findViewById(R.id.imageFilter).performClick();
      assertFalse(box.isChecked());
      assertEquals(asList("5"), shadowOf(activity).getResultIntent().getStringArrayListExtra(FILTERS_STAR_RATINGS));
      shadowOf(Looper.getMainLooper()).idle();
      // The others-type row closes the screen instead of toggling.
      list.getChildAt(2).performClick();
      assertTrue(activity.isFinishing());
   }
}
