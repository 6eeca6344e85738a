/*
 * Switches an alarm on or off from its toggle button, saves the new state and shows the time left
 * until the alarm rings.
 */
package org.syvorio.gweather.alarm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.jalrevel.common.android.alarm.Alarm;

import org.syvorio.gweather.R;
import org.syvorio.gweather.SelectRepeatDialog;

class DurationToggleListener implements View.OnClickListener {
  final View btn;
  final Alarm alarm;
  final Context ctx;
  final TextView durationHolder;
  final Resources res;

  DurationToggleListener(final View toggleButton, final Alarm alarm, final Context context,
      final TextView duration, final Resources r) {
    this.btn = toggleButton;
    this.alarm = alarm;
    this.ctx = context;
    this.durationHolder = duration;
    this.res = r;
  }

  @Override
  public void onClick(View v) {
    final boolean newState = !btn.isSelected();
    btn.setSelected(newState);
    alarm.setEnabled(newState);
    alarm.save(ctx, SelectRepeatDialog.REPEAT_OPTIONS, false);

    // Update duration field
    durationHolder.setVisibility(newState ? View.VISIBLE : View.GONE);
    if (newState) {
      // Whole seconds until the next alarm. For example, 5400000 ms is 5400 s, which gives 1 hour
      // and 90 % 60 = 30 minutes.
      final long duration = alarm.getMillisUntilNextAlarm() / 1000L;
      final long hoursUntilAlarm = duration / 3600L;
      final long minutesUntilAlarm = (duration / 60L) % 60L;
      // The format string takes the hours first and the minutes second.
      final String durationText = res.getString(R.string.word_x_hrs_x_mins, hoursUntilAlarm, minutesUntilAlarm);
      durationHolder.setText(durationText);
    }
  }
}
