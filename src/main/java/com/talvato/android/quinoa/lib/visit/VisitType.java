package com.talvato.android.quinoa.lib.visit;

import java.util.Locale;

/**
 * Kinds of visit: an arrival at a place, a departure from it, or a fake visit made for testing.
 */
public enum VisitType {
    ARRIVAL("arrival"),
    DEPARTURE("departure"),
    FAKE("fake");

    public final String description;

    VisitType(String description) {
        this.description = description;
    }

    /**
     * Lookup ignores case. A null or unknown name yields null instead of throwing.
     */
    public static VisitType fromName(String name) {
        if (name == null) {
            return null;
        }
        try {
            // Locale.US upper-casing keeps "arrival" matching ARRIVAL under any default locale,
            // for example Turkish with its dotted and dotless i.
            return VisitType.valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
