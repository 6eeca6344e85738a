/*
 * Listens to one device sensor of a chosen type and runs queued actions when a reading qualifies.
 * startListening stores an id→Runnable action, optionally starts a SensorTimeoutThread with the
 * start time, and registers with SensorManager. On every reading, onSensorChanged asks the
 * subclass's shouldNotify for each stored id and runs the Runnables it accepts. terminate
 * unregisters the listener and drops all actions. registered and lastEventTime are
 * package-visible, and the timeout thread receives this listener.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.HashMap;
import java.util.Map;

public abstract class SensorListenerBase implements SensorEventListener {
    /**
     * The default sensor of the requested type, not necessarily a proximity sensor; SensorManager
     * returns null when the device has none.
     */
    private final Sensor proximitySensor;
    private final SensorManager sensorManager;
    /**
     * True from startListening until terminate; finalize checks it.
     */
    boolean registered;
    /**
     * Keyed by the caller's id, so starting again with the same id replaces that id's Runnable.
     */
    private HashMap<Integer, Runnable> pendingActions;
    /**
     * Wall-clock milliseconds of the latest reading; stays 0 until the first event.
     */
    long lastEventTime;
    static final String TAG;
    
    static {
        TAG = SensorListenerBase.class.getSimpleName();
    }
    
    public SensorListenerBase(final Context context, final int sensorType) {
        this.registered = false;
        this.pendingActions = new HashMap<Integer, Runnable>();
        this.lastEventTime = 0L;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SensorListenerBase.TAG, "--- Construct proximity sensor listener.");
        }
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.proximitySensor = this.sensorManager.getDefaultSensor(sensorType);
    }
    
    protected void startListening(final int id, final int sensorRate, final Runnable listener, final long timeout) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SensorListenerBase.TAG, "--- Start proximity sensor listener.");
        }
        // A second start only throws under RPC config; otherwise it adds the action and registers
        // again.
        if (this.registered && Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("the listener is already registered.");
        }
        // A zero or negative timeout starts no timeout thread.
        if (timeout > 0L) {
            final long registerTime = System.currentTimeMillis();
            new SensorTimeoutThread(this, timeout, registerTime, listener).start();
        }
        this.pendingActions.put(id, listener);
        this.sensorManager.registerListener(this, this.proximitySensor, sensorRate);
        this.registered = true;
    }
    
    /**
     * Called once per stored id for each reading; returning true runs that id's Runnable.
     */
    protected abstract boolean shouldNotify(int id, SensorEvent event);
    
    @Override
    public void finalize() {
        // Unregistering here covers a listener dropped without terminate; under RPC config it
        // throws instead.
        if (this.registered) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Finalize is called before unregister.");
            }
            this.sensorManager.unregisterListener(this);
        }
    }
    
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SensorListenerBase.TAG, "--- On accuracy changed " + accuracy);
        }
    }
    
    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SensorListenerBase.TAG, "--- on sensor changed.");
        }
        // Stamped before dispatch, even when no action runs.
        this.lastEventTime = System.currentTimeMillis();
        // HashMap order is unspecified. A Runnable that calls startListening or terminate changes
        // the map during this loop, which makes the iterator throw
        // ConcurrentModificationException.
        for (final Map.Entry<Integer, Runnable> entry : this.pendingActions.entrySet()) {
            final int id = entry.getKey();
            if (this.shouldNotify(id, event)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(SensorListenerBase.TAG, "--- start alarm notification activity by distance = " + ((event == null) ? "<null>" : event.values[0]));
                }
                final Runnable listener = entry.getValue();
                // A null action is skipped; it is logged only under RPC config.
                if (listener == null) {
                    if (!Config.isRpcEnabled()) {
                        continue;
                    }
                    BackendLog.debug(SensorListenerBase.TAG, "--- listener is null.");
                }
                else {
                    listener.run();
                }
            }
        }
    }
    
    /**
     * Removes all ids at once; the class has no per-id removal.
     */
    public void terminate() {
        if (!this.registered) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(SensorListenerBase.TAG, "--- already unregistered.");
            }
        }
        else {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(SensorListenerBase.TAG, "--- terminate sensor listener.");
            }
            this.sensorManager.unregisterListener(this);
            this.pendingActions.clear();
            this.registered = false;
        }
    }
}
