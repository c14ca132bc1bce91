package com.evsavel.app.ui.poi.model;

/** A user's experience of a POI (a comment) and how many users liked it. */
public final class PoiExperience {
   private String id;
   private String user;
   private String text;
   private String image;
   private int likes;

   public final String getId() {
      return this.id;
   }

   public final String getUser() {
      return this.user;
   }

   public final String getText() {
      return this.text;
   }

   public final String getImage() {
      return this.image;
   }

   public final int getLikes() {
      return this.likes;
   }
}
