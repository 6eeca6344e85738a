/*
 * Opens location search from a click on the label, but only after a basic permission check passes.
 */
package org.syvorio.gweather;

import android.view.View;

import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;

class SearchLocationLabelClickListener implements View.OnClickListener {
    final ConfigureActivity activity;

    SearchLocationLabelClickListener(ConfigureActivity configureActivity) {
        super();
        this.activity = configureActivity;
    }

    @Override
    public void onClick(final View view) {
        // When checkPermissions returns false nothing else happens on this click; the request code
        // and permission type match SearchLocationClickListener.
        if (!PermissionChecker.checkPermissions(this.activity, 10001, true, PermissionType.BASIC)) {
            return;
        }
        this.activity.onSearchLocationSelected();
    }
}
