/*
 * Opens the color picker for the editor's background color. The editor receives the chosen color,
 * and 64 is passed as the alpha that updateViews also uses.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.ColorPickerDialog;
import org.syvorio.gweather.R;

class ColorClickListener implements View.OnClickListener {
    final AlarmEditor parent;

    ColorClickListener(AlarmEditor parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialog.show((Activity) parent.host.getTabView().getContext(), parent, R.string.word_background,
                R.drawable.btn_text_light, 64);
    }
}
