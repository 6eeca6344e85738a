/*
 * Opens location search from a click, but only after a basic permission check passes.
 */
package org.syvorio.gweather;

import android.view.View;

import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;

class SearchLocationClickListener implements View.OnClickListener {
    final ConfigureActivity activity;

    SearchLocationClickListener(ConfigureActivity configureActivity) {
        super();
        this.activity = configureActivity;
    }

    @Override
    public void onClick(final View view) {
        // When checkPermissions returns false nothing else happens on this click; request code
        // 10001 is the same one used by the label and start listeners.
        if (!PermissionChecker.checkPermissions(this.activity, 10001, true, PermissionType.BASIC)) {
            return;
        }
        this.activity.onSearchLocationSelected();
    }
}
