/*
 * Show event of the tours dialog; create refills the place properties and returns this for
 * chaining send.
 */
package com.evsavel.app.tracking.tours.dialog;

import javax.inject.Inject;

public final class DialogShowTrack extends DialogTrack {
   @Inject
   public DialogShowTrack() {
      super("Tours dialog shown");
   }

   public final DialogShowTrack create(String cityId, String zoneId, String countryId, String detailType) {
      this.place(cityId, zoneId, countryId, detailType);
      return this;
   }
}
