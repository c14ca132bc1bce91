/*
 * Serializable so FiltersActivity can receive lists of rows as intent extras; only checked can
 * change after construction.
 */
package com.evsavel.app.ui.hotels_search.filters.model;

import java.io.Serializable;

/** A row of the hotel filters screen: a filter the user ticks (type FiltersKt.TYPE_FILTER) or another entry (TYPE_OTHERS). */
public final class Filters implements Serializable {
   private final String selectionId;
   private final String title;
   private final String type;
   private boolean checked;

   public Filters(String selectionId, String title, String type, boolean checked) {
      this.selectionId = selectionId;
      this.title = title;
      this.type = type;
      this.checked = checked;
   }

   public final String getSelectionId() {
      return this.selectionId;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * The constant is the receiver, so a null type yields false rather than throwing.
    */
   public final boolean isFilter() {
      return FiltersKt.TYPE_FILTER.equals(this.type);
   }

   public final boolean getChecked() {
      return this.checked;
   }

   /**
    * Read by FiltersActivity when it rebuilds its result.
    */
   public final void setChecked(boolean checked) {
      this.checked = checked;
   }
}
