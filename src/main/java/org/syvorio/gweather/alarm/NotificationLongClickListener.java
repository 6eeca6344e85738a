/*
 * A long press rings the alarm with this id at once, through AlarmNotificationActivity, and
 * reports the press as handled.
 */
package org.syvorio.gweather.alarm;

import android.content.Context;
import android.view.View;

import org.syvorio.gweather.AlarmNotificationActivity;

class NotificationLongClickListener implements View.OnLongClickListener {
    final Context ctx;
    final int alarmId;

    NotificationLongClickListener(Context context, int id) {
        this.ctx = context;
        this.alarmId = id;
    }

    @Override
    public boolean onLongClick(View v) {
        AlarmNotificationActivity.forceTriggerAlarm(null, ctx, alarmId);
        return true;
    }
}
