package com.evsavel.app.core.tracking.base.event;

/** An event the app tracks; behaviors key their data by its class. */
public interface TrackingEvent {
}
