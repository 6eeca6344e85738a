package com.talvato.android.quinoa.lib.events;

import com.talvato.android.quinoa.lib.components.SensorEventType;

/**
 * One recorded event: a BaseEventItem (details written as JSON) or a BaseHighFrequencyEventItem
 * (details written as a CSV row).
 */
public interface IEventItem {

    /**
     * Implementations of any other kind are written without times or details.
     */
    SensorEventType getEventType();
}
