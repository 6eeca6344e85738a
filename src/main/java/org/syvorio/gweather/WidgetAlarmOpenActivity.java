/*
 * Opens the detail tabs on the alarm page and then finishes at once, so this activity leaves no
 * screen of its own.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.os.Bundle;

import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

public class WidgetAlarmOpenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailTabsHelper.openDetailTabs(this, ClockAlarmPage.class);
        // Skips finish when opening the tabs has already made this activity finish.
        if (!this.isFinishing()) {
            finish();
        }
    }
}
