/*
 * Handles a broadcast by loading every stored notification event and scheduling one one-off
 * NotificationEventUploaderService task per event on GcmNetworkManager. Each event's fields travel
 * in a Bundle under the uploader's extra keys, and the task tag comes from the event, so one event
 * always produces the same tag. The run is recorded in ScheduledServiceManager under TAG, whether
 * or not any events exist. The protected factory methods can be overridden to substitute
 * collaborators.
 */
package com.talvato.android.quinoa.lib.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.talvato.android.quinoa.lib.BaseAsyncReceiver;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.helpers.GcmNetworkManagerHelper;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.util.Set;

public class NotificationEventsCheckerReceiver extends BaseAsyncReceiver {

    public static final String TAG = "NotificationEventsCheckerReceiver";
    private static final Tracer TRACER = new Tracer(NotificationEventsCheckerReceiver.TAG);

    public NotificationEventsCheckerReceiver() {
        super(TAG);
    }

    protected GcmNetworkManager getGcmNetworkManager(QuinoaContext context) {
        return context.getGcmNetworkManager();
    }

    protected QuinoaContext getQuinoaContext(Context context) {
        return new QuinoaContext(context);
    }

    protected QuinoaNotificationEventsManager getQuinoaNotificationEventsManager(QuinoaContext quinoaContext) {
        return new QuinoaNotificationEventsManager(quinoaContext);
    }

    protected ScheduledServiceManager getScheduledServiceManager(QuinoaContext context) {
        return new ScheduledServiceManager(context, new TimeHelper());
    }

    @Override
    public void receiveAsync(Context context, Intent intent) {

        QuinoaContext quinoaContext = getQuinoaContext(context);
        QuinoaNotificationEventsManager notificationEventsManager = getQuinoaNotificationEventsManager(quinoaContext);
        // An empty set schedules nothing, but the execution time below is still saved.
        Set<QuinoaNotificationEvent> events = notificationEventsManager.getAllNotificationEvents();

        TRACER.trace("Check for notification events and found : " + events.size());

        // Saved before any scheduling, so a failure while scheduling still counts as a run.
        getScheduledServiceManager(quinoaContext).saveLastExecutionTime(TAG);
        GcmNetworkManager gcmNetworkManager = getGcmNetworkManager(quinoaContext);

        for(QuinoaNotificationEvent notificationEvent : events) {

            // A new Bundle per event; these keys and types must match what the uploader reads.
            Bundle bundle = new Bundle();
            bundle.putString(NotificationEventUploaderService.EXTRA_NOTIFICATION_ID, notificationEvent.getNotificationId());
            bundle.putInt(NotificationEventUploaderService.EXTRA_EVENT_ACTION_ID, notificationEvent.getActionId());
            bundle.putLong(NotificationEventUploaderService.EXTRA_EVENT_TIMESTAMP, notificationEvent.getEventTimestamp());

            // The tag joins the event fields, for example "abc_2_1000", so the same event is
            // always scheduled under the same tag.
            gcmNetworkManager.schedule(GcmNetworkManagerHelper.buildOneoffTask(NotificationEventUploaderService.class, notificationEvent.getTag(), bundle));

        }
    }
}
