/*
 * A news item parsed from JSON: an id, which NewsLocalDatasource matches on, and a title.
 */
package com.evsavel.app.data.news.model;

public final class NewsModel {
   private String id;
   private String title;

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }
}
