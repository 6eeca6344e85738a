/*
 * Loads three parallel resource arrays (icon names, tags and drawables) once into a single shared
 * instance and answers lookups by index into them. init fills the arrays and a tag-to-index map,
 * and every other method reads that state, so init must run first. getTagPosition turns a tag into
 * the index used by the other lookups, falling back to the index of the "other" tag.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;

import java.util.HashMap;

public class WeatherIconManager {

    private final static String TAG = WeatherIconManager.class.getSimpleName();

    private static final String DEFUALT_WEATHER_ICON_TAG = "other";
    /**
     * Created eagerly but empty; the accessors throw NullPointerException until init has run with
     * a Context.
     */
    private static WeatherIconManager sInstance = new WeatherIconManager();
    private TypedArray mWeatherIconsDrawableArray;
    private String[] mWeatherIconNames;
    private String[] mWeatherIconTags;
    private final HashMap<String,Integer> mWeatherTagPosMap = new HashMap<String,Integer>();

    private WeatherIconManager() {
    }

    public WeatherIconManager init(final Context context) {
        if (Flags.DBG) {
            Log.d(TAG, "init");
        }
        // Loading happens once; later calls with any context keep the first arrays.
        if (mWeatherIconNames == null || mWeatherIconsDrawableArray == null) {
            mWeatherIconNames = context.getResources().getStringArray(R.array.weather_icon_names);
            mWeatherIconTags = context.getResources().getStringArray(R.array.weather_icon_tags);
            mWeatherIconsDrawableArray = context.getResources().obtainTypedArray(R.array.weather_icon_drawables);
            mWeatherTagPosMap.clear();
            // For duplicate tags the later index wins, since put replaces the earlier entry.
            for (int i = 0; i < mWeatherIconTags.length; i++) {
                mWeatherTagPosMap.put(mWeatherIconTags[i], i);
            }
            // Only debug builds check this, and only names against drawables; the tag array length
            // is not compared.
            if (Flags.DBG && mWeatherIconNames.length != mWeatherIconsDrawableArray.length()) {
                DebugUtils.dieWithError(TAG, "Illegal icon number error");
            }
        }
        return this;
    }

    public static WeatherIconManager getInstance() {
        return sInstance;
    }

    public String getIconName(final int index) {
        return mWeatherIconNames[index];
    }

    public String getTag(final int index) {
        return mWeatherIconTags[index];
    }

    public int getDrawableResId(final int index) {
        // An index past the end of the drawable array gives R.drawable.other, as does an entry
        // that getResourceId cannot read as a resource.
        return (index >= mWeatherIconsDrawableArray.length()) ? R.drawable.other : mWeatherIconsDrawableArray
                .getResourceId(index,
                        R.drawable.other);
    }

    public Drawable getDrawable(final int index) {
        return mWeatherIconsDrawableArray.getDrawable(index);
    }

    public int getTagPosition(final String tag) {
        Integer ret = mWeatherTagPosMap.get(tag);
        // Relies on the tag array containing "other": for an unknown tag without it, get returns
        // null and unboxing throws NullPointerException.
        return (ret == null) ? mWeatherTagPosMap.get(DEFUALT_WEATHER_ICON_TAG) : ret.intValue();
    }
}
