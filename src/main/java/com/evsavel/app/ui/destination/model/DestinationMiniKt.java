/*
 * Short string codes for destination kinds, and the map presenter passes CITY when opening a
 * destination.
 */
package com.evsavel.app.ui.destination.model;

public final class DestinationMiniKt {
    public static final java.lang.String ZONE = "z";
    public static final java.lang.String CITY = "c";
    public static final java.lang.String COUNTRY = "p";
    public static final java.lang.String SKY_ZONE = "sz";
}
