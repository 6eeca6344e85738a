/*
 * A long press on an alarm entry opens a delete confirmation. DeleteDialogCallback reads this
 * listener's context, alarm and holder.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.ui.ItemDialog;

import org.syvorio.gweather.R;

class DeleteLongClickListener implements View.OnLongClickListener {
    final Context ctx;
    final Alarm alarm;
    final AlarmsView holder;


    DeleteLongClickListener(Context context, Alarm entry, AlarmsView parent) {
        this.ctx = context;
        this.alarm = entry;
        this.holder = parent;
    }

    @Override
    public boolean onLongClick(View v) {
        // The context is cast to Activity, so it must be one.
        ItemDialog.showSimpleDialog((Activity) ctx, R.string.alarm_delete,
            new DeleteDialogCallback(this));
        // Returns true so the long press counts as handled.
        return true;
    }
}
