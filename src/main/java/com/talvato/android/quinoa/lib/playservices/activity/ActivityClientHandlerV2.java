/*
 * Turns start and stop monitoring calls into requests for its own SenseGoogleApiClient, which is
 * bound to the ActivityRecognition API. When that client connects, each request either registers
 * activity updates with a PendingIntent aimed at ActivityIntentService or removes them. Requests
 * are served in the order they were sent, so a start followed by a stop ends with updates removed.
 */
package com.talvato.android.quinoa.lib.playservices.activity;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClient;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClientCallback;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;

public class ActivityClientHandlerV2 implements ISenseGoogleApiClientCallback<ActivityCallbackRequest>, IActivityClientHandler {

    private static final Tracer TRACER = new Tracer("ActivityClientHandlerV2");

    /**
     * Created lazily by getInstance; every later call returns it and ignores its arguments.
     */
    private static ActivityClientHandlerV2 sInstance = null;

    private final QuinoaContext mQuinoaContext;
    private final ISenseGoogleApiClient<ActivityCallbackRequest> mSenseGoogleApiClient;

    private ActivityClientHandlerV2(QuinoaContext quinoaContext, SenseGoogleApiFactory senseGoogleApiFactory) {
        mQuinoaContext = quinoaContext;
        // A dedicated client with its own thread named after this class; this handler registers
        // itself as the client's callback.
        mSenseGoogleApiClient = senseGoogleApiFactory.getSenseGoogleApiClient(quinoaContext, "ActivityClientHandlerV2", ActivityRecognition.API);
        mSenseGoogleApiClient.addCallback(this);
    }

    /**
     * Double-checked creation: the context and factory from the first call win.
     */
    public static IActivityClientHandler getInstance(QuinoaContext quinoaContext, SenseGoogleApiFactory senseGoogleApiFactory) {
        if (sInstance == null) {
            synchronized (ActivityClientHandlerV2.class) {
                if (sInstance == null) {
                    sInstance = new ActivityClientHandlerV2(quinoaContext, senseGoogleApiFactory);
                }
            }
        }
        return sInstance;
    }

    /**
     * The next getInstance then builds a new instance with a new client, while the previous client
     * is left as it is.
     */
    static void reset() {
        sInstance = null;
    }

    /**
     * Runs on the client's handler thread once per queued request. Both branches build the
     * PendingIntent the same way, and any connect type other than START or STOP is treated as a
     * stop.
     */
    @Override
    public void connected(QuinoaContext quinoaContext, GoogleApiClient googleApiClient, ActivityCallbackRequest activityCallbackRequest) {
        TRACER.trace("Connected: " + activityCallbackRequest.getConnectType());
        // call requestActivityUpdates or removeActivityUpdates depending on the kind of request
        PendingIntent detectedActivityIntent = mQuinoaContext.createPendingIntent(ActivityIntentService.class);
        switch (activityCallbackRequest.getConnectType()) {
            case START:
                requestActivityUpdates(googleApiClient, activityCallbackRequest, detectedActivityIntent);
                break;
            case STOP:
                removeActivityUpdates(googleApiClient, detectedActivityIntent);
                break;
            default:
                TRACER.trace("ClientConnectType is unknown, shutting down just in case. ConnectType: " + activityCallbackRequest.getConnectType());
                removeActivityUpdates(googleApiClient, detectedActivityIntent);
                break;
        }
    }

    /**
     * Overridable; the result of the removal call is not checked.
     */
    protected void removeActivityUpdates(GoogleApiClient googleApiClient, PendingIntent activityIntentService) {
        TRACER.trace("Remove activity update");
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(googleApiClient, activityIntentService);
    }

    /**
     * Overridable; uses the request's interval in milliseconds, and the result of the call is not
     * checked.
     */
    protected void requestActivityUpdates(GoogleApiClient googleApiClient, ActivityCallbackRequest activityCallbackRequest, PendingIntent activityIntentService) {
        TRACER.trace("Request activity update: " + activityCallbackRequest);
        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(googleApiClient, activityCallbackRequest.getInterval(), activityIntentService);
    }

    @Override
    public void startMonitoringActivity(long detectionIntervalMillis) {
        TRACER.trace("START monitoring requested, detection interval: " + detectionIntervalMillis);
        // Every call queues a new start request; the client connects on demand to serve it.
        mSenseGoogleApiClient.send(new ActivityCallbackRequest(detectionIntervalMillis));
    }

    @Override
    public void stopMonitoringActivity() {
        TRACER.trace("STOP monitoring requested");
        // Reuses the shared STOP instance instead of allocating a new request.
        mSenseGoogleApiClient.send(ActivityCallbackRequest.STOP);
    }
}
