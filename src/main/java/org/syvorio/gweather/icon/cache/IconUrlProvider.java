/*
 * Maps a weather condition text to a content URI. The URI is the base URI with its path replaced
 * by the ordinal of the type WeatherIcons matches; for example, a condition matched to ordinal 5
 * gives the path "5". getIconsUrl relies on matchType returning a type, since it calls ordinal()
 * on the result.
 */
package org.syvorio.gweather.icon.cache;

import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;

public class IconUrlProvider {
    private static final String TAG = IconUrlProvider.class.getSimpleName();

    public static final Uri iconsBaseUri =
            Uri.parse("content://org.syvorio.gweather.original_icons/");

    public static Uri getIconUri(int iconId) {
        final Uri.Builder uriBuilder = iconsBaseUri.buildUpon();
        // path() replaces the base path rather than appending to it; the base has only "/", so the
        // id becomes the whole path.
        return uriBuilder.path(String.valueOf(iconId)).build();
    }

    public String getIconsUrl(final String condition) {
        if (Config.DBG) {
            BackendLog.d(TAG, "--- getIconsUrl:" + condition);
        }
        final WeatherIcons icons = WeatherIcons.getInstance();
        final WeatherType wtype = icons.matchType(condition);
        return getIconUri(wtype.ordinal()).toString();
    }
}
