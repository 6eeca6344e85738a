/*
 * Uploads one stored notification event as a GCM network task: runTask reads the notification id,
 * action id and timestamp from the task extras, builds a GET URL on the configured upload
 * endpoint, and sends it through the shared OkHttp client extended with the common query-parameter
 * interceptor. Only when the response is a success is the event deleted from
 * QuinoaNotificationEventsManager; otherwise it stays stored and can be scheduled again. runTask
 * must set mQuinoaContext before anything else, because the user id, interceptor and events
 * manager are all built from it.
 */
package com.talvato.android.quinoa.lib.notifications;

import android.os.Bundle;

import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.BaseGcmTaskService;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.QuinoaSettingsManager;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.errors.HttpExceptionHandler;
import com.talvato.android.quinoa.lib.helpers.OkHttpSingleton;
import com.talvato.android.quinoa.lib.helpers.QueryParamsInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NotificationEventUploaderService extends BaseGcmTaskService {

    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    public static final String EXTRA_EVENT_ACTION_ID = "extra_event_action_id";
    public static final String EXTRA_EVENT_TIMESTAMP = "extra_event_timestamp";
    private QuinoaContext mQuinoaContext;

    /**
     * Missing extras do not fail: Bundle returns null for the id, 0 for the action and 0 for the
     * timestamp.
     */
    private QuinoaNotificationEvent getNotificationEventFromBundle(Bundle extras) {

        String notificationId = extras.getString(EXTRA_NOTIFICATION_ID);
        int actionId = extras.getInt(EXTRA_EVENT_ACTION_ID);
        long eventTimestamp = extras.getLong(EXTRA_EVENT_TIMESTAMP);

        return new QuinoaNotificationEvent(notificationId, actionId, eventTimestamp);
    }

    /**
     * Appends after any query already in the base URL; for example, event ("abc", 2, 1000) adds
     * p=2&ts=1000&act=2&nid=abc, with values percent-encoded by the builder.
     */
    protected HttpUrl buildUrl(QuinoaNotificationEvent notificationEvent) {
        HttpUrl httpUrl = HttpUrl.parse(getBaseUrl());
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

        urlBuilder.addQueryParameter("p", "2");
        urlBuilder.addQueryParameter("ts", String.valueOf(notificationEvent.getEventTimestamp()));
        urlBuilder.addQueryParameter("act", String.valueOf(notificationEvent.getActionId()));
        urlBuilder.addQueryParameter("nid", notificationEvent.getNotificationId());
        return urlBuilder.build();
    }

    /**
     * Returns the response, or null when the call or the body read throws. buildUrl runs outside
     * the try, so errors while building the URL reach the caller.
     */
    protected Response executeRequest(QuinoaNotificationEvent notificationEvent) {
        Response response = null;
        HttpUrl host = buildUrl(notificationEvent);
        tracer.trace("Uploading notification event to url " + host);
        try {
            Request request = new Request.Builder().url(host).get().build();
            response = getOkHttpClient().newCall(request).execute();

            tracer.trace("HTTP Code is " + response.code());
            // Reading the body as a string consumes and closes it, so the returned response is
            // only useful for its status and headers.
            tracer.trace("Body " + response.body().string());

        } catch (Exception e) {
            getHttpExceptionHandler().handle(tracer, e);
            response = null;
        }
        return response;
    }

    protected String getAppId() {
        return mQuinoaContext.getAppId();
    }

    protected String getBaseUrl() {
        return QuinoaSettingsManager.getInstance().getNotificationEventUploadEndpoint();
    }

    protected HttpExceptionHandler getHttpExceptionHandler() {
        return new HttpExceptionHandler();
    }

    protected QuinoaNotificationEventsManager getNotificationEventsManager() {
        return new QuinoaNotificationEventsManager(mQuinoaContext);
    }

    /**
     * A new client is built on each call, sharing the singleton's connection pool and dispatcher
     * through newBuilder, so the interceptor gets the current context and user id.
     */
    protected OkHttpClient getOkHttpClient() {

        // Shared client extended with an interceptor that adds the common query params
        return OkHttpSingleton.getInstance().getOkHttpClient()
                .newBuilder()
                .addInterceptor(new QueryParamsInterceptor(getQuinoaContext(), getQuinoaUserId()))
                .build();
    }

    protected String getQuinoaUserId() {
        return new UserDataManager(mQuinoaContext).getUserId();
    }

    /**
     * Nothing happens here; runTask sets up its own state.
     */
    @Override
    public void initializeTask(QuinoaContext quinoaContext) {

    }

    @Override
    public int runTask(TaskParams taskParams) {

        // Must come first: getQuinoaUserId, getOkHttpClient and getNotificationEventsManager all
        // read this field.
        mQuinoaContext = getQuinoaContext();

        QuinoaNotificationEvent notificationEvent = getNotificationEventFromBundle(taskParams.getExtras());
        Response response = executeRequest(notificationEvent);

        // A null response (an exception) and a non-2xx status both count as failure and leave the
        // event stored.
        boolean isSuccessful = (response != null && response.isSuccessful());
        if (isSuccessful) {
            // Removal matches by equals, so the event rebuilt from the extras must agree on id,
            // action and timestamp.
            getNotificationEventsManager().removeNotificationEvent(notificationEvent);
        }

        // 0 when the upload succeeded, 2 otherwise
        return isSuccessful ? 0 : 2;
    }
}
