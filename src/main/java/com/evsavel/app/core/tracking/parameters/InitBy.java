/*
 * Values naming what started a tracked action: map, POI, section or destination.
 */
package com.evsavel.app.core.tracking.parameters;

public enum InitBy {
   MAP,
   POI,
   SECTION,
   DESTINATION
}
