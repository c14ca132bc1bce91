/*
 * Reports the device's own IPv4 address by walking the network interfaces in the order the system
 * lists them.
 */
package com.evsavel.app.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import javax.inject.Inject;

public class EnviromentInfo {
   @Inject
   public EnviromentInfo() {
   }

   /** The device's own IPv4 address on its first active non-loopback interface, or "" without one. */
   public String getIp() {
      try {
         for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Interfaces that are down, and the loopback, are skipped, so a loopback address is
            // never returned.
            if (!networkInterface.isUp() || networkInterface.isLoopback()) {
               continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
               // IPv6 addresses are passed over, and the first IPv4 address found ends the whole
               // search.
               if (address instanceof Inet4Address) {
                  return address.getHostAddress();
               }
            }
         }
      } catch (SocketException e) {
         // A SocketException from listing interfaces is logged, and the method then gives the same
         // result as having no address.
         unnamed.ErrorLogger.log(e);
      }
      return "";
   }
}
