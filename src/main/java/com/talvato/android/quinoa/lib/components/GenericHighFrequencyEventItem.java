/*
 * Event item for high-frequency data whose CSV details are three fields in order: event time,
 * correlation id and parent correlation id. The visit id goes to the base class but is not written
 * here.
 */
package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.events.BaseHighFrequencyEventItem;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;

/**
 * A simple implementation of a BaseHighFrequencyEventItem that writes only the event time and
 * correlation ids
 */
public class GenericHighFrequencyEventItem extends BaseHighFrequencyEventItem {

    public GenericHighFrequencyEventItem(SensorEventType eventType, long eventTimeInMs, String correlationId,
                                         String parentCorrelationId, long visitId) {
        super(eventType, eventTimeInMs, correlationId, parentCorrelationId, visitId);
    }

    @Override
    public void writeDetails(CsvWriter writer) {
        writer.write(getEventTime());
        writer.write(getCorrelationId());
        writer.write(getParentCorrelationId());
    }
}
