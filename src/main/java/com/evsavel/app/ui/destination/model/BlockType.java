/*
 * Enum of block layouts whose toString returns the lowercase string form and whose Companion
 * parses it back.
 */
package com.evsavel.app.ui.destination.model;

public enum BlockType {
    GRID("grid"),
    RIVER("river"),
    DOWNLOAD("download");
    private final java.lang.String stringType;
    public static final com.evsavel.app.ui.destination.model.BlockType.Companion Companion = new Companion();
    
    @Override
    public java.lang.String toString() {
        return stringType;
    }
    
    BlockType(java.lang.String stringType) {
        this.stringType = stringType;
    }
    
    public static final class Companion {
        
        /**
         * Upper-cases the input and looks it up by constant name, so "Grid" gives GRID. An unknown
         * value throws IllegalArgumentException, and null throws NullPointerException.
         */
        public final com.evsavel.app.ui.destination.model.BlockType fromValue(java.lang.String value) {
            return BlockType.valueOf(value.toUpperCase());
        }
        
        private Companion() {
            super();
        }
    }
}
