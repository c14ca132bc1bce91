/*
 * An action run when an event is tracked, given the event's name and its properties.
 */
package com.evsavel.app.core.tracking.behavior;

import java.util.HashMap;

public interface TrackingBehavior {
   void track(String eventName, HashMap<String, String> properties);
}
