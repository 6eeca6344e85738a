package com.talvato.android.quinoa.lib.notifications;

import android.content.SharedPreferences;

import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * Keeps the survey notification that came with the latest config until it is shown. Saving null
 * (no notification in the config) keeps the pending one.
 */
public class QuinoaNotificationManager {

    static final String NOTIFICATION_STORE = "QuinoaNotifications";
    static final String NOTIFICATION_KEY = "notification";
    static final String SHOWN_NOTIFICATION_KEY = "shown_notification";

    private final SharedPreferences mReader;

    public QuinoaNotificationManager(QuinoaContext context) {
        // These preferences are shared across the app's processes.
        mReader = context.getMultiProcessSharedPreferences(NOTIFICATION_STORE);
    }

    public void clearNotification() {
        // commit writes synchronously, so the change is stored before this returns.
        mReader.edit().remove(NOTIFICATION_KEY).commit();
    }

    /**
     * @return the pending notification, or null
     */
    public QuinoaNotification getNotification() {
        String json = mReader.getString(NOTIFICATION_KEY, null);
        // Null when nothing is pending. Malformed JSON makes Gson throw rather than return null.
        return json != null ? GlobalGson.INSTANCE.fromJson(json, QuinoaNotification.class) : null;
    }

    /**
     * @return the notification shown last, kept for refreshing it, or null
     */
    public QuinoaNotification getShownNotification() {
        String json = mReader.getString(SHOWN_NOTIFICATION_KEY, null);
        return json != null ? GlobalGson.INSTANCE.fromJson(json, QuinoaNotification.class) : null;
    }

    public void saveNotification(QuinoaNotification notification) {
        // Null is ignored, so a config without a notification does not erase one still waiting.
        if (notification != null) {
            mReader.edit().putString(NOTIFICATION_KEY, GlobalGson.INSTANCE.toJson(notification)).commit();
        }
    }

    /**
     * Moves the notification from pending to shown.
     */
    public void setNotificationShown(QuinoaNotification notification) {
        // A single edit, so the notification is never in both keys and never in neither.
        mReader.edit()
                .remove(NOTIFICATION_KEY)
                .putString(SHOWN_NOTIFICATION_KEY, GlobalGson.INSTANCE.toJson(notification))
                .commit();
    }
}
