/*
 * A user's id, name and email in public, mutable, unchecked fields.
 */
package com.evsavel.app.model.apiresults.getuser;

public final class GetUserUser {
   public String id;
   public String name;
   public String email;
}
