/*
 * Keeps the ticking clock area of the alarm page refreshed through a ClockWidgetUpdater, but only
 * while that area is visible. The constructor refreshes once. setTickingVisible shows or hides the
 * area and refreshes when it shows it, and the pages call updateTicking on each time-window check.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;

public class AlarmTicker {

    static final String TAG = AlarmTicker.class.getSimpleName();
    private static final int TICK_INTERVAL = 4;

    private final TabContentPage host;

    private final ClockWidgetUpdater tickHelper;

    private final View tickingView;

    public AlarmTicker(final TabContentPage host, final WeatherData cd, final View rootView) {

        this.host = host;
        tickHelper = new ClockWidgetUpdater(host, cd, rootView);

        tickingView = rootView.findViewById(R.id.aclock_ticking_all);

        updateTicking();
    }

    public void setTickingVisible(final boolean v) {
        tickingView.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
        if (v) {
            updateTicking();
        }
    }

    public void updateTicking() {
        if (tickingView.getVisibility() == View.VISIBLE) {
            // Requires the host page's context to be an Activity, or this cast throws.
            tickHelper.refresh((Activity) host.getContext());
        }
    }
}
