/*
 * Stores a list of disabled activity names as one preference value, using a comma separator under
 * a single key. It reads the value back either as the raw string or as a set of names.
 */
package com.jalrevel.common.android.utils.prefs;

import android.content.Context;

import com.jalrevel.common.android.utils.SharedPreferencesUtils;

import java.util.HashSet;
import java.util.List;

public class DisabledActivityStore {
    private static final String DISABLED_ACTIVITIES_KEY = "DisabledActivities";

    public static void saveDisabledActivities(Context context, List<String> disabledActivities) {
        SharedPreferencesUtils.putStringList(context, DISABLED_ACTIVITIES_KEY, disabledActivities, ",");
    }

    public static String loadDisabledActivities(Context context) {
        // Returns the stored text unsplit, or an empty string when nothing has been saved.
        return SharedPreferencesUtils.getString(context, DISABLED_ACTIVITIES_KEY, "");
    }

    public static HashSet<String> loadDisabledActivitySet(Context context) {
        // Splits on the same comma used when saving; building a set drops duplicate names.
        return new HashSet<>(SharedPreferencesUtils.getStringList(context, DISABLED_ACTIVITIES_KEY, ","));
    }
}
