package org.syvorio.gweather.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The Play services host asks the app's Instance ID listener (found by its manifest
 * action) for a token; the listener starts WwcGcmIntentService, which fetches and keeps it. A push
 * message goes to the app's GCM listener by its action.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers the host's intent to the service that the manifest names for its action. */
    private Service deliver(Intent hostIntent) throws Exception {
        hostIntent.setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveService(hostIntent, 0);
        assertNotNull(hostIntent.getAction() + " reaches no service", target);
        Class<? extends Service> cls = Class.forName(target.serviceInfo.name).asSubclass(Service.class);
        ServiceController<? extends Service> service = Robolectric.buildService(cls, hostIntent);
        return service.create().startCommand(0, 1).get();
    }

    @Test
    public void tokenRefreshFetchesTokenAndListenerTakesMessages() throws Exception {
        GcmTokenHolder.setToken(null);
        Service listener = deliver(new Intent("com.google.android.gms.iid.InstanceID"));
        assertTrue(listener instanceof WwcInstanceIdListenerService);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the token service was not started", started);
        assertEquals(WwcGcmIntentService.class.getName(), started.getComponent().getClassName());
        assertNull(GcmTokenHolder.getToken());
        Robolectric.buildIntentService(WwcGcmIntentService.class, started).create().handleIntent().destroy();
        assertNotNull(GcmTokenHolder.getToken());

        Service messages = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/weather").putExtra("message", "Storm warning"));
        assertTrue(messages instanceof WwcGcmListenerService);
        assertTrue(shadowOf(messages).isStoppedBySelf());
    }
}
