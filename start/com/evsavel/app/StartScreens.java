/*
 * Opens each screen the way the app does, through a Companion, a Router call, a click or a raw
 * intent, from a host activity or from the screen that leads to it. Every screen reads its data
 * and images from one ApiServer. next() builds each screen from the intent its opener started
 * last. The test then pumps the main looper until that screen's content has arrived, or about 5 s
 * pass, before show() lays it out, prints it and draws it. Native graphics mode makes drawing to
 * the Canvas produce real pixels.
 */
package com.evsavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.destination.section_detail.DestinationSectionDetailActivity;
import com.evsavel.app.ui.components.dialogs.DialogState;
import com.evsavel.app.ui.destination.filters.DestinationFiltersActivity;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;
import com.evsavel.app.ui.destination.map.DestinationMapActivity;
import com.evsavel.app.ui.destination.map.model.MapItem;
import com.evsavel.app.ui.destination.map.model.MapItemType;
import com.evsavel.app.ui.hotels_search.filters.FiltersActivity;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;
import com.evsavel.app.ui.hotels_search.filters.model.FiltersKt;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.ui.search.SearchActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.model.TourRiverViewModel;
import com.evsavel.stub.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the app's screens under Robolectric as a user reaches them, prints what each
 * shows and writes a screenshot of each to target/screens/. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

   @Test
   public void start() throws Exception {
      ApiServer server = ApiServer.start();
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      DialogActivity.companion.startActivity(home, 1, new DialogState("Tours unlocked", "New tours are waiting in Lisbon"));
      show("dialog", next(home, DialogActivity.class));
      SaveContentDialogActivity.Companion.startActivity(home, "Lisbon");
      SaveContentDialogActivity saveContent = next(home, SaveContentDialogActivity.class);
      show("save-content", saveContent);
      // The profile screen is started by the save-content screen, so next() reads its intent from
      // saveContent and not from home.
      saveContent.findViewById(R.id.profileButton).performClick();
      show("profile", next(saveContent, ProfileActivity.class));
      TourActivity.Companion.startActivity(home, "1", "Alfama walking tour", InitBy.MAP);
      TourActivity tour = next(home, TourActivity.class);
      // Waits up to about 5 s for the tour description to be filled from the server.
      for (int i = 0; i < 500 && ((TextView) tour.findViewById(R.id.description)).length() == 0; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      show("tour", tour);
      home.startActivityForResult(new Intent(home, FiltersActivity.class).putExtra(FiltersKt.FILTERS_STAR_RATINGS, new ArrayList<>(Arrays.asList(
            new Filters("4", "4 stars", FiltersKt.TYPE_FILTER, true), new Filters("5", "5 stars", FiltersKt.TYPE_FILTER, false),
            new Filters("all", "Show hotels", FiltersKt.TYPE_OTHERS, false)))), 1);
      show("hotel-filters", next(home, FiltersActivity.class));
      new Router(home).openPoi("301", server.url() + "images/golden-roof.jpg", "Golden Roof");
      PoiActivity poi = next(home, PoiActivity.class);
      // Waits until the POI's experiences list holds at least three items.
      for (int i = 0; i < 500 && ((RecyclerView) poi.findViewById(R.id.experiences)).getAdapter().getItemCount() < 3; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      show("poi", poi);
      new Router(home).openDestination(InitBy.MAP, "3", "c", "Innsbruck");
      DestinationFiltersActivity destination = next(home, DestinationFiltersActivity.class);
      // Unlike ToursTest.until, this class's until does not assert, so a screen that never loads
      // is still printed and saved.
      until(() -> ((ViewGroup) destination.findViewById(R.id.blocks)).getChildCount() > 0);
      show("destination", destination);
      // The grid and search screens are both started from the destination screen. Each next() call
      // takes the most recent start, so each one must follow its click.
      destination.findViewById(R.id.more).performClick();
      GridItemsActivity grid = next(destination, GridItemsActivity.class);
      until(() -> ((GridView) grid.findViewById(R.id.grid)).getChildCount() > 4);
      show("grid-items", grid);
      destination.findViewById(R.id.search).performClick();
      SearchActivity search = next(destination, SearchActivity.class);
      TextView query = (TextView) search.findViewById(R.id.query);
      query.setText("Innsbruck");
      // Fires the query field's editor action, as a keyboard submit would.
      query.onEditorAction(0);
      until(() -> ((ViewGroup) search.findViewById(R.id.blocks)).getChildCount() > 0);
      show("search", search);
      DestinationSectionDetailActivity.Companion.startActivity(home, new DestinationCategoryViewModel("Lisbon tours", server.url() + "images/lisbon.jpg",
            new ArrayList<>(Arrays.asList(river("Walks", "1", "Alfama walking tour", server), river("Day trips", "2", "Douro valley wine day", server)))));
      DestinationSectionDetailActivity section = next(home, DestinationSectionDetailActivity.class);
      // Waits for the collapsing toolbar's header image to load.
      for (int i = 0; i < 500 && ((ImageView) section.findViewById(R.id.collapsingToolbarImage)).getDrawable() == null; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      show("section-detail", section);
      ArrayList<MapItem> places = new ArrayList<>(Arrays.asList(new MapItem("301", "Golden Roof", server.url() + "images/golden-roof.jpg", MapItemType.POI),
            new MapItem("2", "Tyrol", server.url() + "images/tyrol.jpg", MapItemType.DESTINATION),
            new MapItem("1", "Alfama walking tour", server.url() + "images/tours/1-1.jpg", MapItemType.ACTIVITY)));
      DestinationMapActivity.Companion.start(home, "Innsbruck", "see", places, false);
      DestinationMapActivity map = next(home, DestinationMapActivity.class);
      ViewGroup cards = (ViewGroup) map.findViewById(R.id.mapItems);
      // The map is laid out before waiting, because the checks below go through the card
      // container's child views and their images.
      layout(map);
      for (int i = 0; i < places.size(); i++) {
         final int card = i;
         until(() -> cards.getChildCount() > card && ((ImageView) cards.getChildAt(card).findViewById(R.id.image)).getDrawable() != null);
      }
      show("destination-map", map);
      DestinationMapActivity.Companion.start(home, "Innsbruck", "see", places, true);
      show("destination-map-markers", next(home, DestinationMapActivity.class));
   }

   static TourRiverViewModel river(String title, String id, String tour, ApiServer server) {
      // The tour image path is images/tours/<id>-1.jpg, for example images/tours/1-1.jpg for id
      // "1". The server's /images route answers every such path with the same placeholder.
      return new TourRiverViewModel(title, new ArrayList<>(Arrays.asList(new TourMiniViewModel(id, tour, server.url() + "images/tours/" + id + "-1.jpg", "3", false))));
   }

   /** Runs the main looper until the screen shows what it waits for (at most 5 s). */
   static void until(java.util.concurrent.Callable<Boolean> shown) throws Exception {
      for (int i = 0; i < 500 && !shown.call(); i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
   }

   /** Builds the activity that the given one started last, as Android would. */
   static <T extends Activity> T next(Activity from, Class<T> type) {
      // getNextStartedActivity removes the intent from the shadow's queue, so each started screen
      // is built once, in start order.
      Intent intent = shadowOf(from).getNextStartedActivity();
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   /** Prints the texts the screen shows and writes its screenshot. */
   static void show(String name, Activity activity) throws Exception {
      View root = layout(activity);
      List<String> texts = new ArrayList<>();
      collect(root, texts);
      System.out.println("[screen " + name + "] " + activity.getClass().getSimpleName() + ": " + texts);
      // The bitmap matches layout()'s 480×800, so the whole laid-out screen fits the image.
      Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // The folder is resolved against the working directory, and mkdirs does nothing if it
      // already exists.
      new File("target/screens").mkdirs();
      try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
         // PNG is lossless, so the quality argument has no effect.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   /** Lays the screen out at the screenshot's size. */
   static View layout(Activity activity) {
      shadowOf(Looper.getMainLooper()).idle();
      View root = activity.getWindow().getDecorView();
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      return root;
   }

   private static void collect(View view, List<String> texts) {
      // Views that are invisible or gone are skipped together with their whole subtree.
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      // Buttons and edit fields are TextViews too, so their non-empty texts are collected.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
         texts.add(((TextView) view).getText().toString());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
         }
      }
   }
}
