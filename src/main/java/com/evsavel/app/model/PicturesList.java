/*
 * Holds a destination's picture URLs; the list is kept and returned as passed, not copied.
 */
package com.evsavel.app.model;

import java.util.List;

/** The picture URLs of a destination. */
public final class PicturesList {
   private final List<String> pictures;

   public PicturesList(List<String> pictures) {
      this.pictures = pictures;
   }

   public final List<String> getPictures() {
      return this.pictures;
   }
}
