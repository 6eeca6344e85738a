/*
 * Maps weather types to bundled drawable ids, choosing a day or night variant, and turns icon ids
 * or icon names into notification drawables. The constructor fills a table from each covered
 * WeatherType to a day/night pair. loadIcon answers from that table through a callback. getIcon
 * parses a string into an ordinal and passes it to getLevelIcon, which looks up the icon set in
 * WeatherIcons. When Config.hasApiLevel21() is true, getLevelIcon maps only four base states to
 * plain notification icons; otherwise it matches the icon set's name and then the mapped day icon
 * to a levels drawable.
 */
package org.syvorio.gweather.icon.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.util.HashMap;

import org.syvorio.gweather.R;

public class WeatherIconResolver extends IconLoaderBase {
    private static final String TAG = WeatherIconResolver.class.getSimpleName();
    /**
     * getInstance returns this object, but the constructor is public, so other instances can also
     * be made, each filling its own table.
     */
    private static final WeatherIconResolver INSTANCE = new WeatherIconResolver();
    /**
     * Only the types put in the constructor have entries; get returns null for any other type.
     */
    private HashMap<WeatherType, IconResourcePair> iconMap = new HashMap<WeatherType, IconResourcePair>();

    /**
     * Every night entry is one of four drawables: cloudy, rainy, snowy or sunny night. For mixed
     * types the day icon is specific, e.g. CLOUDY_THEN_RAIN uses iwx_cloudythenrainy by day and
     * iwx_rainy_night by night.
     */
    public WeatherIconResolver() {
        iconMap.put(WeatherType.CLOUDY, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.CLOUDY_RAIN, new IconResourcePair(R.drawable.iwx_cloudysometimesrainy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.CLOUDY_SNOW, new IconResourcePair(R.drawable.iwx_cloudysometimessnowy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.CLOUDY_SUNNY, new IconResourcePair(R.drawable.iwx_cloudysometimessunny,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.CLOUDY_THEN_RAIN, new IconResourcePair(R.drawable.iwx_cloudythenrainy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.CLOUDY_THEN_SNOW, new IconResourcePair(R.drawable.iwx_cloudythensnowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.CLOUDY_THEN_SUNNY, new IconResourcePair(R.drawable.iwx_cloudythensunny,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.RAIN, new IconResourcePair(R.drawable.iwx_rainy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.RAIN_CLOUDY, new IconResourcePair(R.drawable.iwx_rainysometimescloudy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.RAIN_SNOW, new IconResourcePair(R.drawable.iwx_rainysometimessnowy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.RAIN_SUNNY, new IconResourcePair(R.drawable.iwx_rainysometimessunny,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.RAIN_THEN_CLOUDY, new IconResourcePair(R.drawable.iwx_rainythencloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.RAIN_THEN_SNOW, new IconResourcePair(R.drawable.iwx_rainythensnowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.RAIN_THEN_SUNNY, new IconResourcePair(R.drawable.iwx_rainythensunny,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SNOW, new IconResourcePair(R.drawable.iwx_snowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.SNOW_CLOUDY, new IconResourcePair(R.drawable.iwx_snowysometimescloudy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.SNOW_RAIN, new IconResourcePair(R.drawable.iwx_snowysometimesrainy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.SNOW_SUNNY, new IconResourcePair(R.drawable.iwx_snowysometimessunny,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.SNOW_THEN_CLOUDY, new IconResourcePair(R.drawable.iwx_snowythencloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.SNOW_THEN_RAIN, new IconResourcePair(R.drawable.iwx_snowythenrainy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.SNOW_THEN_SUNNY, new IconResourcePair(R.drawable.iwx_snowythensunny,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SUNNY, new IconResourcePair(R.drawable.iwx_sunny,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SUNNY_CLOUDY, new IconResourcePair(R.drawable.iwx_sunnysometimescloudy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SUNNY_RAIN, new IconResourcePair(R.drawable.iwx_sunnysometimesrainy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SUNNY_SNOW, new IconResourcePair(R.drawable.iwx_sunnysometimessnowy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.SUNNY_THEN_CLOUDY, new IconResourcePair(R.drawable.iwx_sunnythencloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.SUNNY_THEN_RAIN, new IconResourcePair(R.drawable.iwx_sunnythenrainy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.SUNNY_THEN_SNOW, new IconResourcePair(R.drawable.iwx_sunnythensnowy,
                R.drawable.iwx_snowy_night));
        // The CHANCE_ types reuse the sunny-sometimes day drawables with the sunny night drawable.
        // CHANCE_SLEET and CHANCE_SNOW share one pair, and CHANCE_RAIN, CHANCE_STORM and
        // CHANCE_TSTORM share another.
        iconMap.put(WeatherType.CHANCE_CLOUDY, new IconResourcePair(R.drawable.iwx_sunnysometimescloudy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.CHANCE_RAIN, new IconResourcePair(R.drawable.iwx_sunnysometimesrainy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.CHANCE_SLEET, new IconResourcePair(R.drawable.iwx_sunnysometimessnowy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.CHANCE_SNOW, new IconResourcePair(R.drawable.iwx_sunnysometimessnowy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.CHANCE_STORM, new IconResourcePair(R.drawable.iwx_sunnysometimesrainy,
                R.drawable.iwx_sunny_night));
        iconMap.put(WeatherType.CHANCE_TSTORM, new IconResourcePair(R.drawable.iwx_sunnysometimesrainy,
                R.drawable.iwx_sunny_night));
        // From here on, conditions without their own artwork reuse a base pair. Overcast, fog,
        // haze, partly cloudy, sand, dust, sandstorm and smoke show cloudy; flurries, icy and
        // sleet show snowy; storm and thunder show rainy; mist and showers show
        // cloudy-sometimes-rainy by day with the rainy night icon.
        iconMap.put(WeatherType.CLOUDY_OVERCAST, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.FLURRIES, new IconResourcePair(R.drawable.iwx_snowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.FOG, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.HAZE, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.ICY, new IconResourcePair(R.drawable.iwx_snowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.MIST, new IconResourcePair(R.drawable.iwx_cloudysometimesrainy,
                R.drawable.iwx_rainy_night));
        // OVERCAST_RAIN and OVERCAST_SNOW keep a mixed day icon but use the cloudy night icon.
        iconMap.put(WeatherType.OVERCAST_RAIN, new IconResourcePair(R.drawable.iwx_cloudysometimesrainy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.OVERCAST_SNOW, new IconResourcePair(R.drawable.iwx_cloudysometimessnowy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.PARTLY_CLOUDY, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.SAND, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.DUST, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.SANDSTORM, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.SHOWERS, new IconResourcePair(R.drawable.iwx_cloudysometimesrainy,
                R.drawable.iwx_rainy_night));
        iconMap.put(WeatherType.SLEET, new IconResourcePair(R.drawable.iwx_snowy,
                R.drawable.iwx_snowy_night));
        iconMap.put(WeatherType.SMOKE, new IconResourcePair(R.drawable.iwx_cloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.STORM, new IconResourcePair(R.drawable.iwx_rainy,
                R.drawable.iwx_rainy_night));
        // SUNNY_FOG uses the sunny-sometimes-cloudy day icon like SUNNY_CLOUDY, but takes the
        // cloudy night icon instead of the sunny one.
        iconMap.put(WeatherType.SUNNY_FOG, new IconResourcePair(R.drawable.iwx_sunnysometimescloudy,
                R.drawable.iwx_cloudy_night));
        iconMap.put(WeatherType.THUNDER, new IconResourcePair(R.drawable.iwx_rainy,
                R.drawable.iwx_rainy_night));
    }

    /**
     * Converts the ordinal to a WeatherType through WeatherIcons and returns the day or night id
     * from the table, or 0 when no type is found. The pair is read without a null check, so the
     * resolved type must have an entry in iconMap.
     */
    private int getIconResource(final int iconId, final boolean isDayTime) {
        final WeatherType weatherType = WeatherIcons.typeFromOrdinal(iconId);
        if (weatherType == null) {
            return 0;
        }

        if (!isDayTime) {
            return iconMap.get(weatherType).nightIcon;
        } else {
            return iconMap.get(weatherType).dayIcon;
        }
    }

    /**
     * Returns null only when WeatherIcons has no icon set for the id; getIcon turns that null into
     * 0.
     */
    private Integer getLevelIcon(final int iconId, final boolean isDayTime) {
        final WeatherIconSet iconSet = WeatherIcons.getInstance().getIconSet(iconId);
        if (iconSet == null) {
            return null;
        }
        // Always requests the day variant. isDayTime is applied later, when a levels drawable is
        // chosen, and this day id is the final fallback in the branch below.
        final int resourceId = getIconResource(iconId, true);
        final String iconUri = iconSet.primaryName;

        // In this branch the choice rests on the icon set's first resolved state, not on its name.
        if (Config.hasApiLevel21()) {
            // This n/a icon is kept when the id is negative or the first state is none of the four
            // handled types.
            int retrunResId = R.drawable.notification_ic_n_a;
            final WeatherType type = iconSet.resolveFirstState();

            if (iconId >= 0) {
                if (type == WeatherType.SUNNY) {
                    retrunResId = isDayTime ? R.drawable.notification_ic_sunny : R.drawable.notification_ic_sunny_night;
                } else if (type == WeatherType.RAIN) {
                    retrunResId = R.drawable.notification_ic_rainy;
                } else if (type == WeatherType.SNOW) {
                    retrunResId = isDayTime ? R.drawable.notification_ic_snowy : R.drawable.notification_ic_snowy_night;
                } else if (type == WeatherType.CLOUDY) {
                    retrunResId = R.drawable.notification_ic_cloudy;
                } else {
                    // Any other first state, e.g. FOG, keeps the n/a icon and is logged as an
                    // error when Config.isRpcEnabled() is true.
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "--- unsupported weather! " + iconId);
                    }
                }
            }

            return retrunResId;
        } else {
            // Match by icon name first, then fall back to the mapped day icon.
            if (iconUri.contains("sunny")) {
                // The substring tests run in the order sunny, rain, snow, cloudy. A name
                // containing both "sunny" and "rain" therefore yields the sunny levels drawable.
                if (isDayTime) {
                    return R.drawable.n_sunny_levels;
                } else {
                    return R.drawable.n_sunny_night_levels;
                }
            } else if (iconUri.contains("rain")) {
                if (isDayTime) {
                    return R.drawable.n_rainy_levels;
                } else {
                    return R.drawable.n_rainy_night_levels;
                }
            } else if (iconUri.contains("snow")) {
                if (isDayTime) {
                    return R.drawable.n_snowy_levels;
                } else {
                    return R.drawable.n_snowy_night_levels;
                }
            } else if (iconUri.contains("cloudy")) {
                if (isDayTime) {
                    return R.drawable.n_cloudy_levels;
                } else {
                    return R.drawable.n_cloudy_night_levels;
                }
            }
            // Reached only when the name contains none of the four words. Because resourceId is
            // the day variant, the night ids in these tests are never matched, and only the four
            // plain day icons map to levels drawables.
            if (resourceId == R.drawable.iwx_sunny || resourceId == R.drawable.iwx_sunny_night) {
                if (isDayTime) {
                    return R.drawable.n_sunny_levels;
                } else {
                    return R.drawable.n_sunny_night_levels;
                }
            }
            if (resourceId == R.drawable.iwx_rainy || resourceId == R.drawable.iwx_rainy_night) {
                if (isDayTime) {
                    return R.drawable.n_rainy_levels;
                } else {
                    return R.drawable.n_rainy_night_levels;
                }
            }
            if (resourceId == R.drawable.iwx_snowy || resourceId == R.drawable.iwx_snowy_night) {
                if (isDayTime) {
                    return R.drawable.n_snowy_levels;
                } else {
                    return R.drawable.n_snowy_night_levels;
                }
            }
            if (resourceId == R.drawable.iwx_cloudy || resourceId == R.drawable.iwx_cloudy_night) {
                if (isDayTime) {
                    return R.drawable.n_cloudy_levels;
                } else {
                    return R.drawable.n_cloudy_night_levels;
                }
            }
            // Returns the mapped day drawable itself rather than a levels drawable, e.g.
            // iwx_cloudysometimesrainy for SHOWERS. It returns 0 when the ordinal gave no weather
            // type.
            return resourceId;
        }
    }

    public static WeatherIconResolver getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers the day or night id synchronously through the callback and returns true. It returns
     * false without calling back when the callback is null or the type has no entry, which
     * includes a null type, since HashMap.get(null) finds nothing.
     */
    @Override
    public boolean loadIcon(final WeatherType weatherType, final boolean day, final DownloadCallback callback) {
        final IconResourcePair iconResourceIds = iconMap.get(weatherType);
        if (iconResourceIds != null && callback != null) {
            callback.onDownloadFinishedResId(day ? iconResourceIds.dayIcon : iconResourceIds.nightIcon);
            return true;
        }
        return false;
    }

    /**
     * Accepts a numeric id or a name. A numeric string is used directly as the ordinal, e.g. "7"
     * gives 7; anything else is matched to a type, and that type's ordinal is used.
     */
    public int getIcon(final String id, final boolean dayTime) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- getIconsUrl:" + id);
        }
        int iconId = 0;
        try {
            iconId = Integer.valueOf(id);
        } catch (final NumberFormatException e) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- id is bitmap:" + id);
            }
            // matchType's result is dereferenced directly, so it must return a type for any
            // non-numeric id.
            iconId = WeatherIcons.getInstance().matchType(id).ordinal();
        }
        final Integer levelIcon = getLevelIcon(iconId, dayTime);
        // 0 means no icon, returned when getLevelIcon found no icon set for the ordinal.
        return levelIcon != null ? levelIcon : 0;
    }
}
