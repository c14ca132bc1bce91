/*
 * Immutable title-and-message pair that can go into a Bundle or Intent as a Parcelable, written
 * and rebuilt field by field through CREATOR.
 */
package com.evsavel.app.ui.components.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

public final class DialogState implements Parcelable {
   private final String title;
   private final String message;

   public DialogState(String title, String message) {
      this.title = title;
      this.message = message;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Title is written before message, and createFromParcel reads them in this same order, so
      // the two methods must change together.
      parcel.writeString(this.title);
      parcel.writeString(this.message);
   }

   public static final Creator<DialogState> CREATOR = new Creator<DialogState>() {
      @Override
      public DialogState createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the first readString fills the title and the
         // second the message, matching writeToParcel.
         return new DialogState(parcel.readString(), parcel.readString());
      }

      @Override
      public DialogState[] newArray(int size) {
         return new DialogState[size];
      }
   };
}
