package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.java.utils.CollectionUtils;

public class ForecastSPUtils {

    private static final String TAG = "ForecastSharedPreferencesUtils";
    /**
     * Volatile so the double-checked lazy init below publishes the fully built instance.
     */
    private volatile SharedPreferences mPrefs;

    private static final String PREFTAG = "WorldWeatherForecastWidget";
    private static final String APK_URI = "ApkUri";
    private static final String APK_UPDATE_MSG = "ApkUpdateMsg";
    private static final String NOTIFICATIONURI = "NotificationUri";
    private static final String NOTIFICATION_ICON_ON = "NeedNotify";
    private static final String CURRENTLOCATION = "CurrentLocation";
    private static final String UPDATENOW = "UpdateNow";
    private static final String LAST_CRASH_TIME = "LastCrashTime";
    private static final String LAST_LOG_TIME = "LastLTime";
    private static final String NEED_TO_NOTIFY_VERSION_ERROR = "NeedToNotifyVE";
    public static final VersionError[] VERSION_ERRORS = VersionError.values();

    public enum VersionError {
        NO_NEED_TO_NOTIFY,
        NEED_TO_TOAST,
        NEED_TO_SHOW_LINK;
    }


    private static final ForecastSPUtils sInstance = new ForecastSPUtils();

    private ForecastSPUtils() {

    }

    /**
     * The first Context passed fixes the preferences object; later Contexts are ignored.
     */
    private SharedPreferences getPrefsInternal(final Context c) {
        if (mPrefs == null) {
            synchronized (this) {
                if (mPrefs == null) {
                    // Mode 0 is private mode.
                    mPrefs = c.getSharedPreferences(PREFTAG, 0);
                }
            }
        }
        return mPrefs;
    }

    private static SharedPreferences getPrefs(final Context c) {
        return sInstance.getPrefsInternal(c);
    }

    /**
     * 通知のURLをSharedPreferencesに保存
     *
     * @param c:Context
     * @param notificationUri:String
     */
    public static void setNotificationUri(final Context c, final String notificationUri) {

        if (Flags.DBG) {
            L.d(TAG, "--- set NotificationUri:" + notificationUri);
        }

        SharedPreferences sp = getPrefs(c);

        // Setting a URI also turns the notification icon on in the same commit.
        sp.edit().putString(NOTIFICATIONURI, notificationUri).putBoolean(NOTIFICATION_ICON_ON, true).commit();

        if (Flags.DBG) {
            L.d(TAG, "--- show Notification:" + sp.getString(NOTIFICATIONURI, "Failed to get"));
        }
    }

    /**
     * 通知のURLをSharedPreferencesから取得
     *
     * @param c:Context
     * @return ※String:保存したURL
     */
    public static String getNotificationUri(final Context c) {
        return getPrefs(c).getString(NOTIFICATIONURI, "");
    }

    /**
     * 通知表示
     *
     * @param c:Context
     * @param needNotify:boolean
     */
    public static void setNotificationIconOn(final Context c, final boolean needNotify) {
        if (Flags.DBG) {
            L.d(TAG, "--- setNotificationTime:" + needNotify);
        }

        SharedPreferences sp = getPrefs(c);
        sp.edit().putBoolean(NOTIFICATION_ICON_ON, needNotify).commit();
    }

    /**
     * 通知表示取得
     *
     * @param c:Context
     */
    public static boolean getNotificationIconOn(final Context c) {
        return getPrefs(c).getBoolean(NOTIFICATION_ICON_ON, false);
    }

    /**
     * 設定更新表示
     */
    public static void setUpdateNow(final Context c, final boolean updatenow) {
        SharedPreferences sp = getPrefs(c);
        sp.edit().putBoolean(UPDATENOW, updatenow).commit();
    }

    public static boolean getUpdateNow(final Context c) {
        return getPrefs(c).getBoolean(UPDATENOW, false);
    }

    /**
     * 変更されたLocationをSharedPreferencesに保存
     *
     * @param c:        Context
     * @param location: String
     * @param lat:      String
     * @param lon:      String
     * @param time:     String
     * @param rainzone: String
     */
    public static void setCurrentLocation(final Context c, final String location, final String lat, final String lon, final String time, final String rainzone, final String timezone) {
        SharedPreferences sp = getPrefs(c);
        String currentLocation = location + Flags.AT_SEPARATER + lat + Flags.AT_SEPARATER + lon + Flags.AT_SEPARATER + time + Flags.AT_SEPARATER + rainzone + Flags.AT_SEPARATER + timezone;

        if (Flags.DBG) {
            L.d(TAG, "--- setCurrentLocation:" + currentLocation);
        }
        sp.edit().putString(CURRENTLOCATION, currentLocation).commit();
    }

    /**
     * 変更されたLocationをSharedPreferencesから取得し、各値に分離
     *
     * @param c:Context
     * @return ※String[]:保存した各値
     */
    public static String[] getCurrentLocation(final Context c) {
        SharedPreferences sp = getPrefs(c);
        String getCurrentLoc = sp.getString(CURRENTLOCATION, "");
        // Limit -1 keeps trailing empty fields so six values come back; when nothing is stored the
        // result is one empty string.
        return getCurrentLoc.split("@", -1);
    }

    /**
     * 最新ログ算出時間をSharedPreferencesに保存
     *
     * @param c:    Context
     * @param time: long
     */
    public static void setLastLogTime(final Context c, final long time) {
        SharedPreferences sp = getPrefs(c);

        sp.edit().putLong(LAST_LOG_TIME, time).commit();
    }

    /**
     * 最新ログ算出時間をSharedPreferencesから取得
     *
     * @param c:Context
     * @return ※Long:最新ログ算出時間
     */
    public static long getLastLogTime(final Context c) {
        SharedPreferences sp = getPrefs(c);
        return sp.getLong(LAST_LOG_TIME, 0);
    }

    /**
     * 最新クラッシュ時間をSharedPreferencesに保存
     *
     * @param c:    Context
     * @param time: long
     */
    public static void setLastCrashTime(final Context c, final long time) {
        SharedPreferences sp = getPrefs(c);

        sp.edit().putLong(LAST_CRASH_TIME, time).commit();
    }

    /**
     * 最新クラッシュ時間をSharedPreferencesから取得
     *
     * @param c:Context
     * @return ※Long:最新クラッシュ時間
     */
    public static long getLastCrashTime(final Context c) {
        SharedPreferences sp = getPrefs(c);
        return sp.getLong(LAST_CRASH_TIME, 0);
    }

    public static void setNeedToNotifyVersionError(final Context c, final VersionError error) {
        // Stored by ordinal, so reordering VersionError changes the meaning of saved values.
        int errorId = error.ordinal();

        SharedPreferences sp = getPrefs(c);
        sp.edit().putInt(NEED_TO_NOTIFY_VERSION_ERROR, errorId).commit();
    }

    public static VersionError getNeedToNotifyVersionError(final Context c) {
        SharedPreferences sp = getPrefs(c);
        // Default 0 maps to NO_NEED_TO_NOTIFY, the first constant.
        int errorId = sp.getInt(NEED_TO_NOTIFY_VERSION_ERROR, 0);

        //領域外の数値が入っている場合はエラーを通知しない
        return (errorId < 0 || VERSION_ERRORS.length <= errorId) ? VersionError.NO_NEED_TO_NOTIFY : VERSION_ERRORS[errorId];
    }

    /**
     * APKのURIをSharedPreferencesに保存
     *
     * @param c:      Context
     * @param apk_uri: String
     * @param messege: String
     */
    public static void setApkUri(final Context c, final String apk_uri, final String messege) {
        // An empty or null URI leaves the stored URI and message unchanged.
        if (!TextUtils.isEmpty(apk_uri)) {
            SharedPreferences sp = getPrefs(c);
            sp.edit().putString(APK_URI, apk_uri).putString(APK_UPDATE_MSG, messege).commit();
        }
    }

    /**
     * APKのURIをSharedPreferencesから取得
     *
     * @param c:Context
     * @return ※Pair:APKのURIと更新メッセージ
     */
    public static CollectionUtils.Pair<String, String> getAPkUri(final Context c) {
        SharedPreferences sp = getPrefs(c);
        String apk = sp.getString(APK_URI, "");
        String msg = sp.getString(APK_UPDATE_MSG, "");
        // Both fields default to "" when nothing has been saved.
        return new CollectionUtils.Pair<String, String>(apk, msg);
    }

}
