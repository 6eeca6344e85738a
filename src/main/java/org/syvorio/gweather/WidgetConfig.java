package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

public class WidgetConfig extends WeatherData {

    public WidgetConfig(Context context, Uri locationUri, final WidgetLayout callback,
            boolean scanActiveAlerts, boolean usePopup, boolean twentyFourHour,
            boolean addLine, Class<? extends BaseWidget> clazz) {
        // Widget classes in the XLarge group pass 2 as the fourth argument and all others pass 0.
        // The final false is the same for every widget.
        super(context, locationUri, true, WidgetTypes.isXLargeGroup(clazz) ? 2 : 0,
                scanActiveAlerts, usePopup, twentyFourHour, addLine, false);
        this.callbacks = callback;
        this.widgetClass = clazz;
    }

    public final WidgetLayout callbacks;

    public final Class<? extends BaseWidget> widgetClass;
}
