package com.jalrevel.common.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Builds each dialog, shows it at once and returns it for the caller to keep or dismiss.
 */
public class DialogUtils {
    /**
     * Asks the question in messageResId with OK and Cancel; the answer, or a cancel, goes to the
     * listener with the activity's class.
     */
    public static Dialog showConfirmDialog(final Activity activity, final int messageResId,
                                           final ConfirmDialogListener listener) {
        return showConfirmDialog(activity, 0, messageResId, listener);
    }

    /**
     * The same with a title; a zero titleResId shows none.
     */
    public static Dialog showConfirmDialog(final Activity activity, final int titleResId,
                                           final int messageResId, final ConfirmDialogListener listener) {
        // Taken once from the activity, so every answer names the activity's class.
        final Class<?> callingClass = activity.getClass();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // 0 is no string resource, so the title is left unset.
        if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
        final AlertDialog dialog = builder
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface d, final int which) {
                        // listener is called unchecked and must not be null; d is the AlertDialog
                        // itself, so the cast holds.
                        listener.onPositiveClick(callingClass, (Dialog) d, which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface d, final int which) {
                        listener.onNegativeClick(callingClass, (Dialog) d, which);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(final DialogInterface d) {
                        // Back press or outside touch only; the buttons dismiss without
                        // cancelling, so this never follows an answer.
                        listener.onCancel(callingClass, (Dialog) d);
                    }
                })
                .create();
        // Shown before returning; call on the UI thread.
        dialog.show();
        return dialog;
    }
}
