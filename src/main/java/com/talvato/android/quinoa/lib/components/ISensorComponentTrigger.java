package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * A producer that delivers its own items each time it is triggered;
 * FixedIntervalComponentTrigger triggers it at a fixed interval.
 */
public interface ISensorComponentTrigger extends ISensorEventProducer {

    /**
     * Each call produces items and hands them to this producer's own callbacks.
     */
    void trigger(QuinoaContext quinoaContext);
}
