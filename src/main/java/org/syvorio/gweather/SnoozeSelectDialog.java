/*
 * Shows a wheel picker for the snooze length, with Alarm.SNOOZE_MINUTES_OPTIONS as the choices.
 * The picker starts at curVal and reports to the listener. The base WheelValueDialog builds the
 * view from SNOOZE_DIALOG_INFO, which adds wheel drawables and a key-press sound to the usual
 * dialog layout ids.
 */
package org.syvorio.gweather;

import android.app.Activity;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.WheelLayoutSpec;

public class SnoozeSelectDialog extends WheelValueDialog {

    private static final WheelLayoutSpec SNOOZE_DIALOG_INFO = new WheelLayoutSpec(R.string.alarm_snooze,
            R.id.menu_title,
            R.layout.menu_dialog_title,
            R.layout.select_design_dialog,
            R.id.design_items,
            R.id.menu_close,
            R.layout.horizontal_border,
            R.drawable.notification_msg_bg,
            0,
            R.id.select_design_title_view,
            R.id.design_ok_ng,
            R.id.design_ok,
            R.id.design_cancel,
            R.id.wheel_items,
            R.drawable.wheel_val,
            R.drawable.wheel_bg,
            R.raw.keypress_standard,
            3,
            R.style.TransparentDialogViewTheme
    );

    /**
     * Each call creates a new dialog instance, and curVal is handed to showDialog as the current
     * value.
     */
    public static void showSnoozeDialog(final Activity actData, final int curVal,
            DialogEventListener listener) {
        showDialog(actData, listener, curVal, new SnoozeSelectDialog());
    }

    @Override
    public int[] getValues() {
        return Alarm.SNOOZE_MINUTES_OPTIONS;
    }

    @Override
    protected LayoutSpec getLayoutIds() {
        return SNOOZE_DIALOG_INFO;
    }
}
