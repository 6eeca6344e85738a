package com.talvato.android.quinoa.lib;

import android.content.SharedPreferences;

/**
 * Reads and writes SDK lifecycle flags in the multi-process "QuinoaSdk" store. Each setter commits
 * synchronously and returns whether the write succeeded.
 */
public class SdkManager {

    static final String PERMANENT_STOP_KEY = "permanently_stopped";
    static final String SHOW_SURVEY_NOTIFICATIONS = "show_survey_notifications";
    static final String SDK_ACTIVE_KEY = "sdk_active";
    static final String SDK_STORE = "QuinoaSdk";
    static final String SDK_STARTED_KEY = "sdk_started";

    private SharedPreferences mReader;

    public SdkManager(QuinoaContext quinoaContext){
        mReader = quinoaContext.getMultiProcessSharedPreferences(SDK_STORE);
    }

    /**
     * This should check if any survey notifications should show for the user
     *
     * @return TRUE if should show, FALSE otherwise
     */
    public boolean canShowSurveyNotifications() {
        // Defaults to true until a value is stored.
        return mReader.getBoolean(SHOW_SURVEY_NOTIFICATIONS, true);
    }

    /**
     * This should check if the user is opted out
     *
     * @return TRUE if the user has opted out, FALSE otherwise
     */
    public boolean isPermanentlyStopped() {
        // Defaults to false, so a fresh install is not opted out.
        return mReader.getBoolean(PERMANENT_STOP_KEY, false);
    }

    /**
     * The SDK may be deactivated remotely and reactivated later.
     *
     * @return true if the SDK is active.
     */
    public boolean isSdkActive() {
        // Defaults to true. Calling setSdkActive(null) removes the key and restores this default.
        return mReader.getBoolean(SDK_ACTIVE_KEY, true);
    }

    public boolean isSdkStarted() {
        // Defaults to true, so a never-written store reads as started, and restart() and
        // RestartReceiver treat the SDK as running.
        return mReader.getBoolean(SDK_STARTED_KEY, true);
    }

    public boolean setPermanentlyStopped(boolean permanentlyStopped) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putBoolean(PERMANENT_STOP_KEY, permanentlyStopped);
        return editor.commit();
    }

    /**
     * @param active The active state of the SDK. If this is null, the active state is reset back to its default active state.
     * @return  true if the edits were successfully saved to persistent storage.
     */
    public boolean setSdkActive(Boolean active) {
        SharedPreferences.Editor editor = mReader.edit();
        if (active != null) {
            editor.putBoolean(SDK_ACTIVE_KEY, active);
        } else {
            editor.remove(SDK_ACTIVE_KEY);
        }
        return editor.commit();
    }

    public boolean setSdkStarted(boolean sdkStarted) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putBoolean(SDK_STARTED_KEY, sdkStarted);
        return editor.commit();
    }

    public boolean setShowSurveyNotifications(boolean show) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putBoolean(SHOW_SURVEY_NOTIFICATIONS, show);
        return editor.commit();
    }
}
