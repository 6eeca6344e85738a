package com.talvato.android.quinoa.lib.events.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.QuinoaSettingsManager;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;
import com.talvato.stubs.QuinoaServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recorded events reach the server: EventUploadingService posts every event file (one JSON event a
 * line) and deletes it once accepted; a failed upload keeps the file for the next run.
 */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    private QuinoaServer mServer;

    @After
    public void tearDown() {
        System.clearProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY);
        // mServer is null if the test failed before creating it.
        if (mServer != null) {
            mServer.stop();
        }
    }

    private static int runUpload() {
        EventUploadingService service = Robolectric.buildService(EventUploadingService.class).create().get();
        return service.onRunTask(new TaskParams(EventUploadingService.TAG, null));
    }

    private static int fileCount(File directory) {
        String[] names = directory.list();
        return names != null ? names.length : 0;
    }

    @Test
    public void eventFilesAreUploadedAndKeptUntilAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QuinoaContext quinoaContext = new QuinoaContext(app);
        new UserDataManager(quinoaContext).saveUserId("user-1");
        File events = new File(app.getFilesDir(), "sense360/regular");
        // The visit detector records its start as an event.
        VisitDetectorBuilder.build(quinoaContext).start();
        // The visit detector's start alone wrote one event file.
        assertEquals(1, fileCount(events));

        // No server: the upload fails and the file stays.
        mServer = new QuinoaServer(0);
        String url = mServer.getUrl();
        // Stopped at once, so its URL points at a port with nothing listening and the upload fails
        // to connect.
        mServer.stop();
        System.setProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY, url);
        // A failed upload keeps the file.
        assertEquals(GcmNetworkManager.RESULT_FAILURE, runUpload());
        assertEquals(1, fileCount(events));

        mServer = new QuinoaServer(0);
        System.setProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY, mServer.getUrl());
        assertEquals(GcmNetworkManager.RESULT_SUCCESS, runUpload());
        List<QuinoaServer.Request> uploads = mServer.getRequests("/v1/events");
        assertEquals(1, uploads.size());
        assertEquals("POST", uploads.get(0).method);
        assertTrue(uploads.get(0).query, uploads.get(0).query.contains("user_id=user-1"));
        String body = uploads.get(0).bodyText();
        // The body is the file's content: JSON events, each line ending with a newline.
        assertTrue(body, body.startsWith("{") && body.contains("\"event_name\":\"VD_START\"") && body.endsWith("}\n"));
        // Deleted only after the server accepted it.
        assertEquals(0, fileCount(events));
    }
}
