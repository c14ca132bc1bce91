/*
 * Robolectric tests for the save-content dialog and the profile screen it leads to. Each
 * showDialog call starts the dialog from a shared home activity and builds the started activity,
 * so the display count grows within a test. The dialog offers hide-always from the fourth display
 * on, and once that is chosen later starts finish at once. The profile screen shows either the
 * signed-in user's name or a not-signed-in message.
 */
package com.evsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.ui.save.SaveContentDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveContentTest {
   /**
    * Created with each test instance, so every test method starts from a fresh home activity.
    */
   private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

   /**
    * Takes the intent most recently started from from, checks it targets the expected class, and
    * builds and sets up that class with the same intent.
    */
   private <T extends Activity> T next(Activity from, Class<T> type) {
      Intent intent = shadowOf(from).getNextStartedActivity();
      assertEquals(type.getName(), intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   private SaveContentDialogActivity showDialog() {
      SaveContentDialogActivity.Companion.startActivity(home, "Lisbon");
      return next(home, SaveContentDialogActivity.class);
   }

   private static String shownText(ProfileActivity profile) {
      ViewGroup content = (ViewGroup) profile.findViewById(android.R.id.content);
      // The profile screen's content is read as a single TextView, the first child of the content
      // frame.
      return ((TextView) content.getChildAt(0)).getText().toString();
   }

   @Test
   public void dialogCountsDisplaysOffersHideAlwaysAfterThreeAndThenStaysAway() {
      // Displays one to three show the title with the city and keep hide-always hidden.
      for (int display = 1; display <= 3; display++) {
         SaveContentDialogActivity dialog = showDialog();
         assertEquals("Save your favourite places in Lisbon", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
         assertEquals(View.GONE, dialog.findViewById(R.id.hideAlwaysLayer).getVisibility());
      }
      SaveContentDialogActivity fourth = showDialog();
      View hideAlways = fourth.findViewById(R.id.hideAlwaysLayer);
      assertEquals(View.VISIBLE, hideAlways.getVisibility());
      hideAlways.performClick();
      assertTrue(fourth.isFinishing());

      SaveContentDialogActivity hidden = showDialog();
      // After hide-always the dialog finishes during setup without inflating its layout, so its
      // title view is absent.
      assertTrue(hidden.isFinishing());
      assertNull(hidden.findViewById(R.id.dialogTitle));
   }

   @Test
   public void dismissClosesAndProfileShowsTheSignedInUser() {
      SaveContentDialogActivity dialog = showDialog();
      dialog.findViewById(R.id.dismissButton).performClick();
      assertTrue(dialog.isFinishing());

      dialog = showDialog();
      dialog.findViewById(R.id.profileButton).performClick();
      assertEquals("Nobody is signed in", shownText(next(dialog, ProfileActivity.class)));

      GetUserData userData = new GetUserData();
      userData.user = new GetUserUser();
      userData.user.name = "Ana";
      AccountsNewsTest.graph().get(UserAccountsRepository.class).saveUserData(userData);
      // The same dialog is reused after sign-in, and the new profile screen shows the saved user's
      // name.
      dialog.findViewById(R.id.profileButton).performClick();
      assertEquals("Ana", shownText(next(dialog, ProfileActivity.class)));
   }
}
