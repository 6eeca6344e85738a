/*
 * Receives GCM messages and hands each one to the superclass. Only when RPC config is enabled does
 * it log the sender and the data bundle at verbose level. Nothing else is done with the message.
 */
package org.syvorio.gweather.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class WwcGcmListenerService extends GcmListenerService {
    private static final String TAG = WwcGcmListenerService.class.getSimpleName();

    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "from=" + from);
            BackendLog.verbose(TAG, "data=" + data.toString());
        }
    }
}
