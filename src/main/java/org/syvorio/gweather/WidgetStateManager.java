/*
 * Keeps one WidgetUpdateChecker per widget key in a concurrent map, created on first use, and
 * forwards refresh, text-change, background and bitmap requests to it. Below API level 11,
 * checkTextChanged always returns true and checkBackground uses a separate BackgroundStateTracker.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.config.Config;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetStateManager {
    private final Map<Integer, WidgetUpdateChecker> entries = new ConcurrentHashMap<Integer, WidgetUpdateChecker>();
    private final BackgroundStateTracker fallbackCache = new BackgroundStateTracker();

    /**
     * Every public method except hasState and clear goes through here, so asking about an unknown
     * key creates state for it.
     */
    private WidgetUpdateChecker getOrCreateState(int key) {
        if (this.entries.containsKey(key)) {
            return this.entries.get(key);
        }
        final WidgetUpdateChecker ret = new WidgetUpdateChecker();
        this.entries.put(key, ret);
        return ret;
    }

    public void refreshState(Context context, int key) {
        WidgetUpdateChecker state = getOrCreateState(key);
        state.updateState(context, key);
    }

    public boolean checkTextChanged(int key, String iconName, String condition, boolean isUpdated, int iconStyle) {
        if (!Config.isApiLevelAtLeast(11)) {
            return true;
        }
        WidgetUpdateChecker state = getOrCreateState(key);
        return state.hasChanged(iconName, condition, isUpdated, iconStyle);
    }

    public boolean checkBackground(Context context, int key, File bg) {
        if (!Config.isApiLevelAtLeast(11)) {
            return this.fallbackCache.needsRefresh(context, key, bg);
        }
        final WidgetUpdateChecker state = getOrCreateState(key);
        return state.checkBackgroundState(bg);
    }

    /**
     * Only the map is emptied; fallbackCache keeps its data, and later calls get fresh checkers
     * with empty bitmap holders.
     */
    public void clear() {
        this.entries.clear();
    }

    public WidgetBitmapHolder getBitmaps(int key) {
        final WidgetUpdateChecker state = getOrCreateState(key);
        return state.bitmaps;
    }

    /**
     * Unlike the other lookups, this does not create state.
     */
    public boolean hasState(int key) {
        return this.entries.containsKey(key);
    }
}
