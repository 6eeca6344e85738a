/*
 * KeepAlive with no remote side: getStatus always returns 0 and asBinder returns null.
 */
package org.syvorio.gweather.keepalive;

import android.os.IBinder;

public class KeepAliveNull implements KeepAlive {

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

}
