/*
 * Runs every registered test when the activity is created, but only in dev-debug config; otherwise
 * it logs and returns, so no tests run.
 */
package org.syvorio.gweather.test;

import android.app.Activity;
import android.os.Bundle;

import com.jalrevel.common.android.test.TestRunner;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class TestRunnerActivity extends Activity {
  private static final String TAG = TestRunnerActivity.class.getSimpleName();

  @Override
  public void onCreate(final Bundle icicle) {
    super.onCreate(icicle);
    if (!Config.isDebugForDev()) {
      BackendLog.debug(TAG, "Abort tests.");
      return;
    }
    TestRunner.runAll();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Finishing on pause removes the runner from the back stack once the user leaves it.
    finish();
  }
}
