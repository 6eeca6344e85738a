/*
 * Dialog button listener whose click handler performs no action of its own.
 */
package org.syvorio.gweather.purchase;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MarketPageController host;

    DismissDialogListener(MarketPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
