/*
 * Supplies this process's id as the keep-alive status.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.keepalive.KeepAliveStub;

class PidProvider extends KeepAliveStub {
    @Override
    public int getStatus() {
        return android.os.Process.myPid();
    }
}
