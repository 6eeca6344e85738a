/*
 * Immutable holder for one parsed geocode response: the winning name's level, the formatted
 * address, that name and the chosen latitude and longitude.
 */
package com.jalrevel.common.java.utils;

class GeocodeResult {
  public final int level;
  public final String formattedAddress;
  public final String mName;
  public final double mLat;
  public final double mLon;

  public GeocodeResult(final int level, final String formattedAddress, final String name, final double lat, final double lon) {
    this.level = level;
    this.formattedAddress = formattedAddress;
    this.mName = name;
    this.mLat = lat;
    this.mLon = lon;
  }

}
