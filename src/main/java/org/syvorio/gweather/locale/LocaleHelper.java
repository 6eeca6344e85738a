/*
 * Decides which locales count as supported. With RPC config enabled, every locale passes, null
 * included. Otherwise only a locale equal to LocaleUtils' US or Japan constant passes; for
 * example, Locale.FRANCE passes only in RPC mode.
 */
package org.syvorio.gweather.locale;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.LocaleUtils;

import java.util.Locale;

public class LocaleHelper {

    public static final boolean alwaysEnabled = true;

    public static boolean isSupportedLocale(final Locale locale) {
        if (Config.isRpcEnabled()) {
            return true;
        }
        if (isTargetLocale(locale)) {
            return true;
        }
        return false;
    }

    public static boolean isTargetLocale(final Locale locale) {
        // Compares by value, so an equal Locale built separately is also a target.
        if (LocaleUtils.US_LOCALE.equals(locale) || LocaleUtils.JAPAN_LOCALE.equals(locale)) {
            return true;
        }
        return false;
    }

}
