/*
 * Immutable description of one map place (id, title, image and MapItemType) that travels between
 * screens as a Parcelable; DestinationMapFragment reads a list of them from its arguments.
 */
package com.evsavel.app.ui.destination.map.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A place shown on the destination map. */
public final class MapItem implements Parcelable {
   private final String id;
   private final String title;
   private final String image;
   private final MapItemType type;

   public MapItem(String id, String title, String image, MapItemType type) {
      this.id = id;
      this.title = title;
      this.image = image;
      this.type = type;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getImage() {
      return this.image;
   }

   public final MapItemType getType() {
      return this.type;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Fields are written as id, title, image, type; createFromParcel reads them in this order,
      // so both must change together.
      parcel.writeString(this.id);
      parcel.writeString(this.title);
      parcel.writeString(this.image);
      // The enum goes through Java serialization and is cast back to MapItemType on reading.
      parcel.writeSerializable(this.type);
   }

   public static final Creator<MapItem> CREATOR = new Creator<MapItem>() {
      @Override
      public MapItem createFromParcel(Parcel parcel) {
         // Arguments are evaluated left to right, so the three readString calls fill id, title and
         // image in that order.
         return new MapItem(parcel.readString(), parcel.readString(), parcel.readString(), (MapItemType) parcel.readSerializable());
      }

      @Override
      public MapItem[] newArray(int size) {
         return new MapItem[size];
      }
   };
}
