/*
 * Configuration screen that sets largeLayout before the parent's onCreate.
 */
package org.syvorio.gweather;

import android.os.Bundle;

public class ConfigureXLargeActivity extends ConfigureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate, so it is already true there.
        largeLayout = true;
        super.onCreate(savedInstanceState);
    }

}
