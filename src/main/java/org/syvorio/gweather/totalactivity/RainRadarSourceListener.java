/*
 * Applies the choice from the rain radar source picker. The picker's starting value is captured
 * when the listener is built. Each page change maps page 0 to true and any other page to false.
 * Only a value that differs from the starting one is written, and it goes to two settings at once.
 * The other dialog events are ignored.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.utils.vendor.AccountUtils;

import java.util.List;

class RainRadarSourceListener implements DialogEventListener {

    final TotalSettingsPage owner;
    final boolean initialValue;

    RainRadarSourceListener(final TotalSettingsPage owner, final boolean initialValue) {
        this.owner = owner;
        this.initialValue = initialValue;
    }

    @Override
    public void onDialogCancelled(final Class<?> klass, final Dialog dlg) {
    }

    @Override
    public void onDialogItemSelected(final Class<?> klass, final Dialog dlg, final int code) {
    }

    @Override
    public void onDialogItemsChanged(final Class<?> klass, final Dialog dlg, final List<Integer> items) {
    }

    @Override
    public void onDialogPageChanged(final Class<?> klass, final Dialog dlg, final int id) {
        // Example: opened with true, moving to page 1 gives false, which differs, so both settings
        // below are written as false. A page that matches the starting value writes nothing.
        final boolean newValue = id == 0;
        if (initialValue != newValue) {
            AccountUtils.setTotalShowBackground(owner.getContext(), newValue);
            // the radar source that the picker opens with and the map's layer menu follow
            AccountUtils.setDetailsFlag(owner.getContext(), newValue);
        }
    }

    @Override
    public void onDialogProgress(final Class<?> klass, final Dialog dlg, final int id) {
    }

}
