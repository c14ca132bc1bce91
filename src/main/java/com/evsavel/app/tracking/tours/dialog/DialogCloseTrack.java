/*
 * Close event of the tours dialog; create refills the place properties and returns this, so send
 * can be chained.
 */
package com.evsavel.app.tracking.tours.dialog;

import javax.inject.Inject;

public final class DialogCloseTrack extends DialogTrack {
   @Inject
   public DialogCloseTrack() {
      super("Tours dialog closed");
   }

   public final DialogCloseTrack create(String cityId, String zoneId, String countryId, String detailType) {
      this.place(cityId, zoneId, countryId, detailType);
      return this;
   }
}
