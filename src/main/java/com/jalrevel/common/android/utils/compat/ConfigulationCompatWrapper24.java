/*
 * Reads the top-priority locale, either from the app's resources or from the system resources.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public class ConfigulationCompatWrapper24 {
    public static Locale getDefautTopLocale(final Context context) {
        final LocaleList locales = context.getResources().getConfiguration().getLocales();
        // With an empty locale list, falls back to the JVM default locale.
        if (!locales.isEmpty()) {
            return locales.get(0);
        }
        return Locale.getDefault();
    }

    public static Locale getSystemTopLocale(final Context context) {
        // Ignores the context and has no empty check, so it relies on the system list holding a
        // locale.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
