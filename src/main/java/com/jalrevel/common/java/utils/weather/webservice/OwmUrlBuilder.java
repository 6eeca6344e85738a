/*
 * Builds the query URL for the forecast backend from coordinates and display options. buildUrlNow
 * stamps the request with the current time, signs that same timestamp through IdCodec, and then
 * calls buildUrl. buildUrl picks the base URL and fills a fixed query-string template.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.crypto.IdCodec;

public class OwmUrlBuilder {
    public static final int CLIENT_ID = 12340000;
    /**
     * The base URL goes directly before "lat=", so it must already end with the query separator;
     * the placeholders are filled by position in the order buildUrl passes its arguments.
     */
    private static final String URL_FORMAT = "%slat=%s&lon=%s&wc=%s&f=%s&hl=%s&admin=%s&3h=%s&vc=%s&dd=%s&rqtimemillis=%s";

    private static final boolean DEBUG_ENABLED = false;

    private static final String BASE_URL = Config.WF_QUERY_URL;
    private static final String BASE_URL_ALT = BASE_URL;

    public static String buildUrl(final double latitude, final double longitude,
                                  final String wordCount, final boolean fahrenheit,
                                  final String lang, final boolean useBaseUrl,
                                  final boolean isDailyDetails, final String signature,
                                  final long requestTimeMillis, final boolean isDebug,
                                  final boolean useAltServer) {
        // Coordinates in micro-degrees, truncated by the cast.
        final int LATLON1 = (int) (latitude * 1E6);
        // Example: latitude 35.5 gives 35500000, and -12.3456789 gives -12345678 because the cast
        // truncates toward zero.
        final int LATLON2 = (int) (longitude * 1E6);
        final String baseUrl;
        // isDebug takes precedence over useBaseUrl.
        if (isDebug) {
            baseUrl = Config.getWfQueryDebugUrl();
        } else if (useBaseUrl) {
            baseUrl = BASE_URL;
        } else {
            baseUrl = BASE_URL_ALT;
        }
        // Booleans become the literal strings "true" or "false"; admin is always "false" and 3h is
        // always "v2", whatever the arguments.
        final String url = String.format(URL_FORMAT,
                baseUrl,
                LATLON1, // lat
                LATLON2, // lon
                wordCount,
                fahrenheit ? "true" : "false",
                lang,
                "false", // admin
                "v2",
                signature, // vc
                isDailyDetails ? "true" : "false", // dd
                requestTimeMillis     // request time
        );
        return url;
    }

    public static String buildUrlNow(final double latitude, final double longitude,
                                     final String wordCount, final boolean fahrenheit,
                                     final String lang, final boolean useBaseUrl,
                                     final boolean isDailyDetails,
                                     final boolean isDebug, final boolean useAltServer) {
        // One timestamp feeds both the signature and rqtimemillis, so the two values in the URL
        // agree.
        final long now = System.currentTimeMillis();
        final String signature = sign(9041, now);
        return buildUrl(latitude, longitude, wordCount, fahrenheit, lang, useBaseUrl, isDailyDetails, signature, now,
                isDebug, useAltServer);
    }

    /**
     * The signature is whatever IdCodec.encode produces for the id and time; this method adds
     * nothing to it.
     */
    private static String sign(final int id, final long timeMillis) {
        return IdCodec.encode(id, timeMillis);
    }

}
