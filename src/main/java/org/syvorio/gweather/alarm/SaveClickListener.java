/*
 * Sends a save button click to the editor's saveAlarm.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AlarmEditor parent;

    SaveClickListener(AlarmEditor parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.saveAlarm();
    }
}
