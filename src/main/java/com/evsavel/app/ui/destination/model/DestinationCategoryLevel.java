/*
 * Two category levels. Unlike the other enums here, its string form comes from getStringType, so
 * toString still returns the constant name.
 */
package com.evsavel.app.ui.destination.model;

public enum DestinationCategoryLevel {
    CATEGORY("category"),
    SUBCATEGORY("subcategory");
    private final java.lang.String stringType;
    public static final com.evsavel.app.ui.destination.model.DestinationCategoryLevel.Companion Companion = new Companion();
    
    public final java.lang.String getStringType() {
        return stringType;
    }
    
    DestinationCategoryLevel(java.lang.String stringType) {
        this.stringType = stringType;
    }
    
    public static final class Companion {
        
        /**
         * Matches by constant name after upper-casing, so "subcategory" gives SUBCATEGORY.
         * stringType is never consulted, and this works because each stringType equals its
         * lowercased name.
         */
        public final com.evsavel.app.ui.destination.model.DestinationCategoryLevel fromValue(java.lang.String value) {
            return DestinationCategoryLevel.valueOf(value.toUpperCase());
        }
        
        private Companion() {
            super();
        }
    }
}
