/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package org.syvorio.gweather;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
