/*
 * Maps the enable-notification dialog's outcome onto the parent task. The action button runs the
 * parent's action. Cancelling unticks the parent's checkbox, so the box reflects the refusal.
 * Selecting the item does nothing.
 */
package org.syvorio.gweather.clock;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;

class EnableNotificationDialogListener extends DialogCallback {
    final EnableNotificationDialogTask parent;

    EnableNotificationDialogListener(EnableNotificationDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int position) {
    }

    @Override
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
        parent.checkBox.setChecked(false);
    }

    @Override
    public void onDialogAction(Class<?> cls, Dialog dialog, int position) {
        parent.action.run();
    }
}
