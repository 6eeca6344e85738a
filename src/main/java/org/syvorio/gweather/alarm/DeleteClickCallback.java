package org.syvorio.gweather.alarm;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;

import org.syvorio.gweather.SelectRepeatDialog;

/**
 * Confirms the editor's delete: the alarm is cancelled, then the editor closes and the list
 * reloads. Cancel and item selection do nothing.
 */
class DeleteClickCallback extends DialogCallback {
    final AlarmEditor holder;

    DeleteClickCallback(AlarmEditor holder) {
        this.holder = holder;
    }

    /**
     * Every action result counts as confirming, because result is never read. Only cancelling the
     * dialog leaves the alarm in place.
     */
    @Override
    public void onDialogAction(Class<?> key, Dialog dialog, int result) {
        // The alarm is cancelled for all repeat options before the editor closes.
        holder.alarm.cancelAlarm(holder.host.getTabView().getContext(), SelectRepeatDialog.REPEAT_OPTIONS);
        holder.closeEditor();
    }

    @Override
    public void onDialogCancelled(Class<?> key, Dialog dialog) {
    }

    @Override
    public void onDialogItemSelected(Class<?> key, Dialog dialog, int result) {
    }
}
