/*
 * Robolectric tests of the destination content use cases and of the renderer builders that turn
 * content items into views. Each listener records a value only when called on the main looper and
 * records "off main" otherwise, so every assertion also checks the thread. answer() runs a call,
 * waits through AccountsNewsTest.await, and flattens a DestinationContent into one string of
 * section, block titles, block types, item classes and item names, which the tests compare
 * literally. render() builds each item's view through a RendererAdapter, describes it from its
 * layout resource name and widgets, then clicks it so the tests can check the click listener's
 * records.
 */
package com.evsavel.app;

import static com.evsavel.app.AccountsNewsTest.graph;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.ui.destination.grid_detail.GridItemsRendererBuilder;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentBlockRendererBuilder;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.stub.ApiServer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GetDestinationByText;
import unnamed.GetDestinationContentBySection;
import unnamed.GetDestinationPictures;
import unnamed.PoiType;

@RunWith(RobolectricTestRunner.class)
public class DestinationContentTest {
   private ApiServer server;
   private final List<Object> results = new ArrayList<>();

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   /** Runs the call and waits for its answer (on the main thread); a content as its section and blocks. */
   private Object answer(Runnable call) throws Exception {
      // Remembers where this call's answer will land, because results still holds the earlier
      // answers.
      int count = results.size();
      call.run();
      AccountsNewsTest.await(results, count + 1);
      if (!(results.get(count) instanceof DestinationContent)) {
         // Answers other than content, such as "error" or a list of pictures, are returned
         // unchanged.
         return results.get(count);
      }
      DestinationContent content = (DestinationContent) results.get(count);
      StringBuilder text = new StringBuilder(content.getSection());
      for (DestinationContent.Block block : content.getBlocks()) {
         // Each block adds text such as "; Museums river:", which is its title, a space, its type
         // and a colon.
         text.append("; ").append(block.getTitle()).append(' ').append(block.getType()).append(':');
         for (Object item : block.getItems()) {
            // Reads each item's name by reflection on getName, so every item class must have that
            // method; each item adds text such as " PoiMini Albertina".
            text.append(' ').append(item.getClass().getSimpleName()).append(' ').append(item.getClass().getMethod("getName").invoke(item));
         }
      }
      return text.toString();
   }

   private void add(Object result) {
      // Storing "off main" in place of the value makes a callback on the wrong thread fail the
      // comparison instead of passing unnoticed.
      results.add(Looper.myLooper() == Looper.getMainLooper() ? result : "off main");
   }

   private final DataListener<DestinationContent> data = new DataListener<DestinationContent>() {
      public void onSuccess(DestinationContent result) { add(result); }
      public void onError() { add("error"); }
   };

   @Test
   public void contentBySection() throws Exception {
      GetDestinationContentBySection get = graph().get(GetDestinationContentBySection.class);
      assertEquals("see; Museums river: PoiMini Albertina PoiMini Belvedere ListMini Coffee houses TourMiniViewModel Ring tram", answer(() -> get.execute("4", "see", "c", 0, false, 1, data)));
      assertEquals("see; Where to stay grid: PoiMini Innsbruck Inn", answer(() -> get.execute("3", "see", "c", 2, true, 2, data)));
      assertEquals("see", answer(() -> get.execute("3", "see", "c", 1, true, 1, data)));
      assertEquals("error", answer(() -> get.execute("99", "see", "c", 0, false, 1, data)));
   }

   @Test
   public void contentByNames() throws Exception {
      GetDestinationByText get = graph().get(GetDestinationByText.class);
      assertEquals("eat; Tyrolean food grid: PoiMini Stiftskeller ListMini Dumplings", answer(() -> get.resolve(false, "eat", "Innsbruck", "Tyrol", "Austria", data)));
      assertTrue(((String) answer(() -> get.resolve(true, "see", "Innsbruck", "tyrol", "Austria", data))).startsWith("see; Highlights river:"));
      assertEquals("see; Regions and cities grid: DestinationMini Tyrol DestinationMini Vienna", answer(() -> get.resolve(true, "see", "", "", "Austria", data)));
      assertEquals("error", answer(() -> get.resolve(false, "see", "Graz", "", "Austria", data)));
   }

   @Test
   public void pictures() throws Exception {
      SimpleDataListener<PicturesList> listener = new SimpleDataListener<PicturesList>() {
         public void onSuccess(PicturesList result) { add(result.getPictures()); }
         public void onError(int error) { add(error); }
         public void onFinnish() { }
      };
      GetDestinationPictures get = graph().get(GetDestinationPictures.class);
      assertEquals(asList(server.url() + "images/vienna-ring.jpg", server.url() + "images/vienna-opera.jpg"), answer(() -> get.execute("4", "see", "c", listener)));
      assertEquals(1, answer(() -> get.execute("4", "see", "p", listener)));
   }

   private final DestinationContentItemListener clicks = new DestinationContentItemListener() {
      // Only destination, list, save and tour clicks are recorded; a More click leaves no trace.
      public void onMoreClick(String title, String sectionTag, String sectionId, List<?> content) { }
      public void onDestinationItemClick(DestinationMini content) { results.add("destination " + content.getName()); }
      public void onListItemClick(String id, String name, String image) { results.add("list " + id + " " + name); }
      public void savePoi(String id, String name) { results.add("save " + id + " " + name); }
      public void onTourClick(TourMiniViewModel tour) { results.add("tour " + tour.getName()); }
   };

   /** Each item's layout, name and shown save button; taps each item (or its save button). */
   private static String render(RendererBuilder<Object> builder, List<Object> items) {
      Context context = RuntimeEnvironment.getApplication();
      RendererAdapter<Object> adapter = new RendererAdapter<>(builder, new ListAdapteeCollection<>(items));
      List<String> shown = new ArrayList<>();
      for (int i = 0; i < items.size(); i++) {
         // Each position gets a fresh view, with no recycled view passed in, so every view comes
         // straight from the renderer.
         View view = adapter.getView(i, null, new FrameLayout(context));
         View save = view.findViewById(R.id.save);
         // Layout names are shortened by removing "item_" and "_mini", so a name like
         // item_poi_river_mini becomes poi_river; " save" is added only when a save button exists
         // and is visible.
         shown.add(context.getResources().getResourceEntryName(view.getId()).replace("item_", "").replace("_mini", "") + " "
               + ((TextView) view.findViewById(R.id.name)).getText() + (save != null && save.getVisibility() == View.VISIBLE ? " save" : ""));
         (save != null ? save : view).performClick();
      }
      return String.join(", ", shown);
   }

   @Test
   public void buildersRenderEachKindInItsLayout() {
      List<Object> items = asList(new PoiMini("1", "Roof", "", PoiType.SEE), new PoiMini("2", "Nala", "", PoiType.HOTEL), new ListMini("3", "Lakes", ""),
            new DestinationMini("4", "Tyrol", "", "z"), new TourMiniViewModel("5", "Walk", "", "3", true), new TourMiniViewModel("6", "Car", "", "1", false));
      assertEquals("poi_river Roof save, hotel_river Nala save, list Lakes, destination_river Tyrol, tour_provider_river Walk, tour_river Car",
            render(new DestinationContentBlockRendererBuilder("river", true, clicks), items));
      // Only the first render's clicks are checked here; later renders keep adding to results
      // without being inspected.
      assertEquals("[save 1 Roof, save 2 Nala, list 3 Lakes, destination Tyrol, tour Walk, tour Car]", results.toString());
      assertEquals("poi Roof, hotel Nala save, list Lakes, destination Tyrol, tour_provider Walk, tour Car",
            render(new DestinationContentBlockRendererBuilder("grid", false, clicks), items));
      assertEquals("poi Roof save, hotel Nala save, list Lakes, destination Tyrol, tour Walk, tour_provider Car", render(new GridItemsRendererBuilder(true, clicks), items));
      assertThrows(IllegalArgumentException.class, () -> render(new GridItemsRendererBuilder(true, clicks), asList("text")));
      assertThrows(IllegalArgumentException.class, () -> render(new DestinationContentBlockRendererBuilder("grid", true, clicks), asList("text")));
   }
}
