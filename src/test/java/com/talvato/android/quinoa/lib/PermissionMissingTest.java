package com.talvato.android.quinoa.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Missing runtime permissions: start refuses (6 without location, 7 without storage) and starts no
 * collector, verifyDataCollection explains the code in a dialog, and a continuous service restarted
 * by the system after the permission was revoked reports it and stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProviderProcesses.class)
public class PermissionMissingTest {

    /** Lets the async event recorder finish the flush the stop queued, while the provider is up. */
    public static void awaitRecorderIdle() throws InterruptedException {
        // Gives the recorder thread time to pick up the queued flush before its state is polled.
        Thread.sleep(50);
        long end = System.currentTimeMillis() + 2000;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Waits while the recorder thread is not yet WAITING, for at most 2 s in all; other
            // threads are passed over.
            while ("EventDataRecorderAsync".equals(thread.getName()) && thread.getState() != Thread.State.WAITING
                    && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void startIsRefusedAndVerificationSaysWhy() {
        Application app = RuntimeEnvironment.getApplication();
        // With no permissions granted, the location check fails first.
        assertEquals(6, Sense360.start(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With location granted, the storage check fails next.
        int result = Sense360.start(app);
        assertEquals(7, result);
        // A refused start leaves no service started.
        assertNull(shadowOf(app).getNextStartedService());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Sense360Testing.verifyDataCollection(activity, result);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Write to external storage permission is not granted. Needs to be enabled in the Application Settings",
                String.valueOf(shadowOf(dialog).getMessage()));
    }

    @Test
    public void revokedPermissionIsReportedOnRestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new UserDataManager(new QuinoaContext(app)).saveUserId("user-1");
        ContinuousEventsService service = Robolectric.buildService(ContinuousEventsService.class).create().get();
        // A null intent is what the system passes when it restarts a sticky service.
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Reads the broadcasts only after the recorder has flushed.
        awaitRecorderIdle();
        // The revocation report is the first broadcast sent.
        Intent revoked = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(PermissionRevokedReceiver.class.getName(), revoked.getComponent().getClassName());
    }
}
