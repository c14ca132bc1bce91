/*
 * Robolectric tests that walk from a destination's filters screen into search, its section tabs,
 * the grid of a block and the save dialog, with data from the stub ApiServer. next() checks the
 * class of the last started intent and the chosen extras, joined by spaces, then builds that
 * activity from the same intent, which is how each test moves on to the next screen. innsbruck()
 * opens destination 3 through Router, blocks() switches the ViewPager tab and waits for its
 * fragment's view, and shown() flattens each block into "title: names" for literal comparison.
 */
package com.evsavel.app;

import static com.evsavel.app.ToursTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.filters.DestinationFiltersActivity;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.ui.search.SearchActivity;
import com.evsavel.stub.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestinationScreensTest {
   private ApiServer server;

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   /** The activity the given one started last, built as Android would, after checking its class and extras. */
   private static <T extends Activity> T next(Activity from, Class<T> type, String extras, String... keys) {
      // The intent is removed from the queue here, so each started screen can be checked only
      // once.
      Intent intent = shadowOf(from).getNextStartedActivity();
      assertEquals(type.getName(), intent.getComponent().getClassName());
      List<String> values = new ArrayList<>();
      for (String key : keys) {
         // String.valueOf turns a missing extra into "null", which the expected text can then
         // include.
         values.add(String.valueOf(intent.getExtras().get(key)));
      }
      assertEquals(extras, String.join(" ", values));
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   private static DestinationFiltersActivity innsbruck() {
      Activity home = Robolectric.buildActivity(Activity.class).setup().get();
      new Router(home).openDestination(InitBy.MAP, "3", "c", "Innsbruck");
      return next(home, DestinationFiltersActivity.class, "3 c Innsbruck", "id", "type", "title");
   }

   private static ViewGroup blocks(DestinationFiltersActivity screen, int tab) throws Exception {
      ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
      pager.setCurrentItem(tab);
      Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
      // The blocks container lives in the tab fragment's view, so the test waits until that view
      // exists.
      until(() -> fragment.getView() != null);
      return (ViewGroup) fragment.getView().findViewById(R.id.blocks);
   }

   /** Each block's title and its items' names. */
   private static String shown(ViewGroup blocks) {
      List<String> texts = new ArrayList<>();
      for (int i = 0; i < blocks.getChildCount(); i++) {
         StringBuilder text = new StringBuilder(((TextView) blocks.getChildAt(i).findViewById(R.id.title)).getText() + ":");
         ViewGroup items = (ViewGroup) blocks.getChildAt(i).findViewById(R.id.items);
         for (int j = 0; j < items.getChildCount(); j++) {
            text.append(' ').append(((TextView) items.getChildAt(j).findViewById(R.id.name)).getText());
         }
         texts.add(text.toString());
      }
      return String.join("; ", texts);
   }

   private static View item(ViewGroup blocks, int block, int item) {
      return ((ViewGroup) blocks.getChildAt(block).findViewById(R.id.items)).getChildAt(item);
   }

   @Test
   public void searchFromTheDestinationScreenShowsACitysContentOrAnError() throws Exception {
      DestinationFiltersActivity screen = innsbruck();
      screen.findViewById(R.id.search).performClick();
      SearchActivity search = next(screen, SearchActivity.class, "CONTENT destination", "type", "section");
      TextView query = (TextView) search.findViewById(R.id.query);
      ViewGroup blocks = (ViewGroup) search.findViewById(R.id.blocks);
      query.setText("innsbruck");
      // Fires the text field's editor action, which submits the query.
      query.onEditorAction(0);
      until(() -> blocks.getChildCount() > 0);
      assertEquals("Old town: Golden Roof Hofburg Alpine lakes Old town walk; Around: Tyrol", shown(blocks));
      query.setText(" ");
      query.onEditorAction(0);
      // Sleeping and then idling gives any late answer time to arrive, so the unchanged count
      // shows that the blank query did not replace the results.
      Thread.sleep(300);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, blocks.getChildCount());
      query.setText("Graz");
      query.onEditorAction(0);
      until(() -> search.findViewById(R.id.error).getVisibility() == View.VISIBLE);
      assertEquals(0, blocks.getChildCount());
   }

   @Test
   public void destinationScreenTabsShowTheSectionsAndOpenWhatTheirItemsName() throws Exception {
      DestinationFiltersActivity screen = innsbruck();
      assertEquals("Innsbruck", screen.getTitle().toString());
      ViewGroup sights = blocks(screen, 0);
      until(() -> sights.getChildCount() == 2);
      assertEquals("Old town: Golden Roof Hofburg Alpine lakes Old town walk; Around: Tyrol", shown(sights));
      ViewGroup food = blocks(screen, 1);
      until(() -> food.getChildCount() == 1);
      assertEquals("Tyrolean food: Stiftskeller Dumplings", shown(food));
      ViewGroup sleep = blocks(screen, 2);
      until(() -> ((View) sleep.getParent()).findViewById(R.id.error).getVisibility() == View.VISIBLE);

      item(sights, 1, 0).performClick();
      next(screen, DestinationFiltersActivity.class, "2 z Tyrol DESTINATION", "id", "type", "title", "init_by");
      item(sights, 0, 0).performClick();
      assertEquals("301", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
      sights.getChildAt(0).findViewById(R.id.more).performClick();
      GridItemsActivity grid = next(screen, GridItemsActivity.class, "3 c tosee 1 Innsbruck", "id", "level", "section", "section_id", "city");
      GridView items = (GridView) grid.findViewById(R.id.grid);
      until(() -> items.getAdapter().getCount() == 5);
      assertEquals("Old town", grid.getTitle().toString());
      assertEquals("Stiftskeller", ((PoiMini) items.getAdapter().getItem(4)).getName());
   }

   @Test
   public void savingAPoiFromATabStoresItAndOpensTheSaveDialogForTheCity() throws Exception {
      GetUserData user = new GetUserData();
      user.user = new GetUserUser();
      user.user.id = "7";
      AccountsNewsTest.graph().get(UserAccountsRepository.class).saveUserData(user);
      DestinationFiltersActivity screen = innsbruck();
      ViewGroup sights = blocks(screen, 0);
      until(() -> sights.getChildCount() == 2);
      item(sights, 0, 0).findViewById(R.id.save).performClick();
      // The peek leaves the intent in the queue, so next() can still read it.
      until(() -> shadowOf(screen).peekNextStartedActivity() != null);
      next(screen, SaveContentDialogActivity.class, "Innsbruck", "city");
      assertEquals("{7=[301]}", this.server.savedPois.toString());
   }
}
