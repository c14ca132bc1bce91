/*
 * Envelope whose user field holds the returned GetUserUser.
 */
package com.evsavel.app.model.apiresults.getuser;

public final class GetUserData {
   public GetUserUser user;
}
