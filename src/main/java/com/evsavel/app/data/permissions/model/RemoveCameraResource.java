/*
 * A response body holding one boolean field, data, which is false when missing.
 */
package com.evsavel.app.data.permissions.model;

public final class RemoveCameraResource {
   private boolean data;

   public final boolean getData() {
      return this.data;
   }
}
