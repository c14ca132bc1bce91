/*
 * Item-click event of the tours dialog: the place properties plus click_on, returning this for
 * send.
 */
package com.evsavel.app.tracking.tours.dialog;

import javax.inject.Inject;

public final class DialogItemClickTrack extends DialogTrack {
   @Inject
   public DialogItemClickTrack() {
      super("Tours dialog item clicked");
   }

   public final DialogItemClickTrack create(String cityId, String zoneId, String countryId, String detailType, String position, String clickOn) {
      this.place(cityId, zoneId, countryId, detailType);
      // place has just cleared the map, so a null position leaves no position key from an earlier
      // click.
      if (position != null) {
         this.properties.put("position", position);
      }
      this.properties.put("click_on", clickOn);
      return this;
   }
}
