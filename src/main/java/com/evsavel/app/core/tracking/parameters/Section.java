/*
 * Section values whose toString gives a lowercase string; DESTINATION, the only one, prints as
 * "destination".
 */
package com.evsavel.app.core.tracking.parameters;

public enum Section {
   DESTINATION("destination");

   private final String value;

   Section(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
