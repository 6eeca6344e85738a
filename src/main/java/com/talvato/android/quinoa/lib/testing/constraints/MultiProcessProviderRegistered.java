/*
 * Confirms that the content provider behind the multi-process preferences is declared for this
 * app. It derives the expected authority from a content URI, asks the package manager for the
 * providers in one named process of the app under the current uid, and throws when none has that
 * authority. A null provider list and a list without a match both end in the same exception.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.talvato.android.quinoa.lib.preferences.MultiProcessPreferencesProvider;

import java.util.List;

/**
 * TestingConstraint that checks that the MultiProcessPreferencesProvider is registered in the AndroidManifest.xml
 */
public class MultiProcessProviderRegistered implements TestingConstraint {
    private Context mContext;

    public MultiProcessProviderRegistered(Context context) {
        mContext = context;
    }

    private void throwException() {
        throw new IllegalStateException("Unknown authority " + MultiProcessPreferencesProvider.AUTHORITY + "\n" +
                "Have you properly added " + MultiProcessPreferencesProvider.class.getName() + " in your AndroidManifest.xml?");
    }

    @Override
    public void checkValid() {
        Uri uri = MultiProcessPreferencesProvider.getContentUri(mContext, null, null, null);
        final String authority = uri.getAuthority();

        // Only providers running in that named process and owned by this uid are listed, so a
        // provider declared in another process is not found here.
        List<ProviderInfo> providers = mContext.getPackageManager().queryContentProviders(mContext.getPackageName() + ":sensethreesixty",
                android.os.Process.myUid(), 0);

        if (providers != null) {
            boolean foundProvider = false;

            for (ProviderInfo provider : providers) {
                if (provider.authority.equals(authority)) {
                    foundProvider = true;
                    break;
                }
            }

            if (!foundProvider) {
                throwException();
            }
        } else {
            throwException();
        }
    }
}
