/*
 * Enum of destination and content item types. Each one prints through toString as its lowercase
 * string, and Companion.fromValue parses that string back.
 */
package com.evsavel.app.ui.destination.model;

public enum Type {
    ZONE("zone"),
    CITY("city"),
    C("c"),
    LOCATION("location"),
    POI("poi"),
    EAT("eat"),
    LIST("list"),
    CUSTOM_LIST("custom_list"),
    ACTIVITY("activity"),
    BRICKS("bricks"),
    CUSTOM("custom");
    private final java.lang.String stringType;
    public static final com.evsavel.app.ui.destination.model.Type.Companion Companion = new Companion();
    
    @Override
    public java.lang.String toString() {
        return stringType;
    }
    
    Type(java.lang.String stringType) {
        this.stringType = stringType;
    }
    
    public static final class Companion {
        
        /**
         * Works because every stringType is its constant name lowercased, so "custom_list"
         * upper-cases to CUSTOM_LIST. Input that matches no constant throws
         * IllegalArgumentException.
         */
        public final com.evsavel.app.ui.destination.model.Type fromValue(java.lang.String value) {
            return Type.valueOf(value.toUpperCase());
        }
        
        private Companion() {
            super();
        }
    }
}
