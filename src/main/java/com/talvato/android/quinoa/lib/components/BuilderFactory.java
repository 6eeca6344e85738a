package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.components.accelerometer.AccelerometerEventBuilder;
import com.talvato.android.quinoa.lib.components.activity.ActivityEventBuilder;
import com.talvato.android.quinoa.lib.components.ambienttemperature.AmbientTemperatureEventBuilder;
import com.talvato.android.quinoa.lib.components.barometer.BarometerEventBuilder;
import com.talvato.android.quinoa.lib.components.battery.BatteryBuilder;
import com.talvato.android.quinoa.lib.components.battery.BatteryEventBuilder;
import com.talvato.android.quinoa.lib.components.cellcarrier.CellCarrierEventBuilder;
import com.talvato.android.quinoa.lib.components.continuous.PassiveLocationEventBuilder;
import com.talvato.android.quinoa.lib.components.gravity.GravityEventBuilder;
import com.talvato.android.quinoa.lib.components.gyroscope.GyroscopeEventBuilder;
import com.talvato.android.quinoa.lib.components.linearacceleration.LinearAccelerationEventBuilder;
import com.talvato.android.quinoa.lib.components.location.FusedLocationEventBuilder;
import com.talvato.android.quinoa.lib.components.location.LocationGpsBuilder;
import com.talvato.android.quinoa.lib.components.location.LocationNetworkBuilder;
import com.talvato.android.quinoa.lib.components.location.LocationPassiveBuilder;
import com.talvato.android.quinoa.lib.components.stepcounter.StepCounterEventBuilder;
import com.talvato.android.quinoa.lib.components.temperature.TemperatureEventBuilder;

/**
 * Picks the builder for each component type of the config. BATTERY polls the battery level,
 * BATTERY_EVENT listens for battery broadcasts. Types without a builder give null.
 */
public class BuilderFactory {

    /**
     * Returns a new builder on every call, and null for types without a builder, which callers
     * must check.
     */
    public ContinuousComponentBuilder getContinuousBuilder(ContinuousComponentType componentType) {
        // A switch on a null enum throws NullPointerException, so a null from getByName for an
        // unknown name has to be filtered out first.
        switch (componentType) {
            case PASSIVE_LOCATION:
                return new PassiveLocationEventBuilder();
            default:
                return null;
        }
    }

    /**
     * A type added to SensorComponentType but not mapped here falls through to null rather than
     * failing.
     */
    public ISensorComponentBuilder getSensorBuilder(SensorComponentType componentType) {
        switch (componentType) {
            case LOCATION_NETWORK_PROVIDER:
                return new LocationNetworkBuilder();
            case LOCATION_GPS_PROVIDER:
                return new LocationGpsBuilder();
            case LOCATION_PASSIVE_PROVIDER:
                return new LocationPassiveBuilder();
            case FUSED_LOCATION:
                return new FusedLocationEventBuilder();
            case BATTERY:
                return new BatteryBuilder();
            case BATTERY_EVENT:
                return new BatteryEventBuilder();
            case ACTIVITY:
                return new ActivityEventBuilder();
            case BAROMETER:
                return new BarometerEventBuilder();
            case ACCELEROMETER:
                return new AccelerometerEventBuilder();
            case GYROSCOPE:
                return new GyroscopeEventBuilder();
            case LINEAR_ACCELERATION:
                return new LinearAccelerationEventBuilder();
            case GRAVITY:
                return new GravityEventBuilder();
            case TEMPERATURE:
                return new TemperatureEventBuilder();
            case AMBIENT_TEMPERATURE:
                return new AmbientTemperatureEventBuilder();
            case STEP_COUNTER:
                return new StepCounterEventBuilder();
            case CELL_CARRIER:
                return new CellCarrierEventBuilder();
            // Unmapped types give null; a null argument throws before reaching this branch.
            default:
                return null;
        }
    }
}
