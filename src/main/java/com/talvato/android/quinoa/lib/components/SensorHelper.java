/*
 * Thin front over the platform SensorManager for a QuinoaContext. Each typed getter delegates to
 * getSensor, which asks the manager for the default sensor of that type and wraps the result even
 * when it is null, so callers test isAvailable before use. The register, unregister and trigger
 * methods unwrap a SensorWrapper and forward it to the manager. The manager is looked up again
 * from the context on every call rather than kept in a field.
 */
package com.talvato.android.quinoa.lib.components;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;
import android.os.Handler;

import com.talvato.android.quinoa.lib.QuinoaContext;

public class SensorHelper {
    private final QuinoaContext mContext;

    public SensorHelper(QuinoaContext quinoaContext) {
        mContext = quinoaContext;
    }

    /**
     * For one-shot trigger sensors; undoes requestTriggerSensor for the same listener and sensor.
     */
    public void cancelTriggerSensor(TriggerEventListener listener, SensorWrapper wrapper) {
        getSensorManager().cancelTriggerSensor(listener, wrapper.getSensor());
    }

    // Sensor Helper functions

    public SensorWrapper getAccelerometer() {
        return getSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public SensorWrapper getAmbientTemperature() {
        return getSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
    }

    public SensorWrapper getBarometer() {
        return getSensor(Sensor.TYPE_PRESSURE);
    }

    public SensorWrapper getGeomagneticField() {
        return getSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public SensorWrapper getGravity() {
        return getSensor(Sensor.TYPE_GRAVITY);

    }

    public SensorWrapper getGyroscope() {
        return getSensor(Sensor.TYPE_GYROSCOPE);
    }

    public SensorWrapper getLight() {
        return getSensor(Sensor.TYPE_LIGHT);
    }

    public SensorWrapper getLinearAcceleration() {
        return getSensor(Sensor.TYPE_LINEAR_ACCELERATION);
    }

    public SensorWrapper getOrientation() {
        return getSensor(Sensor.TYPE_ORIENTATION);
    }

    public SensorWrapper getProximity() {
        return getSensor(Sensor.TYPE_PROXIMITY);
    }

    public SensorWrapper getRelativeHumidity() {
        return getSensor(Sensor.TYPE_RELATIVE_HUMIDITY);
    }

    public SensorWrapper getRotationVector() {
        return getSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    /**
     * Fetched from the context on each call; the cast assumes SENSOR_SERVICE yields a
     * SensorManager.
     */
    public SensorManager getSensorManager() {
        return (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public SensorWrapper getSignificantMotion() {
        return getSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
    }

    public SensorWrapper getStepCounter() {
        return getSensor(Sensor.TYPE_STEP_COUNTER);
    }

    public SensorWrapper getTemperature() {
        return getSensor(Sensor.TYPE_TEMPERATURE);
    }

    /**
     * rate reaches the manager as its sampling period in microseconds or a SENSOR_DELAY constant;
     * events are then delivered on the handler's looper thread.
     */
    public void registerListener(SensorEventListener listener, SensorWrapper wrapper, int rate, Handler handler) {
        getSensorManager().registerListener(listener, wrapper.getSensor(), rate, handler);
    }

    public void requestTriggerSensor(TriggerEventListener listener, SensorWrapper wrapper) {
        getSensorManager().requestTriggerSensor(listener, wrapper.getSensor());
    }

    public void unregisterListener(SensorEventListener listener, SensorWrapper wrapper) {
        getSensorManager().unregisterListener(listener, wrapper.getSensor());
    }

    /**
     * getDefaultSensor returns null when the device lacks the type; a wrapper is built anyway so
     * the caller checks isAvailable instead of handling a null return.
     */
    public SensorWrapper getSensor(int sensorType) {
        return new SensorWrapper(getSensorManager().getDefaultSensor(sensorType));
    }
}
