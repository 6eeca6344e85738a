/*
 * Requests a GCM token for GcmConfig.senderId on the IntentService worker thread and stores it in
 * GcmTokenHolder. WwcInstanceIdListenerService starts it on each token refresh. The incoming
 * intent's contents are ignored. On IOException the held token stays as it was, and the error is
 * logged only when RPC config is enabled.
 */
package org.syvorio.gweather.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.IOException;

public class WwcGcmIntentService extends IntentService {
    private static final String TAG = WwcGcmIntentService.class.getSimpleName();

    public WwcGcmIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        try {
            final String token = InstanceID.getInstance(this).getToken(GcmConfig.senderId, "GCM", null);
            GcmTokenHolder.setToken(token);
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "token=" + token);
            }
        } catch (final IOException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.errorWithCause(TAG, "IO Exception " + e.getMessage(), e);
            }
        }
    }
}
