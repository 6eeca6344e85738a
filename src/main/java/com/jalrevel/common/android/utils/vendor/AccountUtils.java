/*
 * Stores per-install settings, counters and timestamps in shared preferences through static
 * get/set pairs, each tied to a fixed key string. Most values are scalars with a default applied
 * on read. Others are packed: widget ids joined by commas, the current location and disabled
 * cities joined by '@', widget update times in a KeyValueMap, account settings as an encrypted
 * string and widget content as Base64 protobuf. Enums are saved by ordinal and mapped back with a
 * range check. Several methods read and write in one call to gate one-time or rate-limited
 * behavior, so the stored values carry state between calls: the first-install records, the ad and
 * review prompts, the silent-notification flag and the per-day detail click counter.
 */
package com.jalrevel.common.android.utils.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import com.jalrevel.common.android.utils.SharedPreferencesUtils;
import com.jalrevel.common.android.utils.statsreporter.SyncSettings;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.UpdateInfo;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$WidgetContentProto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * All members are static and there is no instance state. Every value lives in shared preferences
 * under the key constants below, so changing a key string orphans the value already stored under
 * it.
 */
public class AccountUtils {
	private static final String TAG = AccountUtils.class.getSimpleName();

	/**
	 * These cached values arrays are indexed by the stored ordinal in getNeedToNotifyVe and
	 * getPreinstalledVendor. Because ordinals are persisted, reordering or inserting NotifyState
	 * or Vendor constants changes what values saved earlier mean.
	 */
	public static final NotifyState[] notifyLevels = NotifyState.values();
	public static final Vendor[] preinstalledVendors = Vendor.values();

    private static final String chatAgreementDoneKey = "ChatAgreementDone";
    private static final String hideGptTabKey = "HideGPTTab";
    private static final String foregroundServicePermissionKey = "ForegroundServicePermissionAgreement";
	private static final String silentNotificationShownOnceKey = "SilentNotificationAlreadyShownOnce";
	private static final String userExplicitlySetNotificationKey = "UserExplicitlySetNotification";
	private static final String accountNameKey = "AccountName";
	private static final String obfsAccountKey = "ObfsAcnt";
	private static final String notificationLowImportanceKey = "NotificationLowImportance";
	private static final String mcKey = "MC";
	private static final String needNotifyKey = "NeedNotify";
	private static final String notificationUriKey = "NotificationUri";

	/**
	 * Holds the widget ids as one comma-joined string. getActiveWidgetIds reads it;
	 * saveActiveWidgetIds and clearActiveWidgetIds overwrite the whole string.
	 */
	private static final String activeWidgetIdsKey = "ActiveWidgetIds";

	private static final String lastNotificationInfoKey = "LastNotificationInfo";
	private static final String nasaFileValidKey = "NasaFileValid";
	private static final String forceNotificationOnceKey = "ForceNotificationOnce";
	private static final String marketPurchaseTriggeredKey = "MarketPurchaseIsTriggered";
	private static final String adMobInitializedTimeKey = "AdMobInitializedTime";
	private static final String adMobLastShownTimeKey = "AdMobLastShownTime";
	private static final String preinstalledVendorKey = "PreinstalledVendor";
	private static final String initialInstalledVersionKey = "InitialInstalledVersion";
	private static final String initialInstalledTimeKey = "InitialInstalledTime";
	private static final String latestApkVersionKey = "LatestApkVersion";
	private static final String apkUpdateMsgKey = "ApkUpdateMsg";
	private static final String apkUriKey = "ApkUri";
	private static final String needToNotifyVeKey = "NeedToNotifyVE";
	private static final String totalForceLargeViewKey = "TotalForceLargeView";
	private static final String totalShowWidgetWarningKey = "TotalShowWidgetWarning";

	private static final String detailsStateKey = "DetailsState";
	private static final String lastOncePerDayExceptionKey = "LastOncePerDayException";

	private static final String updateNowKey = "UpdateNow";
	private static final String lastGpsFixedTimeKey = "LastGpsFixedTime";
	private static final String lastGpsFixedModeKey = "LastGpsFixedMode";
	private static final int maxWidgetConfigCount = 10;
	public static final String accountSettingsConfKey = "AccountSettingsConf";
	private static final String totalWidgetConfigKey = "TotalWidgetConfig";
	private static final String totalWidgetIndexKey = "TotalWidgetIndex";
	/**
	 * getWidgetContentKey appends the full URI string to this prefix, so each distinct content URI
	 * gets its own preference entry.
	 */
	private static final String widgetContentKeyPrefix = "WCP_";

	private static final String currentLocationKey = "CurrentLocation";
	
	private static final String jaxaFileValidKey = "JaxaFileValid";

	private static final String useDebugCacheServerKey = "UseDebugCacheServer";
	private static final String localTaskNodeUrlKey = "LocalTaskNodeUrl";

	/**
	 * Eight alarm slots, indexes 0 to 7, are reached only through getAlarmConfKey. countAlarmConfs
	 * loops over the same range, so adding a slot means changing both places.
	 */
	private static final String alarmConf0Key = "AlarmConf0";
	private static final String alarmConf1Key = "AlarmConf1";
	private static final String alarmConf2Key = "AlarmConf2";
	private static final String alarmConf3Key = "AlarmConf3";
	private static final String alarmConf4Key = "AlarmConf4";
	private static final String alarmConf5Key = "AlarmConf5";
	private static final String alarmConf6Key = "AlarmConf6";
	private static final String alarmConf7Key = "AlarmConf7";

	// Ad-mob-related.
	private static final long oneDayMillis = 10L * 24L * 3600L * 1000L;
	
	/**
	 * Key for the cached user agent string. getUserAgent writes it after its first successful
	 * WebView lookup, and setUserAgent writes it directly.
	 */
	private static final String USER_AGENT = "UserAgent";
	
	// Ratings-related.
	private static final String askCommentDialogShownKey = "AskCommentDialogShown";
	/**
	 * shouldShowReview requires the one-day click count to reach this value and the local hour of
	 * day to be at least reviewStartHour.
	 */
	private static final int minClicksForReview = 5;
	private static final int reviewStartHour = 15; // 15:00.
	
	private static final String lastUpdateNotificationVersionKey = "LastUpdateNotificationVersion";
	private static final String lastWhatsNewVersionKey = "LastWhatsNewVersion";
	
	private static final String detailCurrentPageKey = "DetailCurrentPage";
	
	private static final String updateAllWidgetElementsKey = "UpdateAllWidgetElementsEachTimeConf";
	private static final String increaseAccuracyOfGpsKey = "IncreaseAccuracyOfGps";

	private static final String lastWidgetUpdateTimeKey = "LastWidgetUpdateTime";
	private static final String lastVenPathTimeKey = "LastVenPathTime";

	private static final String totalShowBackgroundKey = "TotalShowBackground";
	private static final String totalBackgroundColorKey = "TotalBackgroundColor";

	private static final String totalCurrentPageKey = "TotalCurrentPage";

	private static final String lastOneDayDetailClickTimeKey = "LastOneDayDetailClickTime";
	private static final String oneDayDetailClickCountKey = "OneDayDetailClickCount";
	private static final String totalDetailClickCountKey = "TotalDetailClickCount";
	private static final String radarDownloadCountKey = "RadarDownloadCount";
	private static final String totalShowExplanationPageKey = "TotalShowExplanationPage";
	private static final String lastCrashTimeKey = "LastCrashTime";
	private static final String lastLTimeKey = "LastLTime";

	private static final String disabledCitiesKey = "DisabledCities";
	private static final String disableAdminKey = "DisableAdmin";
	private static final String marketSettingsKey = "MarketSettings";
	private static final String mapSatelliteKey = "MapSatellite";
	private static final String mapNasaKey = "MapNasa";
	private static final String mapJaxaKey = "MapJaxa";
	private static final String mapShowIconsKey = "MapShowIcons";

	/**
	 * Merges the given ids into the stored list, keeping the stored order and appending new ids.
	 * The contains check runs against the growing list, so repeats inside widgetIds are dropped
	 * too. Example: stored "1,2" with input {2,3,3} saves [1,2,3]. The list is written once, after
	 * the loop.
	 */
	public static void addWidgetIds(Context context, int[] widgetIds) {
		ArrayList<Integer> ids = getActiveWidgetIds(context);
		for (int widgetId: widgetIds) {
			if (!ids.contains(widgetId)) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- add widget id: " + widgetId);
				}
				ids.add(widgetId);
			}
		}
		saveActiveWidgetIds(context, ids);
	}

	/**
	 * Maps slots 0..7 to their keys. Any other index returns null, and getAlarmConf and
	 * setAlarmConf then log and do nothing else.
	 */
	private static String getAlarmConfKey(int alarmIndex) {
		switch (alarmIndex) {
			case 0:
				return alarmConf0Key;
			case 1:
				return alarmConf1Key;
			case 2:
				return alarmConf2Key;
			case 3:
				return alarmConf3Key;
			case 4:
				return alarmConf4Key;
			case 5:
				return alarmConf5Key;
			case 6:
				return alarmConf6Key;
			case 7:
				return alarmConf7Key;
			default:
				return null;
		}
	}

	/**
	 * Returns "" both for an out-of-range index and for an unset slot, so callers cannot tell the
	 * two apart. countAlarmConfs treats "" as an empty slot.
	 */
	public static String getAlarmConf(Context context, int alarmIndex) {
		String key = getAlarmConfKey(alarmIndex);
		if (key == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- set alarm: invalid size: " + alarmIndex);
			}
			return "";
		}

		return SharedPreferencesUtils.getString(context, key, "");
	}

	/**
	 * A result of 0 means no version has been recorded yet. recordInitialInstalledVersion only
	 * ever stores positive codes, and shouldShowAdMob reads this value to exempt a range of
	 * versions.
	 */
	public static int getInitialInstalledVersion(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.initialInstalledVersionKey, 0);
	}

	public static int getLastUpdateNotificationVersion(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.lastUpdateNotificationVersionKey, 0);
	}

	public static int getLastWhatsNewVersion(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.lastWhatsNewVersionKey, 0);
	}

	public static int getRadarDownloadCount(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.radarDownloadCountKey, 0);
	}

	public static int getTotalBackgroundColor(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.totalBackgroundColorKey, 0xfffffff);
	}

	/**
	 * Hands out increasing indexes. It returns the stored value and stores that value plus one.
	 * Before the first call nothing is stored, so the first call returns 5000 and leaves 5001, and
	 * the second call returns 5001.
	 */
	public static int nextTotalWidgetIndex(Context context) {
		int index = SharedPreferencesUtils.getInt(context, AccountUtils.totalWidgetIndexKey, 5000);
		SharedPreferencesUtils.putInt(context, AccountUtils.totalWidgetIndexKey, index + 1);
		return index;
	}

	public static long getAdMobLastShownTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.adMobLastShownTimeKey, 0L);
	}

	public static long getInitialInstalledTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.initialInstalledTimeKey, 0L);
	}

	public static long getLastGpsFixedTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.lastGpsFixedTimeKey, 0L);
	}

	public static long getLastLTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.lastLTimeKey, 0L);
	}

	public static long getLastCrashTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.lastCrashTimeKey, 0L);
	}

	public static long getLastVenPathTime(Context context) {
		return SharedPreferencesUtils.getLong(context, AccountUtils.lastVenPathTimeKey, 0L);
	}

	/**
	 * Reads the '@'-joined record written by setCurrentLocation. A result with fewer than three
	 * pieces gives null; the empty default splits to [""], length 1, so it also gives null.
	 */
	public static Place getCurrentLocation(Context context) {

		String placeString = SharedPreferencesUtils.getString(context, AccountUtils.currentLocationKey, "");

		if (Config.isRpcEnabled()) {
			BackendLog.debug(SharedPreferencesUtils.TAG, "--- getCurrentLocation: " + placeString + "," + SharedPreferencesUtils.getString(context, AccountUtils.currentLocationKey, "error!!!"));
		}

		// A limit of -1 keeps empty trailing fields, so "Home@1@2@@@" still yields six pieces and
		// the field positions stay fixed.
		String[] pieces = placeString.split("@", -1);
		if (pieces.length <= 2) {
			return null;
		}

		return new Place(pieces);
	}

	/**
	 * Decodes the stored int into FeatureFlags, falling back to FeatureFlags.defaultFlags when
	 * nothing is saved. setDetailsState and setDetailsFlag write the flags back through toBits.
	 */
	public static FeatureFlags getDetailsState(Context context) {
		int bits = SharedPreferencesUtils.getInt(context, AccountUtils.detailsStateKey, FeatureFlags.defaultFlags);
		return new FeatureFlags(context, bits);
	}


	/**
	 * The vendor is stored as an ordinal. A value at or beyond the enum size maps to NO_VENDOR
	 * instead of indexing past the array. Example: with four Vendor constants, a stored 7 returns
	 * NO_VENDOR.
	 */
	public static Vendor getPreinstalledVendor(Context context) {
		int vendorId = SharedPreferencesUtils.getInt(context, AccountUtils.preinstalledVendorKey, 0);
		return vendorId >= preinstalledVendors.length ?
				Vendor.NO_VENDOR : preinstalledVendors[vendorId];
	}

	/**
	 * Uses the same ordinal scheme as getPreinstalledVendor: a level at or beyond the number of
	 * NotifyState constants falls back to NO_NEED_TO_NOTIFY.
	 */
	public static NotifyState getNeedToNotifyVe(Context context) {
		int level = SharedPreferencesUtils.getInt(context, AccountUtils.needToNotifyVeKey, 0);
		return notifyLevels.length <= level ?
				NotifyState.NO_NEED_TO_NOTIFY : notifyLevels[level];
	}

	/**
	 * Returns null when the key is missing or empty, and hasAccount reads that as no account.
	 * Otherwise the encrypted string is decoded and cast, so a stored object of another type would
	 * throw ClassCastException.
	 */
	public static AccountSettings getAccountSettings(Context context) {
		String confString =
				SharedPreferencesUtils.getString(context, AccountUtils.accountSettingsConfKey, null);
		if (StringUtils.isEmpty(confString)) {
			return null;
		}

		return (AccountSettings) SqSerializerUtils.SqSerializable.fromEncryptedString(confString);
	}

	private static KeyValueMap getLastWidgetUpdateInfo(Context context) {
		String updateTimeString = SharedPreferencesUtils.getString(context, AccountUtils.lastWidgetUpdateTimeKey, null);
		return new KeyValueMap(updateTimeString);
	}

	public static KeyValueMap getLastNotificationInfo(Context context) {
		String infoString = SharedPreferencesUtils.getString(context, AccountUtils.lastNotificationInfoKey, "");
		return new KeyValueMap(infoString);
	}

	public static UpdateInfo getApkUpdateInfo(Context context) {
		String apkUri = SharedPreferencesUtils.getString(context, AccountUtils.apkUriKey, "");
		String apkUpdateMsg = SharedPreferencesUtils.getString(context, AccountUtils.apkUpdateMsgKey, "");
		int apkVersionCode = SharedPreferencesUtils.getInt(context, AccountUtils.latestApkVersionKey, 9041);
		return new UpdateInfo(apkUri, apkUpdateMsg, apkVersionCode);
	}

	public static String getLocationMode(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.lastGpsFixedModeKey, true) ? "NL" : "GPS";
	}

	public static String getMc(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.mcKey, "");
	}

	public static String getNotificationUri(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.notificationUriKey, "");
	}

	public static String getObfsAccount(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.obfsAccountKey, "");
	}

	public static String getAccountName(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.accountNameKey, "");
	}

	public static String getTotalWidgetConfig(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.totalWidgetConfigKey, "");
	}

	/**
	 * Counts widget ids whose last time from recordWidgetUpdateTime is less than 24 hours old. The
	 * local constant shadows the class field of the same name, so this window is one day, not the
	 * field's ten days. Example: entries at now minus 1 hour and now minus 30 hours give 1. An
	 * entry read as 0 always falls outside the window.
	 */
	public static int countRecentWidgetUpdates(Context context) {
		long curTime = System.currentTimeMillis();
		final long oneDayMillis = 24L * 60L * 60L * 1000L;

		KeyValueMap updateInfo = getLastWidgetUpdateInfo(context);
		int result = 0;
		for (String key: updateInfo.keySet()) {
			long previousUpdate = updateInfo.getLong(key, 0L);

			if (curTime - previousUpdate < oneDayMillis) {
				result++;
			}
		}

		return result;
	}

	/**
	 * Counts the slots among the eight alarm keys that hold a non-empty string. The bound 8 must
	 * match the cases in getAlarmConfKey.
	 */
	public static int countAlarmConfs(Context context) {
		int count = 0;

		for (int alarmIdx = 0; alarmIdx < 8; ++alarmIdx) {
			String alarmConf = getAlarmConf(context, alarmIdx);
			if (!StringUtils.isEmpty(alarmConf)) {
				++count;
			}
		}

		return count;
	}

	public static int getDetailCurrentPage(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.detailCurrentPageKey, 0);
	}

	public static int getOneDayDetailClickCount(Context context) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.oneDayDetailClickCountKey, 0);
	}

	/**
	 * Overwrites the stored list with the given ids joined by commas, the format
	 * getActiveWidgetIds parses back.
	 */
	public static void saveActiveWidgetIds(Context context, List<Integer> appWidgetIds) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- set widget ids. " + appWidgetIds);
		}

		SharedPreferencesUtils.putString(context, activeWidgetIdsKey,
		                                 StringUtils.joinList(appWidgetIds, ",", true));
	}

	public static boolean getUseDebugCacheServer(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.useDebugCacheServerKey, false);
	}

	/**
	 * Decides whether an ad may show. When it may, it also records the current time as the last
	 * shown time, so each call has side effects. An install whose first recorded version code lies
	 * in [8000, 9000) never qualifies.
	 */
	public static boolean shouldShowAdMob(Context context) {

		if (Config.isRpcEnabled()) {
			return true;
		}

		int initialInstalledVersion = getInitialInstalledVersion(context);
		if (initialInstalledVersion >= 8000 && initialInstalledVersion < 9000) {
			if (Config.isRpcEnabled()) {
				BackendLog.info(TAG, "Existing customer: skip admob display: " +
						initialInstalledVersion);
			}

			return false; // Don't show admob for existing customers.
		}

		// The first call only stamps the start time and returns false. The waiting period is
		// measured from that stamp, not from install time.
		long adMobInitializedTime = SharedPreferencesUtils.getLong(context, AccountUtils.adMobInitializedTimeKey, 0L);
		if (adMobInitializedTime == 0) {
			// Store the current time.
			SharedPreferencesUtils.putLong(context, AccountUtils.adMobInitializedTimeKey, System.currentTimeMillis());
			return false;
		}

		// Here oneDayMillis is the class field, which holds ten days in milliseconds. Example:
		// stamp at day 0 and a call at day 11 gives 11 days > 10 days, so true; a call at day 9
		// gives false. Once past the window, every call returns true.
		boolean result = System.currentTimeMillis() - adMobInitializedTime > oneDayMillis;
		if (result) {
			long lastShownTime = getAdMobLastShownTime(context);
			// A stored last shown time later than now, such as after the clock was set back,
			// blocks the ad and leaves both stored times unchanged.
			if (lastShownTime > System.currentTimeMillis()) {
				// Should not happen, the last shown time should be in the past.
				return false;
			}

			setAdMobLastShownTime(context, System.currentTimeMillis());
		}

		return result;
	}

	public static boolean isAdminDisabled(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.disableAdminKey, false);
	}

	public static boolean isChatAgreementDone(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.chatAgreementDoneKey, false);
	}

	public static boolean isForceNotificationOnce(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.forceNotificationOnceKey, false);
	}

	public static boolean isHideGptTab(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.hideGptTabKey, false);
	}

	/**
	 * True when the last recorded exception is at most 24 hours old, boundary included. With
	 * nothing stored the time is 0, so the difference equals the full current epoch time and the
	 * result is false.
	 */
	public static boolean isOncePerDayExceptionRecent(Context context) {
		long lastExceptionTime = SharedPreferencesUtils.getLong(context, AccountUtils.lastOncePerDayExceptionKey, 0L);
		return System.currentTimeMillis() - lastExceptionTime <= 24L * 60L * 60L * 1000L;
	}

	public static boolean isMarketPurchaseTriggered(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.marketPurchaseTriggeredKey, false);
	}

	/**
	 * bit1 holds the notifyAll value passed to setDetailsState or the b passed to setDetailsFlag.
	 */
	public static boolean isDetailsNotifyOn(Context context) {
		FeatureFlags state = getDetailsState(context);
		return state.bit1;
	}

	public static boolean isNotificationLowImportance(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.notificationLowImportanceKey, false);
	}

	/**
	 * Works as a test-and-set. The first call stores true and returns false; every later call
	 * returns true. Only one caller ever sees false until the key is cleared by other means.
	 */
	public static boolean checkSilentNotificationShownOnce(Context context) {
		if (SharedPreferencesUtils.getBoolean(context, AccountUtils.silentNotificationShownOnceKey, false)) {
			return true;
		}

		SharedPreferencesUtils.putBoolean(context, AccountUtils.silentNotificationShownOnceKey, true);
		return false;
	}

	public static boolean isUserExplicitlySetNotification(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.userExplicitlySetNotificationKey, false);
	}

	/**
	 * Returns true only when the comment dialog has not been shown, replication is off, the
	 * one-day click count is at least minClicksForReview, and the local hour is reviewStartHour or
	 * later. Example: a count of 5 at 14:59 gives false, and the same count at 15:00 gives true.
	 */
	public static boolean shouldShowReview(Context context) {
		if (isAskCommentDialogShown(context)) {
			return false;
		}

		if (Config.isReplicationOn()) {
			return false;
		}

		boolean result = false;

		// recordDetailClick raises this counter at most once per 24-hour window, so reaching 5
		// takes counted clicks in five separate windows.
		int count = SharedPreferencesUtils.getInt(context, AccountUtils.oneDayDetailClickCountKey, 0);
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- review check: current hour = " + currentHour);
			BackendLog.debug(TAG, "--- review check: current daily click = " + count);
		}

		if (count < AccountUtils.minClicksForReview) {
			return false;
		}

		if (currentHour < AccountUtils.reviewStartHour) {
			return false;
		}

		result = true;
		return result;
	}

	/**
	 * The encrypted market settings string, or "" when none is stored.
	 */
	public static String getMarketSetting(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.marketSettingsKey, "");
	}

	/**
	 * The map page's layers; the balloons are shown and every other layer is off until saved.
	 */
	public static SyncSettings getSettings(Context context) {
		return new SyncSettings(
				SharedPreferencesUtils.getBoolean(context, AccountUtils.mapSatelliteKey, false),
				SharedPreferencesUtils.getBoolean(context, AccountUtils.mapNasaKey, false),
				SharedPreferencesUtils.getBoolean(context, AccountUtils.mapJaxaKey, false),
				SharedPreferencesUtils.getBoolean(context, AccountUtils.mapShowIconsKey, true));
	}

	/**
	 * Depends on getAccountSettings returning null for a missing or empty string. Any stored
	 * string is fully decoded just to answer this check.
	 */
	public static boolean hasAccount(Context context) {
		return getAccountSettings(context) != null;
	}

	public static int getTotalCurrentPage(Context context, int defaultPage) {
		return SharedPreferencesUtils.getInt(context, AccountUtils.totalCurrentPageKey, defaultPage);
	}

	/**
	 * String.split on "" returns a one-element array holding "", so with nothing stored the caller
	 * gets [""], not an empty array. A limit of -1 keeps empty fields between separators.
	 */
	public static String[] getDisabledCities(Context context) {
		String disabledCitiesString = SharedPreferencesUtils.getString(context, AccountUtils.disabledCitiesKey, "");
		return disabledCitiesString.split("@", -1);
	}

	public static String getLocalTaskNodeUrl(Context context) {
		return SharedPreferencesUtils.getString(context, AccountUtils.localTaskNodeUrlKey, "");
	}

	/**
	 * Prefers the cached string. Otherwise only an Activity context gets a WebView built to read
	 * the default user agent, which is then cached. A non-Activity context, or a RuntimeException
	 * while building the WebView, yields "" and caches nothing, so a later call tries again.
	 */
	public static String getUserAgent(Context context) {
		String userAgentFromPreference = SharedPreferencesUtils.getString(context, USER_AGENT, "");
		if (!StringUtils.isEmpty(userAgentFromPreference)) {
			return userAgentFromPreference;
		}

		if (!(context instanceof Activity)) {
			return "";
		}

		try {
			WebView wv = new WebView(context);
			String v = wv.getSettings().getUserAgentString();
			setUserAgent(context, v);
			return v;
		} catch (RuntimeException e) {
			// ignored.
		}

		return "";
	}

	/**
	 * Parses the comma-joined ids. split without a limit drops trailing empty entries, and any
	 * piece for which parseIntOrDefault gives null is skipped. Each call builds a new mutable
	 * list, which addWidgetIds and removeWidgetId change and save back.
	 */
	public static ArrayList<Integer> getActiveWidgetIds(Context context) {
		String widgetIdsString = SharedPreferencesUtils.getString(context, AccountUtils.activeWidgetIdsKey, "");

		ArrayList<Integer> appWidgetIds = new ArrayList<>();
		if (StringUtils.isEmpty(widgetIdsString)) {
			return appWidgetIds;
		}

		for (String idString: widgetIdsString.split(",")) {
			Integer id = StringUtils.parseIntOrDefault(idString, null);
			if (id != null) {
				appWidgetIds.add(id);
			}
		}
		return appWidgetIds;
	}

	/**
	 * Raises the lifetime click count on every call. The one-day count rises only when more than
	 * 24 hours have passed since it last rose. That last time starts at 0, so the first click
	 * always counts. Example: clicks at hour 0 and hour 10 add 1 in total, and a click at hour 25
	 * adds another.
	 */
	public static void recordDetailClick(Context context) {

		// The value is read as an int and cast back to int on write, so the long in between does
		// not widen the stored range.
		long totalDetailClickCount = SharedPreferencesUtils.getInt(context, AccountUtils.totalDetailClickCountKey, 0) + 1;
		SharedPreferencesUtils.putInt(context, AccountUtils.totalDetailClickCountKey, (int) totalDetailClickCount);

		// 一日何度もカウントされないようにする
		long curTime = System.currentTimeMillis();
		long lastCountTime = SharedPreferencesUtils.getLong(context, AccountUtils.lastOneDayDetailClickTimeKey, 0L);
		long diff = curTime - lastCountTime;
		if (diff > 24L * 60L * 60L * 1000L) {
			int oneDayCount = SharedPreferencesUtils.getInt(context, AccountUtils.oneDayDetailClickCountKey, 0) + 1;
			SharedPreferencesUtils.putInt(context, AccountUtils.oneDayDetailClickCountKey, oneDayCount);
			// The 24-hour window restarts at this counted click, not at the first click of a
			// calendar day.
			SharedPreferencesUtils.putLong(context, AccountUtils.lastOneDayDetailClickTimeKey, curTime);
		}

		if (Config.isRpcEnabled()) {
			BackendLog.warning(TAG, "--- count = " + SharedPreferencesUtils.getInt(context, AccountUtils.oneDayDetailClickCountKey, 0) + " + " + AccountUtils.isAskCommentDialogShown(context));
		}
	}

	/**
	 * This is a separate read and write with no upper bound; each call adds one to the stored
	 * count.
	 */
	public static void incrementRadarDownloadCount(Context context) {
		int count = getRadarDownloadCount(context) + 1;
		SharedPreferencesUtils.putInt(context, AccountUtils.radarDownloadCountKey, count);
	}

	public static boolean isActiveWidgetIdsEmpty(Context context) {
		return getActiveWidgetIds(context).isEmpty();
	}

	public static boolean isAskCommentDialogShown(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.askCommentDialogShownKey, false);
	}

	public static boolean isForegroundServicePermissionAgreed(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.foregroundServicePermissionKey, false);
	}

	public static boolean isIncreaseAccuracyOfGps(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.increaseAccuracyOfGpsKey, false);
	}

	public static boolean isJaxaFileValid(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.jaxaFileValidKey, false);
	}

	public static boolean isNasaFileValid(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.nasaFileValidKey, false);
	}

	public static boolean isNeedNotify(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.needNotifyKey, false);
	}

	public static boolean isTotalForceLargeView(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.totalForceLargeViewKey, false);
	}

	public static boolean isTotalShowBackground(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.totalShowBackgroundKey, false);
	}

	public static boolean isTotalShowExplanationPage(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.totalShowExplanationPageKey, true);
	}

	public static boolean isTotalShowWidgetWarning(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.totalShowWidgetWarningKey, true);
	}

	public static boolean isUpdateAllWidgetElementsEachTime(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.updateAllWidgetElementsKey, false);
	}

	public static boolean isUpdateNow(Context context) {
		return SharedPreferencesUtils.getBoolean(context, AccountUtils.updateNowKey, false);
	}

	/**
	 * Write-once: a positive stored time is never replaced. The positive check on the clock keeps
	 * 0 free as the marker for "unset".
	 */
	public static void recordInitialInstalledTime(Context context) {
		if (getInitialInstalledTime(context) > 0) {
			return;
		}

		long initTime = System.currentTimeMillis();
		if (initTime > 0) {
			SharedPreferencesUtils.putLong(context, AccountUtils.initialInstalledTimeKey, initTime);
		}
	}

	/**
	 * Write-once, like recordInitialInstalledTime. If the package lookup fails or the version code
	 * is not positive, nothing is stored, so the next call tries again.
	 */
	public static void recordInitialInstalledVersion(Context context) {
		if (getInitialInstalledVersion(context) > 0) {
			return;
		}

		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			final int versionCode = pi.versionCode;
			if (versionCode > 0) {
				SharedPreferencesUtils.putInt(context, AccountUtils.initialInstalledVersionKey, versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// ignored.
		}
	}
	
	public static void recordOncePerDayException(Context context) {
		SharedPreferencesUtils.putLong(context, AccountUtils.lastOncePerDayExceptionKey, System.currentTimeMillis());
	}

	public static void recordVenPathTime(Context context) {
		SharedPreferencesUtils.putLong(context, AccountUtils.lastVenPathTimeKey, System.currentTimeMillis());
	}

	public static void setAdMobLastShownTime(Context context, long t) {
		SharedPreferencesUtils.putLong(context, AccountUtils.adMobLastShownTimeKey, t);
	}

	public static void setLastLTime(Context context, long t) {
		SharedPreferencesUtils.putLong(context, AccountUtils.lastLTimeKey, t);
	}

	private static String getWidgetContentKey(final Uri contentUri) {
		return widgetContentKeyPrefix + contentUri.toString();
	}

	public static void setLastCrashTime(Context context, long t) {
		SharedPreferencesUtils.putLong(context, AccountUtils.lastCrashTimeKey, t);
	}

	/**
	 * True when any vendor other than NO_VENDOR is stored. setPreinstalledVendor relies on this to
	 * keep the first real vendor it receives.
	 */
	public static boolean isPreinstalled(Context context) {
		return getPreinstalledVendor(context).ordinal() != Vendor.NO_VENDOR.ordinal();
	}

	public static void setAlarmConf(Context context, int alarmIndex, String alarmConf) {
		String key = getAlarmConfKey(alarmIndex);
		if (key == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- set alarm: invalid size: " + alarmIndex);
			}
			return;
		}

		SharedPreferencesUtils.putString(context, key, alarmConf);
	}

	public static void setDisableAdmin(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.disableAdminKey, b);
	}

	public static void setChatAgreementDone(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.chatAgreementDoneKey, b);
	}

	public static void setForceNotificationOnce(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.forceNotificationOnceKey, b);
	}

	public static void setHideGptTab(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.hideGptTabKey, b);
	}
	
	/**
	 * Once a vendor other than NO_VENDOR is stored, later calls are ignored. Storing NO_VENDOR
	 * leaves the slot open for a later real vendor.
	 */
	public static void setPreinstalledVendor(Context context, Vendor preinstalledVendor) {
		// Once set, it should remain the same forever.
		if (isPreinstalled(context)) {
			return;
		}

		SharedPreferencesUtils.putInt(context, AccountUtils.preinstalledVendorKey, preinstalledVendor.ordinal());
	}

	public static void setNeedToNotifyVe(Context context, NotifyState level) {
		SharedPreferencesUtils.putInt(context, AccountUtils.needToNotifyVeKey, level.ordinal());
	}

	/**
	 * A null argument stores null under the key, which getAccountSettings then reads as no
	 * account. If encryption throws SqException, nothing is written and the old value stays. The
	 * failure is rethrown wrapped only when logging is enabled; otherwise it is dropped.
	 */
	public static void setAccountSettings(Context context, AccountSettings accountSettings) {
		if (accountSettings == null) {
			SharedPreferencesUtils.putString(context, accountSettingsConfKey, null);
			return;
		}

		try {
			SharedPreferencesUtils.putString(context, accountSettingsConfKey,
			                                 accountSettings.toEncryptedString());
		} catch (SqException e) {
			if (Config.isLoggingEnabled()) {
				throw new AlreadyInitializedException("exception", e);
			}
		}
	}

	public static void setLastNotificationInfo(Context context, KeyValueMap info) {
		SharedPreferencesUtils.putString(context, AccountUtils.lastNotificationInfoKey, info.toString());
	}

	/**
	 * A null argument is ignored, leaving the stored URI, message and version code as they were.
	 */
	public static void setApkUpdateInfo(Context context, UpdateInfo updateInfo) {
		if (updateInfo == null) {
			return;
		}

		SharedPreferencesUtils.putString(context, AccountUtils.apkUriKey, updateInfo.name);
		SharedPreferencesUtils.putString(context, AccountUtils.apkUpdateMsgKey, updateInfo.url);
		SharedPreferencesUtils.putInt(context, AccountUtils.latestApkVersionKey, updateInfo.versionCode);
	}

	public static void setCurrentLocation(Context context, String title, String latitudeString, String longitudeString, String cityKey, String prefKey, String prefName) {

		if (Config.isRpcEnabled()) {
			BackendLog.debug(SharedPreferencesUtils.TAG, "--- setcurrent location: " + title);
		}

		if (StringUtils.isEmpty(title)) {
			Place oldPlace = getCurrentLocation(context);
			if (oldPlace != null) {
				title = oldPlace.mTitle;
			}
		}
		
		String latLongStr =
				title + "@" + latitudeString + "@" + longitudeString + "@" +
				cityKey + "@" + prefKey + "@" + prefName;

		if (Config.isRpcEnabled()) {
			BackendLog.debug(SharedPreferencesUtils.TAG, "--- setCurrentLocation:" + latLongStr);
		}

		SharedPreferencesUtils.putString(context, AccountUtils.currentLocationKey, latLongStr);
		
	}

	/**
	 * Null is treated as an empty collection and stores "", which getDisabledCities reads back as
	 * [""]. Example: ["a", "b"] stores "a@b".
	 */
	public static void setDisabledCities(Context context, Collection<String> disabledCities) {
		if (disabledCities == null) {
			disabledCities = Collections.emptyList();
		}

		StringBuilder disabledString = new StringBuilder();
		for (String cityKey: disabledCities) {
			if (disabledString.length() > 0) {
				disabledString.append("@");
			}
			disabledString.append(cityKey);
		}

		SharedPreferencesUtils.putString(context, AccountUtils.disabledCitiesKey, disabledString.toString());
	}

	/**
	 * When neither notifyAll nor notifyMe is true, the stored bit1 is kept and the record is
	 * marked not explicit; otherwise bit1 takes notifyAll and the record is marked explicit.
	 * Example: notifyAll false and notifyMe true store bit1 false, bit2 true and explicit true.
	 */
	public static void setDetailsState(Context context, boolean notify, boolean notifyAll, boolean notifyMe, boolean widget) {
		// Without an explicit choice, the stored notify flag is kept.
		final boolean explicitlySet;
		if (!notifyAll && !notifyMe) {
			notifyAll = getDetailsState(context).bit1;
			explicitlySet = false;
		} else {
			explicitlySet = true;
		}
		// The arguments fill bit0 to bit4 in order, the same positions setDetailsFlag reads back.
		// bit2 is always the opposite of bit1.
		FeatureFlags featureFlags = new FeatureFlags(notify, notifyAll, !notifyAll, widget, explicitlySet);
		SharedPreferencesUtils.putInt(context, AccountUtils.detailsStateKey, featureFlags.toBits());
	}

	public static void addWidgetId(Context context, int widgetId) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- add widget id: " + widgetId);
		}
		addWidgetIds(context, new int[] {widgetId});
	}

	/**
	 * Stores the joined form of an empty list rather than removing the key, so a later
	 * getActiveWidgetIds call starts from that stored form.
	 */
	public static void clearActiveWidgetIds(Context context, String reason) {
		if (Config.isRpcEnabled()) {
			BackendLog.warning(TAG, "--- clearning active widget ids: " + reason);
		}
		SharedPreferencesUtils.putString(context, activeWidgetIdsKey,
		                                 StringUtils.joinList(Collections.emptyList(), ",", true));
	}

	/**
	 * Pairs with markAskCommentDialogShown. Clearing the flag lets shouldShowReview pass its first
	 * check again.
	 */
	public static void clearAskCommentDialogShown(Context context) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.askCommentDialogShownKey, false);
	}

	/**
	 * Zeroes only the one-day count. The last counted time stays, so the next click counts only
	 * once 24 hours have passed since that time.
	 */
	public static void resetOneDayDetailClickCount(Context context) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- reset DetailClickCount!");
		}

		SharedPreferencesUtils.putInt(context, AccountUtils.oneDayDetailClickCountKey, 0);
	}

	public static void markAskCommentDialogShown(Context context) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.askCommentDialogShownKey, true);
	}

	public static void setForegroundServicePermissionAgreement(Context context) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.foregroundServicePermissionKey, true);
	}

	public static void setIncreaseAccuracyOfGps(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.increaseAccuracyOfGpsKey, b);
	}

	public static void setMc(Context context, String mc) {
		SharedPreferencesUtils.putString(context, AccountUtils.mcKey, mc);
	}

	public static void setJaxaFileValid(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.jaxaFileValidKey, b);
	}

	/**
	 * Setting a URI also raises needNotify. setNeedNotify can lower the flag again without
	 * touching the URI.
	 */
	public static void setNotificationUri(Context context, String uri) {
		SharedPreferencesUtils.putString(context, AccountUtils.notificationUriKey, uri);
		SharedPreferencesUtils.putBoolean(context, AccountUtils.needNotifyKey, true);
	}

	/**
	 * The time and the mode are written as a pair from the same call. getLastGpsFixedTime and
	 * getLocationMode read them back separately.
	 */
	public static void setLastGpsFixed(Context context, boolean isGpsUsed) {
		final long gpsFixedTime = System.currentTimeMillis();
		SharedPreferencesUtils.putLong(context, AccountUtils.lastGpsFixedTimeKey, gpsFixedTime);
		SharedPreferencesUtils.putBoolean(context, AccountUtils.lastGpsFixedModeKey, isGpsUsed);
	}

	public static void setLastUpdateNotificationVersion(Context context, int version) {
		SharedPreferencesUtils.putInt(context, AccountUtils.lastUpdateNotificationVersionKey, version);
	}

	public static void setLastWhatsNewVersion(Context context, int version) {
		SharedPreferencesUtils.putInt(context, AccountUtils.lastWhatsNewVersionKey, version);
	}

	public static void setObfsAccount(Context context, String obfsAccount) {
		SharedPreferencesUtils.putString(context, AccountUtils.obfsAccountKey, obfsAccount);
	}

	public static void setMarketPurchaseTriggered(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.marketPurchaseTriggeredKey, b);
	}

	public static void registerOnSharedPreferenceChangeListener(Context context,
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		SharedPreferencesUtils.registerOnSharedPreferenceChangeListener(context, listener);
	}

	public static void setAccountName(Context context, String accountName) {
		SharedPreferencesUtils.putString(context, AccountUtils.accountNameKey, accountName);
	}

	public static void setNasaFileValid(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.nasaFileValidKey, b);
	}

	public static void setTotalWidgetConfig(Context context, String widgetConf) {
		SharedPreferencesUtils.putString(context, AccountUtils.totalWidgetConfigKey, widgetConf);

	}

	public static void setNeedNotify(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.needNotifyKey, b);
	}

	/**
	 * Null or empty input stores "", which is also the getter's default, so a cleared value and a
	 * never-set value look the same to callers.
	 */
	public static void setLocalTaskNodeUrl(Context context, String localTaskNodeUrl) {
		if (!StringUtils.isEmpty(localTaskNodeUrl)) {
			SharedPreferencesUtils.putString(context, AccountUtils.localTaskNodeUrlKey, localTaskNodeUrl);
		} else {
			SharedPreferencesUtils.putString(context, AccountUtils.localTaskNodeUrlKey, "");
		}
	}

	public static void setNotificationLowImportance(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.notificationLowImportanceKey, b);
	}

	public static void setUpdateAllWidgetElementsEachTime(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.updateAllWidgetElementsKey, b);
	}

	public static void setUseDebugCacheServer(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.useDebugCacheServerKey, b);
	}

	public static void setUserAgent(Context context, String v) {
		SharedPreferencesUtils.putString(context, USER_AGENT, v);
	}

	/**
	 * Keeps bit0, bit3 and bit4 from the stored flags, sets bit1 to b and bit2 to its opposite.
	 * Unlike setDetailsState, it leaves bit4, the explicit marker, unchanged.
	 */
	public static void setDetailsFlag(Context context, boolean b) {
		FeatureFlags featureFlags = getDetailsState(context);
		featureFlags = new FeatureFlags(featureFlags.bit0, b, !b, featureFlags.bit3, featureFlags.bit4);
		SharedPreferencesUtils.putInt(context, AccountUtils.detailsStateKey, featureFlags.toBits());
	}

	public static void setTotalForceLargeView(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.totalForceLargeViewKey, b);
	}

	public static void setTotalShowBackground(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.totalShowBackgroundKey, b);
	}

	public static void setTotalShowExplanationPage(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.totalShowExplanationPageKey, b);
	}

	public static void setTotalShowWidgetWarning(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.totalShowWidgetWarningKey, b);
	}

	public static void setUpdateNow(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.updateNowKey, b);
	}

	/**
	 * Rewrites the whole map on each call. The widget id, as a decimal string, maps to the current
	 * time and replaces any earlier time for that id. countRecentWidgetUpdates reads these
	 * entries.
	 */
	public static void recordWidgetUpdateTime(Context context, int widgetId) {
		KeyValueMap updateTimeMap = new KeyValueMap(SharedPreferencesUtils.getString(context, AccountUtils.lastWidgetUpdateTimeKey, null));
		updateTimeMap.putLong(String.valueOf(widgetId), System.currentTimeMillis());
		SharedPreferencesUtils.putString(context, AccountUtils.lastWidgetUpdateTimeKey, updateTimeMap.toString());
	}

	/**
	 * Integer.valueOf makes remove match by value; remove(int) would treat the id as a list index.
	 * An id that is not present returns early without rewriting the list.
	 */
	public static void removeWidgetId(Context context, int appWidgetId) {
		List<Integer> widgetIds = getActiveWidgetIds(context);
		if (!widgetIds.contains(appWidgetId)) {
			return;
		}

		widgetIds.remove(Integer.valueOf(appWidgetId));
		saveActiveWidgetIds(context, widgetIds);
	}

	public static void setDetailCurrentPage(Context context, int detailCurrentPage) {
		SharedPreferencesUtils.putInt(context, AccountUtils.detailCurrentPageKey, detailCurrentPage);
	}

	public static void setTotalBackgroundColor(Context context, int bgColor) {
		SharedPreferencesUtils.putInt(context, AccountUtils.totalBackgroundColorKey, bgColor);
	}

	public static void setTotalCurrentPage(Context context, int currentPage) {
		SharedPreferencesUtils.putInt(context, AccountUtils.totalCurrentPageKey, currentPage);
	}

	/**
	 * A null proto returns OK without writing, so any earlier content for that URI stays. A Base64
	 * failure returns its status and leaves storage unchanged.
	 */
	public static Status saveWidgetContent(Context context, Uri contentUri,
			ForecastProto$WidgetContentProto widgetContentProto) {

		if (widgetContentProto == null) {
			return Status.okStatus();
		}

		String key = getWidgetContentKey(contentUri);
		StatusOr<String> b64Serialized = ProtoUtils.toBase64(widgetContentProto);
		if (!b64Serialized.isOk()) {
			return b64Serialized.getStatus();
		}

		SharedPreferencesUtils.putString(context, key, b64Serialized.get());
		return Status.okStatus();
	}

	/**
	 * Reads the entry saveWidgetContent wrote for the same URI. An absent entry is passed to the
	 * parser as "", and the result is left to ProtoUtils.parseBase64.
	 */
	public static StatusOr<ForecastProto$WidgetContentProto> loadWidgetContent(Context context, Uri contentUri) {
		return ProtoUtils.parseBase64(SharedPreferencesUtils.getString(context, getWidgetContentKey(contentUri), ""),
				ForecastProto$WidgetContentProto.newBuilder());
	}

	public static void setUserExplicitlySetNotification(Context context, boolean b) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.userExplicitlySetNotificationKey, b);
	}

	public static void saveMarketSettings(Context context, String encryptedSettings) {
		SharedPreferencesUtils.putString(context, AccountUtils.marketSettingsKey, encryptedSettings);
	}

	/**
	 * Makes four separate writes, in the same argument order as the SyncSettings constructor call
	 * in getSettings.
	 */
	public static void saveSettings(Context context, boolean satellite, boolean nasa, boolean jaxa, boolean showIcons) {
		SharedPreferencesUtils.putBoolean(context, AccountUtils.mapSatelliteKey, satellite);
		SharedPreferencesUtils.putBoolean(context, AccountUtils.mapNasaKey, nasa);
		SharedPreferencesUtils.putBoolean(context, AccountUtils.mapJaxaKey, jaxa);
		SharedPreferencesUtils.putBoolean(context, AccountUtils.mapShowIconsKey, showIcons);
	}
}
