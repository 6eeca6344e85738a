/*
 * Reads and writes the user's identity data in the multi-process shared preferences store named by
 * USER_STORE. The data covers the user id with its creation time, an advertising id with its
 * limit-tracking flag, a third-party id, and demographic data kept as JSON. Getters return empty
 * defaults for missing keys. Every save method commits synchronously and returns whether the write
 * succeeded; removeUserId discards that result.
 */
package com.talvato.android.quinoa.lib;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.visitannotator.demographic.DemographicData;

public class UserDataManager {
    static final String AD_LIMIT_TRACKING_ENABLED_KEY = "ad_limit_tracking_enabled";
    static final String AD_USER_ID_KEY = "ad_user_id";
    static final String DEMOGRAPHIC_DATA_KEY = "demographic_data";
    static final String THIRD_PARTY_USER_ID = "third_party_user_id";
    static final String USER_ID_CREATION_TIMESTAMP_KEY = "user_email_creation_timestamp";
    static final String USER_ID_KEY = "user_email";
    static final String USER_STORE = "QuinoaUser";
    private SharedPreferences mReader;

    public UserDataManager(QuinoaContext quinoaContext) {
        mReader = quinoaContext.getMultiProcessSharedPreferences(USER_STORE);
    }

    public String getAdUserId() {
        return mReader.getString(AD_USER_ID_KEY, "");
    }

    /**
     * 0 when no user id was ever saved, or after removeUserId.
     */
    long getCreationTimestamp() {
        return mReader.getLong(USER_ID_CREATION_TIMESTAMP_KEY, 0);
    }

    public DemographicData getDemographicData() {
        // Missing data falls back to "{}", which Gson turns into a DemographicData with default
        // fields rather than null.
        String json = mReader.getString(DEMOGRAPHIC_DATA_KEY, "{}");
        return GlobalGson.INSTANCE.fromJson(json, DemographicData.class);
    }

    public String getThirdPartyUserId() {
        return mReader.getString(THIRD_PARTY_USER_ID, "");
    }

    public String getUserId() {
        return mReader.getString(USER_ID_KEY, "");
    }

    /**
     * True only when both keys exist, and saveAdvertisingInfo always writes them together. An
     * empty ad id still counts as present.
     */
    public boolean hasAdvertisingInfo() {
        return mReader.contains(AD_USER_ID_KEY) && mReader.contains(AD_LIMIT_TRACKING_ENABLED_KEY);
    }

    /**
     * ServiceController.canStartService applies the same emptiness test to getUserId.
     */
    public boolean hasUserId() {
        return !TextUtils.isEmpty(getUserId());
    }

    public boolean isLimitAdTrackingEnabled() {
        return mReader.getBoolean(AD_LIMIT_TRACKING_ENABLED_KEY, false);
    }

    /**
     * Removes the id and its timestamp together, so getCreationTimestamp goes back to 0.
     */
    public void removeUserId() {
        SharedPreferences.Editor editor = mReader.edit();
        editor.remove(USER_ID_KEY);
        editor.remove(USER_ID_CREATION_TIMESTAMP_KEY);
        editor.commit();
    }

    public boolean saveAdvertisingInfo(String adUserId, boolean limitAdTrackingEnabled) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putString(AD_USER_ID_KEY, adUserId);
        editor.putBoolean(AD_LIMIT_TRACKING_ENABLED_KEY, limitAdTrackingEnabled);
        return editor.commit();
    }

    public boolean saveDemographicData(DemographicData demographicData) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putString(DEMOGRAPHIC_DATA_KEY, GlobalGson.INSTANCE.toJson(demographicData));
        return editor.commit();
    }

    public boolean saveThirdPartyUserId(String thirdPartyUserId) {
        SharedPreferences.Editor editor = mReader.edit();
        editor.putString(THIRD_PARTY_USER_ID, thirdPartyUserId);
        return editor.commit();
    }

    public boolean saveUserId(String userId) {
        return saveUserId(userId, System.currentTimeMillis());
    }

    /**
     * Package-private overload that keeps a caller-supplied creation time, as UserIdResultReceiver
     * does with the oldest timestamp it receives.
     */
    boolean saveUserId(String userId, long timestamp) {
        SharedPreferences.Editor editor = mReader.edit();
        // Normalises the id before storing by removing all spaces and lowercasing, so " Foo Bar "
        // is saved as "foobar"; tabs and other whitespace are kept. A null userId throws
        // NullPointerException here.
        editor.putString(USER_ID_KEY, userId.replaceAll(" ", "").toLowerCase());
        editor.putLong(USER_ID_CREATION_TIMESTAMP_KEY, timestamp);
        return editor.commit();
    }
}
