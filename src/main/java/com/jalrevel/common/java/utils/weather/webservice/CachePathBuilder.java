package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.config.Config;

/**
 * Builds the address of a location's cached forecast on the forecast cache server
 * (Config.getWfcQueryUrl), in the query form OwmUrlBuilder uses.
 */
class CachePathBuilder {
    /**
     * Placeholders in order are base, lat, lon, wc, hl, alert, na, hw, trace and log. The base
     * URL ends with its own query separator.
     */
    private static final String URL_FORMAT = "%slat=%s&lon=%s&wc=%s&hl=%s&alert=%s&na=%s&hw=%s&trace=%s&log=%s";

    /**
     * A null msid gives an empty wc value, but a null locale is printed as the text null. Booleans
     * print as true or false. Example: lat 12.5 becomes 12500000, and -0.0000015 truncates toward
     * zero to -1.
     */
    static String build(final double lat, final double lon, final String msid, final boolean useAlert,
                        final String locale, final boolean needAlert, final boolean needHistoricalWeather,
                        final boolean trace, final boolean log) {
        // Coordinates in micro-degrees, truncated by the cast as in OwmUrlBuilder.
        return String.format(URL_FORMAT,
                Config.getWfcQueryUrl(),
                (int) (lat * 1E6),
                (int) (lon * 1E6),
                msid == null ? "" : msid,
                locale,
                useAlert, needAlert, needHistoricalWeather, trace, log);
    }
}
