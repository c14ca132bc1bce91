/*
 * Moves a destination category between Android components as a Parcelable. writeToParcel writes
 * name, image and the rivers list in that order, and CREATOR reads them back in the same order,
 * rebuilding each river through TourRiverViewModel.CREATOR. The two orders must stay in step, so a
 * new field has to go into the same place in both.
 */
package com.evsavel.app.ui.tours.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A destination's category of tours: its name, its image and its rivers. */
public final class DestinationCategoryViewModel implements Parcelable {
   private final String name;
   private final String image;
   private final ArrayList<TourRiverViewModel> rivers;

   public DestinationCategoryViewModel(String name, String image, ArrayList<TourRiverViewModel> rivers) {
      this.name = name;
      this.image = image;
      this.rivers = rivers;
   }

   public final String getName() {
      return this.name;
   }

   public final String getImage() {
      return this.image;
   }

   public final ArrayList<TourRiverViewModel> getRivers() {
      return this.rivers;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so the content flags are 0.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeString(this.image);
      // A null rivers list is written as null, and createTypedArrayList reads it back as null, not
      // as an empty list.
      parcel.writeTypedList(this.rivers);
   }

   public static final Creator<DestinationCategoryViewModel> CREATOR = new Creator<DestinationCategoryViewModel>() {
      @Override
      public DestinationCategoryViewModel createFromParcel(Parcel parcel) {
         return new DestinationCategoryViewModel(parcel.readString(), parcel.readString(), parcel.createTypedArrayList(TourRiverViewModel.CREATOR));
      }

      @Override
      public DestinationCategoryViewModel[] newArray(int size) {
         return new DestinationCategoryViewModel[size];
      }
   };
}
