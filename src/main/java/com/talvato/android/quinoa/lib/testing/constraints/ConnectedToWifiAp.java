package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.DeviceServices;

/**
 * TestingConstraint that checks that the device is connected to a Wifi Access Point
 */
public class ConnectedToWifiAp implements TestingConstraint {
    private DeviceServices mDeviceServices;

    public ConnectedToWifiAp(DeviceServices deviceServices) {
        mDeviceServices = deviceServices;
    }

    /**
     * Passes when the device is associated with an access point. Internet reachability is checked
     * separately by ConnectedToInternet.
     */
    @Override
    public void checkValid() {
        if (!mDeviceServices.isWifiConnectedToAp()) {
            throw new IllegalStateException("Not connected to any Wifi Access Point");
        }
    }
}
