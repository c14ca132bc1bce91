/*
 * Fetches UserAccountsRepository from the application's object graph rather than by injection. It
 * shows the stored user's name in a TextView built in code, or a signed-out message when
 * getUserData returns null.
 */
package com.evsavel.app.ui.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

/** The profile screen: the signed-in user's name, or that nobody is signed in. */
public final class ProfileActivity extends AppCompatActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      UserAccountsRepository accounts = ((EvsavelApplication) this.getApplication()).getObjectGraph().get(UserAccountsRepository.class);
      GetUserData userData = accounts.getUserData();
      TextView name = new TextView(this);
      // setPadding takes pixels, so this margin varies with screen density.
      name.setPadding(48, 48, 48, 48);
      // A non-null userData is expected to carry a user.
      name.setText(userData == null ? this.getString(R.string.profile_signed_out) : userData.user.name);
      this.setContentView(name);
   }
}
