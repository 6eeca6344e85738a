/*
 * Loads weather icon names, tags and drawables from array resources into one process-wide instance
 * and answers lookups by index or by tag. init must run before any getter, because the arrays stay
 * null until then. It loads once and builds a map from each tag to its array index.
 */
package org.syvorio.gweather.icon.cache;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;

import java.util.HashMap;

import org.syvorio.gweather.R;

public class WeatherIconCatalog {

    private static final String TAG = WeatherIconCatalog.class.getSimpleName();
    private String[] iconNames;
    private static final String defaultTag = "other";
    private String[] iconTags;
    private TypedArray iconDrawables;
    private final HashMap<String, Integer> tagIndexMap = new HashMap<String, Integer>();
    /**
     * Created eagerly, so every getInstance call returns this object and all callers share the
     * loaded arrays.
     */
    private static WeatherIconCatalog INSTANCE = new WeatherIconCatalog();

    private WeatherIconCatalog() {
    }

    public static WeatherIconCatalog getInstance() {
        return INSTANCE;
    }

    public WeatherIconCatalog init(final Context context) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "init");
        }
        // Once loaded, the early return ignores any later context and leaves the tag map as it is.
        if (iconNames != null && iconDrawables != null) {
            return this;
        }

        iconNames = context.getResources().getStringArray(R.array.weather_icon_names);
        iconTags = context.getResources().getStringArray(R.array.weather_icon_tags);
        iconDrawables = context.getResources().obtainTypedArray(R.array.weather_icon_drawables);

        tagIndexMap.clear();
        // If a tag repeats, put overwrites the entry, so the later index wins.
        for (int i = 0; i < iconTags.length; i++) {
            tagIndexMap.put(iconTags[i], i);
        }

        if (Config.isRpcEnabled() && (iconNames.length != iconDrawables.length())) {
            CallerInfo.logAndCheck(TAG, "Illegal icon number error");
        }
        return this;
    }

    public int getIconCode(final String tag) {
        final Integer index = tagIndexMap.get(tag);
        // Unknown tags fall back to the index of the default tag, so that tag must appear in the
        // tags array; its Integer is unboxed here.
        return index == null ? tagIndexMap.get(defaultTag) : index.intValue();
    }

    public Drawable getDrawable(final int identifider) {
        return iconDrawables.getDrawable(identifider);
    }

    public int getIconResId(final int index) {
        // Indexes at or past the end return the fallback notification drawable. getResourceId also
        // returns that fallback for an entry that holds no resource id.
        if (index >= iconDrawables.length()) {
            return R.drawable.ic_menu_notifications;
        }
        return iconDrawables.getResourceId(index, R.drawable.ic_menu_notifications);
    }


    public String getTitle(final int identifier) {
        return iconNames[identifier];
    }

    public String getIconTag(final int index) {
        return iconTags[index];
    }


}
