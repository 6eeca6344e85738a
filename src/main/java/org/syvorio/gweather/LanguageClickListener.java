/*
 * A click listener for one language row: it reports the row's position to the callback, naming
 * LanguagePickerDialog as the source, and then closes the dialog.
 */
package org.syvorio.gweather;

import android.app.Dialog;
import android.view.View;

import com.jalrevel.common.android.ui.DialogEventListener;

class LanguageClickListener implements View.OnClickListener
{
    final LanguagePickerDialog picker;
    final DialogEventListener callback;
    final Dialog dialog;
    final int position;

    LanguageClickListener( final LanguagePickerDialog pickerDialog, final DialogEventListener dialogEventListener,
            final Dialog dialog, final int index )
    {
        picker = pickerDialog;
        callback = dialogEventListener;
        this.dialog = dialog;
        position = index;
    }

    @Override
    public void onClick( final View v )
    {
        // The callback runs before dismiss, so it is called while the dialog is still showing.
        callback.onDialogItemSelected(
                LanguagePickerDialog.class,
                dialog, position );
        dialog.dismiss();
    }
}
