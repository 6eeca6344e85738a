package com.talvato.android.quinoa.lib.visit;

import java.util.Locale;

/**
 * Categorises the different entry points that may trigger a visit registration.
 */
public enum DetectType {
    LOCATION, WIFI, VERIFICATION;

    /**
     * Lookup ignores case. A null or unknown name yields null instead of throwing. Locale.US keeps
     * the case mapping independent of the device locale.
     */
    public static DetectType fromName(String name) {
        DetectType detectType = null;

        try {
            detectType = DetectType.valueOf(name.toUpperCase(Locale.US));
        } catch (Exception e) {
            // ignore
        }

        return detectType;
    }

    /**
     * Lowercase name, for example "wifi".
     */
    public final String description() {
        return name().toLowerCase(Locale.US);
    }
}
