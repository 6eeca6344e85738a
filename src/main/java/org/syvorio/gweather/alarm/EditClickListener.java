/*
 * Opens the editor for one alarm, unless its time zone does not match. In that case a long toast
 * explains why the alarm cannot be edited.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jalrevel.common.android.utils.UIUtils;

import org.syvorio.gweather.R;

class EditClickListener implements View.OnClickListener {
    final boolean timezoneMismatch;
    final AlarmsView holder;
    final int alarmId;
    final Context ctx;
    final Resources res;

    EditClickListener(boolean timezoneMismatch, AlarmsView h, int alarmId, Context ctx,
                      Resources res) {
        this.timezoneMismatch = timezoneMismatch;
        this.holder = h;
        this.alarmId = alarmId;
        this.ctx = ctx;
        this.res = res;
    }

    @Override
    public void onClick(View v) {
        if (!timezoneMismatch) {
            if (null != holder) {
                // A null holder makes the click do nothing.
                holder.finishAlarmsView(alarmId);
            }
        } else if (ctx instanceof Activity) {
            UIUtils.showLongToast((Activity) ctx, res.getString(R.string.word_cannot_edit_timezone_mismatch));
        }
    }
}
