/*
 * Sets the premium-user flag before the base configuration activity's onCreate runs, so base setup
 * sees it.
 */
package org.syvorio.gweather;

import android.os.Bundle;

public class ConfigureLargeActivity extends ConfigureActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        mIsPremiumUser = true;
        super.onCreate(savedInstanceState);
    }
}
