package com.talvato.android.quinoa.lib.notifications;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Manager that handles storing events that occur around notifications sent by the library.
 */
public class QuinoaNotificationEventsManager {

    static final String NOTIFICATION_EVENTS_KEY = "notification_events";
    static final String NOTIFICATION_EVENTS_STORE = "QuinoaNotificationEvents";

    private SharedPreferences mReader;

    /**
     * Create a new notification events manager
     * @param context main quinoa context
     */
    public QuinoaNotificationEventsManager(QuinoaContext context) {
        mReader = context.getSharedPreferences(NOTIFICATION_EVENTS_STORE);
    }

    private Set<QuinoaNotificationEvent> loadSet() {

        // "[]" when nothing has been saved yet, giving an empty set.
        String json = mReader.getString(NOTIFICATION_EVENTS_KEY, "[]");
        Type listType = new TypeToken<HashSet<QuinoaNotificationEvent>>() {
        }.getType();
        return GlobalGson.INSTANCE.fromJson(json, listType);
    }

    private void saveSet(Set<QuinoaNotificationEvent> events) {

        String notificationsListJson = GlobalGson.INSTANCE.toJson(events);
        // commit writes synchronously, so the change is on disk before the caller continues.
        mReader.edit().putString(NOTIFICATION_EVENTS_KEY, notificationsListJson).commit();
    }

    /**
     * Load all stored notification events
     * @return Set of events that have been stored
     */
    public Set<QuinoaNotificationEvent> getAllNotificationEvents() {
        return loadSet();
    }

    /**
     * Remove an event from storage
     * @param notificationEvent event to remove
     */
    public void removeNotificationEvent(QuinoaNotificationEvent notificationEvent) {
        // Removal relies on equals, so id, action and timestamp must all match. Removing an event
        // that is absent just rewrites the same set.
        Set<QuinoaNotificationEvent> notificationEvents = loadSet();
        notificationEvents.remove(notificationEvent);
        saveSet(notificationEvents);
    }

    /**
     * Save an event to storage
     * @param notificationEvent event to save
     */
    public void saveNotificationEvent(QuinoaNotificationEvent notificationEvent) {
        // Set semantics: saving an equal event twice keeps a single entry.
        Set<QuinoaNotificationEvent> notificationEvents = loadSet();
        notificationEvents.add(notificationEvent);
        saveSet(notificationEvents);
    }
}
