package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

/** The kind of guests a hotel's ratings come from. */
public enum RatingsType {
   SINGLE,
   COUPLE,
   FAMILY,
   BUSINESS,
   GROUPS
}
