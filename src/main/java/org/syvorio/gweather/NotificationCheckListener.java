/*
 * Asks for notification permission when the notification checkbox is turned on.
 */
package org.syvorio.gweather;

import android.widget.CompoundButton;

import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;

import org.syvorio.gweather.clock.PermissionChecker;

class NotificationCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigureActivity activity;
    
    NotificationCheckListener(ConfigureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Unchecking the box, or checking it while some notifications are still allowed, does
        // nothing; the checkbox itself goes along with the request.
        if (isChecked && NotificationHelper.isAllNotificationDisabled(this.activity)) {
            PermissionChecker.requestNotificationPermission(this.activity, this.activity.mNotificationCheckBox);
        }
    }
}
