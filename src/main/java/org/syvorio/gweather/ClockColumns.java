package org.syvorio.gweather;

/**
 * Columns of a widget row as ForecastProvider serves them (ClockContract.CONTENT_URI), in the
 * order readers index them: 0 is the widget id, 1 the title and 12 the configured flag.
 */
final class ClockColumns {
    /**
     * Readers index by position, so new columns belong at the end; reordering shifts indexes such
     * as 12 for configured.
     */
    static final String[] PROJECTION = { "_id", "title", "lat", "lon", "units", "clock", "lastUpdated",
            "countryCode", "timeZone", "calender", "iconStyle", "clockStyle", "configured" };

    private ClockColumns() {
    }
}
