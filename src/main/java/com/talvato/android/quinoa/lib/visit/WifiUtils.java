package com.talvato.android.quinoa.lib.visit;

import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.QuinoaContext;

class WifiUtils {

    private DeviceServices mDeviceServices;
    private QuinoaContext mQuinoaContext;
    private PermissionChecker mPermissionChecker;

    WifiUtils(QuinoaContext quinoaContext, DeviceServices deviceServices,
                     PermissionChecker permissionChecker) {
        mQuinoaContext = quinoaContext;
        mDeviceServices = deviceServices;
        mPermissionChecker = permissionChecker;
    }

    /**
     * We wait a few milliseconds to get the Wifi on/off settings changes (if any)
     * before we use the information to evaluate the real wifi connection event
     */
    boolean isDisconnectedFromSettingsAsync() {
        // Sleep, wait for the settings to change
        sleep();

        // Check if Wifi is on/off
        return mPermissionChecker.isAccessWifiStateGranted(mQuinoaContext.getContext())
                && !mDeviceServices.isWifiEnabled();
    }

    /**
     * Blocks the calling thread for 500 ms, so it must not run on the main thread. An interrupt
     * ends the wait early, and the Wi-Fi check still runs.
     */
    void sleep() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
