package com.talvato.android.quinoa.lib;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Robolectric answers PackageManager.queryContentProviders with null. This answers it as Android
 * does for the app's own providers: those declared in the manifest that run in the named process.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowProviderProcesses extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        // Returns an empty list, never null, when nothing matches.
        List<ProviderInfo> providers = new ArrayList<ProviderInfo>();
        try {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
            // providers is null when the manifest declares none.
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    // A null process name matches every provider.
                    if (processName == null || processName.equals(provider.processName)) {
                        providers.add(provider);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always known to its package manager; the checked exception
            // is wrapped because this override declares none.
            throw new IllegalStateException(e);
        }
        return providers;
    }
}
