/*
 * Runs when the user confirms the delete prompt opened by DeleteLongClickListener. It cancels that
 * listener's alarm and shows the listener's holder again. Cancelling the prompt or selecting an
 * item does nothing.
 */
package org.syvorio.gweather.alarm;

import android.app.Dialog;
import android.view.View;

import com.jalrevel.common.android.ui.DialogCallback;

import org.syvorio.gweather.SelectRepeatDialog;

class DeleteDialogCallback extends DialogCallback {
    final DeleteLongClickListener parent;

    DeleteDialogCallback(DeleteLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogAction(Class< ? > key, Dialog dialog, int result) {
        parent.alarm.cancelAlarm(parent.ctx, SelectRepeatDialog.REPEAT_OPTIONS);
        // The holder may be null, in which case only the alarm is cancelled.
        if (parent.holder != null) {
            parent.holder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDialogCancelled(Class< ? > key, Dialog dialog) {
    }

    @Override
    public void onDialogItemSelected(Class< ? > key, Dialog dialog, int result) {
    }
}
