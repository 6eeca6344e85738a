package org.syvorio.gweather.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.IntentServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private String fetchToken() {
        IntentServiceController<WwcGcmIntentService> service = Robolectric.buildIntentService(WwcGcmIntentService.class, new Intent());
        service.create().handleIntent().destroy();
        return GcmTokenHolder.getToken();
    }

    @Test
    public void registrationStoresOneTokenPerInstance() {
        GcmTokenHolder.setToken(null);
        String token = fetchToken();
        assertNotNull(token);
        GcmTokenHolder.setToken(null);
        assertEquals(token, fetchToken());
    }
}
