package com.evsavel.app.ui.destination.map.model;

/** What a map item opens: a POI, a destination, or (anything else) an activity's tour. */
public enum MapItemType {
   POI,
   DESTINATION,
   ACTIVITY
}
