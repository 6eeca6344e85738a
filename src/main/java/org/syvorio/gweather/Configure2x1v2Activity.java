/*
 * Sets limited mode before calling the base configuration activity's onCreate, so the flag is in
 * place during base setup.
 */
package org.syvorio.gweather;

import android.os.Bundle;

public class Configure2x1v2Activity extends ConfigureActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        mIsLimitedMode = true;
        super.onCreate(savedInstanceState);
    }
}
