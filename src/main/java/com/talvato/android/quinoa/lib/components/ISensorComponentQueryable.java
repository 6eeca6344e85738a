package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.events.IEventItem;

/**
 * A component read on demand; FixedIntervalComponentQuerier polls it and delivers the items.
 */
public interface ISensorComponentQueryable extends IEventItemSource {

    SensorComponentStatus getStatus();

    SensorComponentType getType();

    /**
     * Returns one item per poll; the querier, not this component, delivers it to callbacks.
     */
    IEventItem query(QuinoaContext quinoaContext);

    void start(QuinoaContext quinoaContext);

    void stop(QuinoaContext quinoaContext);
}
