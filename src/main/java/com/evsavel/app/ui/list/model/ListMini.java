package com.evsavel.app.ui.list.model;

/** A list (a collection of places) shown in a content block. */
public final class ListMini {
   private final String id;
   private final String name;
   private final String image;

   public ListMini(String id, String name, String image) {
      this.id = id;
      this.name = name;
      this.image = image;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }
}
