/*
 * Runs when the tab host switches to TotalWidgetPage and starts adding a location on that page,
 * using the activity held by the listener that created this callback.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.TabSwitchCondition;

import org.syvorio.gweather.totalactivity.TotalWidgetPage;

class AddLocationCallback extends TabSwitchCondition<TotalWidgetPage, Boolean> {

    final SetWidgetPageListener listener;

    AddLocationCallback(final SetWidgetPageListener inSetWidgetPageListener) {
        listener = inSetWidgetPageListener;
    }

    @Override
    public Void process(final TotalWidgetPage widgetPage, final Boolean supportsMultiplePages) {
        widgetPage.startAddLocationDirectly(listener.activity);
        return null;
    }
}
