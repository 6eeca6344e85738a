/*
 * Holds the day and night drawable resource ids chosen for one weather type.
 */
package org.syvorio.gweather.icon.cache;

class IconResourcePair {
    final int dayIcon;
    final int nightIcon;

    public IconResourcePair(final int day, final int night) {
        dayIcon = day;
        nightIcon = night;
    }
}
