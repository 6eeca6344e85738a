/*
 * Supplies the layout description and updater for one home-screen widget size, and hands every
 * update broadcast to the shared BaseWidget logic. The static block builds a WidgetLayout from
 * three layout resources, view ids and dimension resources. It passes null as the last argument,
 * so no weather-line ids go with this layout. When the class is initialized, the static block runs
 * first and UPDATER is created after LAYOUT has been set.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Holds no per-instance state; everything this widget needs is kept in the two static fields, and
 * onUpdate only delegates.
 */
public class W5x2PlusAppWidget extends BaseWidget {

    static {
        // Registration of Layout.
        LAYOUT = new WidgetLayout(R.layout.widget_4x2_home,
                R.layout.widget_5_2_plus_home,
                R.layout.widget_4_2_fixed_compact_land,
                R.id.icon, R.id.icon,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0,
                R.id.widget_message, R.id.aclock_hand, R.id.aclock_bg, 0,
                R.id.widget_message,
                R.id.extra_condition_1, R.id.extra_icon_1, R.id.extra_rain_1,
                R.id.extra_temperature_h_1, R.id.extra_temperature_l_1,
                R.id.extra_condition_2, R.id.extra_icon_2, R.id.extra_rain_2,
                R.id.extra_temperature_h_2, R.id.extra_temperature_l_2,
                R.dimen.widget_4_2_extras_height,
                //time
                R.id.largetime_view_image, 
                R.dimen.widget_4_1_clock_image_port,
                R.dimen.widget_4_1_clock_image_compat,
                R.dimen.widget_4_1_clock_image_compat,
                0,//temp
                14,
                12,
                R.id.rain_text_image,                          //for rain text
                R.id.humidity_text_image,                      //for humidity text
                R.id.wind_text_image,                          //for wind text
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
                R.id.debug_message, null);
    }

    /**
     * Declared after the static block but assigned inside it; Java allows this because the block
     * only writes the field. Being final and blank, it must be assigned exactly once there.
     */
    static final WidgetLayout LAYOUT;

    /**
     * A PlusWidgetUpdater, built during class initialization once the static block has run, and
     * shared by every instance of this provider.
     */
    public static final WidgetProvider UPDATER = new PlusWidgetUpdater();

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Passes this class literal and the ids from AppWidgetManager unchanged, so the base class
        // gets to know which provider the ids belong to.
        updateWidgets(context, appWidgetManager, W5x2PlusAppWidget.class, appWidgetIds);
    }

}
