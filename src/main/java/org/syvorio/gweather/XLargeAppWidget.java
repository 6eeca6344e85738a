/*
 * Home-screen provider for the XLarge weather widget. WIDGET_LAYOUT lists the layouts, view ids
 * and dimensions its renderer uses, and WIDGET_CALLBACKS supplies the widget info. onUpdate hands
 * all of its ids to the shared BaseWidget update path along with its own class. WidgetTypes counts
 * this class in its large, extra-large and resizable groups.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public class XLargeAppWidget extends BaseWidget {
    /**
     * Arguments are positional: the first two layouts are the same 4x2 home layout, and the third
     * is a compact landscape one. Zero is passed in slots that get no id. Each of the two extra
     * forecast slots carries condition, icon, rain, and high and low temperature ids, and the last
     * argument is null.
     */
    static final WidgetLayout WIDGET_LAYOUT = new WidgetLayout(
            R.layout.widget_4x2_home,
            R.layout.widget_4x2_home,
            R.layout.widget_4_2_fixed_compact_land,
            R.id.icon,
            R.id.icon,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            R.id.widget_message,
            R.id.aclock_hand,
            R.id.aclock_bg,
            0,
            R.id.widget_message,
            R.id.extra_condition_1,
            R.id.extra_icon_1,
            R.id.extra_rain_1,
            R.id.extra_temperature_h_1,
            R.id.extra_temperature_l_1,
            R.id.extra_condition_2,
            R.id.extra_icon_2,
            R.id.extra_rain_2,
            R.id.extra_temperature_h_2,
            R.id.extra_temperature_l_2,
            R.dimen.widget_4_2_extras_height,
            R.id.largetime_view_image,
            R.dimen.widget_4_1_clock_image_port,
            R.dimen.widget_4_1_clock_image_compat,
            R.dimen.widget_4_1_clock_image_compat,
            0,
            14,
            12,
            R.id.rain_text_image,
            R.id.humidity_text_image,
            R.id.wind_text_image,
            R.dimen.widget_4_2_normal_other_condition_height,
            R.dimen.widget_4_2_compact_other_condition_height,
            R.id.location_text_image,
            R.dimen.widget_4_2_normal_location_calendar_height,
            R.dimen.widget_4_2_compact_location_calendar_height,
            R.id.calendar_text_image,
            R.dimen.widget_4_2_normal_location_calendar_height,
            R.dimen.widget_4_2_compact_location_calendar_height,
            R.id.conditions_text_image,
            R.dimen.widget_4_2_normal_condition_height,
            R.dimen.widget_4_2_compact_condition_height,
            R.id.debug_message,
            null
    );
    public static final WidgetProvider WIDGET_CALLBACKS = new XLargeWidgetInfoFactory();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, XLargeAppWidget.class, appWidgetIds);
    }

}
