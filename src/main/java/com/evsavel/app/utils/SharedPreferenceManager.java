/*
 * Wraps one private SharedPreferences file. The generic get and put pick the typed accessor from
 * the runtime type of the default or value: Long, Boolean and Integer each have their own, and
 * anything else is stored as its toString and read back as a String. Every write is made with
 * commit.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {
   private static final String PREFERENCES = "evsavel";
   private final SharedPreferences preferences;

   public SharedPreferenceManager(Context context) {
      this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
   }

   @SuppressWarnings("unchecked")
   public <T> T get(String key, T defaultValue) {
      // The contains check comes first, so a missing key returns the caller's default; the 0L,
      // false and 0 fallbacks below are never returned for an absent key.
      if (!this.preferences.contains(key)) {
         return defaultValue;
      }
      if (defaultValue instanceof Long) {
         return (T) Long.valueOf(this.preferences.getLong(key, 0L));
      } else if (defaultValue instanceof Boolean) {
         return (T) Boolean.valueOf(this.preferences.getBoolean(key, false));
      } else if (defaultValue instanceof Integer) {
         return (T) Integer.valueOf(this.preferences.getInt(key, 0));
      }
      // A String or null default reads the value as a String.
      return (T) this.preferences.getString(key, null);
   }

   public <T> void put(String key, T value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      if (value instanceof Long) {
         editor.putLong(key, (Long) value);
      } else if (value instanceof Boolean) {
         editor.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
         editor.putInt(key, (Integer) value);
      } else {
         editor.putString(key, value == null ? null : value.toString());
      }
      // commit writes on the calling thread and blocks until the write has finished.
      editor.commit();
   }

   public String getString(String key, String defaultValue) {
      return this.preferences.getString(key, defaultValue);
   }

   public void putString(String key, String value) {
      this.preferences.edit().putString(key, value).commit();
   }
}
