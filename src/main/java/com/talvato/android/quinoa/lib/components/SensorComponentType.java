package com.talvato.android.quinoa.lib.components;

/**
 * Enumeration of all possible sensor component types
 */
public enum SensorComponentType {

    LOCATION_NETWORK_PROVIDER,
    LOCATION_GPS_PROVIDER,
    GPS_STATUS,
    BATTERY,
    ACTIVITY,
    BAROMETER,
    DEVICE_INFO,
    WIFI,
    LOCATION_PASSIVE_PROVIDER,
    BATTERY_EVENT,
    ESTIMOTE,
    FUSED_LOCATION,
    PLACES,
    /**
     * Passing true marks a constant as high frequency. Constants with no argument go through the
     * no-arg constructor and get false.
     */
    ACCELEROMETER(true),
    LIGHT,
    GYROSCOPE(true),
    PROXIMITY,
    ORIENTATION(true),
    MAGNETIC_FIELD(true),
    BLUETOOTH,
    LINEAR_ACCELERATION(true),
    GRAVITY(true),
    RELATIVE_HUMIDITY,
    TEMPERATURE,
    AMBIENT_TEMPERATURE,
    ROTATION_VECTOR(true),
    STEP_COUNTER,
    SIGNIFICANT_MOTION,
    INSTALLED_APPS,
    HEADPHONE_STATE,
    CELL_CARRIER;

    // Boolean to identify all High Frequency sensor components.
    private boolean mIsHighFrequency;

    SensorComponentType() {
        this(false);
    }

    SensorComponentType(boolean isHighFrequency) {
        mIsHighFrequency = isHighFrequency;
    }

    /**
     * Gets a component type by name
     * @param name
     * @return null if not found
     */
    public static SensorComponentType getByName(String name) {
        // Exact, case-sensitive match on the constant name. Null or unknown input returns null,
        // where valueOf would throw.
        for (SensorComponentType sensorComponentType:SensorComponentType.values()) {
            if (sensorComponentType.name().equals(name)) {
                return sensorComponentType;
            }
        }
        return null;
    }

    public final boolean isHighFrequency() {
        return mIsHighFrequency;
    }
}
