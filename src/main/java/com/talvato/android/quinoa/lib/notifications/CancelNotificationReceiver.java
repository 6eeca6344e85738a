package com.talvato.android.quinoa.lib.notifications;

import android.content.Context;
import android.content.Intent;

import com.talvato.android.quinoa.lib.BaseReceiver;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * The survey notification was dismissed: records it and stops refreshing.
 */
public class CancelNotificationReceiver extends BaseReceiver {

    public CancelNotificationReceiver() {
        super("CancelNotificationReceiver");
    }

    @Override
    public void receive(Context context, Intent intent) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        // getStringExtra gives null when the extra is missing, and the event is then saved with a
        // null id.
        String notificationId = intent.getStringExtra(NotificationSender.EXTRA_NOTIFICATION_ID);
        // The event is recorded before refreshing stops, so it is saved even if stopping throws.
        new QuinoaNotificationEventsManager(quinoaContext).saveNotificationEvent(
                new QuinoaNotificationEvent(notificationId, QuinoaNotificationEvent.ACTION_CANCELED, System.currentTimeMillis()));
        new NotificationRefresherController(quinoaContext, new ConfigLoader(quinoaContext, new ConfigFileReader()), new TimeHelper())
                .stopRefreshing();
    }
}
