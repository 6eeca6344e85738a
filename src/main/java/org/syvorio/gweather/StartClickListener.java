/*
 * Opens the title edit dialog from a click, but only after the same basic permission check that
 * guards location search.
 */
package org.syvorio.gweather;

import android.view.View;

import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;

class StartClickListener implements View.OnClickListener {
    final ConfigureActivity activity;
    
    StartClickListener(ConfigureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // When checkPermissions returns false the dialog is not shown on this click.
        if (!PermissionChecker.checkPermissions(this.activity, 10001, true, PermissionType.BASIC)) {
            return;
        }
        this.activity.showTitleEditDialog();
    }
}
