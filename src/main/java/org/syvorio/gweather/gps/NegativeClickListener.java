/*
 * Handles the dialog's cancel button by running the owner's negative callback.
 */
package org.syvorio.gweather.gps;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {

    final GpsDialogRunnable owner;

    NegativeClickListener(GpsDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback is allowed; the click then just lets the dialog close.
        if (owner.negativeAction != null) {
            owner.negativeAction.run();
        }
    }

}
