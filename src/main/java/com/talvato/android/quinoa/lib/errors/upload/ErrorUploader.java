/*
 * Turns stored error events into JSON POST requests, one request per event. sendErrors wraps each
 * event in an ErrorPayload that carries device context and a fixed notifier. sendError then
 * serializes the payload with the shared Gson instance and posts it synchronously through a client
 * derived from the shared OkHttp singleton. Failures go to an HttpExceptionHandler, so one failed
 * upload does not stop the rest.
 */
package com.talvato.android.quinoa.lib.errors.upload;

import android.os.Build;

import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.errors.ErrorEvent;
import com.talvato.android.quinoa.lib.errors.HttpExceptionHandler;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorContextField;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorNotifierField;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorRequestField;
import com.talvato.android.quinoa.lib.errors.upload.fields.ErrorServerField;
import com.talvato.android.quinoa.lib.helpers.OkHttpSingleton;
import com.talvato.android.quinoa.lib.helpers.QueryParamsInterceptor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ErrorUploader {
    /**
     * Media type of the request body; the Content-Type header set on each request names the same
     * value.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Tracer TRACER = new Tracer("ErrorUploader");

    private QuinoaContext mQuinoaContext;
    private final int mGmsVersion;
    private final String mUrl;
    private final String mUserId;

    public ErrorUploader(QuinoaContext quinoaContext, String url, String userId, int gmsVersion) {
        this.mQuinoaContext = quinoaContext;
        this.mUrl = url;
        this.mUserId = userId;
        this.mGmsVersion = gmsVersion;
    }

    private ErrorPayload createPayload(ErrorEvent errorEvent) {
        // The device context is rebuilt on every call from Build.MODEL and the running SDK level,
        // plus the Play services version passed in at construction.
        ErrorContextField errorContextField = new ErrorContextField(mUserId, 1, Build.MODEL, mGmsVersion, Build.VERSION.SDK_INT);
        ErrorRequestField requestField = new ErrorRequestField(errorContextField);
        ErrorNotifierField errorNotifierField = ErrorNotifierField.STANDARD;
        ErrorServerField errorServerField = new ErrorServerField();

        return new ErrorPayload(errorEvent, errorNotifierField, requestField, errorServerField);
    }

    private void sendError(ErrorPayload payload) {
        try {
            OkHttpClient okClient = getOkHttpClient();

            String json = GlobalGson.INSTANCE.toJson(payload);
            RequestBody body = RequestBody.create(JSON, json);
            Request request = new Request.Builder()
                              .url(mUrl)
                              .header("X-API-Key", "YOUR_API_KEY")
                              .header("Content-Type", "application/json; charset=utf-8")
                              .header("Accept", "application/json")
                              .post(body)
                              .build();

            // execute() blocks the calling thread until the response arrives. Only the status code
            // and the body text are traced, and nothing is returned to the caller.
            Response response = okClient.newCall(request).execute();
            TRACER.trace("HTTP Code is " + response.code());
            TRACER.trace("Body " + response.body().string());
        } catch (Exception e) {
            getHttpExceptionHandler().handle(TRACER, e);
        }
    }

    HttpExceptionHandler getHttpExceptionHandler() {
        return new HttpExceptionHandler();
    }

    protected OkHttpClient getOkHttpClient() {
        // Derives a new client from the shared singleton on every send. newBuilder keeps the
        // singleton's settings and adds a QueryParamsInterceptor built from the context and user
        // id, leaving the singleton's own client unchanged.
        return OkHttpSingleton.getInstance()
               .getOkHttpClient()
               .newBuilder()
               .addInterceptor(new QueryParamsInterceptor(mQuinoaContext, mUserId))
               .build();
    }

    public void sendErrors(ErrorEvent[] errorEvents) {
        // Events are sent one at a time in array order. An empty array sends nothing, and a null
        // array throws before any send.
        for (ErrorEvent errorEvent : errorEvents) {
            ErrorPayload payload = createPayload(errorEvent);
            sendError(payload);
        }
    }
}
