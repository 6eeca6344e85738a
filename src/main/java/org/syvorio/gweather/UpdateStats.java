package org.syvorio.gweather;

/**
 * Counters for one update pass; updateWidget increments updated once per enabled widget.
 */
public class UpdateStats {
    int skipped = 0;
    int failed = 0;
    int updated = 0;
    int deleted = 0;
}
