/*
 * Passes detail data, once it has loaded through DetailDataListener, straight to onInfoLoaded of
 * the alarm activity given at construction.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.detailtabsactivity.DetailDataListener;

class AlarmDetailListener implements DetailDataListener {
    final AlarmNotificationActivity alarmActivity;

    AlarmDetailListener(final AlarmNotificationActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    @Override
    public void onDataLoaded(final WeatherData data) {
        alarmActivity.onInfoLoaded(data);
    }
}
