/*
 * Parcelable summary of one tour. The constructor sets five fields. provider has no constructor
 * parameter and is assigned only in createFromParcel, so a freshly built instance returns null
 * from getProvider until it has passed through a parcel. Writing and reading use the same order:
 * id, name, image, status, the star flag as an int, then provider.
 */
package com.evsavel.app.ui.tours.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A tour shown in a content block; star-module tours come from a provider. */
public final class TourMiniViewModel implements Parcelable {
   private final String id;
   private final String name;
   private final String image;
   private final String status;
   private final boolean starModule;
   private String provider;

   public TourMiniViewModel(String id, String name, String image, String status, boolean starModule) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.status = status;
      this.starModule = starModule;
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

   public final String getStatus() {
      return this.status;
   }

   public final boolean isStarModule() {
      return this.starModule;
   }

   /** Who runs the tour, where the API gives it (a POI's tours). */
   public final String getProvider() {
      return this.provider;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.id);
      parcel.writeString(this.name);
      parcel.writeString(this.image);
      parcel.writeString(this.status);
      // The flag is written as 1 or 0, and createFromParcel turns only 1 back into true.
      parcel.writeInt(this.starModule ? 1 : 0);
      parcel.writeString(this.provider);
   }

   public static final Creator<TourMiniViewModel> CREATOR = new Creator<TourMiniViewModel>() {
      @Override
      public TourMiniViewModel createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the four readString calls take id, name,
         // image and status in the order they were written.
         TourMiniViewModel tour = new TourMiniViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1);
         // provider is read last because it was written last, and it is assigned to the field
         // directly because the constructor has no slot for it.
         tour.provider = parcel.readString();
         return tour;
      }

      @Override
      public TourMiniViewModel[] newArray(int size) {
         return new TourMiniViewModel[size];
      }
   };
}
