/*
 * Acts as one step in the ordered user-ID broadcast. Each instance reads the lists that earlier
 * receivers left in the result extras, appends this app's stored user ID and, if present, its
 * advertising data, and then writes the lists back for the next receiver. The five lists are
 * parallel by position: user IDs pair with their timestamps, and ad IDs pair with their
 * limit-tracking flags and timestamps.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class UserIdRequestReceiver extends BaseReceiver {
    public static final String ACTION_GET_USER_ID = "com.talvato.intent.action.GET_USER_ID";
    public static final String PERMISSION_GET_USER_ID = "com.talvato.permission.GET_USER_ID";

    public static final String TAG = "UserIdRequestReceiver";

    public UserIdRequestReceiver() {
        super(TAG);
    }

    /**
     * Needs all three ad lists. A partial set is not copied, and writing the lists back below
     * replaces it with only this app's entries.
     */
    private boolean hasValidAdUserIdData(Bundle resultExtras) {
        return resultExtras != null &&
                resultExtras.containsKey(UserIdResultReceiver.EXTRA_AD_USER_IDS) &&
                resultExtras.containsKey(UserIdResultReceiver.EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES) &&
                resultExtras.containsKey(UserIdResultReceiver.EXTRA_AD_USER_ID_TIMESTAMPS);
    }

    private boolean hasValidUserIdData(Bundle resultExtras) {
        return resultExtras != null &&
                resultExtras.containsKey(UserIdResultReceiver.EXTRA_USER_IDS) &&
                resultExtras.containsKey(UserIdResultReceiver.EXTRA_USER_ID_TIMESTAMPS);
    }

    /**
     * Protected factories let a subclass substitute the context and the data manager.
     */
    protected QuinoaContext getQuinoaContext(Context context) {
        return new QuinoaContext(context);
    }

    protected UserDataManager getUserDataManager(QuinoaContext quinoaContext) {
        return new UserDataManager(quinoaContext);
    }

    @Override
    public void receive(Context context, Intent intent) {
        mTracer.trace("Running UserId Request");
        ArrayList<String> userIds = new ArrayList<String>();
        ArrayList<String> userIdTimestamps = new ArrayList<String>();
        ArrayList<String> adUserIds = new ArrayList<String>();
        ArrayList<String> limitAdTrackingEnabledValues = new ArrayList<String>();
        ArrayList<String> adUserIdTimestamps = new ArrayList<String>();

        // With true, a missing bundle is created empty, so resultExtras is never null below, even
        // for the first receiver.
        Bundle resultExtras = getResultExtras(true);

        if (hasValidUserIdData(resultExtras)) {
            userIds.addAll(resultExtras.getStringArrayList(
                    UserIdResultReceiver.EXTRA_USER_IDS));
            userIdTimestamps.addAll(resultExtras.getStringArrayList(
                    UserIdResultReceiver.EXTRA_USER_ID_TIMESTAMPS));
        }

        if (hasValidAdUserIdData(resultExtras)) {
            adUserIds.addAll(resultExtras.getStringArrayList(
                    UserIdResultReceiver.EXTRA_AD_USER_IDS));
            limitAdTrackingEnabledValues.addAll(resultExtras.getStringArrayList(
                    UserIdResultReceiver.EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES));
            adUserIdTimestamps.addAll(resultExtras.getStringArrayList(
                    UserIdResultReceiver.EXTRA_AD_USER_ID_TIMESTAMPS));
        }

        QuinoaContext quinoaContext = getQuinoaContext(context);
        UserDataManager userDataManager = getUserDataManager(quinoaContext);
        // An app with no stored user ID adds nothing but still passes on the lists it received.
        if (userDataManager.hasUserId()) {
            final String userId = userDataManager.getUserId();
            mTracer.trace("Adding " + userId + " to list");
            userIds.add(userId);
            final String userIdTimestamp = String.valueOf(userDataManager.getCreationTimestamp());
            userIdTimestamps.add(userIdTimestamp);

            if (userDataManager.hasAdvertisingInfo()) {
                final String adUserId = userDataManager.getAdUserId();
                mTracer.trace("Adding AD " + adUserId + " to list");
                adUserIds.add(adUserId);
                limitAdTrackingEnabledValues.add(String.valueOf(userDataManager.isLimitAdTrackingEnabled()));
                // The ad entry reuses the user-ID creation timestamp. For example, incoming lists
                // of two ad IDs, two flags and two timestamps each grow to three, keeping
                // positions aligned.
                adUserIdTimestamps.add(userIdTimestamp);
            }
        }

        // All five keys are written even when empty, so the next receiver always finds complete
        // sets and its checks pass.
        resultExtras.putStringArrayList(UserIdResultReceiver.EXTRA_USER_IDS, userIds);
        resultExtras.putStringArrayList(UserIdResultReceiver.EXTRA_USER_ID_TIMESTAMPS, userIdTimestamps);
        resultExtras.putStringArrayList(UserIdResultReceiver.EXTRA_AD_USER_IDS, adUserIds);
        resultExtras.putStringArrayList(UserIdResultReceiver.EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES, limitAdTrackingEnabledValues);
        resultExtras.putStringArrayList(UserIdResultReceiver.EXTRA_AD_USER_ID_TIMESTAMPS, adUserIdTimestamps);

        // Hands the updated bundle on as the result for the next receiver or the final result
        // receiver.
        setResultExtras(resultExtras);
    }
}
