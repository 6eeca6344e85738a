package com.talvato.android.quinoa.lib.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.BaseReceiver;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * A tap on the survey notification: records the click, stops refreshing and opens the survey.
 */
public class ClickNotificationReceiver extends BaseReceiver {

    public ClickNotificationReceiver() {
        super("ClickNotificationReceiver");
    }

    @Override
    public void receive(Context context, Intent intent) {
        QuinoaContext quinoaContext = new QuinoaContext(context);
        // Both extras may be null if the intent lacks them.
        String notificationId = intent.getStringExtra(NotificationSender.EXTRA_NOTIFICATION_ID);
        String surveyUrl = intent.getStringExtra(NotificationSender.EXTRA_SURVEY_URL);
        new QuinoaNotificationEventsManager(quinoaContext).saveNotificationEvent(
                new QuinoaNotificationEvent(notificationId, QuinoaNotificationEvent.ACTION_CLICKED, System.currentTimeMillis()));
        new NotificationRefresherController(quinoaContext, new ConfigLoader(quinoaContext, new ConfigFileReader()), new TimeHelper())
                .stopRefreshing();
        // Without a survey URL the click is still recorded and refreshing still stops, but nothing
        // opens.
        if (!TextUtils.isEmpty(surveyUrl)) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context,
            // which is not an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(surveyUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
