/*
 * Fails a testing check with IllegalStateException unless the connectivity manager from the shared
 * context reports an active network that is both available and connected; a normal return means
 * the check passed.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import android.net.ConnectivityManager;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * TestingConstraint that checks that the device is connected to the Internet
 */
public class ConnectedToInternet implements TestingConstraint {
    private final QuinoaContext mQuinoaContext;

    public ConnectedToInternet(QuinoaContext context) {
        mQuinoaContext = context;
    }

    @Override
    public void checkValid() {
        ConnectivityManager connectivityManager = mQuinoaContext.getConnectivityManager();
        // The null test comes first so the && chain stops before isAvailable or isConnected is
        // called on a missing network; each later term fetches the active network again.
        boolean isConnectedToInternet = connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();

        if (!isConnectedToInternet) {
            throw new IllegalStateException("Not connected to the Internet");
        }
    }
}
