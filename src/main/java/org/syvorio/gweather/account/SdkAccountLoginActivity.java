/*
 * A second login screen that inflates the same layout but wires no fields or listeners; it owns a
 * CloudStorageManager that it stops on destroy and finishes itself when paused while not already
 * finishing.
 */
package org.syvorio.gweather.account;

import android.app.Activity;
import android.os.Bundle;

import com.jalrevel.common.android.cloud.CloudStorageManager;

import org.syvorio.gweather.R;

public class SdkAccountLoginActivity extends Activity {
    private static final String TAG = SdkAccountLoginActivity.class.getSimpleName();

    private CloudStorageManager cloudStorage = new CloudStorageManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_login_activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        cloudStorage.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) {
            finish();
        }
    }
}
