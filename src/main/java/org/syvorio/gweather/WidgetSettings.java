/*
 * Holds an immutable snapshot of one widget's display and update settings. It also keeps a
 * process-wide registry from widget id to the latest snapshot, backed by a ConcurrentHashMap so
 * register and find may run on different threads.
 */
package org.syvorio.gweather;

import android.net.Uri;

import org.syvorio.gweather.clock.UpdateInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetSettings {
    
    private static final Map<Integer, WidgetSettings> settingsById = new ConcurrentHashMap<Integer, WidgetSettings>();
    public final int mFlags;
    public final int widgetType;
    public final int widgetId;
    public final boolean isDefaultEnabled;
    public final boolean isLocked;
    public final boolean isVisible;
    public final boolean isRefreshing;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final boolean isTransparent;
    public final long startTime;
    public final long endTime;
    public final Uri uri;
    public final String[] columnNames;
    public final boolean isOnlyEnabled;
    public final boolean isFullSize;
    public final UpdateInfo dataSource;

    public WidgetSettings(int widgetId, int flags, int specialType, boolean isDefaultEnabled
            , boolean isLocked, boolean isVisible, boolean isRefreshing, boolean isCompact
            , boolean isEnabled, boolean isTransparent, long startTime, long endTime, Uri uri
            , String[] columnNames, boolean isFullSizeWidget, UpdateInfo dataSource) {
        this.mFlags = flags;
        this.widgetType = specialType;
        this.widgetId = widgetId;
        this.isDefaultEnabled = isDefaultEnabled;
        this.isLocked = isLocked;
        this.isVisible = isVisible;
        this.isRefreshing = isRefreshing;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.isTransparent = isTransparent;
        this.startTime = startTime;
        this.endTime = endTime;
        this.uri = uri;
        // The array is stored by reference, so later changes to the caller's array show through
        // this field.
        this.columnNames = columnNames;
        // Derived once: true only when default-enabled and not locked. For example,
        // isDefaultEnabled true with isLocked true gives false.
        this.isOnlyEnabled = this.isDefaultEnabled && !this.isLocked;
        this.isFullSize = isFullSizeWidget;
        this.dataSource = dataSource; 
    }
    
    /**
     * Replaces any earlier snapshot for the same id. A null id or null settings makes
     * ConcurrentHashMap throw NullPointerException.
     */
    public static void register (Integer appWidgetId, WidgetSettings settings) {
        settingsById.put(appWidgetId, settings);
    }
    
    /**
     * Returns null for a null or never-registered id. The contains check matters because
     * ConcurrentHashMap.get throws on a null key.
     */
    public static WidgetSettings find(Integer appWidgetId) {
        if (!contains(appWidgetId)) {
            return null;
        }
        return settingsById.get(appWidgetId);
    }
    
    public static boolean contains(Integer appWidgetId) {
        if (appWidgetId == null) {
            return false;
        }
        return settingsById.containsKey(appWidgetId);
    }

}
