/*
 * Plain user record. getFirstName gives the first word of the trimmed fullName, an empty string
 * for a blank one and null for none.
 */
package com.evsavel.app.model;

public final class User {
   public String id;
   public String userName;
   public String fullName;
   public String hometownId;

   public final String getFirstName() {
      return this.fullName == null ? null : this.fullName.trim().split("\\s+")[0];
   }
}
