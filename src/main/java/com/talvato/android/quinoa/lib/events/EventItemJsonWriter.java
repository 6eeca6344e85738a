package com.talvato.android.quinoa.lib.events;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.helpers.CsvWriter;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes one event as a JSON object: a new event id, the event type, when and by which source it
 * was recorded, the source's application context, the item's times, and its details (a JSON
 * value, or a CSV row for high frequency items).
 */
public class EventItemJsonWriter {

    /**
     * Millisecond precision, with Z writing the zone as a numeric offset without a colon, such as
     * +0100.
     */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private final TimeHelper mTimeHelper;
    private final EventIdGenerator mEventIdGenerator;

    public EventItemJsonWriter(TimeHelper timeHelper, EventIdGenerator eventIdGenerator) {
        mTimeHelper = timeHelper;
        mEventIdGenerator = eventIdGenerator;
    }

    public void write(JsonWriter writer, IEventItemSource source, IEventItem eventItem) throws IOException {
        // A new format for every call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        writer.beginObject();
        // A fresh id on every write, so writing the same item twice gives two different event ids.
        writer.name("event_id").value(mEventIdGenerator.generate());
        writer.name("event_type").value(eventItem.getEventType().getValue());
        writer.name("event_name").value(eventItem.getEventType().name());
        // recorded_at is the time this line is written, not the time the event happened.
        writer.name("recorded_at").value(dateFormat.format(new Date(mTimeHelper.getCurrentTimeInMills())));
        writer.name("source").value(source.getName());
        AppContext appContext = source.getAppContext();
        // Without an application context, the config, app and user fields are left out entirely
        // rather than written as null.
        if (appContext != null) {
            writer.name("config_id").value(appContext.getConfigId());
            writer.name("app_id").value(appContext.getAppId());
            writer.name("app_version").value(appContext.getAppVersion());
            writer.name("user_id").value(appContext.getUserId());
            writer.name("third_party_user_id").value(appContext.getThirdPartyUserId());
            writer.name("ad_user_id").value(appContext.getAdUserId());
            writer.name("limit_ad_tracking").value(appContext.isLimitAdTrackingEnabled());
        }
        // An item of neither kind gets no times and no details field.
        if (eventItem instanceof BaseEventItem) {
            BaseEventItem item = (BaseEventItem) eventItem;
            writer.name("start_time").value(dateFormat.format(item.getStartDate()));
            writer.name("end_time").value(dateFormat.format(item.getEndDate()));
            writer.name("details");
            // writeDetails must write exactly one JSON value, because the name is already written.
            item.writeDetails(writer);
        } else if (eventItem instanceof BaseHighFrequencyEventItem) {
            BaseHighFrequencyEventItem item = (BaseHighFrequencyEventItem) eventItem;
            writer.name("event_time").value(item.getEventTime());
            CsvWriter csvWriter = new CsvWriter();
            item.writeDetails(csvWriter);
            writer.name("details").value(csvWriter.toString());
        }
        writer.endObject();
    }
}
