/*
 * Gson fills these classes by field name, with poi_type and star_module mapped through
 * SerializedName. A section holds blocks, and each block has an id, title, type and items. Fields
 * missing from the JSON stay null, 0 or false.
 */
package com.evsavel.app.data.destination.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A destination's section as the API sends it: its content blocks and their items. */
public final class DestinationSectionApiModel {
   /**
    * Null when the JSON has no blocks key, so check before iterating.
    */
   private List<Block> blocks;

   public final List<Block> getBlocks() {
      return this.blocks;
   }

   public static final class Block {
      /**
       * 0 when the JSON has no id.
       */
      private int id;
      private String title;
      private String type;
      /**
       * Null when the block has no items key.
       */
      private List<Item> items;

      public final int getId() {
         return this.id;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getType() {
         return this.type;
      }

      public final List<Item> getItems() {
         return this.items;
      }
   }

   /** One item of a block; its kind is "destination", "list", "poi" or "tour". */
   public static final class Item {
      private String kind;
      private String id;
      private String name;
      private String image;
      private String level;
      @SerializedName("poi_type")
      private String poiType;
      private String status;
      @SerializedName("star_module")
      private boolean starModule;

      public final String getKind() {
         return this.kind;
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

      public final String getLevel() {
         return this.level;
      }

      public final String getPoiType() {
         return this.poiType;
      }

      public final String getStatus() {
         return this.status;
      }

      public final boolean isStarModule() {
         return this.starModule;
      }
   }
}
