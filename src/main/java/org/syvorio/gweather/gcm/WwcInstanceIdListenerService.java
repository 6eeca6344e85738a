/*
 * On each token refresh, starts WwcGcmIntentService to fetch a new token into GcmTokenHolder.
 */
package org.syvorio.gweather.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class WwcInstanceIdListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        startService(new Intent(this, WwcGcmIntentService.class));
    }
}
