/*
 * Click listener that closes the given alert dialog; the report dialog uses it for its
 * cancel/close control.
 */
package org.syvorio.gweather.clock;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AlertDialog dialog;

    DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
