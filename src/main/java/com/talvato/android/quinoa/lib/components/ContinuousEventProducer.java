package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

/**
 * An interface describing an IEventItemSource that produces continuous events.
 */
public interface ContinuousEventProducer extends IEventItemSource {

    /**
     * Adds a new callback for when an event is triggered
     * @param callback
     */
    void addCallback(ISensorEventCallback callback);


    /**
     * Removes an existing callback for when the event is triggered
     * @param callback
     */
    void removeCallback(ISensorEventCallback callback);

    /**
     * Gets whether or not the config values have changed since the last call to updateConfigValues(ConfigSection)
     * @param config
     * @return true if config values have changed, false otherwise
     */
    boolean haveConfigValuesChanged(ConfigSection config);

    /**
     * Sets the application context on the EventProducer
     * @param appContext
     */
    void setAppContext(AppContext appContext);

    /**
     * Starts running this event producer to produce new event items
     * @param quinoaContext
     */
    void start(QuinoaContext quinoaContext);

    /**
     * Stops running this event producer - will no longer produce event items
     * @param quinoaContext
     */
    void stop(QuinoaContext quinoaContext);

    /**
     * Sets new config values on an event producer
     * @param config
     */
    void updateConfigValues(ConfigSection config);
}
