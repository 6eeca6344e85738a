/*
 * A wheel-style picker whose choices are the minute values in Alarm.SNOOZE_MINUTES_CHOICES. The
 * labels, the item values and the item count all come from WheelValueDialog's handling of that
 * array, so 0 is shown as the "off" word and other values as minutes.
 */
package org.syvorio.gweather;

import android.app.Activity;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.WheelLayoutSpec;

public class EarlierAlarmPickerDialog extends WheelValueDialog
{
    private static final WheelLayoutSpec dialogConfig = new WheelLayoutSpec( R.string.alarm_ring_earlier_on_rainy_day,
        R.id.menu_title, R.layout.menu_dialog_title, R.layout.select_design_dialog,
        R.id.design_items, R.id.menu_close, R.layout.horizontal_border,
        R.drawable.notification_msg_bg, 0, R.id.select_design_title_view, R.id.design_ok_ng, R.id.design_ok,
        R.id.design_cancel, R.id.wheel_items, R.drawable.wheel_val, R.drawable.wheel_bg, R.raw.keypress_standard, 3,
        R.style.TransparentDialogViewTheme );

    public static void showEarlierAlarmPicker( final Activity activity, final int currentValue,
            final DialogEventListener callback )
    {
        // currentValue is handed to showDialog as the current value for the wheel.
        showDialog( activity, callback, currentValue, new EarlierAlarmPickerDialog() );
    }

    @Override
    public int[] getValues()
    {
        // WheelValueDialog uses this array directly for labels, values and the count, so the
        // array's order is the wheel's order.
        return Alarm.SNOOZE_MINUTES_CHOICES;
    }

    @Override
    protected LayoutSpec getLayoutIds()
    {
        return dialogConfig;
    }
}
