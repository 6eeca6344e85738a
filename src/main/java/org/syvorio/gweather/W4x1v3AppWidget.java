/*
 * Declares the 4x1 v3 widget type: a single WidgetLayout built in a field initializer, with no
 * static block and no per-slot id table, plus a WidgetRenderer4x1v3 renderer and an onUpdate that
 * forwards to the inherited updateWidgets.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class W4x1v3AppWidget extends BaseWidget {
    private static final String TAG = W4x1v3AppWidget.class.getSimpleName();
    /**
     * Compared with the WL-plus 4x1 type, this passes R.id.tempImage followed by 40 and 40, where
     * that type passes 0, 14 and 12. It also ends with null instead of a WeatherLayoutIds, so no
     * per-slot forecast ids are supplied.
     */
    static final WidgetLayout layoutSpec =
            new WidgetLayout(R.layout.widget_4x1v3_home,
                    R.layout.widget_4x1v3_home,
                    R.layout.widget_4x1v3_home,
                    R.id.icon, R.id.icon,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    R.id.widget_message,
                    R.id.aclock_hand, R.id.aclock_bg, 0,
                    R.id.widget_message,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    R.id.largetime_view_image, R.dimen.widget_4_1_clock_image_port,
                    R.dimen.widget_4_1_clock_image_compat, R.dimen.widget_4_1_clock_image_compat,
                    R.id.tempImage, 40, 40,
                    R.id.rain_text_image, R.id.humidity_text_image, R.id.wind_text_image,
                    R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,
                    R.id.location_text_image,
                    R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
                    R.id.calendar_text_image,
                    R.dimen.widget_4_1_normal_location_calendar_height, R.dimen.widget_4_1_compact_location_calendar_height,
                    R.id.conditions_text_image,
                    R.dimen.widget_4_1_normal_condition_extras_height, R.dimen.widget_4_1_compact_condition_extras_height,
                    R.id.debug_message, null);
    /**
     * Shared static renderer, created after layoutSpec because field initializers run in textual
     * order.
     */
    public static final WidgetProvider renderer = new WidgetRenderer4x1v3();
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        // Same delegation as the other widget types, keyed by this class literal.
        updateWidgets(context, appWidgetManager, W4x1v3AppWidget.class, appWidgetIds);
    }
}
