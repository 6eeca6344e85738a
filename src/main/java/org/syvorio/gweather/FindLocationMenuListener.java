package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * Find-location dialog: the search row (its own callback, onDialogShown) or the action starts a
 * geocode for the typed text.
 */
class FindLocationMenuListener extends DialogCallback implements DialogShownListener {
    final ConfigureActivity activity;
    final ActionMenuDialog dialog;

    FindLocationMenuListener(final ConfigureActivity activity, final ActionMenuDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDialogAction(final Class<?> clazz, final Dialog d, final int actionId) {
        search();
    }

    @Override
    public void onDialogShown(final Class<?> clazz, final Dialog d) {
        search();
    }

    @Override
    public void onDialogItemSelected(final Class<?> clazz, final Dialog d, final int index) {
        search();
    }

    @Override
    public void onDialogCancelled(final Class<?> clazz, final Dialog d) {
        // Nothing changes when the dialog is closed.
    }

    /**
     * All three callbacks end here, so each event reads input field 0 once.
     */
    private void search() {
        final String text = dialog.getInputText(0);
        // Dismissed before the check, so an empty search also closes the dialog.
        dialog.dismiss();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        activity.startGeocodeForAddress(text, true);
    }
}
