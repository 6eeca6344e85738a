/*
 * Receives the outcome of the local tasknode URL dialog. The URL is read from a one-element array
 * that LocalTasknodeUrlWatcher fills as the user types, so both must be given the same array.
 * Confirming stores that text and displays it. Cancelling or selecting a list item unchecks the
 * box and stores an empty URL.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;
import android.content.Context;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class LocalTasknodeDialogListener extends DialogCallback {

    final TotalSettingsPage owner;
    final Context context;
    /**
     * Shared holder written by the text watcher; slot 0 is null until the first text change
     * arrives.
     */
    final String[] savedText;

    LocalTasknodeDialogListener(final TotalSettingsPage owner,
            final Context context, final String[] savedText) {
        this.owner = owner;
        this.context = context;
        this.savedText = savedText;
    }

    @Override
    public void onDialogAction(final Class<?> klass, final Dialog dlg,
            final int id) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TotalSettingsPage.TAG, "--- save: " + savedText[0]);
        }
        AccountUtils.setLocalTaskNodeUrl(context, savedText[0]);
        owner.tasknodeSummary.setText(savedText[0]);
    }

    @Override
    public void onDialogCancelled(final Class<?> klass, final Dialog dlg) {
        // Unchecking here keeps the box in step with the stored URL, matching init, which checks
        // it only for a non-empty URL.
        owner.tasknodeCheckBox.setChecked(false);
        AccountUtils.setLocalTaskNodeUrl(context, "");
        owner.tasknodeSummary.setText("");
    }

    @Override
    public void onDialogItemSelected(final Class<?> klass, final Dialog dlg,
            final int id) {
        owner.tasknodeCheckBox.setChecked(false);
        AccountUtils.setLocalTaskNodeUrl(context, "");
        owner.tasknodeSummary.setText("");
    }
}
