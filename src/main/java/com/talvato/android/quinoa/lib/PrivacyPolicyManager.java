package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PrivacyPolicyManager is a utility class for reading and writing whether the
 * privacy policy was accepted by the user using SharedPreferences.
 */
public class PrivacyPolicyManager {
    private final SharedPreferences mReader;
    private static final String ACCEPT_KEY = "accept";

    /**
     * Constructor used with the context
     * @param context the context to use for reading SharedPreferences
     */
    public PrivacyPolicyManager(Context context) {
        // Mode 0 is MODE_PRIVATE. The file name and ACCEPT_KEY must stay unchanged, or earlier
        // acceptances are no longer found.
        mReader = context.getSharedPreferences("Sense360_EULA", 0);
    }

    /**
     * Updates the EULA acceptance to be true
     */
    public void acceptPolicy() {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putBoolean(ACCEPT_KEY, true);
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    /**
     * Updates the EULA acceptance to be false
     */
    public void declinePolicy() {
        SharedPreferences.Editor editor = mReader.edit();
        // The key is removed rather than set to false. Reads default to false, so declined and
        // never-answered look the same.
        editor.remove(ACCEPT_KEY);
        editor.commit();
    }

    /**
     * Checks the shared preferences to see if the privacy policy has been previously accepted
     * @return if the privacy policy has been accepted
     */
    public boolean hasUserAcceptedPolicy() {
        return mReader.getBoolean(ACCEPT_KEY, false);
    }
}
