package com.talvato.android.quinoa.lib.events.uploader;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.BaseGcmTaskService;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.QuinoaSettingsManager;
import com.talvato.android.quinoa.lib.ScheduledServiceManager;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.errors.HttpExceptionHandler;
import com.talvato.android.quinoa.lib.events.EventDataDirectory;
import com.talvato.android.quinoa.lib.events.EventType;
import com.talvato.android.quinoa.lib.helpers.OkHttpSingleton;
import com.talvato.android.quinoa.lib.helpers.QueryParamsInterceptor;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Scheduled task that uploads the recorded event files, one POST per file (one JSON event a
 * line). Files still being written are completed first; a file is deleted once the server accepts
 * it, so a failed upload is retried on the next run.
 */
public class EventUploadingService extends BaseGcmTaskService {

    public static final String TAG = "EventUploadingService";
    /**
     * The body is the file as stored, one JSON object per line.
     */
    static final MediaType EVENTS = MediaType.parse("application/x-ndjson; charset=utf-8");

    protected OkHttpClient getOkHttpClient(QuinoaContext quinoaContext, String userId) {
        return OkHttpSingleton.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(new QueryParamsInterceptor(quinoaContext, userId))
                .build();
    }

    protected boolean upload(OkHttpClient client, File file) {
        Request request = new Request.Builder()
                .url(QuinoaSettingsManager.getInstance().getEventUploadEndpoint())
                .header("X-File-Name", file.getName())
                .post(RequestBody.create(EVENTS, file))
                .build();
        try {
            Response response = client.newCall(request).execute();
            try {
                tracer.trace("Uploaded " + file.getName() + ", HTTP Code is " + response.code());
                // Only a 2xx code counts as uploaded. Any other code keeps the file for the next
                // run.
                return response.isSuccessful();
            } finally {
                // Closing the response releases the connection before the next file is sent.
                response.close();
            }
        } catch (Exception e) {
            new HttpExceptionHandler().handle(tracer, e);
            return false;
        }
    }

    @Override
    public void initializeTask(QuinoaContext quinoaContext) {
    }

    @Override
    public int runTask(TaskParams taskParams) {
        QuinoaContext quinoaContext = getQuinoaContext();
        UserDataManager userDataManager = getUserDataManager(quinoaContext);
        if (!userDataManager.hasUserId()) {
            tracer.traceWarning("Missing user id - skipping execution");
            // Without a user id nothing is completed or uploaded.
            return GcmNetworkManager.RESULT_FAILURE;
        }
        EventDataDirectory directory = new EventDataDirectory(quinoaContext.getEventDirectory(EventType.REGULAR));
        // Completing first puts every event written so far into this run. A writer that appends
        // later starts a new file.
        directory.completeActiveFiles();
        OkHttpClient client = getOkHttpClient(quinoaContext, userDataManager.getUserId());
        boolean allUploaded = true;
        for (File file : directory.getCompletedFiles()) {
            if (upload(client, file)) {
                // Deleted only after the server has accepted it.
                file.delete();
            } else {
                allUploaded = false;
            }
        }
        // The run time is saved even when some uploads failed.
        new ScheduledServiceManager(quinoaContext, new TimeHelper()).saveLastExecutionTime(TAG);
        // A single failed file makes the whole run report failure, even though the accepted files
        // were already deleted.
        return allUploaded ? GcmNetworkManager.RESULT_SUCCESS : GcmNetworkManager.RESULT_FAILURE;
    }
}
