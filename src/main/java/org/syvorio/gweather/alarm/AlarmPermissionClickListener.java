/*
 * Dismisses the first alarm in the list, but only after the clock permission check passes. When
 * the permission is missing, the tab is first marked as having a review pending.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.view.View;

import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

class AlarmPermissionClickListener implements View.OnClickListener {
    final AlarmsView holder;

    AlarmPermissionClickListener(AlarmsView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionChecker.hasPermissions(holder.host.getTabView().getContext(), PermissionType.CLOCK)) {
            DetailTabsHelper.updateReviewPending(holder.host.getTabView(), true);
        }
        // If checkPermissions returns false, the click ends here and no alarm is dismissed.
        if (!PermissionChecker.checkPermissions((Activity) holder.host.getTabView().getContext(),
                10004, false, PermissionType.CLOCK)) {
            return;
        }
        // Dismisses the alarm at the holder's firstAlarmIndex.
        holder.dismissAlarm(holder.firstAlarmIndex);
    }
}
