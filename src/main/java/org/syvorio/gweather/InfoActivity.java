/*
 * Raises the application's recorded targetSdkVersion to 14 on devices at API 14 or above, then
 * schedules an InfoActivityLaunchRunnable on the UI thread 200 ms after super.onCreate.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.os.Bundle;

import com.jalrevel.common.android.utils.ActivityUtils;
import com.jalrevel.common.java.config.Config;

public class InfoActivity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (Config.isApiLevelAtLeast(14)) {
            if (getApplicationInfo().targetSdkVersion < 14) {
                getApplicationInfo().targetSdkVersion = 14;
            }
        }
        super.onCreate(savedInstanceState);
        ActivityUtils.runOnUiThreadDelayed(this, new InfoActivityLaunchRunnable(this), 200);
    }
}
