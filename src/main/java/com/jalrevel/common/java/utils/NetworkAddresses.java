/*
 * Gives the machine's local IPv4 address as an int and checks outside reachability.
 * getLocalIpAddress asks InetAddress.getLocalHost first. Only if the host name cannot be resolved
 * does it fall back to the first IPv4 address on an interface named with "en" or "eth". It returns
 * 0 when neither works.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class NetworkAddresses {
  private static final boolean DBG = false;
  private static final String TAG = NetworkAddresses.class.getSimpleName();

  // Checks whether 8.8.8.8 is reachable within the given timeout.
  public static boolean isHostReachable(int timeoutMillis) {
    try {
      InetAddress byAddress = InetAddress.getByAddress(new byte[]{8, 8, 8, 8});
      // isReachable waits up to the given milliseconds; any lookup or I/O failure is reported as
      // unreachable.
      return byAddress.isReachable(timeoutMillis);
    } catch (UnknownHostException e) {
    } catch (IOException e) {
    }
    return false;
  }

  // Returns the local IPv4 address packed into an int, or 0 if none is found.
  public static int getLocalIpAddress() {
    try {
      InetAddress nextElement = InetAddress.getLocalHost();
      ByteBuffer wrap = ByteBuffer.wrap(nextElement.getAddress());
      return wrap.getInt();
    } catch (UnknownHostException e) {
    }
    if (Config.isDebugMode()) {
      BackendLog.warning(TAG, "--- failed to get ip address, fallback to nic ipv4 address");
    }
    List<InetAddress> ipv4Addresses = NetworkAddresses.getIpv4Addresses();
    // A null list means listing interfaces failed, while an empty list means no matching interface
    // had an IPv4 address; both reach the 0 return.
    if (ipv4Addresses != null && !ipv4Addresses.isEmpty()) {
      InetAddress nextElement = ipv4Addresses.get(0);
      ByteBuffer wrap = ByteBuffer.wrap(nextElement.getAddress());
      return wrap.getInt();
    }
    if (Config.isDebugMode()) {
      BackendLog.warning(TAG, "--- failed to get any ip address.");
    }
    return 0;
  }

  private static List<InetAddress> getIpv4Addresses() {
    try {
      List<InetAddress> result = new ArrayList<InetAddress>();
      Enumeration<NetworkInterface> nisp = NetworkInterface.getNetworkInterfaces();
      while (nisp.hasMoreElements()) {
        NetworkInterface ni = nisp.nextElement();
        // Interfaces and addresses are collected in enumeration order, so which address comes
        // first depends on the platform's ordering.
        if (ni.getName().startsWith("en") || ni.getName().startsWith("eth")) {
          Enumeration<InetAddress> ias = ni.getInetAddresses();
          while (ias.hasMoreElements()) {
            InetAddress ia = ias.nextElement();
            if (ia instanceof Inet4Address) {
              result.add(ia);
            }
          }
        }
      }
      return result;
    } catch (SocketException e) {
      if (Config.isDebugMode()) {
        BackendLog.debug(TAG, " (error retrieving network interface list)");
      }
      return null;
    }
  }
}
