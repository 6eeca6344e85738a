package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * A sensor component that, once started, hands the event items it produces to its callbacks.
 */
public interface ISensorEventProducer extends IEventItemSource {

    /**
     * Items go only to callbacks registered here, once the producer is started.
     */
    void addCallback(ISensorEventCallback callback);

    void removeCallback(ISensorEventCallback callback);

    SensorComponentStatus getStatus();

    SensorComponentType getType();

    void start(QuinoaContext quinoaContext);

    void stop(QuinoaContext quinoaContext);
}
