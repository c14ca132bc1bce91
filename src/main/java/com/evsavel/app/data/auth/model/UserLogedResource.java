/*
 * Read-only holder of a user's id, name and e-mail strings, exposed only through getters, with no
 * setters.
 */
package com.evsavel.app.data.auth.model;

public final class UserLogedResource {
   private String id;
   private String name;
   private String email;

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getEmail() {
      return this.email;
   }
}
