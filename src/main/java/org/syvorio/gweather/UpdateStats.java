package org.syvorio.gweather;

/**
 * Counters for one update pass: widgets seen, configured ones, drawn ones (updateWidget increments
 * updated once per enabled widget) and weather downloads.
 */
public class UpdateStats {
    int total = 0;
    int active = 0;
    int updated = 0;
    int weather = 0;
}
