package com.talvato.android.quinoa.lib.notifications;

import android.app.Notification;

import java.util.Locale;

/**
 * How a survey notification alerts the user, named by the NOTIFICATION config's alertTypeStr.
 */
public enum NotificationAlertType {
    /**
     * NONE sets no default sound, vibration or lights.
     */
    NONE(0),
    SOUND(Notification.DEFAULT_SOUND),
    VIBRATE(Notification.DEFAULT_VIBRATE),
    LIGHTS(Notification.DEFAULT_LIGHTS),
    ALL(Notification.DEFAULT_ALL);

    private final int mDefaults;

    NotificationAlertType(int defaults) {
        mDefaults = defaults;
    }

    /**
     * Lookup ignores case. A null, empty or unknown name gives ALL.
     */
    public static NotificationAlertType fromName(String name) {
        for (NotificationAlertType type : values()) {
            // Locale.US keeps upper-casing stable in locales that map letters differently, such as
            // Turkish dotless i.
            if (type.name().equals(name == null ? null : name.toUpperCase(Locale.US))) {
                return type;
            }
        }
        // Unknown names fall back to the strongest alert, not to NONE.
        return ALL;
    }

    /**
     * The Notification defaults flags for this alert type.
     */
    public final int getDefaults() {
        return mDefaults;
    }
}
