/*
 * The user counts as logged in when the JSON stored under the key user parses to a non-null value.
 * The user id comes from that parsed data, and null is returned when nothing is stored.
 */
package com.evsavel.app.data.accounts;

import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;

/** The signed-in user, kept as JSON in the app's preferences. */
public class UserAccountsRepository {
   private static final String USER = "user";
   private final SharedPreferenceManager sharedPreferenceManager;

   public UserAccountsRepository(SharedPreferenceManager sharedPreferenceManager) {
      this.sharedPreferenceManager = sharedPreferenceManager;
   }

   public boolean isLoggedIn() {
      return this.getUserData() != null;
   }

   public String getUserId() {
      GetUserData userData = this.getUserData();
      return userData == null ? null : userData.user.id;
   }

   public GetUserData getUserData() {
      // A missing key passes null to Gson, which returns null. Every call parses again, so a
      // saveUserData is visible on the next read with no cached copy to refresh.
      return new Gson().fromJson(this.sharedPreferenceManager.getString(USER, null), GetUserData.class);
   }

   public void saveUserData(GetUserData userData) {
      this.sharedPreferenceManager.putString(USER, new Gson().toJson(userData));
   }
}
