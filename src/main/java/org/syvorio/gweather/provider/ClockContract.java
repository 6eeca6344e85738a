package org.syvorio.gweather.provider;

import android.net.Uri;

/**
 * Content URIs of the widget table that ForecastProvider serves. A widget's row is
 * CONTENT_URI/&lt;appWidgetId&gt; and its forecasts are CONTENT_URI/&lt;appWidgetId&gt;/forecasts.
 * The authority is the package name, the one SQLiteUtils$SqSqlBase registers its paths under.
 */
public final class ClockContract {
    /**
     * Changing this moves every widget and forecast URI to another authority.
     */
    public static final String AUTHORITY = "org.syvorio.gweather";
    public static final String PATH_APPWIDGETS = "appwidgets";
    public static final String PATH_FORECASTS = "forecasts";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_APPWIDGETS);

    private ClockContract() {
    }
}
