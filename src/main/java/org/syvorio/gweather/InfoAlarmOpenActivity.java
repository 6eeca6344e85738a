/*
 * Serves two kinds of intent. ACTION_CREATE_SHORTCUT returns, as the activity result, a launcher
 * shortcut to this activity with the alarms label and the alarm icon, then finishes. Any other
 * action schedules an AlarmOpenLaunchRunnable on the UI thread after 200 ms.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrevel.common.android.utils.ActivityUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class InfoAlarmOpenActivity extends Activity {

    private static final String TAG = InfoAlarmOpenActivity.class.getSimpleName();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String action = this.getIntent().getAction();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- action! " + action);
        }

        // Calling equals on the constant lets a null action fall through to the delayed launch.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(action)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- create shortcut");
            }
            Intent shortcutIntent = PackageHelper.createLauncherShortcut(InfoAlarmOpenActivity.this,
                            InfoAlarmOpenActivity.class,
                            R.string.alarm_alarms,
                            R.drawable.app_icon_alarm);
            setResult(RESULT_OK, shortcutIntent);
            finish();
        } else {
            // The activity is passed twice, and it stays open until the runnable acts.
            ActivityUtils.runOnUiThreadDelayed(this, new AlarmOpenLaunchRunnable(this, this), 200);
        }
    }
}
