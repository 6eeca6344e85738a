/*
 * Handles the result of an ordered broadcast whose extras carry lists of user ids and advertising
 * ids, each paired by index with string timestamps. It stores the oldest user id through
 * UserDataManager, plus the oldest advertising id and its limit-tracking flag when those lists are
 * present. It then calls goAsync and hands the pending result to an AdvertisingInfoChecker. The
 * protected factory methods supply every collaborator, so a subclass can replace them.
 */
package com.talvato.android.quinoa.lib;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class UserIdResultReceiver extends BaseReceiver {
    public static final String EXTRA_AD_USER_IDS = "extra_ad_user_ids";
    public static final String EXTRA_AD_USER_ID_TIMESTAMPS = "extra_ad_user_id_timestamps";
    public static final String EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES =
            "extra_limit_ad_tracking_enabled_values";
    public static final String EXTRA_USER_IDS = "extra_user_ids";
    public static final String EXTRA_USER_ID_TIMESTAMPS = "extra_user_id_timestamps";

    private static final String TAG = "UserIdResultReceiver";

    public UserIdResultReceiver() {
        super(TAG);
    }

    /**
     * Returns the index of the smallest timestamp, or -1 for an empty list. Ties keep the earliest
     * index because the comparison is strict: for ["300", "100", "100"] the result is 1. Each
     * entry must parse as a long, or NumberFormatException is thrown.
     */
    private int getIndexWithOldestUserId(ArrayList<String> userIdTimestamps) {
        int result = -1;

        if (userIdTimestamps.size() > 0) {
            long oldestExecutionTime = Long.parseLong(userIdTimestamps.get(0));
            result = 0;
            for (int i = 1; i < userIdTimestamps.size(); ++i) {
                long currentExecutionTime = Long.parseLong(userIdTimestamps.get(i));
                if (currentExecutionTime < oldestExecutionTime) {
                    oldestExecutionTime = currentExecutionTime;
                    result = i;
                }
            }
        }

        return result;
    }

    /**
     * All three advertising lists must be present. Only presence is checked, not length, so
     * receive relies on the lists being parallel.
     */
    private boolean hasValidAdUserIdData(Bundle resultExtras) {
        return resultExtras != null &&
                resultExtras.containsKey(EXTRA_AD_USER_IDS) &&
                resultExtras.containsKey(EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES) &&
                resultExtras.containsKey(EXTRA_AD_USER_ID_TIMESTAMPS);
    }

    private boolean hasValidUserIdData(Bundle resultExtras) {
        return resultExtras != null &&
                resultExtras.containsKey(EXTRA_USER_IDS) &&
                resultExtras.containsKey(EXTRA_USER_ID_TIMESTAMPS);
    }

    protected AdvertisingInfoChecker getAdvertisingInfoChecker(QuinoaContext quinoaContext,
                                                               UserDataManager userDataManager,
                                                               DeviceServices deviceServices,
                                                               BroadcastReceiver.PendingResult pendingResult) {
        return new AdvertisingInfoChecker(quinoaContext, deviceServices, userDataManager, pendingResult);
    }

    protected DeviceServices getDeviceServices(QuinoaContext quinoaContext) {
        return new DeviceServices(quinoaContext);
    }

    protected QuinoaContext getQuinoaContext(Context context) {
        return new QuinoaContext(context);
    }

    protected UserDataManager getUserDataManager(QuinoaContext quinoaContext) {
        return new UserDataManager(quinoaContext);
    }

    @Override
    @TargetApi(11)
    public void receive(Context context, Intent intent) {
        mTracer.trace("Running UserId Result");
        // Passing true makes Android create an empty Bundle when the broadcast has no result
        // extras, so the checks below see missing keys rather than null.
        final Bundle resultExtras = getResultExtras(true);
        if (hasValidUserIdData(resultExtras)) {
            final ArrayList<String> userIds = resultExtras.getStringArrayList(EXTRA_USER_IDS);
            final ArrayList<String> userIdTimestamps = resultExtras.getStringArrayList(
                    EXTRA_USER_ID_TIMESTAMPS);
            // userIds is read at the index found from the timestamps, so the two lists must line
            // up and userIds must be at least as long.
            final int indexWithOldestUserId = getIndexWithOldestUserId(userIdTimestamps);

            // An empty timestamp list stops here: nothing is saved, goAsync is never called, and
            // the broadcast finishes when receive returns.
            if (indexWithOldestUserId != -1) {
                final String oldestUserId = userIds.get(indexWithOldestUserId);
                final String oldestTimestamp = userIdTimestamps.get(indexWithOldestUserId);
                final QuinoaContext quinoaContext = getQuinoaContext(context);
                final UserDataManager userDataManager = getUserDataManager(quinoaContext);
                mTracer.trace("Saving " + oldestUserId + " created at " + oldestTimestamp + " as the oldest one");
                // Stores the oldest timestamp received rather than the current time, so
                // getCreationTimestamp reports when that id was first created.
                userDataManager.saveUserId(oldestUserId, Long.parseLong(oldestTimestamp));

                if (hasValidAdUserIdData(resultExtras)) {
                    final ArrayList<String> adUserUserIds = resultExtras.getStringArrayList(
                            EXTRA_AD_USER_IDS);
                    final ArrayList<String> adLimitAdTrackingEnabledValues = resultExtras.getStringArrayList(
                            EXTRA_LIMIT_AD_TRACKING_ENABLED_VALUES);
                    final ArrayList<String> adUserIdTimestamps = resultExtras.getStringArrayList(
                            EXTRA_AD_USER_ID_TIMESTAMPS);

                    // The oldest advertising entry is chosen from its own timestamps, so it may
                    // sit at a different index than the oldest user id.
                    final int indexWithOldestAdId = getIndexWithOldestUserId(adUserIdTimestamps);
                    if (indexWithOldestAdId != -1) {
                        final String oldestAdUserId = adUserUserIds.get(indexWithOldestAdId);
                        final String limitAdTrackingEnabledString = adLimitAdTrackingEnabledValues.get(indexWithOldestAdId);
                        // Boolean.parseBoolean yields true only for "true", ignoring case; any
                        // other string, including null, gives false.
                        final boolean limitAdTrackingEnabled = Boolean.parseBoolean(limitAdTrackingEnabledString);
                        mTracer.trace("Saving " + oldestAdUserId + " and limitAdTrackingEnabled = " +
                                limitAdTrackingEnabled);
                        userDataManager.saveAdvertisingInfo(oldestAdUserId, limitAdTrackingEnabled);
                    }
                }

                // goAsync keeps the broadcast open after receive returns, so
                // AdvertisingInfoChecker can use the pending result. The call needs API 11, which
                // is why receive carries the TargetApi annotation.
                BroadcastReceiver.PendingResult pendingResult = goAsync();
                AdvertisingInfoChecker advertisingInfoChecker = getAdvertisingInfoChecker(quinoaContext,
                        userDataManager, getDeviceServices(quinoaContext), pendingResult);
                advertisingInfoChecker.start();
            }
        }
    }
}
