/*
 * Keeps the news list as a JSON array under the preference key news. Every read parses the whole
 * list again, and a lookup by id scans it in order.
 */
package com.evsavel.app.data.news.local;

import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

/** The news last fetched, kept as JSON in the app's preferences. */
public class NewsLocalDatasource {
   private static final String NEWS = "news";
   private final SharedPreferenceManager sharedPreferenceManager;

   @Inject
   public NewsLocalDatasource(SharedPreferenceManager sharedPreferenceManager) {
      this.sharedPreferenceManager = sharedPreferenceManager;
   }

   public List<NewsModel> getNews() {
      // The "[]" default makes an empty store read as an empty list rather than null. The
      // TypeToken carries the element type that List<NewsModel>.class alone could not.
      return new Gson().fromJson(this.sharedPreferenceManager.getString(NEWS, "[]"), new TypeToken<List<NewsModel>>() { }.getType());
   }

   public NewsModel getNew(String id) {
      // Returns the first item whose id matches, so with duplicate ids the earlier item wins;
      // returns null when none matches.
      for (NewsModel news : this.getNews()) {
         if (news.getId().equals(id)) {
            return news;
         }
      }
      return null;
   }

   public void saveNews(List<NewsModel> news) {
      this.sharedPreferenceManager.putString(NEWS, new Gson().toJson(news));
   }
}
