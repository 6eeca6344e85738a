/*
 * Activity with no title bar that initializes the connection type, clears the UpdateService cache,
 * kills the launcher app and then starts KillLauncherThread with itself.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AndroidDebugUtils;

public class KillLanucherActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConnectionType.initialize(this, true);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		UpdateService.clearCache();
		AndroidDebugUtils.killLauncherApp(this);

		new KillLauncherThread(this).start();
	}
}
