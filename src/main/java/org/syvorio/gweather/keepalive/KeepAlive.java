/*
 * Binder interface for asking a service for an integer status. DESCRIPTOR is the interface token
 * that both sides check.
 */
package org.syvorio.gweather.keepalive;

import android.os.IInterface;
import android.os.RemoteException;

/**
* keepalive用インターフェース
*/
public interface KeepAlive extends IInterface {
    public static final String DESCRIPTOR = "org.syvorio.gweather.keepalivebind.IUpdateServiceAlive";

    int getStatus() throws RemoteException;
}
