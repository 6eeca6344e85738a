/*
 * Keeps the most recently fetched GCM token in a static field; it stays null until a token request
 * succeeds.
 */
package org.syvorio.gweather.gcm;

public class GcmTokenHolder {
    private static String token = null;

    public static String getToken() {
        return token;
    }

    public static void setToken(final String token) {
        GcmTokenHolder.token = token;
    }
}
