package com.talvato.android.quinoa.lib.events;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.Tracer;

import java.io.StringWriter;

/**
 * Records each event as one JSON line in its event file. flush completes the file.
 */
public class EventDataFileRecorder implements IEventDataRecorder {

    private static final Tracer TRACER = new Tracer("EventDataFileRecorder");

    private final EventDataFile mEventDataFile;
    private final EventItemJsonWriter mEventItemJsonWriter;

    public EventDataFileRecorder(EventDataFile eventDataFile, EventItemJsonWriter eventItemJsonWriter) {
        mEventDataFile = eventDataFile;
        mEventItemJsonWriter = eventItemJsonWriter;
    }

    @Override
    public void flush() {
        mEventDataFile.complete();
    }

    @Override
    public void onEventOccured(IEventItemSource source, IEventItem eventItem) {
        try {
            StringWriter line = new StringWriter();
            // Each event is first written to its own string, so a failure partway through leaves
            // no partial line in the file.
            JsonWriter writer = new JsonWriter(line);
            mEventItemJsonWriter.write(writer, source, eventItem);
            writer.close();
            mEventDataFile.append(line.toString());
        } catch (Exception e) {
            TRACER.traceWarning("Failed to record " + eventItem, e);
        }
    }
}
