/*
 * Robolectric tests of the destination section detail screen, each run against its own local
 * ApiServer that is started before and stopped after every test. open() starts the screen through
 * its Companion from a plain host activity. shown() then lays the screen out at 1000×1000 and
 * reads each list row back as a string. The tests expect one river to appear as a grid of tour
 * cells that opens TourActivity when clicked, and several rivers to appear as titled rows.
 */
package com.evsavel.app;

import static com.evsavel.app.PoiTest.at;
import static com.evsavel.app.ToursTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evsavel.app.ui.destination.section_detail.DestinationSectionDetailActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.model.TourRiverViewModel;
import com.evsavel.stub.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SectionDetailTest {
   private ApiServer server;

   @Before
   public void startServer() throws Exception {
      // ApiServer.start also sets the API URL system property to this server's address, so
      // requests made during the test reach it.
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      // Stopping also clears the API URL property that start set.
      this.server.stop();
   }

   /**
    * Each tour gets the id "t-" plus its name, so river("Walks", "Belem") holds one tour with id
    * "t-Belem" and name "Belem"; the click test depends on these ids.
    */
   static TourRiverViewModel river(String title, String... tours) {
      ArrayList<TourMiniViewModel> items = new ArrayList<>();
      for (String tour : tours) {
         items.add(new TourMiniViewModel("t-" + tour, tour, "", "3", false));
      }
      return new TourRiverViewModel(title, items);
   }

   /** Starts the screen by its Companion; its intent goes through a Parcel as Android's does. */
   DestinationSectionDetailActivity open(TourRiverViewModel... rivers) {
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      DestinationSectionDetailActivity.Companion.startActivity(home,
            new DestinationCategoryViewModel("Lisbon", server.url() + "images/x.png", new ArrayList<>(Arrays.asList(rivers))));
      // The started intent is written to a Parcel and read back, so the category view model must
      // survive parceling to reach the screen.
      Parcel parcel = Parcel.obtain();
      shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      Intent intent = Intent.CREATOR.createFromParcel(parcel);
      // Without the test's class loader, the rebuilt extras could not unparcel app classes such as
      // DestinationCategoryViewModel when the screen reads them.
      intent.setExtrasClassLoader(getClass().getClassLoader());
      return Robolectric.buildActivity(DestinationSectionDetailActivity.class, intent).setup().get();
   }

   /** The list laid out: tour names, or "river: tour count, first tour". */
   static List<String> shown(Activity activity) {
      // Pending main-thread work, such as adapter updates, has to run before measuring, or the
      // list may still be empty.
      shadowOf(Looper.getMainLooper()).idle();
      View root = activity.getWindow().getDecorView();
      // Both dimensions are measured EXACTLY at 1000 px and then laid out, because the
      // RecyclerView only has child views after a layout pass.
      int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
      root.measure(size, size);
      root.layout(0, 0, 1000, 1000);
      RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
      List<String> shown = new ArrayList<>();
      for (int i = 0; i < list.getChildCount(); i++) {
         View row = list.getChildAt(i);
         RecyclerView items = (RecyclerView) row.findViewById(R.id.items);
         // A row holding a nested items list is a river row. For example, river "Walks" with
         // Alfama and Belem gives "Walks: 2 Alfama". Any other row is reported by its name alone.
         shown.add(items == null ? at(row, R.id.name) : at(row, R.id.title) + ": " + items.getChildCount() + " " + at(items.getChildAt(0), R.id.name));
      }
      return shown;
   }

   @Test
   public void screenShowsTheCategoryNameAndImageAndUpClosesIt() throws Exception {
      DestinationSectionDetailActivity screen = open(river("Walks", "Alfama"));
      assertEquals("Lisbon", ((CollapsingToolbarLayout) screen.findViewById(R.id.collapsingToolbar)).getTitle());
      // The header image comes from the server's /images route, so ToursTest.until polls for up to
      // about 5 s until the drawable is set.
      until(() -> ((ImageView) screen.findViewById(R.id.collapsingToolbarImage)).getDrawable() != null);
      // Selecting the home (Up) item is expected to finish the screen.
      screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
      assertTrue(screen.isFinishing());
   }

   @Test
   public void oneRiverShowsAsAGridWhoseTourOpensTheTourScreen() {
      DestinationSectionDetailActivity screen = open(river("Walks", "Alfama", "Belem", "Sintra"));
      assertEquals(Arrays.asList("Alfama", "Belem", "Sintra"), shown(screen));
      RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
      assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
      // Child 1 is Belem's cell, so the started intent should carry id "t-Belem" and name "Belem".
      list.getChildAt(1).performClick();
      Intent tour = shadowOf(screen).getNextStartedActivity();
      assertEquals(TourActivity.class.getName(), tour.getComponent().getClassName());
      assertEquals("t-Belem Belem", tour.getStringExtra("id") + " " + tour.getStringExtra("name"));
   }

   @Test
   public void twoRiversShowAsTitledRowsOfTheirTours() {
      DestinationSectionDetailActivity screen = open(river("Walks", "Alfama", "Belem"), river("Boats", "Tagus"));
      assertEquals(Arrays.asList("Walks: 2 Alfama", "Boats: 1 Tagus"), shown(screen));
   }
}
