/*
 * Serializes requests for one Google Play services client through a Handler running on its own
 * HandlerThread. send posts a request as a message, and handleMessage queues it. If no client is
 * connected, handleMessage builds one and connects it, and once connected it drains the queue in
 * order, passing each request to every registered callback. GoogleApiClient connection events are
 * turned into messages too, so queue draining, reconnects and cleanups run one at a time on the
 * handler thread. After draining, a delayed cleanup disconnects and drops the client; a connection
 * failure cleans up at once, and a suspension schedules a reconnect.
 */
package com.talvato.android.quinoa.lib.playservices;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.GenericEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SenseGoogleApiClient<Request> extends Handler implements ISenseGoogleApiClient<Request>, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Delay between a connection suspension and the reconnect attempt.
     */
    static final long RECONNECT_TIMEOUT_MS = TimeConstants.SECOND.numMs(1);
    /**
     * Delay after draining or reconnecting before the client is disconnected and discarded, as
     * long as no new request cancels the cleanup first.
     */
    static final long CLEANUP_TIMEOUT_MS = TimeConstants.MINUTE.numMs(2);

    /**
     * Message codes; send leaves what at 0, so any value not listed here is routed to
     * processMessage as a request.
     */
    static final int MSG_ON_CONNECTED = 1001;
    static final int MSG_RECONNECT = 1002;
    static final int MSG_ON_CONNECTION_FAILED = 1003;
    static final int MSG_CLEANUP = 2000;

    private final Tracer mTracer;
    private final QuinoaContext mQuinoaContext;
    private final Api[] mApis;
    private final List<ISenseGoogleApiClientCallback<Request>> mCallbacks = new ArrayList<ISenseGoogleApiClientCallback<Request>>();
    /**
     * FIFO of requests waiting for a connected client; a soft cleanup keeps it, so a rebuilt
     * client can still serve these requests.
     */
    private final Deque<Request> mPendingRequests = new ArrayDeque<Request>();

    /**
     * Null until the first request builds a client, and set back to null by every cleanup.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Bound to the thread's looper, so every posted message, including the connection events, is
     * handled on that thread.
     */
    private SenseGoogleApiClient(QuinoaContext quinoaContext, HandlerThread handlerThread, String name, Api... apis) {
        super(handlerThread.getLooper());
        mQuinoaContext = quinoaContext;
        mApis = apis;
        mTracer = new Tracer("SenseGoogleApiClient " + name);
    }

    /**
     * Starts a new HandlerThread named after name for each client; any failure, including an empty
     * apis array, is traced and rethrown as a RuntimeException that carries only the original
     * exception's string form, not the exception as its cause.
     */
    protected static <Request> SenseGoogleApiClient<Request> create(QuinoaContext context, String name, Api... apis) {
        try {
            if (apis.length == 0) throw new IllegalArgumentException("APIs must not be empty");
            HandlerThread handlerThread = new HandlerThread(name);
            handlerThread.start();
            return new SenseGoogleApiClient<Request>(context, handlerThread, name, apis);
        } catch (Exception e) {
            new Tracer("SenseGoogleApiClient").traceError(e);
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Duplicates are not checked, so a callback added twice is called twice for each request.
     */
    @Override
    public void addCallback(ISenseGoogleApiClientCallback<Request> callback) {
        mCallbacks.add(callback);
    }

    /**
     * Cleans up resources
     */
    private void cleanup(boolean hardCleanup) {
        // Callbacks are unregistered first so the discarded client can no longer post messages
        // here. The client is nulled in finally even if disconnect throws; hardCleanup decides
        // whether queued requests survive for the next client.
        try {
            mTracer.trace("Cleaning up");
            int pendingRequests = mPendingRequests.size();
            if (pendingRequests > 0) {
                mTracer.traceWarning("Unprocessed requests: " + pendingRequests);
            }
            if (mGoogleApiClient != null) {
                mGoogleApiClient.unregisterConnectionCallbacks(this);
                mGoogleApiClient.unregisterConnectionFailedListener(this);
                if (mGoogleApiClient.isConnected()) {
                    mTracer.trace("Disconnecting GoogleApiClient");
                    mGoogleApiClient.disconnect();
                }
            }
        } catch (Exception e) {
            mTracer.traceError(e);
        } finally {
            if (hardCleanup) {
                // drop all pending requests
                mPendingRequests.clear();
            }
            mGoogleApiClient = null;
        }
    }

    GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    Deque<Request> getPendingRequests() {
        return mPendingRequests;
    }

    /**
     * Builds a new detector on each call; overridable.
     */
    protected VisitDetector getVisitDetector(QuinoaContext context) {
        return VisitDetectorBuilder.build(context);
    }

    /**
     * Dispatches internal messages; any other message is treated as a new request
     */
    @Override
    public void handleMessage(Message msg) {
        // Messages are handled one at a time in posting order, so these steps never interleave
        // with each other.
        switch (msg.what) {
            case MSG_ON_CONNECTED:
                processOnConnected();
                break;
            case MSG_ON_CONNECTION_FAILED:
                processOnConnectionFailed();
                break;
            case MSG_RECONNECT:
                processReconnect();
                break;
            case MSG_CLEANUP:
                mTracer.trace("Processing cleanup");
                // The idle timer expired, so the client and any leftover requests are dropped.
                cleanup(true);
                break;
            default:
                processMessage(msg);
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        mTracer.trace("GoogleApiClient onConnected");
        // Draining is deferred to the handler thread; processMessage removes this message when it
        // has already drained the queue directly.
        sendEmptyMessage(MSG_ON_CONNECTED);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        mTracer.trace("GoogleApiClient: Connection failed. ConnectionResult: " + connectionResult.toString());
        Map<String, String> data = new HashMap<String, String>();
        data.put("error_message", connectionResult.getErrorMessage());
        logError(SensorEventType.GOOGLE_CLIENT_CONNECTION_FAILED, data);
        // The failure message below does a hard cleanup anyway, so a cleanup still pending would
        // have nothing left to do.
        removeMessages(MSG_CLEANUP); // cancel pending cleanup messages
        sendEmptyMessage(MSG_ON_CONNECTION_FAILED);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        mTracer.trace("GoogleApiClient: Connection suspended. cause: " + cause);
        Map<String, String> data = new HashMap<String, String>();
        data.put("cause", String.valueOf(cause));
        logError(SensorEventType.GOOGLE_CLIENT_CONNECTION_SUSPENDED, data);
        // processMessage cancels this reconnect if it rebuilds the client first.
        sendEmptyMessageDelayed(MSG_RECONNECT, RECONNECT_TIMEOUT_MS);
    }

    @Override
    public void send(Request request) {
        // A null request makes ArrayDeque.add throw inside processMessage, which then hard-cleans
        // and drops every queued request.
        Message msg = new Message();
        msg.obj = request;
        sendMessage(msg);
    }

    void setGoogleApiClient(GoogleApiClient googleApiClient) {
        mGoogleApiClient = googleApiClient;
    }

    /**
     * Log an error
     */
    private void logError(SensorEventType sensorEventType, Map<String, String> data) {
        // The most recently queued request's toString is added as asked_by when it is non-empty;
        // the caller's map is modified in place. Errors are only traced, so logging never
        // interrupts connection handling.
        try {
            // Use the last pending request as the requester
            VisitDetector visitDetector = getVisitDetector(mQuinoaContext);
            Request lastRequest = mPendingRequests.peekLast();
            String requests = lastRequest != null ? lastRequest.toString() : "";
            if (!TextUtils.isEmpty(requests)) {
                data.put("asked_by", requests);
            }
            visitDetector.logEvent(new GenericEventItem(new Date(), sensorEventType, data), false);
        } catch (Exception e) {
            mTracer.traceError(e);
        }
    }

    /**
     * Three cases: connected, so the queue is drained at once; connecting, so the request waits
     * for onConnected; otherwise a new client is built. For example, two sends made while
     * connecting are both queued, and a single onConnected serves both in order.
     */
    private void processMessage(Message msg) {
        try {
            Request request = (Request) msg.obj;
            mTracer.trace("Adding request to pending: " + request);
            mPendingRequests.add(request);

            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    mTracer.trace("GoogleApiClient is connected. Processing...");
                    // The queue is drained below, so a queued MSG_ON_CONNECTED would find it empty
                    // and only reschedule the cleanup.
                    removeMessages(MSG_ON_CONNECTED); // remove MSG_ON_CONNECTED because we can process now
                    processOnConnected();
                    return;
                } else if (mGoogleApiClient.isConnecting()) {
                    mTracer.trace("GoogleApiClient is connecting. Waiting for onConnect...");
                    return;
                }
                // Soft cleanup: the stale, idle client is discarded but the queue, including this
                // request, is kept.
                cleanup(false); // ... falling back to re-(re-)connect case below
            }
            // remove unnecessary messages
            removeMessages(MSG_RECONNECT);
            removeMessages(MSG_CLEANUP);
            removeMessages(MSG_ON_CONNECTION_FAILED);
            // build a new client
            mTracer.trace("Building and connecting GoogleApiClient");
            mGoogleApiClient = mQuinoaContext.buildGoogleApiClient(mApis);
            // Listeners are registered before connect so the first connection event reaches this
            // handler.
            mGoogleApiClient.registerConnectionCallbacks(this);
            mGoogleApiClient.registerConnectionFailedListener(this);
            mGoogleApiClient.connect();
        } catch (Exception e) {
            mTracer.traceError(e);
            // On any error every queued request is dropped, including the one just added.
            cleanup(true);
        }
    }

    /**
     * Processes the callback
     */
    private void processOnConnected() {
        // Each polled request goes to every callback in registration order. If a callback throws,
        // the loop stops: that request is lost, and the rest stay queued until the next connect or
        // a hard cleanup.
        try {
            // remove re-connect messages
            removeMessages(MSG_RECONNECT);
            removeMessages(MSG_CLEANUP);
            // callback(s)
            mTracer.trace("Processing GoogleApiClient onConnected");
            mTracer.trace("Requests to be processed: " + mPendingRequests.size());
            while (!mPendingRequests.isEmpty()) {
                Request request = mPendingRequests.pollFirst();
                mTracer.trace("Processing: " + request);
                for (ISenseGoogleApiClientCallback<Request> callback : mCallbacks) {
                    callback.connected(mQuinoaContext, mGoogleApiClient, request);
                }
            }
        } catch (Exception e) {
            mTracer.traceError(e);
        } finally {
            // try to cleanup if still connected but not has pending requests anymore
            sendEmptyMessageDelayed(MSG_CLEANUP, CLEANUP_TIMEOUT_MS);
        }
    }

    /**
     * All queued requests are dropped; the next send builds a fresh client.
     */
    private void processOnConnectionFailed() {
        mTracer.trace("Processing GoogleApiClient onConnectionFailed");
        cleanup(true);
    }

    /**
     * The reconnect is skipped when the client is already gone. A cleanup is scheduled either way,
     * and an earlier one still queued may fire first.
     */
    private void processReconnect() {
        try {
            mTracer.trace("Processing reconnect from GoogleApiClient onConnectionSuspended");
            if (mGoogleApiClient != null) {
                mTracer.trace("Trying to reconnect...");
                mGoogleApiClient.reconnect();
            }
        } catch (Exception e) {
            mTracer.traceError(e);
        } finally {
            // try to cleanup if still connected but not has pending requests anymore
            sendEmptyMessageDelayed(MSG_CLEANUP, CLEANUP_TIMEOUT_MS);
        }
    }
}
