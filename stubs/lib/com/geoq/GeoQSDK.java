// Stand-in for the GeoQ location SDK (not served): it only keeps the user permissions it is given.
package com.geoq;

import java.util.HashMap;
import java.util.Map;

public final class GeoQSDK {
   private static final GeoQSDK INSTANCE = new GeoQSDK();
   private final Map<String, Boolean> permissions = new HashMap<>();

   private GeoQSDK() {
   }

   public static GeoQSDK getInstance() {
      return INSTANCE;
   }

   public synchronized void setUserPermission(String permission, boolean allowed) {
      this.permissions.put(permission, allowed);
   }

   public synchronized boolean getUserPermission(String permission) {
      Boolean allowed = this.permissions.get(permission);
      return allowed != null && allowed;
   }
}
