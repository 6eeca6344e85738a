package com.talvato.android.quinoa.lib.visit;

import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.events.EventDataDirectory;
import com.talvato.android.quinoa.lib.events.EventDataFile;
import com.talvato.android.quinoa.lib.events.EventDataFileRecorder;
import com.talvato.android.quinoa.lib.events.EventFileType;
import com.talvato.android.quinoa.lib.events.EventIdGenerator;
import com.talvato.android.quinoa.lib.events.EventItemJsonWriter;
import com.talvato.android.quinoa.lib.events.EventType;
import com.talvato.android.quinoa.lib.events.PersistentEventDataFileKeeper;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * Builds the visit detector. Its state lives in the shared store, so every instance built is the
 * same detector; its events go straight to the visit detector event file.
 */
public class VisitDetectorBuilder {

    static final long MAX_EVENT_FILE_SIZE_BYTES = 1048576L;

    public static VisitDetector build(QuinoaContext quinoaContext) {
        EventDataFile eventDataFile = new EventDataFile(
                new EventDataDirectory(quinoaContext.getEventDirectory(EventType.REGULAR)),
                EventFileType.VISIT_DETECTOR,
                new PersistentEventDataFileKeeper(quinoaContext, VisitDetector.TAG),
                MAX_EVENT_FILE_SIZE_BYTES, 0);
        EventDataFileRecorder recorder = new EventDataFileRecorder(eventDataFile,
                new EventItemJsonWriter(new TimeHelper(), new EventIdGenerator()));
        return new VisitDetector(new LocationByAlarmIntervalPuller(), quinoaContext,
                new VisitDetectorConfigurator(quinoaContext, GlobalGson.INSTANCE), recorder, new TimeHelper());
    }
}
