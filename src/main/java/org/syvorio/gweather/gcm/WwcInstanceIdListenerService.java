package org.syvorio.gweather.gcm;

import com.google.android.gms.iid.InstanceIDListenerService;

public class WwcInstanceIdListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
    }
}
