/*
 * Requests the headphone state from the Google Awareness snapshot API through one shared instance
 * that owns an ISenseGoogleApiClient built for Awareness.API. getHeadphoneState wraps the caller's
 * callback and timeout in a SnapshotApiCallbackRequest and passes it to send. The constructor
 * registers connected on the client; connected receives such a request together with a
 * GoogleApiClient and dispatches on the request's type to requestHeadphoneState, which makes the
 * actual snapshot call.
 */
package com.talvato.android.quinoa.lib.playservices.awareness;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClient;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClientCallback;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;

import java.util.concurrent.TimeUnit;

public class AwarenessApiHandler implements ISenseGoogleApiClientCallback<SnapshotApiCallbackRequest>
{
    private static final Tracer TRACER = new Tracer("AwarenessApiHandler");

    private static AwarenessApiHandler sInstance = null;

    private final ISenseGoogleApiClient<SnapshotApiCallbackRequest> mSenseGoogleApiClient;

    private AwarenessApiHandler(QuinoaContext context, SenseGoogleApiFactory senseGoogleApiFactory)
    {
        this.mSenseGoogleApiClient = senseGoogleApiFactory.getSenseGoogleApiClient(context, "AwarenessApiHandler", Awareness.API);
        // Registers this handler so the client can call connected on it with requests of this
        // type.
        this.mSenseGoogleApiClient.addCallback(this);
    }

    /**
     * Builds the instance on the first call only; later calls return it and ignore both arguments,
     * so a different context or factory passed later has no effect until reset is called.
     */
    public static AwarenessApiHandler getInstance(QuinoaContext context, SenseGoogleApiFactory senseGoogleApiFactory)
    {
        if (sInstance == null) {
            synchronized (AwarenessApiHandler.class) {
                if (sInstance == null) {
                    sInstance = new AwarenessApiHandler(context, senseGoogleApiFactory);
                }
            }
        }

        return sInstance;
    }

    /**
     * Package-private hook that drops the shared instance so the next getInstance builds a fresh
     * one with the arguments it is given.
     */
    static void reset()
    {
        sInstance = null;
    }

    @Override
    public void connected(QuinoaContext context, GoogleApiClient googleApiClient, SnapshotApiCallbackRequest locationCallbackRequest)
    {
        TRACER.trace("Connected: " + locationCallbackRequest.getSnapshotApiType());

        // Only HEADPHONE_STATE triggers a call; any other type is traced above and then ignored,
        // and a null type would throw a NullPointerException from the enum switch.
        switch (locationCallbackRequest.getSnapshotApiType()) {
            case HEADPHONE_STATE :
                requestHeadphoneState(googleApiClient, locationCallbackRequest.getResultCallback(), locationCallbackRequest.getTimeoutMs());
                break;
        }
    }

    public void getHeadphoneState(ResultCallback<HeadphoneStateResult> headphoneStateResultCallback, long timeoutMs)
    {
        TRACER.trace("Requesting Headphone State: " + headphoneStateResultCallback);
        this.mSenseGoogleApiClient.send(new SnapshotApiCallbackRequest(SnapshotApiType.HEADPHONE_STATE, headphoneStateResultCallback, timeoutMs));
    }

    protected void requestHeadphoneState(GoogleApiClient googleApiClient, ResultCallback<HeadphoneStateResult> headphoneStateResultCallback, long timeoutMs)
    {
        TRACER.trace("Request Headphone State: " + headphoneStateResultCallback);
        // The raw callback stored in the request arrives here typed for HeadphoneStateResult;
        // timeoutMs is given with TimeUnit.MILLISECONDS, so a value of 5000 bounds the wait at
        // five seconds.
        Awareness.SnapshotApi.getHeadphoneState(googleApiClient).setResultCallback(headphoneStateResultCallback, timeoutMs, TimeUnit.MILLISECONDS);
    }
}
