/*
 * A click listener for calendar picker rows that flips the row's check mark between visible and
 * invisible on each tap and changes nothing else.
 */
package org.syvorio.gweather;

import android.view.View;

class IndicatorToggleListener implements View.OnClickListener
{
    final CalendarPickerDialog picker;

    IndicatorToggleListener( final CalendarPickerDialog pickerDialog )
    {
        picker = pickerDialog;
    }

    @Override
    public void onClick( final View itemView )
    {
        CalendarPickerDialog.setIndicatorChecked(
                itemView,
                !CalendarPickerDialog.isIndicatorChecked( itemView ) );
    }
}
