/*
 * Dialog button listener that only dismisses the dialog it belongs to; the menu it is given is
 * stored but never read.
 */
package org.syvorio.gweather.totalactivity;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final WidgetMenuDialog parentMenu;

    CancelListener(final WidgetMenuDialog parentMenu) {
        this.parentMenu = parentMenu;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
