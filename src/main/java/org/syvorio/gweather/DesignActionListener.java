/*
 * Carries out the debug action for an entry picked in DesignPickerDialog. Only onDialogPageChanged
 * acts: it maps the item index to a DesignOption by ordinal and calls the matching file,
 * DesignActivator or DesignCleaner helper with the dialog's context. The other callbacks do
 * nothing.
 */
package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.util.List;

import org.syvorio.gweather.sense.DesignActivator;

class DesignActionListener implements DialogEventListener {
    @Override
    public void onDialogItemsChanged(
            Class<?> contextClazz, Dialog target, List<Integer> selectedIndices) {
    }

    @Override
    public void onDialogCancelled(Class<?> contextClazz, Dialog target) {
    }

    @Override
    public void onDialogProgress(Class<?> contextClazz, Dialog target, int itemIndex) {
    }

    @Override
    public void onDialogPageChanged(Class<?> contextClazz, Dialog target, int itemIndex) {
        // itemIndex must be a valid DesignOption ordinal, or values() indexing throws
        // ArrayIndexOutOfBoundsException. The dialog builds row n from values()[n], so row order
        // and enum order agree.
        DesignOption option = DesignOption.values()[itemIndex];
        switch (option) {
            case DELETE_FILES:
                // Both file options work on the files directory of the dialog's context.
                DesignPickerDialog.clearFiles(target.getContext().getFilesDir());
                break;
            case LIST_ALL_FILES:
                FileUtils.logFileTreeFully(target.getContext().getFilesDir());
                break;
            case START_SENSE360:
                DesignActivator.startSense(target.getContext(), true);
                break;
            case STOP_SENSE360:
                DesignActivator.stopSense(target.getContext(), true);
                break;
            case SENSE360_DATA_VELIFICATION:
                DesignActivator.verifyDataCollection(target.getContext());
                break;
            case TEST_VENPATH:
                DesignCleaner.runTest(target.getContext());
                break;
        }
    }

    @Override
    public void onDialogItemSelected(Class<?> contextClazz, Dialog target, int itemIndex) {
    }
}
