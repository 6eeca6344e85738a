package com.talvato.android.quinoa.lib.components;

/**
 * Whether a sensor component is producing events.
 */
public enum SensorComponentStatus {
    /**
     * Reported by getStatus of producers and queryables after start or stop.
     */
    STARTED,
    STOPPED
}
