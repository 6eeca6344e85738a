package com.jalrevel.common.android.utils.apihelpers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.jalrevel.common.android.utils.compat.ConfigulationCompatWrapper24;
import com.jalrevel.common.java.config.Config;

import java.util.Locale;

/**
 * Helper class for getting current {@code Locale}.  API level 24 and later use the
 * compat wrapper, older versions the legacy APIs.
 */
public class LocaleHelper {

    /**
     * Get topmost user locale.
     *
     * @param context - {@link Context} for get target configuration.
     * @return user's preferred locale
     */
    public static Locale getDefautTopLocale(final Context context) {
        // From API 24 the first entry of the user's locale list is used; earlier, the process
        // default locale.
        if (Config.isApiLevelAtLeast(Build.VERSION_CODES.N)) {
            return ConfigulationCompatWrapper24.getDefautTopLocale(context);
        }
        return Locale.getDefault();
    }

    /**
     * Get top system locale.
     *
     * @return system locale; below API level 24 the locale of the system resources' configuration.
     */
    public static Locale getSystemTopLocale(Context context) {
        if (Config.isApiLevelAtLeast(Build.VERSION_CODES.N)) {
            return ConfigulationCompatWrapper24.getSystemTopLocale(context);
        }
        return Resources.getSystem().getConfiguration().locale;
    }
}
