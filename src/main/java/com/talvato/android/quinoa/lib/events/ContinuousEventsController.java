package com.talvato.android.quinoa.lib.events;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BuilderFactory;
import com.talvato.android.quinoa.lib.components.ContinuousComponentBuilder;
import com.talvato.android.quinoa.lib.components.ContinuousComponentType;
import com.talvato.android.quinoa.lib.components.ContinuousConfigSection;
import com.talvato.android.quinoa.lib.components.ContinuousEventProducer;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Runs the continuous producers of the CONTINUOUS config sections, recording their events. A new
 * config starts the producers it adds, stops those it drops, and restarts those whose values
 * changed; a forced restart rebuilds them all.
 */
public class ContinuousEventsController {

    private static final Tracer TRACER = new Tracer("ContinuousEventsController");

    private final QuinoaContext mQuinoaContext;
    private final BuilderFactory mBuilderFactory;
    private final IEventDataRecorder mEventDataRecorder;
    /**
     * Holds at most one producer per component type. An EnumMap walks its keys in enum declaration
     * order, so producers stop in that order.
     */
    private final Map<ContinuousComponentType, ContinuousEventProducer> mProducers =
            new EnumMap<ContinuousComponentType, ContinuousEventProducer>(ContinuousComponentType.class);

    public ContinuousEventsController(QuinoaContext quinoaContext, BuilderFactory builderFactory,
                                      IEventDataRecorder eventDataRecorder) {
        mQuinoaContext = quinoaContext;
        mBuilderFactory = builderFactory;
        mEventDataRecorder = eventDataRecorder;
    }

    /**
     * A type with no builder, or whose build or start throws, is left out of mProducers, so the
     * next config tries it again.
     */
    private void startProducer(ContinuousConfigSection section, AppContext appContext) {
        ContinuousComponentBuilder builder = mBuilderFactory.getContinuousBuilder(section.getSectionType());
        if (builder == null) {
            TRACER.trace("No builder for " + section.getSectionType());
            return;
        }
        try {
            ContinuousEventProducer producer = builder.build(mQuinoaContext, appContext, section);
            producer.addCallback(mEventDataRecorder);
            producer.start(mQuinoaContext);
            mProducers.put(section.getSectionType(), producer);
            TRACER.trace("Started " + producer.getName());
        } catch (RuntimeException e) {
            TRACER.traceWarning("Could not start " + section.getSectionType(), e);
        }
    }

    private void stopProducer(ContinuousEventProducer producer) {
        producer.stop(mQuinoaContext);
        producer.removeCallback(mEventDataRecorder);
        TRACER.trace("Stopped " + producer.getName());
    }

    /**
     * True once at least one producer runs. A config whose producers all fail to start leaves this
     * false.
     */
    public synchronized boolean isStarted() {
        return !mProducers.isEmpty();
    }

    public synchronized void startDataCollection(SensorConfigSettings settings, AppContext appContext, boolean forceRestart) {
        // A null config stops every producer and flushes the recorder.
        if (settings == null) {
            stopDataCollection();
            return;
        }
        if (forceRestart) {
            // A forced restart empties mProducers first, so every section below builds a fresh
            // producer.
            stopDataCollection();
        }
        Set<ContinuousComponentType> configured = new HashSet<ContinuousComponentType>();
        for (ContinuousConfigSection section : settings.getContinuousSections()) {
            ContinuousComponentType type = section.getSectionType();
            // Sections without a type are skipped. For a repeated type only the first section
            // counts.
            if (type == null || !configured.add(type)) {
                continue;
            }
            ContinuousEventProducer producer = mProducers.get(type);
            if (producer == null) {
                startProducer(section, appContext);
            } else {
                // Kept producers get the new application context even when their values did not
                // change.
                producer.setAppContext(appContext);
                if (producer.haveConfigValuesChanged(section)) {
                    // Restarts in place: the same producer and its recorder callback are kept, and
                    // only its values change.
                    producer.stop(mQuinoaContext);
                    producer.updateConfigValues(section);
                    producer.start(mQuinoaContext);
                }
            }
        }
        // Producers whose type no section of the new config named are stopped and removed through
        // the iterator while walking the map.
        Iterator<Map.Entry<ContinuousComponentType, ContinuousEventProducer>> entries = mProducers.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<ContinuousComponentType, ContinuousEventProducer> entry = entries.next();
            if (!configured.contains(entry.getKey())) {
                stopProducer(entry.getValue());
                entries.remove();
            }
        }
    }

    public synchronized void stopDataCollection() {
        for (ContinuousEventProducer producer : mProducers.values()) {
            stopProducer(producer);
        }
        mProducers.clear();
        // Flushes only after every producer has stopped, so their last events end up in the
        // completed file.
        mEventDataRecorder.flush();
    }
}
