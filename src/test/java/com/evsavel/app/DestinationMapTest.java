/*
 * Robolectric tests of the destination map screen: its title, the items listed under
 * R.id.mapItems, the marking of the centred item in carousel mode, and the screen each item opens.
 * open() starts the map through its Companion from a blank activity and passes the started Intent
 * through a Parcel, so the MapItem list must survive real serialisation. items() idles the looper
 * and forces a 320 by 480 pixel measure and layout, so the RecyclerView has laid-out children for
 * shown() to read.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.evsavel.app.ui.destination.filters.DestinationFiltersActivity;
import com.evsavel.app.ui.destination.map.DestinationMapActivity;
import com.evsavel.app.ui.destination.map.model.MapItem;
import com.evsavel.app.ui.destination.map.model.MapItemType;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.stub.ApiServer;

import java.time.Duration;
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
public class DestinationMapTest {
   private ApiServer server;

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   /** Starts the map by its Companion; the intent goes through a Parcel as Android's does. */
   DestinationMapActivity open(boolean justMarkers) {
      String image = server.url() + "images/x.png";
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      DestinationMapActivity.Companion.start(home, "Innsbruck", "tosee", new ArrayList<>(Arrays.asList(new MapItem("301", "Golden Roof", image, MapItemType.POI),
            new MapItem("3", "Innsbruck", image, MapItemType.DESTINATION), new MapItem("1", "Alpine walk", image, MapItemType.ACTIVITY))), justMarkers);
      // Writing the Intent out and reading it back checks that the MapItem extras can be
      // parcelled; setDataPosition(0) rewinds the Parcel before the read.
      Parcel parcel = Parcel.obtain();
      shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      Intent intent = Intent.CREATOR.createFromParcel(parcel);
      // Lets the app's own classes be loaded when the extras are unmarshalled.
      intent.setExtrasClassLoader(getClass().getClassLoader());
      return Robolectric.buildActivity(DestinationMapActivity.class, intent).setup().get();
   }

   static RecyclerView items(Activity screen) {
      shadowOf(Looper.getMainLooper()).idle();
      View root = screen.getWindow().getDecorView();
      int size = View.MeasureSpec.EXACTLY;
      // EXACTLY fixes the window at 320 by 480 pixels, so the number of children laid out and
      // their widths are known.
      root.measure(View.MeasureSpec.makeMeasureSpec(320, size), View.MeasureSpec.makeMeasureSpec(480, size));
      root.layout(0, 0, 320, 480);
      return (RecyclerView) screen.findViewById(R.id.mapItems);
   }

   /** The shown titles, "*" on the marked one. */
   static List<String> shown(RecyclerView list) {
      List<String> shown = new ArrayList<>();
      for (int i = 0; i < list.getChildCount(); i++) {
         // at() reads the title text, and isSelected marks the item the carousel treats as
         // centred.
         shown.add(at(list.getChildAt(i), R.id.title) + (list.getChildAt(i).isSelected() ? "*" : ""));
      }
      return shown;
   }

   @Test
   public void markersShowTheTitleAndItemsAndAnyMenuItemClosesTheScreen() {
      DestinationMapActivity screen = open(true);
      assertEquals("Innsbruck", ((Toolbar) screen.findViewById(0x7f0904e8)).getTitle());
      assertEquals(Arrays.asList("Golden Roof", "Innsbruck", "Alpine walk"), shown(items(screen)));
      screen.onOptionsItemSelected(new RoboMenuItem(R.id.mapItems));
      assertTrue(screen.isFinishing());
   }

   @Test
   public void carouselShowsItemsWithImagesAndMarksTheCentredOne() throws Exception {
      RecyclerView list = items(open(false));
      assertEquals(Arrays.asList("Golden Roof*", "Innsbruck"), shown(list));
      until(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
      list.smoothScrollBy(list.getChildAt(0).getWidth() / 2, 0);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertEquals(Arrays.asList("Golden Roof", "Innsbruck*", "Alpine walk"), shown(list));
   }

   @Test
   public void eachItemOpensItsOwnScreen() {
      DestinationMapActivity screen = open(true);
      RecyclerView list = items(screen);
      List<String> opened = new ArrayList<>();
      for (int i = 0; i < 3; i++) {
         list.getChildAt(i).performClick();
         // getNextStartedActivity removes the intent it returns, so each click's intent is read
         // right after that click.
         Intent intent = shadowOf(screen).getNextStartedActivity();
         opened.add(intent.getComponent().getClassName() + " " + intent.getStringExtra("id") + " " + intent.getStringExtra("type")
               + " " + intent.getStringExtra("name") + " " + intent.getStringExtra("title") + " " + intent.getStringExtra("image"));
      }
      assertEquals(Arrays.asList(PoiActivity.class.getName() + " 301 null Golden Roof null " + server.url() + "images/x.png",
            DestinationFiltersActivity.class.getName() + " 3 c null Innsbruck null", TourActivity.class.getName() + " 1 null Alpine walk null null"), opened);
   }
}
