package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

import com.jalrevel.common.android.utils.UIUtils;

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
        this.preferLandscape = !UIUtils.isPortrait(context);
    }

    public final WidgetLayout callbacks;

    public final Class<? extends BaseWidget> widgetClass;

    /**
     * The screen is in landscape when the state is built; BaseWidget then takes the landscape layout.
     */
    public final boolean preferLandscape;

    // The widget table of this version stores no setting for these, so they keep the renderer's
    // plain choice: time and detail text in their normal views, rain as a chance.
    public boolean useThinFont = false;
    public boolean detailTextOverImage = false;
    public boolean rainIsPrecipitation = false;
}
