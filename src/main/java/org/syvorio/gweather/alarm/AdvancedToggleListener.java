/*
 * Expands or collapses the editor's advanced settings section on each click, and switches the
 * button label between the open and close strings to match the new state.
 */
package org.syvorio.gweather.alarm;

import android.view.View;

import org.syvorio.gweather.R;

class AdvancedToggleListener implements View.OnClickListener {
    final AlarmEditor parent;
    AdvancedToggleListener(AlarmEditor parent) {
        this.parent =  parent;
    }

    @Override
    public void onClick(View v) {
        final boolean opened = View.VISIBLE == parent.advancedSettings.getVisibility();
        parent.advancedSettings.setVisibility(opened ? View.GONE : View.VISIBLE);
        parent.advancedButton.setText(opened ? R.string.conf_open : R.string.word_close);
    }
}
