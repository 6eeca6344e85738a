/*
 * Subclasses load icons by WeatherType. loadIconById converts a numeric id through
 * WeatherIcons.typeFromOrdinal and delegates; when no type matches it returns false without
 * calling the callback.
 */
package org.syvorio.gweather.icon.cache;

import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

public abstract class IconLoaderBase {
    abstract public boolean loadIcon(WeatherType weather_type, boolean isNight, final DownloadCallback callback);

    public boolean loadIconById(final int iconId, final boolean isNightMode, final DownloadCallback callback) {
        WeatherType weatherType = WeatherIcons.typeFromOrdinal(iconId);
        if (weatherType != null) {
            return loadIcon(weatherType, isNightMode, callback);
        }
        return false;
    }
}
