/*
 * Parcelable row of tours. writeToParcel writes the title and then the items, and CREATOR reads
 * them back in that order, rebuilding each item through TourMiniViewModel.CREATOR so that each
 * item's provider survives the trip.
 */
package com.evsavel.app.ui.tours.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A river of tours: a title and its tours. */
public final class TourRiverViewModel implements Parcelable {
   private final String title;
   private final ArrayList<TourMiniViewModel> items;

   public TourRiverViewModel(String title, ArrayList<TourMiniViewModel> items) {
      this.title = title;
      this.items = items;
   }

   public final String getTitle() {
      return this.title;
   }

   public final ArrayList<TourMiniViewModel> getItems() {
      // Returns the stored list itself, so a caller that changes it changes this model.
      return this.items;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.title);
      parcel.writeTypedList(this.items);
   }

   public static final Creator<TourRiverViewModel> CREATOR = new Creator<TourRiverViewModel>() {
      @Override
      public TourRiverViewModel createFromParcel(Parcel parcel) {
         // A null items list that was written comes back as null, not as an empty list.
         return new TourRiverViewModel(parcel.readString(), parcel.createTypedArrayList(TourMiniViewModel.CREATOR));
      }

      @Override
      public TourRiverViewModel[] newArray(int size) {
         return new TourRiverViewModel[size];
      }
   };
}
