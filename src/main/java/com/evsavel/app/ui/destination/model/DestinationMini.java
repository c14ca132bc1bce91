package com.evsavel.app.ui.destination.model;

/** A destination shown in a content block; its type is one of the DestinationMiniKt codes. */
public final class DestinationMini {
   private final String id;
   private final String name;
   private final String image;
   private final String type;

   public DestinationMini(String id, String name, String image, String type) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.type = type;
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

   public final String getType() {
      return this.type;
   }
}
