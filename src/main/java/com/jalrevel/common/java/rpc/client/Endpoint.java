/*
 * Pairs an address packed into an int with a port, and can render that address as text.
 */
package com.jalrevel.common.java.rpc.client;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Endpoint {

  private final int ip;
  private final int port;

  public Endpoint(int ip, int port) {
    this.ip = ip;
    this.port = port;
  }

  public int getPort() {
    return this.port;
  }

  public int getIp() {
    return this.ip;
  }

  public String getIpString() {
    // toByteArray gives the minimal two's-complement bytes, and getByAddress accepts only 4- or
    // 16-byte arrays, so any other length returns the fixed message instead.
    final BigInteger v = BigInteger.valueOf(this.ip);
    final byte[] b = v.toByteArray();
    InetAddress addr = null;
    try {
      addr = InetAddress.getByAddress(b);
    } catch (final UnknownHostException e) {
      return "failed to obtain ip address";
    }
    return addr.getHostAddress();
  }
}
