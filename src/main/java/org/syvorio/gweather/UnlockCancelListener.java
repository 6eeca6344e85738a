/*
 * When an unlock dialog is cancelled, shows a short toast of "Unlock: " plus the platform cancel
 * string, unless the activity is already finishing.
 */
package org.syvorio.gweather;

import android.content.DialogInterface;
import android.widget.Toast;

class UnlockCancelListener implements DialogInterface.OnCancelListener {

    final ContentsUnlockActivity activity;

    UnlockCancelListener(ContentsUnlockActivity a) {
        activity = a;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, "Unlock: " + activity.getResources().getString(android.R.string.cancel),
                Toast.LENGTH_SHORT).show();
    }

}
