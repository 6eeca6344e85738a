package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.DeviceServices;

/**
 * TestingConstraint that checks that the device has Location services enabled on the device
 */
public class LocationServicesEnabled implements TestingConstraint {
    private DeviceServices mDeviceServices;

    public LocationServicesEnabled(DeviceServices deviceServices) {
        mDeviceServices = deviceServices;
    }

    /**
     * Fails when location services are switched off in device settings. No permission is checked
     * here.
     */
    @Override
    public void checkValid() {
        if (!mDeviceServices.isLocationServicesEnabled()) {
            throw new IllegalStateException("Location services are disabled. Needs to be enabled in the Settings");
        }
    }
}
