/*
 * Handles the dialog's positive button. It runs the owner's positive callback when one was given,
 * then always opens the system location settings.
 */
package org.syvorio.gweather.gps;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final GpsDialogRunnable owner;

    PositiveClickListener(GpsDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback runs before the settings screen is started.
        if (owner.positiveAction != null) {
            owner.positiveAction.run();
        }
        // Opens the system location settings screen
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Starting from the stored activity means the intent needs no new-task flag.
        owner.activity.startActivity(intent);
    }
}
