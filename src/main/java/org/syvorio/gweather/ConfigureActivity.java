/*
 * Android screen that sets up one home-screen weather and clock widget. It sets where the forecast
 * comes from (tracked GPS, a one-time current position, or an address search), how the widget
 * looks (background, icon set, digit font, text color, clock face, transparency, language) and
 * which items and update timing it shows. onCreate reads the widget id and marks the result
 * cancelled, then restores earlier choices from saved state, or from intent extras when an
 * existing widget is reconfigured, and starts either a geocode of the last known position or a GPS
 * scan. The coordinates held in mLat and mLon decide, through updateSaveButtonState, whether
 * saving is possible; saveSettings writes one record keyed by the widget id and hands off to
 * SaveAndPrefetchTask. Geocode state is shared across threads under mLock, and leaving with the
 * Home key makes onPause save or finish the screen.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDiskIOException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.android.ui.CanvasRelativeLayout;
import com.jalrevel.common.android.ui.OnScrollChangedListener;
import com.jalrevel.common.android.ui.SelectionDialogListener;
import com.jalrevel.common.android.ui.SqScrollView;
import com.jalrevel.common.android.ui.tab.JalrevelMapActivity;
import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.android.utils.AndroidPropertiesUtils;
import com.jalrevel.common.android.utils.AsyncTaskUtils;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CompositeKey;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.ValueHolder;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.MsIdValidityUtils;
import com.jalrevel.mapscommon.android.utils.maps.ItemizedBalloonOverlay;
import com.jalrevel.mapscommon.android.utils.maps.MapItem;
import com.jalrevel.mapscommon.android.utils.maps.MicroGeoPoint;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.provider.ClockContract;
import org.syvorio.gweather.purchase.IconPurchaseManager;
import org.syvorio.gweather.purchase.MarketPage;
import org.syvorio.gweather.totalactivity.TotalWidgetConfig;
import org.syvorio.gweather.clock.FileLogger;
import org.syvorio.gweather.clock.GpsReceiveThread;
import org.syvorio.gweather.clock.GpsDataListener;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;
import org.syvorio.gweather.clock.DigitalClock;
import org.syvorio.gweather.utils.TextState;
import org.syvorio.gweather.utils.TextStateUtils;
import org.syvorio.gweather.clock.WeatherFlags;
import org.syvorio.gweather.clock.UpdateInfo;

/**
 * The activity is its own listener for clicks, seek bars, picker dialogs, scrolling, color choice,
 * icon results and GPS data, so every picker and the GPS receiver report back into this one
 * instance and its fields.
 */
public class ConfigureActivity extends JalrevelMapActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SelectionDialogListener, OnScrollChangedListener, ColorPickerListener,
        ResultCallback, GpsDataListener {
    /**
     * Prefix for every debug log line here and for the labels written by reportLocation.
     */
    static final String TAG = "ConfigureActivity";
	public static final String CONFIG_NAME = "config";
	private static final boolean IS_TRACE_ENABLED = false;
    /**
     * Upper bound on failed GPS scans before giving up; onGpsEnded increments mGpsScanCount before
     * comparing, so failures 1 to 19 each start a retry and the 20th shows the cancelled state.
     */
    private static final int MAX_GPS_SCAN_ATTEMPTS = 20;
    /**
     * Bundle key shared by putConfigToBundle, restoreStateFromBundle and the reconfigure check in
     * onCreate; renaming it in one place breaks restoring state.
     */
    private static final String KEY_RAIN_ZONE = "rainZone";
	private static final String KEY_RAIN_ZONE_ID = "rainZoneId";
	private static final String KEY_ADDRESS_STRING = "addressString";
    static {
        ActionMenuDialog.logParamsLoaded();
    }

	/**
	 * Size passed to DigitalClock.createClockTextWithDefaults when rendering the "12:34 AM" digit
	 * font preview.
	 */
	private static final int SAMPLE_ICON_SIZE_DP = 48;
    private static final boolean IS_PREVIEW_ENABLED = false;
	private static final boolean IS_DEBUG_MODE = false;

	/**
	 * LOCATION_FIX_INTERVAL and LOCATION_FIX_TIMEOUT are handed to GpsReceiveThread.obtain by
	 * startLocationFix, while stopGpsScan passes zero for both.
	 */
	private static final int LOCATION_WAIT_MS = 20000;
	private static final int LOCATION_FIX_INTERVAL = 10;
	private static final int LOCATION_FIX_TIMEOUT = 45;

	/**
	 * Map handle built in onCreate; it carries the current-location overlay, the zoom buttons and
	 * the centering done by updateMapVisibility.
	 */
	private MapViewHandle mMapFragment;

	/** Clock face view */
	ImageView mAclockFaceBg;
	ImageView mAclockFaceBgOrig;
	ImageView mAclockHand;
	View mClockFaceBgSample;

	private ImageView mTextFontSample;
    ImageView mIconSample;

    /**
     * title
     */
    TextView mTitleText;

    private final static int PERMISSION_REQUEST_CODE = 10001;
    private final static int SLIDE_ANIMATION_DURATION_MS = 1000;

	/** Units of degrees, */
	private View mUnitsFView;
	private View mUnitsCView;

	/** Location settings */
	private View mFixCurrentView;
	private View mMoveCurrentView;
	private View mManualView;

	/** Tap buttons */
	private View mMapButton;
	private View mSaveButton;

	private View mTextColorButton;
	private View mNumberFontButton;
	private View mClockFaceButton;
	private View mIconButton;
	TextView mTextColorSample;

    /** Background */
    private View mBackgroundButton;
    private View mBackgroundTransparencyButton;
    ImageView mBackgroundSample;

	private LinearLayout mMapHolder;
	View mMapArea;

	/**
	 * Created lazily the first time the map is shown and reused afterwards; it holds a single
	 * marker at mLat and mLon.
	 */
	private ItemizedBalloonOverlay mCurrentLocationOverlay;

	/** Input method manager */
	InputMethodManager mInputMethodManager;

	/** Scroll */
	private boolean mAtScrollBottom;
	SqScrollView mScrollView;

	/** True if detailed settings requested */
	boolean mDetailedSettingsRequested;

	/** True if search form is shown */
	boolean mSearchShown;

	/** Last known location "LocationManger.getBestProvider" returned */
	private Location mLastKnownLocation;

	/** Last succeeded automatic GPS fix state */
	LocationInfo mLastGpsState;

	private View mLocationSetupView;
	private View mDetailedSettingsView;
	private View mLocationSetupGpsButton;
	private View mLocationSetupCurrentButton;
	private View mLocationSetupSearchButton;
	private View mLocationSetupSkipButton;

	private View mDateFormatButton;
    private View mLanguageHolder;
    TextView mLanguageText;
    TextView mLanguageSubText;

	/** Advanced settings */
	private SeekBar mRefreshRateSeekBar;
	private SeekBar mTimeAdjustSeekBar;
    SeekBar mBackgroundTransparencySeekBar;

	/** Location text */
	TextView mAddressText;
	private TextView mAdvancedSettingsButtonText;
	private TextView mTimeAdjustValueText;
	TextView mAddressSuggestText;
	/** Refresh rate */
	private TextView mRefreshRateValueText;
	/** Background transparency */
    private TextView mBackgroundTransparencyValueText;

	View mAdvancedSettingsView;

	/** Item view for title for click events */
	private View mTitleItemView;
	/** Item view for address for click events */
	private View mAddressItemView;

    /** Is premium user */
	protected boolean mIsPremiumUser = false;
	/** Is limited mode */
    protected boolean mIsLimitedMode = false;
    /** Is large layout */
    protected boolean largeLayout = false;

	/**
	 * Snapshot of latitude, longitude, icon style and country code taken when a saved
	 * configuration is restored; saveSettings deletes stored forecasts on reconfigure only when
	 * this is null or reports a change.
	 */
	private LocationKey mLocationCache;

	/**
	 * Created with the activity and passed to every GpsReceiveThread.obtain call, both when
	 * starting and when stopping a scan.
	 */
	final Handler mHandler = new Handler();
    private Dialog mProgressDialog;
	private IconDownloadDialog mIconSelectDialog;

	/**
	 * Set by onUserLeaveHint and cleared in onResume; when it is set and nothing is awaited,
	 * onPause saves the widget or finishes the screen.
	 */
	private boolean mHomeKeyPressed = false;

	/** True if this is re configuring */
	private boolean mReconfigure = false;

	/**
	 * When true, onPause does not finish the screen, and onResume restarts the GPS receiver if a
	 * provider is on and no valid coordinate exists, then clears it.
	 */
	boolean mWaitingForGps = false;

	/**
	 * Set just before asking for the GPS permission and cleared once it is granted, so
	 * onUserLeaveHint can tell a permission prompt from the user leaving.
	 */
	private boolean mWaitingForGpsPermission = false;

	/**
	 * Set before handing control to another screen (date settings, market page, external
	 * background choice) so onPause does not finish this one; cleared in onResume.
	 */
	private boolean mWaitingForIntent = false;

    /**
     * Set when opening the background picker needs a permission; onUserLeaveHint then treats
     * leaving as the permission prompt until that permission is granted.
     */
    private boolean mWaitingForBackgroundPermission = false;

	/**
	 * NaN until a location is known; hasValidLatLon rejects NaN and zero, so saving stays disabled
	 * until both axes hold a real value.
	 */
	double mLat = Double.NaN;
	double mLon = Double.NaN;
	/**
	 * 1 means Fahrenheit and 2 Celsius, as set by setUnitsFahrenheit and checked again when
	 * restoring.
	 */
	int mUnits = 1;
	LocationType mLocationType = LocationType.TYPE_CURRENT;

    /**
     * iconStyle
     */
    int mIconStyle = 12; // default to 12

    /**
     * clockStyle
     */
    int mClockStyle = ClockStyle.DEFAULT_BACKGROUND_ID;
	/**
	 * Index of the analog clock face; applyClockFace stores it and onSaveInstanceState packs it
	 * into bits 15 to 17 of mFlags.
	 */
	private int mClockFaceIndex = 4;
	/**
	 * The three text color components come from the color picker and are packed, with mClockStyle
	 * and mNumberFontIndex, into one ClockStyle value when saving.
	 */
	private int mTextRed = 0x00;
	private int mTextGreen = 0x00;
	private int mTextBlue = 0x00;
	private int mNumberFontIndex = 1;

    /** 1: clock shown, 2: clock hidden */
	private int mClockMode = 2;

	/** Flags */
	private int mFlags = 0;

	/**
	 * Count of consecutive failed GPS scans; reset to zero on the first successful one.
	 */
	int mGpsScanCount = 0;

	private CheckBox mClockCheckBox = null;
	private CheckBox mCalendarCheckBox = null;
	private CheckBox mWeekdayCheckBox = null;
	CheckBox mNotificationCheckBox = null;
    private CheckBox mYearCheckBox = null;
    private CheckBox mClockPatternCheckBox = null;
	private CheckBox mCompatibilityCheckBox = null;
	private CheckBox mShowTodayWeatherCheckBox = null;
	private CheckBox mAdd30MinCheckBox = null;
	private CheckBox mWindDefaultCheckBox = null;

	/**
	 * Geocoder paired with the country code its locale was built from; getGeocoder rebuilds it
	 * only when the requested code differs. Accessed under mLock.
	 */
	private Pair2<Geocoder, String> mCachedGeocoder = null;
	/**
	 * Tuple of the running geocode task, the country code at its start, its Location input, its
	 * address input and its toast flag. Each starter fills exactly one of the two inputs, which
	 * lets restartGeocodeOnLocaleChange replay the same request. Accessed under mLock.
	 */
	private CompositeKey<GeocodeTask, String, Location, String, Boolean> mGeocodeTaskState = null;
	/**
	 * Returns the most recently started geocode task under mLock, or null if none was started;
	 * callers pass it to AsyncTaskUtils.managedCancelTask.
	 */
	private GeocodeTask getGeocodeTask(final Context context, final String countryCode) {
	    synchronized (mLock) {
            if (mGeocodeTaskState == null) return null;
            return mGeocodeTaskState.get0();
	    }
	}

	/**
	 * Stays empty until a location result supplies an id; saveSettings refuses to save while it is
	 * empty.
	 */
	String mRainZoneId = "";
	/**
	 * Holds the chosen language code and also the background transparency, so both travel together
	 * through putConfigToBundle and writeAlarm.
	 */
	UpdateInfo mCountryCode = new UpdateInfo("");
	String mRainZone = "";
	String mTimeZone;

	final GpsSearchDialogHelper mLocationDialog = new GpsSearchDialogHelper(this);

	private LocationManager mLocationManager;

    /**
     * Last background whose assets were copied; -1 means none. Selecting the same natural
     * background twice copies its assets only once.
     */
    int mLastAppliedBackground = -1;
    /**
     * False after onCreate; while false, the icon button first runs PurchaseHistoryTask behind a
     * progress dialog instead of opening the icon picker.
     */
    boolean mPurchaseHistoryUpdated = false;

    /**
     * The two holders make the noisy-notification hint show at most once in onResume; while a
     * needed hint is unshown, onUserLeaveHint does not mark the screen for finishing.
     */
    ValueHolder<Boolean> mNeedsNoisyHint = new ValueHolder<Boolean>(Boolean.FALSE);
    ValueHolder<Boolean> mNoisyHintShown = new ValueHolder<Boolean>(Boolean.FALSE);

    /**
     * Zero-length array used only as a monitor guarding mGeocodeTaskState and mCachedGeocoder.
     */
    private final Object[] mLock = new Object[0];

    /**
     * 0 is treated as no widget: onCreate finishes unless the intent has "allow_invalid_id", and
     * saveSettings finishes without writing.
     */
    int mAppWidgetId = 0;

    final Activity asActivity() {
        return this;
    }

    /**
     * @return Country code
     */
    final String getCountryCode() {
        // Reads the language code from mCountryCode, which the language picker updates before
        // updateCountryCode runs.
        return mCountryCode.getCountryCode();
    }

    @Override
    protected boolean usesRouteOverlay() {
        return false;
    }

    /**
     * Records a location outcome, such as a failed geocode, in the debug file log.
     */
    final void reportLocation(final String label, final double lat, final double lon) {
        // Writes nothing unless Config.isRpcEnabled() is true.
        if (Config.isRpcEnabled()) FileLogger.log(TAG + " " + label + ": " + lat + ", " + lon);
    }

    /**
     * Does nothing when no progress dialog was ever created or it is already hidden; onPause
     * relies on this.
     */
    final void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Finishes every activity registered under FINISH_ON_OTHER_TASK_LAUNCH; this one registers in
     * onCreate and unregisters in onDestroy.
     */
    public static void setFinishOnTaskLaunch() {
        ActivityFinisher.finishActivities(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH);
    }

    /**
     * Switches from the location setup to the detailed panel at most once: it acts only while the
     * panel is hidden and a request flag is set. Callers are updateSaveButtonState with a valid
     * coordinate, the skip button and the title search.
     */
    private void showDetailedSettings() {
        if (mDetailedSettingsView.getVisibility() != View.VISIBLE
                && mDetailedSettingsRequested) {
            mDetailedSettingsView.setVisibility(View.VISIBLE);
            mLocationSetupSkipButton.setVisibility(View.INVISIBLE);
            mLocationSetupView.setVisibility(View.GONE);
            mLocationSetupView.setEnabled(false);
            mLocationSetupView.setClickable(false);
            mScrollView.setVerticalScrollBarEnabled(true);
            ViewUtils.slideAnimationFromBottomToTop(-1, 0, mLocationSetupView, true, SLIDE_ANIMATION_DURATION_MS);
        }
    }

    /**
     * Stops scanning before anything else so a late GPS result cannot overwrite the search. When
     * the title still reads "GPS" with valid coordinates, the last GPS state is reapplied; the
     * find-location dialog then opens.
     */
    final void onSearchLocationSelected() {
        setLocationType(LocationType.TYPE_SEARCH);
        stopGpsScan();
        if (isTitleGps() && hasValidLatLon()) {
            restoreLastGpsLocation();
        }
        updateSaveButtonState(true);
        showFindLocationDialog();
    }

    /**
     * updateSaveButtonState(true) reveals the panel only if mLat and mLon are already valid;
     * otherwise the request waits for a later call.
     */
    private void enableDetailedSettings() {
        mDetailedSettingsRequested = true;
        updateSaveButtonState(true);
    }

    /**
     * setLocationTypeSelection runs first to update the setup buttons; it is a no-op once the
     * detailed panel is visible.
     */
    final void switchToSearch() {
        setLocationTypeSelection(LocationType.TYPE_SEARCH);
        onSearchLocationSelected();
    }

    /**
     * Restarts a geocode whose country code no longer matches, so the address comes back in the
     * new language. Example: a lookup started under "JP", then the user picks "FR"; the codes
     * differ, so the stored Location is geocoded again and the new state records "FR". The start
     * methods lock mLock again, which Java's reentrant monitors allow.
     */
    private void restartGeocodeOnLocaleChange() {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "---restartGeocode");
        synchronized (mLock) {
            if (mGeocodeTaskState == null) return;
            // Check if previous locale matches
            if (StringUtils.isEqual(mGeocodeTaskState.get1(), getCountryCode())) return;
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- locale changed, restart geocode from "
                    + mGeocodeTaskState.get1() + " to " + getCountryCode());
            if (mGeocodeTaskState.get2() != null) {
                startGeocodeForLocation(mGeocodeTaskState.get2(), mGeocodeTaskState.get4());

            } else if (mGeocodeTaskState.get3() != null) {
                startGeocodeForAddress(mGeocodeTaskState.get3(), mGeocodeTaskState.get4());

            } else {
                // Only debug builds throw here; otherwise an entry with neither input is left in
                // place.
                if (Config.isDebugMode()) throw new AlreadyInitializedException("Invalid cached geocode!");
            }
        }
    }

	/**
	 * Refuses to save without a rain zone id or a valid coordinate. In that case it drops the
	 * widget's pending id from TotalWidgetConfig and finishes; otherwise it builds the stored
	 * title, clears stale forecasts on reconfigure, writes the record and hands off to
	 * finishAfterDownload.
	 */
	final void saveSettings() {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- save status.: " + mTimeZone);
        stopGpsScan();
		if (StringUtils.isEmpty(mRainZoneId) || !hasValidLatLon()) {
	        UIUtils.showLongToast(ConfigureActivity.this,
	                getResources().getString(R.string.word_conf_save_failed));
		    // Remove pending appwidget
		    final TotalWidgetConfig factory = new TotalWidgetConfig(this);
		    if (factory.containsDirectId(mAppWidgetId)) {
		        // Ask platform for remove
                factory.removeDirectId(this, mAppWidgetId);
                factory.saveToPrefs(this);
		    }
            if (!isFinishing()) finish();
			return;
		}
		// '@' is used as the separator, so replace it in the title
		String title = mTitleText.getText().toString().replaceAll("@", " ");
		title = (title.length() > 0 ? title : " ");
		String rainZone = title + "@@@@@";
		rainZone += mRainZoneId;
		if (mAppWidgetId == 0) {
		    if (Config.isDebugMode()) BackendLog.warning(TAG, "--- skip saving.");
		    // Should not under normal circumstances
            if (!isFinishing()) finish();
		    return;
		}
        // Example: widget id 42 gives CONTENT_URI/42, and forecasts live under
        // CONTENT_URI/42/forecasts.
        final Uri baseUri = ContentUris.withAppendedId(
                ClockContract.CONTENT_URI, mAppWidgetId);

        ContentResolver contentResolver = getContentResolver();

        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- save database: " + mTitleText.getText() + ", reconfigure = " + mReconfigure);
        Uri forecastsUri = null;
        // On reconfigure, forecasts are deleted only if location, icon style or language changed,
        // or no snapshot exists; rows whose validStart is -1000 survive the delete. A non-null
        // forecastsUri later means a refresh is needed.
        if (mReconfigure) {
            // Do not update if not changed
            if (mLocationCache == null
                    || mLocationCache.isChanged(mLat, mLon, mIconStyle, mCountryCode.getCountryCode())) {
                forecastsUri = Uri.withAppendedPath(baseUri, "forecasts");
                try {
                    contentResolver.delete(forecastsUri, "validStart != -1000", null);
                } catch (SQLiteDiskIOException e) {
                    if (Config.isDebugMode()) {
                        try {
                            throw new SqException(e);
                        } catch (SqException e2) {
                            // Do nothing
                        }
                    }
                }
            }
        }

        // Fast UI update
        WidgetHelper.refreshAllWidgets(ConfigureActivity.this,
                AppWidgetManager.getInstance(ConfigureActivity.this),
                new TotalWidgetConfig(ConfigureActivity.this).getDirectIds());

        // Packs background id, red, green, blue and font index into packedConfig;
        // restoreStateFromBundle unpacks the same five fields.
        final ClockStyle clockStyle = new ClockStyle(mClockStyle, mTextRed, mTextGreen, mTextBlue, mNumberFontIndex);
		// The first argument is true for a new widget and false on reconfigure. Refresh rate and
		// time adjustment are converted from seek bar progress by WeatherFlags, in the same way
		// onSaveInstanceState packs them.
		AlarmRecordStore.writeAlarm(!mReconfigure, contentResolver, mAppWidgetId, rainZone, mLat, mLon,
                mUnits, mClockCheckBox.isChecked(), -1,
                mCountryCode, mTimeZone, mCalendarCheckBox.isChecked(),
                true, mYearCheckBox.isChecked(),
                mWeekdayCheckBox.isChecked(),
                mCompatibilityCheckBox.isChecked(), mShowTodayWeatherCheckBox.isChecked(),
                mAdd30MinCheckBox.isChecked(), mWindDefaultCheckBox.isChecked(),
                mClockPatternCheckBox.isChecked(),
                mNotificationCheckBox.isChecked(),
                WeatherFlags.toRefreshRate(mRefreshRateSeekBar.getProgress()),
                WeatherFlags.toTimeAdjustment(mTimeAdjustSeekBar.getProgress()), mIconStyle,
                clockStyle.packedConfig, mClockFaceIndex);

        // Forecasts are refreshed for a new widget, or when the delete above ran. Example:
        // reconfiguring with only the title changed leaves forecastsUri null, so this passes
        // false.
        finishAfterDownload(baseUri, !mReconfigure || forecastsUri != null);
	}

	/**
	 * Zeroing mLat and mLon makes hasValidLatLon false, so save, map and title stay disabled until
	 * a new location arrives.
	 */
	private void setupForGps() {
		if (Config.isDebugMode()) BackendLog.debug(TAG, "--- setupForGps");
		TextStateUtils.setResourceText(mTitleText, R.string.word_not_set);
		TextStateUtils.setResourceText(mAddressText, R.string.word_not_set);
		mAddressSuggestText.setVisibility(View.GONE);
		mLat = 0;
		mLon = 0;
		updateSaveButtonState(false);
		mLocationDialog.show();
	}

	/**
	 * Shows the refresh rate and time adjustment texts for confirmation; OK saves, and Cancel
	 * scrolls down when the advanced panel is hidden.
	 */
	private void showConfirmDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.conf_confirm_settings);
		final Resources res = getResources();
		StringBuilder sb = new StringBuilder();
		sb.append(res.getString(R.string.word_refresh_rate)).append(": ").append(
				mRefreshRateValueText.getText()).append('\n');
		sb.append(res.getString(R.string.conf_time_adjustment)).append(": ").append(
		        mTimeAdjustValueText.getText());
		builder.setMessage(sb.toString());
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
			    saveSettings();
			}
		});
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
				if (mAdvancedSettingsView.getVisibility() != View.VISIBLE) {
					new ScrollByHeightThread(ConfigureActivity.this).start();
				}
			}
		});
		builder.show();
	}

	/**
	 * One edit item plus a search item; the same listener receives both the menu selection and the
	 * dialog callback.
	 */
	private void showFindLocationDialog() {
		ActionMenuDialog dialog = new ActionMenuDialog(R.string.word_find_location);
		FindLocationMenuListener listener = new FindLocationMenuListener(this, dialog);
		dialog.addEditItem(R.string.word_find_location, 0, false, null);
		dialog.addItemWithText(0, 0, getResources().getText(R.string.word_search).toString(), 0, 100D, listener);
		dialog.setFocusedItem(0);
		dialog.showWithCallback(this, listener);
	}

	/**
	 * OK stores the typed title, but empty text or the localized "not set" text reverts to the
	 * resource text. The search button instead geocodes the typed text as an address, marking an
	 * empty title as ERROR.
	 */
	final void showTitleEditDialog() {
		final float density = UIUtils.getDipScale(this);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		final EditText edit = new EditText(this);
		edit.setGravity(Gravity.TOP | Gravity.LEFT);
        // 20 dp converted with the screen density; for example density 2.0 gives 40 px.
        edit.setHeight(UIUtils.dipToPx(density, 20.0f));
		edit.setSingleLine();
		edit.setText(mTitleText.getText());
		linearLayout.addView(edit);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.word_title);
		builder.setView(linearLayout);
		builder.setIcon(0);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
            	String text = edit.getText().toString();
            	if (StringUtils.isEmpty(text)) {
                    TextStateUtils.setResourceText(mTitleText, R.string.word_not_set);
            	} else if (text.equals(
            	        getResources().getText(R.string.word_not_set).toString())) {
                    TextStateUtils.setResourceText(mTitleText, R.string.word_not_set);
            	} else {
                    TextStateUtils.setStateText(mTitleText, TextState.VALID, text);
            	}
            	updateSaveButtonState(true);
            }
		});
		builder.setNeutralButton(android.R.string.search_go, new DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
				String text = edit.getText().toString();
				TextStateUtils.setStateText(mTitleText,
                        StringUtils.isEmpty(text) ? TextState.ERROR : TextState.VALID, text);
                switchToSearch();
				startGeocodeForAddress(text, true);
				showDetailedSettings();
			}
		});
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
            	// Do nothing
			}
		});
		Dialog d = builder.create();
		// Forces the keyboard open for this dialog, whereas onCreate keeps it hidden for the
		// activity window.
		d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		d.show();
	}

	/**
	 * Any running geocode is cancelled before the fix is requested, so a stale address result
	 * cannot overwrite the GPS one.
	 */
	private void startLocationFix() {
        // Cancel geocode before starting GPS
        AsyncTaskUtils.managedCancelTask(getGeocodeTask(asActivity(), getCountryCode()));

		// This activity is passed as the GpsDataListener, whose callbacks here are onGpsFixed,
		// onLocationUpdate and onGpsEnded.
		GpsReceiveThread.obtain(this, LOCATION_FIX_INTERVAL, LOCATION_FIX_TIMEOUT, this, mHandler, false, getCountryCode());
	}

	/**
	 * Decides whether a new GPS scan is needed. Search mode never scans. GPS mode with a "GPS"
	 * title and valid coordinates keeps them. Other modes first try the cached GPS state, and GPS
	 * mode does so only for an auto-located state. Otherwise, if the title is not "GPS" or
	 * coordinates are missing, the UI is reset, the cache is tried again and a new scan starts.
	 */
	private void startGpsReceiver() {
	    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- start GPS receiver thread.");
		if (mLocationType == LocationType.TYPE_SEARCH) {
		    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- search mode abort");
		    return;
		}
	    if (mLocationType == LocationType.TYPE_GPS
                && isTitleGps() && hasValidLatLon()) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- gps and vaild abort");
            return;
	    }
        if (mLocationType != LocationType.TYPE_GPS && restoreLastGpsLocation()) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- not gps and restore valid last location");
            return;
        }
        if (mLocationType == LocationType.TYPE_GPS
                && mLastGpsState != null
                && mLastGpsState.autoLocate
                && restoreLastGpsLocation()) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- gps and restore valid last location");
            return;
        }
	    if (!isTitleGps() || !hasValidLatLon()) {
            // Try temporary setting
	        setupForGps();
	        restoreLastGpsLocation();
	        // Try new fix
	        startLocationFix();
	    }
	}

	/**
	 * Obtains the receiver with zero interval, zero timeout and no listener, then force-stops it;
	 * used before saving, on search, on destroy and when a GPS result arrives outside GPS mode.
	 */
	private void stopGpsScan() {
		GpsReceiveThread.obtain(this, 0, 0, null, mHandler, false, getCountryCode()).forceStop();
	}

	/**
	 * Opening the panel refreshes both value texts from the seek bars before scrolling, so they
	 * never show stale numbers.
	 */
	private void toggleAdvancedSettings() {
		if (mAdvancedSettingsView.getVisibility() == View.VISIBLE) {
			mAdvancedSettingsButtonText.setText(getResources().getText(R.string.conf_open));
			mAdvancedSettingsView.setVisibility(View.GONE);
		} else {
			mAdvancedSettingsButtonText.setText(getResources().getText(R.string.word_close));
			mAdvancedSettingsView.setVisibility(View.VISIBLE);
			updateRefreshRateText(mRefreshRateSeekBar);
			updateTimeAdjustText(mTimeAdjustSeekBar);
			new ScrollByHeightThread(ConfigureActivity.this).start();
		}
	}

    @Override
    public void onScrollChanged(
            SqScrollView scrollView, int l, int t, int oldl, int oldt, int maxt) {
        // At or past the scroll view's maximum offset counts as the bottom.
        mAtScrollBottom = t >= maxt;
        Config.isDebugMode();
    }

	/**
	 * True only when both the GPS and the network provider are enabled.
	 */
	final boolean isGpsAndNetworkEnabled() {
		final boolean isGpsEnabled = mLocationManager.isProviderEnabled(
		        LocationManager.GPS_PROVIDER);
		final boolean isNetworkGpsEnabled = mLocationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
		return isGpsEnabled && isNetworkGpsEnabled;
	}

	/**
	 * Requires the exact text "GPS", while onCreate's restore branch accepts any title starting
	 * with "GPS".
	 */
	final boolean isTitleGps() {
	    return mTitleText != null
	            && "GPS".equals(mTitleText.getText().toString());
	}

	/**
	 * True when at least one of the GPS and network providers is enabled; gates the automatic GPS
	 * start in onCreate and onResume.
	 */
	final boolean isAnyLocationProviderEnabled() {
		final boolean isGpsEnabled = mLocationManager.isProviderEnabled(
		        LocationManager.GPS_PROVIDER);
		final boolean isNetworkGpsEnabled = mLocationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
		return isGpsEnabled || isNetworkGpsEnabled;
	}

	final boolean hasValidLatLon() {
	    return isNonZeroLatLon(mLat, mLon);
	}

    /**
     * With save enabled, it clicks the save button, which either saves directly or opens the
     * confirm dialog, then reports success. Otherwise it drops the pending widget id and returns
     * false, so callers fall back to default Back handling or finish.
     */
    private boolean saveIfEnabled() {
        if (mSaveButton.isEnabled()) {
            mSaveButton.performClick();
            UIUtils.showLongToast(ConfigureActivity.this,
                    getResources().getString(R.string.conf_saved));
            return true;
        } else {
            UIUtils.showLongToast(ConfigureActivity.this,
                    getResources().getString(R.string.word_conf_save_failed));
            // Remove pending appwidget
            final TotalWidgetConfig factory = new TotalWidgetConfig(this);
            if (factory.containsDirectId(mAppWidgetId)) {
                // Ask platform for remove
                factory.removeDirectId(this, mAppWidgetId);
                factory.saveToPrefs(this);
            }
            return false;
        }
    }

    /**
     * The last state is restored only if it came from GPS and its language matches the
     * current country code. A different code returns false, which makes callers start a new lookup
     * instead.
     */
    private boolean restoreLastGpsLocation() {
        if (mLastGpsState == null) return false;
        if (!mLastGpsState.fromGps) return false;
        if (!StringUtils.isEqual(getCountryCode(), mLastGpsState.language)) return false;
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- restoring last gps state");
        // fromGps is passed as true, so outside GPS mode startLocationLookup also stops any
        // running scan.
        startLocationLookup(true,
                mLastGpsState.provider,
                mLastGpsState.mLat, mLastGpsState.mLon,
                mLastGpsState.cityName, mLastGpsState.mTimeZone,
                mLastGpsState.autoLocate,
                mLastGpsState.language);
        return true;
    }

    /**
     * Default means refresh rate progress 0, a converted time adjustment of 0 and no extra 30
     * minutes; the save button skips confirmation only then.
     */
    private boolean isDefaultSettings() {
        return mRefreshRateSeekBar.getProgress() == 0
                && WeatherFlags.toTimeAdjustment(mTimeAdjustSeekBar.getProgress()) == 0
                && !mAdd30MinCheckBox.isChecked();
    }

    /**
     * Creates the dialog once and reuses it. A non-null listener makes it cancellable by Back or
     * an outside touch and routes the cancel; null makes it non-cancellable and clears any earlier
     * listener.
     */
    void showProgressDialog(final DialogInterface.OnCancelListener listener) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialogUtils
                    .showProgressDialog(this, R.string.word_loading);
        } else {
            mProgressDialog.show();
        }
        if (listener != null) {
            mProgressDialog.setOnCancelListener(listener);
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setOnCancelListener(null);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
        }
    }

	/**
	 * Cancels any running geocode, records the Location as the request input with the current
	 * country code, and starts the task, all under mLock so restartGeocodeOnLocaleChange and
	 * getGeocodeTask see a consistent tuple.
	 */
	private void startGeocodeForLocation(final Location location,
	        final boolean showToast) {
		if (Config.isDebugMode()) BackendLog.debug(TAG, "---startGeocode with location:" + location);
        synchronized (mLock) {
            if (mGeocodeTaskState != null) {
                AsyncTaskUtils.managedCancelTask(mGeocodeTaskState.get0());
            }
            mGeocodeTaskState = new CompositeKey<GeocodeTask, String, Location, String, Boolean>(
                    new GeocodeTask(this, showToast),
                    getCountryCode(), location, null, showToast);
            mGeocodeTaskState.get0().execute(location);
        }
	}

    /**
     * The flags are stored under the key "calender", and countryCode is written with toString and
     * read back with UpdateInfo.parse; restoreStateFromBundle must use the same keys.
     */
    public static void putConfigToBundle(final Bundle bundle, final String title, final String rainZone,
            final String rainZoneId, final String addressString, final double lat,
            final double lon, final int units, final int clock,
            final UpdateInfo countryCode, final String timeZone,
            final int flags, final int iconStyle, final int clockStyle) {
        bundle.putString("title", title);
        bundle.putString(KEY_RAIN_ZONE, rainZone);
        bundle.putString(KEY_RAIN_ZONE_ID, rainZoneId);
        bundle.putString(KEY_ADDRESS_STRING, addressString);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lon", lon);
        bundle.putInt("units", units);
        bundle.putInt("clock", clock);
        bundle.putString("countryCode", countryCode.toString());
        bundle.putString("timeZone", timeZone);
        bundle.putInt("calender", flags);
        bundle.putInt("iconStyle", iconStyle);
        bundle.putInt("clockStyle", clockStyle);
    }

    /**
     * Progress is a percentage; alpha uses integer math, so 50 gives 255 * 50 / 100 = 127. The
     * value is also stored in mCountryCode so it is saved with the widget.
     */
    private void updateBackgroundTransparency(final SeekBar seekBar) {
        final int progress = seekBar.getProgress();
        mBackgroundTransparencyValueText.setText(String.valueOf(progress) + "%");
        mCountryCode.setTransparency(progress);
        mBackgroundSample.setImageAlpha(255 * progress / 100);
    }

	/**
	 * Coordinates rejected by MsIdValidityUtils are replaced with renewLatLon's result, and a null
	 * rainZone keeps the previous one. The save state is updated before the id is stored, since it
	 * depends only on mLat and mLon. An empty id triggers a reverse geocode with the title text
	 * and the corrected coordinates.
	 */
	final void updateCurrentLocation(final String rainZone,
	        final double lat, final double lon,
			final String rainZoneId, final String timeZone) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "Update internal current lcoation: " + rainZone + "," + rainZoneId);
        if (!MsIdValidityUtils.isValidLatLon(lat, lon)) {
            final Pair2<Double, Double> latLon = MsIdValidityUtils.renewLatLon(lat, lon);
            mLat = latLon.first();
            mLon = latLon.second();
        } else {
            mLat = lat;
            mLon = lon;
        }
        if (rainZone != null) {
            mRainZone = rainZone;
        }
		updateSaveButtonState(true);
		mRainZoneId = rainZoneId;
		mTimeZone = timeZone;
		if (!StringUtils.isEmpty(rainZoneId)) {
            if (Config.isDebugMode()) {
                mAddressSuggestText.setVisibility(View.VISIBLE);
                // Debug builds show the id and the coordinates as received, before any correction,
                // with five decimals.
                mAddressSuggestText.setText(rainZoneId + ", " + String.format("%.5f, %.5f", lat, lon));
            } else {
                mAddressSuggestText.setVisibility(View.GONE);
            }
		} else {
            startReverseGeocode(mTitleText.getText().toString(), mLat, mLon);
			mAddressSuggestText.setVisibility(View.GONE);
		}
	}

	/**
	 * Exactly one of the three location-mode views ends up selected; TYPE_SEARCH and any other
	 * value select the manual view.
	 */
	void setLocationType(final LocationType locationType) {
	    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- change location: " + locationType.name());
		mLocationType = locationType;
		if (locationType == LocationType.TYPE_CURRENT) {
			mMoveCurrentView.setSelected(false);
			mFixCurrentView.setSelected(true);
			mManualView.setSelected(false);
		} else if (locationType == LocationType.TYPE_GPS) {
			mMoveCurrentView.setSelected(true);
			mFixCurrentView.setSelected(false);
			mManualView.setSelected(false);
		} else {
			mMoveCurrentView.setSelected(false);
			mFixCurrentView.setSelected(false);
			mManualView.setSelected(true);
		}
	}

	/**
	 * A value of exactly 0 on either axis counts as unset. Example: (35.0, 0.0) is rejected, and
	 * so is any NaN.
	 */
	private static boolean isNonZeroLatLon(final double lat, final double lon) {
		return lat != 0d && lon != 0d && !Double.isNaN(lat) && !Double.isNaN(lon);
	}

	/**
	 * Unset coordinates are dropped. A GPS-sourced result outside GPS mode stops scanning, so one
	 * position ends the scan in current or search mode while GPS mode keeps tracking.
	 */
	private void startLocationLookup(
	        final boolean fromGps,
			final String provider,
			final double lat, final double lon,
			final String maybeCountryCode, final String timeZone,
			final boolean autoLocate, final String language) {
		if (!isNonZeroLatLon(lat, lon)) return;
		if (fromGps && mLocationType != LocationType.TYPE_GPS) stopGpsScan();
		new LocationUpdateThread(this, provider, lat, lon, maybeCountryCode, timeZone, autoLocate, language).start();
	}

	/**
	 * Values from -1 to 1 use the singular unit: 1 gives "1 hour" and 3 gives "3 hours".
	 */
	private void updateRefreshRateText(final SeekBar seekBar) {
        int lastValue = WeatherFlags.toRefreshRate(seekBar.getProgress());
        if (lastValue <= 1 && lastValue >= -1) {
            mRefreshRateValueText.setText(lastValue + " " +
            getResources().getString(R.string.word_hour));
        } else {
            mRefreshRateValueText.setText(lastValue + " " +
            getResources().getString(R.string.word_hours));
        }
	}

    private void startReverseGeocode(final String countryCode, final double lat, final double lon) {
        new ReverseGeocodeThread(this, countryCode, lat, lon).start();
    }

  /**
   * Keeps the two unit views mutually exclusive and mUnits in step: true gives 1, false gives 2.
   */
  private void setUnitsFahrenheit(final boolean f) {
      mUnitsFView.setSelected(f);
      mUnitsCView.setSelected(!f);
      mUnits = f ? 1 : 2;
  }

  /**
   * With overwrite and valid coordinates it reveals the detailed panel if requested and enables
   * map, save and title, except that a "GPS" title stays locked. Because updateMapVisibility is
   * called non-animated, it only refreshes or hides a map already on screen and never opens a
   * hidden one.
   */
  final void updateSaveButtonState(boolean overwrite) {
      if (overwrite && hasValidLatLon()) {
          showDetailedSettings();
          if (Config.isDebugMode()) BackendLog.debug(TAG, "Enable save (" + overwrite + "): Lat = " + mLat
                  + ", Lon = " + mLon);
          if (isTitleGps()) {
              // Prevent re-manual from click
              mTitleItemView.setEnabled(false);
              mTitleText.setEnabled(false);
          } else {
              mTitleItemView.setEnabled(true);
              mTitleText.setEnabled(true);
          }
          mMapButton.setEnabled(true);
          mSaveButton.setEnabled(true);
          updateMapVisibility(false, true);
      } else {
          if (Config.isDebugMode()) BackendLog.debug(TAG, "Disable save (" + overwrite + "): Lat = " + mLat
                  + ", Lon = " + mLon);
          mTitleItemView.setEnabled(false);
          mTitleText.setEnabled(false);
          mMapButton.setEnabled(false);
          mSaveButton.setEnabled(false);
          updateMapVisibility(false, false);
      }
  }

  /**
   * Set view on UI thread
   * @param view
   */
  private void setViewOnUiThread(final View view) {
      if (view == null) return;
      runOnUiThread(new Runnable() {
          @Override
          public void run() {
              view.setVisibility(View.VISIBLE);
          }
      });
  }

    /**
     * The 30-minute checkbox adds 0.5 and keeps one decimal; otherwise the whole number is shown.
     * Example: -2 with the box gives "-1.5 hours", 0 with it gives "0.5 hour", and 1 without it
     * gives "1 hour".
     */
    private void updateTimeAdjustText(final SeekBar seekBar) {
        float lastValue = WeatherFlags.toTimeAdjustment(seekBar.getProgress());
        final String lastText;
        if (mAdd30MinCheckBox.isChecked()) {
            lastValue = lastValue + 0.5f;
            lastText = String.valueOf(lastValue);
        } else {
            lastText = String.valueOf((int) lastValue);
        }
        if (lastValue > 1.0f || lastValue < -1.0f) {
            mTimeAdjustValueText.setText(
                    lastText + " " + getResources().getString(R.string.word_hours));
        } else {
            mTimeAdjustValueText.setText(
                    lastText + " " + getResources().getString(R.string.word_hour));
        }
    }

    /**
     * The geocode restart runs first, so a pending address lookup switches language before the
     * language display updates.
     */
    private void updateCountryCode(final String countryCode) {
        restartGeocodeOnLocaleChange();
        runOnUiThread(new DisplayScriptThread(this, countryCode));
    }

	/**
	 * A hidden map counts as a first show, and non-animated calls leave a hidden map alone.
	 * Showing creates the overlay once, centers at zoom 13 in micro-degrees and replaces the
	 * single marker, for example 35.681236 becoming 35681236. A first show also scrolls the map
	 * into view.
	 */
	final void updateMapVisibility(boolean isAnimated, boolean show) {
		boolean firstShow = mMapArea.getVisibility() == View.GONE;
		if (!isAnimated && firstShow) return;
		mMapArea.setVisibility(!show ? View.GONE : View.VISIBLE);
		if (show) {
	        if (mCurrentLocationOverlay == null) {
	            final Drawable currentLocationDrawable =
	                    getResources().getDrawable(R.drawable.maps_current_location);
	            mCurrentLocationOverlay = new ItemizedBalloonOverlay(
	                    null, mMapFragment,
	                    currentLocationDrawable,
	                    this, R.layout.balloon_maps,
	                    R.id.balloon_item_title, R.id.balloon_inner_layout);
	            mMapFragment.getOverlays().add(mCurrentLocationOverlay);
	        }
	        mMapFragment.setCenterAndZoom(
	                new MicroGeoPoint((int) (mLat * 1E6), (int) (mLon * 1E6)),
	                13);
	        mCurrentLocationOverlay.clear();
	        final List<MapItem> itemList =
	                new ArrayList<MapItem>();
	        final MapItem item = new MapItem(0);
	        item.setPosition(new MicroGeoPoint((int) (mLat * 1E6), (int) (mLon * 1E6)));
	        item.setTitleAndSnippet("", "");
	        itemList.add(item);
	        mCurrentLocationOverlay.replaceItems(itemList);
	        if (firstShow) {
    	        // Scroll to show map
                new ScrollByOffsetThread(ConfigureActivity.this).start();
	        }
		}
	}

    /**
     * Both previews are posted through runOnUiThread, so they may be requested from worker
     * callbacks.
     */
    private void updateBackgroundPreview(
            final int backgroundIndex) {
        runOnUiThread(new BackgroundImageThread(
                this,
                backgroundIndex
                ));
    }

    private void updateIconPreview(final int iconIndex) {
        runOnUiThread(new IconImageThread(
                this,
                iconIndex));
    }

    /**
     * Update number font
     * @param numberFontIndex
     */
    private void updateNumberFontPreview(final int numberFontIndex) {
        if (mTextFontSample != null) {
            String font = ClockStyle.getFontFileName(numberFontIndex);
            mTextFontSample.setImageBitmap(DigitalClock.createClockTextWithDefaults(
                    this,
                    font,
                    1.0f,
                    0.0f,
                    1.0f,
                    "12:34",
                    "AM",
                    Color.WHITE,
                    SAMPLE_ICON_SIZE_DP,
                    false));
        }
    }

	/**
	 * A title or address equal to the localized "not set" text is marked ERROR, anything else
	 * VALID. Missing latitude or longitude reads back as 0 and therefore as unset. The ClockStyle
	 * unpack mirrors the packing in saveSettings and onSaveInstanceState, and the LocationKey
	 * snapshot lets saveSettings detect later changes.
	 */
	private void restoreStateFromBundle(final Bundle bundle) {
    	final String title = bundle.getString("title");
        TextStateUtils.setStateText(mTitleText,
                StringUtils.isEqual(title,
                getResources().getText(R.string.word_not_set))
                        ? TextState.ERROR : TextState.VALID, title);
    	// onSaveInstanceState stores the suggestion text under KEY_RAIN_ZONE, so this round-trips
    	// the visible text rather than mRainZone.
    	mAddressSuggestText.setText(bundle.getString(KEY_RAIN_ZONE));
		mRainZoneId = bundle.getString(KEY_RAIN_ZONE_ID);
    	final String addressString = bundle.getString(KEY_ADDRESS_STRING);
        TextStateUtils.setStateText(mAddressText,
                 StringUtils.isEqual(addressString,
                 getResources().getText(R.string.word_not_set))
                 ? TextState.ERROR : TextState.VALID, addressString);
        mLat = bundle.getDouble("lat");
        mLon = bundle.getDouble("lon");
    	mUnits = bundle.getInt("units");
        mIconStyle = bundle.getInt("iconStyle");
    	mClockMode = bundle.getInt("clock");
    	mCountryCode.parse(bundle.getString("countryCode"));
		mTimeZone = bundle.getString("timeZone");
    	mFlags = bundle.getInt("calender");

        {
			// --- Restore previous settings
            final ClockStyle clockStyle = new ClockStyle(bundle.getInt("clockStyle"));
            mClockStyle = clockStyle.getBackgroundId();
            mTextRed = clockStyle.getHighColorLevel();
            mTextGreen = clockStyle.getMiddleColorLevel();
            mTextBlue = clockStyle.getLowColorLevel();
            mNumberFontIndex = clockStyle.getFontId();
        }
        mLocationCache = new LocationKey(mLat, mLon, mIconStyle, mCountryCode.getCountryCode());
	}

	/**
	 * Same cancel, replace and start sequence as startGeocodeForLocation, but the string is
	 * recorded as the address input; it receives the title text from the title dialog and the
	 * query from a search intent.
	 */
	final void startGeocodeForAddress(final String maybeCountryCode,
	        final boolean showToast) {
	    if (Config.isDebugMode()) BackendLog.debug(TAG, "---startGeocode with location:" + maybeCountryCode);
        synchronized (mLock) {
            if (mGeocodeTaskState != null)
                AsyncTaskUtils.managedCancelTask(mGeocodeTaskState.get0());
            mGeocodeTaskState = new CompositeKey<GeocodeTask, String, Location, String, Boolean>(
                    new GeocodeTask(this, showToast),
                    getCountryCode(), null, maybeCountryCode, showToast);
            mGeocodeTaskState.get0().execute(maybeCountryCode);
        }
	}

    /**
     * Get geocoder with specified country code from cache or refresh
     */
    final Geocoder getGeocoder(final Context context, final String countryCode) {
        synchronized (mLock) {
            // Example: a first call with "DE" builds a German geocoder, a second "DE" reuses it,
            // and "FR" replaces it.
            if (mCachedGeocoder == null
                    || !StringUtils.isEqual(mCachedGeocoder.get1(), countryCode)) {
                // Create new Geocoder
                mCachedGeocoder = new Pair2<Geocoder, String>(
                        new Geocoder(context,
                                AndroidLocaleUtils.toLocale(context, countryCode)),
                                countryCode);
            }
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- returning geocoder: " + mCachedGeocoder.get1());
            return mCachedGeocoder.first();
        }
    }

    /**
     * When forecasts must be refreshed, the widget's cached state for this URI is removed before
     * the save-and-prefetch task starts.
     */
    public void finishAfterDownload(final Uri uri, final boolean updateWeatherForecast) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- finish after downloading: " + uri);
        if (updateWeatherForecast) {
            BaseWidget.removeState(uri.toString());
        }
        new SaveAndPrefetchTask(this, updateWeatherForecast, this, uri).execute();
    }

    @Override
    public void onColorSelected(final View view, final int color, final Dialog dialog,
            final int red, final int green, final int blue) {
        if (mTextColorSample != null) {
            mTextRed = red;
            mTextGreen = green;
            mTextBlue = blue;
            // Make the color opaque
            final int opaqueColor = color - 16777216;
            mTextColorSample.setTextColor(opaqueColor);
            view.setBackgroundColor(opaqueColor);
        }
    }

    /**
     * A confirmed GPS position is passed on with autoLocate true; onLocationUpdate below passes
     * the same data with false.
     */
    @Override
    public void onGpsFixed(final String provider, final double lat, final double lon,
            final String cityName, final String timeZone, final String language) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- fixed notification of CurrentLocation:"
                + provider + "," + lat + "," + lon + "," + cityName);
        startLocationLookup(true, provider, lat, lon, cityName, timeZone, true, language);
    }

    @Override
    public void onLocationUpdate(final String provider, final double lat, final double lon,
            final String cityName, final String timeZone, final String language) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- updated notification of CurrentLocation:"
                + provider + "," + lat + "," + lon + "," + cityName + "," + timeZone);
        startLocationLookup(true, provider, lat, lon, cityName, timeZone, false, language);
    }

    @Override
    public void onGpsEnded(final boolean succeeded) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- GPS ended scanning:" + succeeded + ", " + mGpsScanCount);
        // A failed scan starts a retry thread until MAX_GPS_SCAN_ATTEMPTS is reached, then the
        // cancelled state is posted to the UI thread for the location dialog.
        if (!succeeded) {
            if (++mGpsScanCount < MAX_GPS_SCAN_ATTEMPTS) {
                new GpsRetryThread(this).start();
                return;
            }
            runOnUiThread(new GpsCancelledThread(mLocationDialog, this));
            return;
        }
        mGpsScanCount = 0;
    }

    /**
     * Has no effect once the detailed panel is visible. TYPE_NONE clears every selection and both
     * request flags; GPS and CURRENT select their button and request the detailed panel; SEARCH
     * only marks the search as shown.
     */
    public void setLocationTypeSelection(final LocationType locationType) {
        if (mDetailedSettingsView.getVisibility() == View.VISIBLE) return;
        if (locationType == LocationType.TYPE_NONE) {
            mDetailedSettingsRequested = false;
            mSearchShown = false;
            mLocationSetupGpsButton.setSelected(false);
            mLocationSetupCurrentButton.setSelected(false);
            mLocationSetupSearchButton.setSelected(false);
        } else if (locationType == LocationType.TYPE_GPS) {
            mLocationSetupGpsButton.setSelected(true);
            mLocationSetupCurrentButton.setSelected(false);
            mLocationSetupSearchButton.setSelected(false);
            enableDetailedSettings();
        } else if (locationType == LocationType.TYPE_CURRENT) {
            mLocationSetupGpsButton.setSelected(false);
            mLocationSetupCurrentButton.setSelected(true);
            mLocationSetupSearchButton.setSelected(false);
            enableDetailedSettings();
        } else if (locationType == LocationType.TYPE_SEARCH) {
            mLocationSetupGpsButton.setSelected(false);
            mLocationSetupCurrentButton.setSelected(false);
            mLocationSetupSearchButton.setSelected(true);
            mSearchShown = true;
        }
    }

    @Override
    public void onResult(final boolean selected, final int iconStyle) {
        // A cancelled icon choice leaves mIconStyle and the preview unchanged.
        if (selected) {
            mIconStyle = iconStyle;
            updateIconPreview(iconStyle);
        }
    }

	@Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
            ) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 0 is the background designer: only result code 1 keeps the chosen style, any
		// other code falls back to the default background, and the preview refreshes either way.
		case 0:
            final boolean success = resultCode == 1;
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- camera preview completed. success = " + success);
            if (!success) mClockStyle = ClockStyle.DEFAULT_BACKGROUND_ID;
            updateBackgroundPreview(mClockStyle);
		    break;
        case 30001:
            PermissionHelper.onAccountResult(this, data);
            break;
        default:
            // Do nothing
            break;
		}
	}

    /**
     * The result intent carries the widget id; onCreate sets RESULT_CANCELED first, so leaving
     * without saving tells the host the widget was not configured.
     */
    public void setWidgetResult(final int resultCode) {
        final Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(resultCode, resultValue);
    }

    @Override
	public void onClick(final View view) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onClock:" + view.getClass());
		// Every click is ignored until the basic permission is granted; checkAndRequest asks for
		// it with PERMISSION_REQUEST_CODE.
		if (!PermissionChecker.checkAndRequest(this, PERMISSION_REQUEST_CODE, true, PermissionType.BASIC)) return;
		final int id = view.getId();
		if (id == R.id.advanced_settings_button) {
			toggleAdvancedSettings();
		} else if (id == R.id.conf_location_setup_current
                || id == R.id.conf_fix_current) {
		    // Current-position mode first tries the cached GPS state and stops scanning if that
		    // works. Otherwise it starts the receiver and geocodes the last known location
		    // meanwhile, so an address can appear before a new position.
		    mWaitingForGpsPermission = false;
			if (view.getId() == R.id.conf_location_setup_current) {
			    setLocationTypeSelection(LocationType.TYPE_CURRENT);
			}
			setLocationType(LocationType.TYPE_CURRENT);
			updateSaveButtonState(true);
			if (restoreLastGpsLocation()) {
			    stopGpsScan();
			} else {
                startGpsReceiver();
	            // Start geocoding with previous value first
	            if (mLastKnownLocation != null) {
	                startGeocodeForLocation(mLastKnownLocation, true);
	            }
			}
		} else if (id == R.id.conf_location_setup_gps
		        || id == R.id.conf_move_current) {
		    // The flag is raised before the permission request so onUserLeaveHint treats the
		    // prompt as a pending permission; it is cleared only once the permission is granted.
		    mWaitingForGpsPermission = true;
            if (!PermissionChecker.checkAndRequest(this, PERMISSION_REQUEST_CODE, true, PermissionType.GPS)) return;
            mWaitingForGpsPermission = false;
            if (view.getId() == R.id.conf_location_setup_gps) {
                setLocationTypeSelection(LocationType.TYPE_GPS);
            }
			setLocationType(LocationType.TYPE_GPS);
			startGpsReceiver();
		} else if (id == R.id.conf_map) {
            if (mMapArea.getVisibility() == View.GONE) {
                mMapFragment.runOnMap(new ShowMapRunnable(this));
            } else {
                mMapFragment.runOnMap(new HideMapRunnable(this));
            }
		} else if (id == R.id.conf_save) {
			// Save skips the confirm dialog only while refresh rate, time adjustment and the
			// 30-minute option are untouched.
			if (isDefaultSettings()) {
				// If all settings are still default, save without confirmation
			    saveSettings();
			} else {
			    showConfirmDialog();
			}
		} else if (id == R.id.conf_select_text_color) {
            ColorPickerDialog.show(this, this, R.string.word_text_color, 0, 255);
		} else if (id == R.id.conf_select_number_font) {
            DigitFontPickerDialog.showDigitFontPicker(this, mNumberFontIndex, this);
		} else if (id == R.id.conf_select_icon) {
            // Before the purchase history is loaded, the click runs PurchaseHistoryTask behind a
            // progress dialog instead of opening the picker.
            if (mPurchaseHistoryUpdated) {
                if (Config.isDebugMode()) BackendLog.debug(TAG, "--- purchase history is already updated.");
                IconPickerDialog.showIconPicker(this, mIconStyle, getCountryCode(), this);
            } else {
                final Dialog dialog = ProgressDialogUtils.showProgressDialog(this, R.string.word_loading);
                new PurchaseHistoryTask(this, dialog, this).execute();
            }
        } else if (id == R.id.conf_select_background) {
            if (!PermissionChecker.checkAndRequest(this, PERMISSION_REQUEST_CODE, true, PermissionType.BACKGROUND)) {
                mWaitingForBackgroundPermission = true;
                return;
            }
            CameraDesignDialog.launch(this, mClockStyle, mAppWidgetId, this);
        } else if (id == R.id.calendar_display) {
		    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- calendar checkbox was changed");
            // Year and weekday follow the calendar box; weekday is turned on with it only for
            // premium users.
            final boolean checked = mCalendarCheckBox.isChecked();

            // control year display
            mYearCheckBox.setEnabled(checked);
            mYearCheckBox.setChecked(checked);

            // control weekday display
            mWeekdayCheckBox.setEnabled(checked);
            mWeekdayCheckBox.setChecked(mIsPremiumUser && checked);
		} else if (id == R.id.clock_display) {
		    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- clock checkbox was changed");
            final boolean checked = mClockCheckBox.isChecked();

            // control 24H clock display
            mClockPatternCheckBox.setEnabled(checked);
		} else if (id == R.id.weekday_display) {
            // For non-premium users weekday and year exclude each other: checking one unchecks the
            // other.
            final boolean checked = mWeekdayCheckBox.isChecked();
            if (!mIsPremiumUser && checked) {
                mYearCheckBox.setChecked(false);
            }
		} else if (id == R.id.year_display) {
            final boolean checked = mYearCheckBox.isChecked();
            if (!mIsPremiumUser && checked) {
                mWeekdayCheckBox.setChecked(false);
            }
		} else if (id == R.id.add_30_min) {
            // Update preview immediately
		    updateTimeAdjustText(mTimeAdjustSeekBar);
		} else if (id == R.id.maps_zoom_in) {
		    mMapFragment.zoomIn();
		} else if (id == R.id.maps_zoom_out) {
		    mMapFragment.zoomOut();
        } else if (id == R.id.conf_location_setup_skip) {
            mDetailedSettingsRequested = true;
            showDetailedSettings();
        } else if (id == R.id.conf_units_f) {
            setUnitsFahrenheit(true);
        } else if (id == R.id.conf_units_c) {
            setUnitsFahrenheit(false);
        } else if (id == R.id.conf_select_date_format) {
            // The waiting flag keeps onPause from finishing this screen while the system date
            // settings, opened without history, are in front.
            mWaitingForIntent = true;
            final Intent intent =
                    new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        } else if (id == R.id.conf_select_clock_face) {
            ClockFacePickerDialog.showClockFacePicker(this,
                    mClockFaceIndex, mClockStyle,
                    mTextColorSample.getCurrentTextColor(), this);
        } else if (id == R.id.conf_select_language_holder) {
            LanguagePickerDialog.showLanguagePicker(this, mCountryCode.getCountryCode(), this);
		}
	}

	@Override
    public void onConfigurationChanged(final Configuration newConfig) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onconfiguration changed: " + newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the whole screen. It wires the views, sets units from the device locale and reads
		// the widget id, finishing on id 0. It applies premium or limited defaults, restores state
		// from the saved bundle or the reconfigure extras, refreshes every preview, picks the
		// starting location source and chooses between the setup and detailed panels.
		super.onCreate(savedInstanceState);
        ConnectionType.initialize(ConfigureActivity.this, true);
		AppInit.init(this);
		AndroidLocaleUtils.resetSystemLocaleToDefault(this);
		if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onCreate: " + this);
        ActivityFinisher.registerActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mPurchaseHistoryUpdated = false;
        IconPurchaseManager.initAllPrices(this, new PriceLoadListener(this));
        mIconSelectDialog = new IconDownloadDialog(this, this);
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		mAtScrollBottom = false;
		mDetailedSettingsRequested = false;
		mSearchShown = false;
        if (mIsPremiumUser) {
            mNumberFontIndex = 1;
        }
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.configure);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mLocationSetupView = findViewById(R.id.conf_location_setup);
        mLocationSetupGpsButton = findViewById(R.id.conf_location_setup_gps);
        mLocationSetupGpsButton.setOnClickListener(this);
        mLocationSetupCurrentButton = findViewById(R.id.conf_location_setup_current);
        mLocationSetupCurrentButton.setOnClickListener(this);
        mLocationSetupSearchButton = findViewById(R.id.conf_location_setup_search);
        mLocationSetupSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                switchToSearch();
            }
        });
        mLocationSetupSkipButton = findViewById(R.id.conf_location_setup_skip);
        mLocationSetupSkipButton.setOnClickListener(this);

        mScrollView = findViewById(R.id.conf_scrollview);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setSmoothScrollingEnabled(true);
        mScrollView.setOnScrollChangedListener(this);

        mDetailedSettingsView = findViewById(R.id.conf_detailed_settings);
        mTitleText = findViewById(
                R.id.conf_list_item_title)
                .findViewById(R.id.text_list_item_text);
        mAddressText = findViewById(R.id.conf_list_item_address)
                .findViewById(R.id.text_list_item_text);
        TextStateUtils.setResourceText(mAddressText, R.string.word_not_set);
        mAddressSuggestText = findViewById(R.id.conf_list_item_address)
                .findViewById(R.id.text_list_item_suggest);
        // The title text view itself is the click target, so disabling it in updateSaveButtonState
        // also blocks the edit dialog.
        mTitleItemView = mTitleText;
        mTitleItemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        showTitleEditDialog();
                    }
                });
        mAddressItemView = mAddressText;
        mAddressItemView.setOnClickListener(new SearchLocationClickListener(this));
        mUnitsFView = findViewById(R.id.conf_units_f);
        mUnitsFView.setOnClickListener(this);
        mUnitsCView = findViewById(R.id.conf_units_c);
        mUnitsCView.setOnClickListener(this);
        mFixCurrentView = findViewById(R.id.conf_fix_current);
        mFixCurrentView.setOnClickListener(this);
        mMoveCurrentView = findViewById(R.id.conf_move_current);
        mMoveCurrentView.setOnClickListener(this);
        mManualView = findViewById(R.id.conf_manual);
        mManualView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                switchToSearch();
            }
        });
        mMapButton = findViewById(R.id.conf_map);
        mSaveButton = findViewById(R.id.conf_save);
        mTextColorButton = findViewById(R.id.conf_select_text_color);
        mNumberFontButton = findViewById(R.id.conf_select_number_font);
        mClockFaceButton = findViewById(R.id.conf_select_clock_face);
        mIconButton = findViewById(R.id.conf_select_icon);
        mTextColorSample = findViewById(R.id.conf_text_color_sample);
        mBackgroundButton = findViewById(R.id.conf_select_background);
        mBackgroundSample = findViewById(R.id.conf_background_sample);
        mBackgroundTransparencyButton
            = findViewById(R.id.conf_select_background_transparency);
        mBackgroundTransparencySeekBar = findViewById(R.id.conf_background_transparency);
        mBackgroundTransparencySeekBar
                .setOnSeekBarChangeListener(this);
        mBackgroundTransparencyValueText = findViewById(R.id.conf_background_transparency_value);
        mAclockFaceBg = findViewById(R.id.aclock_face_bg);
        mAclockFaceBgOrig = findViewById(R.id.aclock_face_bg_orig);
        mAclockHand = findViewById(R.id.aclock_hand);
        mClockFaceBgSample = findViewById(R.id.conf_clock_face_bg_sample);
        mTextFontSample = findViewById(R.id.conf_text_font_sample);
        mIconSample = findViewById(R.id.conf_icon_sample);
        mClockCheckBox = findViewById(R.id.clock_display);
        mCalendarCheckBox = findViewById(R.id.calendar_display);
        mWeekdayCheckBox = findViewById(R.id.weekday_display);
        mWeekdayCheckBox.setEnabled(false);
        mYearCheckBox = findViewById(R.id.year_display);
        mYearCheckBox.setEnabled(false);
        mCompatibilityCheckBox = findViewById(R.id.compatibility_mode);
        mShowTodayWeatherCheckBox = findViewById(R.id.show_today_weather);
        mAdd30MinCheckBox = findViewById(R.id.add_30_min);
        mWindDefaultCheckBox = findViewById(R.id.wind_default);
        mClockPatternCheckBox = findViewById(R.id.clock_pattern);
        mClockPatternCheckBox.setEnabled(false); // disabled until clock checkbox is checked
        mNotificationCheckBox = findViewById(R.id.notification_display);
        mNotificationCheckBox.setOnCheckedChangeListener(new NotificationCheckListener(this));
        mAdvancedSettingsView = findViewById(R.id.advanced_settings);
        mAdvancedSettingsButtonText = findViewById(R.id.advanced_settings_button);
        mRefreshRateSeekBar = findViewById(R.id.conf_refresh_rate);
        mRefreshRateSeekBar.setOnSeekBarChangeListener(this);
        mTimeAdjustSeekBar = findViewById(R.id.conf_time_adjust);
        mTimeAdjustSeekBar.setOnSeekBarChangeListener(this);
        mRefreshRateValueText = findViewById(R.id.conf_refresh_rate_value);
        mTimeAdjustValueText = findViewById(R.id.conf_time_adjust_value);
        mMapHolder = findViewById(R.id.map_holder);
        mMapArea = findViewById(R.id.map_area);
        mDateFormatButton = findViewById(R.id.conf_select_date_format);
        mLanguageHolder = findViewById(R.id.conf_select_language_holder);
        mLanguageText = findViewById(R.id.conf_select_language_text);
        mLanguageSubText = findViewById(R.id.conf_select_language_text_sub);
        findViewById(R.id.maps_zoom_in).setOnClickListener(this);
        findViewById(R.id.maps_zoom_out).setOnClickListener(this);
        mClockCheckBox.setOnClickListener(this);
        mCalendarCheckBox.setOnClickListener(this);
        mYearCheckBox.setOnClickListener(this);
        mWeekdayCheckBox.setOnClickListener(this);
        mCompatibilityCheckBox.setOnClickListener(this);
        mShowTodayWeatherCheckBox.setOnClickListener(this);
        mAdd30MinCheckBox.setOnClickListener(this);
        mWindDefaultCheckBox.setOnClickListener(this);
        mMapButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        mTextColorButton.setOnClickListener(this);
        mNumberFontButton.setOnClickListener(this);
        mClockFaceButton.setOnClickListener(this);
        mIconButton.setOnClickListener(this);
        mBackgroundButton.setOnClickListener(this);
        mAdvancedSettingsButtonText.setOnClickListener(this);
		mDateFormatButton.setOnClickListener(this);
        mLanguageHolder.setOnClickListener(this);
		mMapFragment = new MapViewHandle(this, 0,
		        R.layout.maps_fragment, R.id.map_fragment);
        mMapHolder.addView(
                mMapFragment.initLayers(
                        (CanvasRelativeLayout) findViewById(R.id.map_area),
                        (CanvasRelativeLayout) findViewById(R.id.map_area)));
		String countryCode = Locale.getDefault().getCountry();
		if (countryCode == null) {
		    countryCode = "";
		}
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onCreate: locale=" + countryCode);
        // Only a "US" country defaults to Fahrenheit; an empty code, for example, gives Celsius.
        if (countryCode == null || countryCode.equalsIgnoreCase("US")) {
            setUnitsFahrenheit(true);
        } else {
            setUnitsFahrenheit(false);
        }

        setLocationType(LocationType.TYPE_SEARCH);

		// A missing extra leaves the id at 0, which is handled just below.
		mAppWidgetId = getIntent().getIntExtra(
		        AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		// Marked cancelled before anything can finish the screen, so every early exit reports a
		// cancelled configuration.
		setWidgetResult(RESULT_CANCELED);
		if (mAppWidgetId == 0) {
            if (Config.isDebugMode()) BackendLog.logError(TAG, "--- mAppWidgetId is invalid:" + mAppWidgetId, false);
            if (!getIntent().hasExtra("allow_invalid_id")) {
                if (!isFinishing()) finish();
                return;
            } else {
                if (Config.isDebugMode()) BackendLog.warning(TAG, "--- Allow invalid appwidget for debug.");
            }
		}
		// Check notification permission
        if (AccountLabels.isNotificationOff(this)
                || NotificationHelper.isAllNotificationDisabled(this)) {
            mNotificationCheckBox.setChecked(false);
        } else {
            mNotificationCheckBox.setChecked(true);
        }

        // Limited mode forces the clock on and locks the date items. Non-premium users lose the
        // font and clock-face rows, and premium users get clock, year and weekday on.
        if (mIsLimitedMode) {
            mClockCheckBox.setChecked(true);
            mClockCheckBox.setEnabled(false);
            mCalendarCheckBox.setEnabled(false);

            mYearCheckBox.setEnabled(false);
            mYearCheckBox.setChecked(false);

            mWeekdayCheckBox.setEnabled(false);
            mWeekdayCheckBox.setChecked(false);

            mClockPatternCheckBox.setEnabled(true);
        } else if (!mIsPremiumUser) {
            findViewById(R.id.conf_select_number_font_view).setVisibility(View.GONE);
            findViewById(R.id.conf_clock_face_view).setVisibility(View.GONE);
        } else {
            mClockCheckBox.setChecked(true);
            mClockCheckBox.setEnabled(false);

            mCalendarCheckBox.setEnabled(false);

            mYearCheckBox.setEnabled(true);
            mYearCheckBox.setChecked(true);

            mWeekdayCheckBox.setEnabled(true);
            mWeekdayCheckBox.setChecked(true);

            mClockPatternCheckBox.setEnabled(true);
        }
        // Default to show calendar
        mCalendarCheckBox.setChecked(true);

        // Default clock pattern follows the system 24-hour setting
        mClockPatternCheckBox.setChecked(!AndroidPropertiesUtils.get24HourMode(this));

		// On a fresh start, extras that already contain a title, rain zone or rain zone id mean an
		// existing widget; they are treated as saved state and mark the run as a reconfigure.
		if (savedInstanceState == null) {
		    final Bundle bundle = getIntent().getExtras();
		    final String title = bundle.getString("title");
		    final String rainZone = bundle.getString(KEY_RAIN_ZONE);
		    final String rainZoneId = bundle.getString(KEY_RAIN_ZONE_ID);
		    // Check if fields are already filled
		    if (!StringUtils.isEmpty(title) || !StringUtils.isEmpty(rainZone) || !StringUtils.isEmpty(rainZoneId)) {
	            savedInstanceState = getIntent().getExtras();
	            mReconfigure = true;
		    }
		}
		if (savedInstanceState != null) {
            restoreStateFromBundle(savedInstanceState);
            final String title = mTitleText.getText().toString();
            // A title starting with "GPS" restores GPS mode, seeds the coordinates from the stored
            // current location when one exists, and restarts the receiver.
            if (!StringUtils.isEmpty(title) && title.startsWith("GPS")) {
				setLocationType(LocationType.TYPE_GPS);
				final Place lastLocation = AccountUtils.getCurrentLocation(this);
                if (lastLocation != null) {
                    mLat = lastLocation.mLat;
                    mLon = lastLocation.mLon;
                }
                startGpsReceiver();
			} else {
				setLocationType(LocationType.TYPE_SEARCH);
			}
			if (mUnits == 1) {
				setUnitsFahrenheit(true);
			} else if (mUnits == 2) {
				setUnitsFahrenheit(false);
			}

            // The clock face index is decoded from bits 15 to 17 of the restored flags.
            applyClockStyle(this, mFlags);

			if (mIsPremiumUser) {
			    mClockCheckBox.setChecked(true);
			    mClockCheckBox.setEnabled(false);
			} else {
                mClockCheckBox.setChecked(mClockMode == 1);
			}

			// calendar
			if (mIsPremiumUser) {
                mCalendarCheckBox.setChecked(true);
                mCalendarCheckBox.setEnabled(false);
            } else {
                // Non-premium users get the calendar from flag 0, and year and weekday are enabled
                // only when flag 0 is set.
                mCalendarCheckBox.setChecked(WeatherFlags.isFlag0(mFlags));
            }

            // year
            mYearCheckBox.setChecked(WeatherFlags.isFlag2(mFlags));
            mYearCheckBox.setEnabled(WeatherFlags.isFlag0(mFlags));

            // weekday
            mWeekdayCheckBox.setChecked(WeatherFlags.isFlag5(mFlags));
            mWeekdayCheckBox.setEnabled(WeatherFlags.isFlag0(mFlags));

            // clock pattern
            mClockPatternCheckBox.setChecked(WeatherFlags.isFlag3(mFlags));
            mClockPatternCheckBox.setEnabled(mClockCheckBox.isChecked());

            // notification
            final Uri baseUri = ContentUris.withAppendedId(
                    ClockContract.CONTENT_URI, mAppWidgetId);
            // A system-wide notification block wins; otherwise a widget registered for
            // notifications is checked, and only then flag 4 decides.
            if (NotificationHelper
                    .isAllNotificationDisabled(this)) {
                mNotificationCheckBox.setChecked(false);
            } else if (AccountLabels.isNotificationWidget(this,
                    baseUri.toString())) {
                mNotificationCheckBox.setChecked(true);
            } else {
                mNotificationCheckBox.setChecked(WeatherFlags.isFlag4(mFlags));
            }

            mCompatibilityCheckBox.setChecked(WeatherFlags.isFlag6(mFlags));
            mShowTodayWeatherCheckBox.setChecked(WeatherFlags.isFlag11(mFlags));

            final boolean isAdded30Min = WeatherFlags.isFlag13(mFlags);
            mAdd30MinCheckBox.setChecked(isAdded30Min);
            mWindDefaultCheckBox.setChecked(WeatherFlags.isFlag14(mFlags));
            final int oldRefreshRate = WeatherFlags.getFlags7To8(mFlags);
            final int oldTimeAdjust = WeatherFlags.getFlags9To12(mFlags);
            // Any non-default stored refresh rate or time adjustment opens the advanced panel and
            // puts both seek bars back to the stored values.
            if (oldRefreshRate != 1 || oldTimeAdjust != 0) {
                mAdvancedSettingsButtonText.setText(getResources()
                        .getText(R.string.word_close));
                mAdvancedSettingsView.setVisibility(View.VISIBLE);
                mRefreshRateSeekBar.setProgress(
                        WeatherFlags.refreshRateToCode(oldRefreshRate));
                mTimeAdjustSeekBar.setProgress(
                        WeatherFlags.timeAdjustmentToCode(oldTimeAdjust));
                updateRefreshRateText(mRefreshRateSeekBar);
                updateTimeAdjustText(mTimeAdjustSeekBar);
            }
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- title:" + mTitleText.getText().toString() + ", flags:" +  mFlags);
		}

		// --- Update sample while restoring
        updateBackgroundPreview(
                mClockStyle
                );

		// Runs the geocode restart check and shows the current language in the picker row.
		updateCountryCode(mCountryCode.getCountryCode());

		applyClockFace(this, mClockFaceIndex);

		// If the value differs, the seek bar listener fires and updates the percentage text and
		// the background alpha.
		mBackgroundTransparencySeekBar.setProgress(mCountryCode.getTransparency());

		mTextColorSample.setTextColor(ColorPickerDialog.toColor(mTextRed, mTextGreen, mTextBlue, 255));

		updateNumberFontPreview(mNumberFontIndex);

		updateIconPreview(mIconStyle);

		mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Asks for the best enabled provider. On a fresh start, a last known location chooses
		// current-position mode and a silent geocode; without one, search mode stays.
		final String bestProvider = mLocationManager.getBestProvider(new Criteria(), true);
		if (bestProvider != null) {
		    if (Config.isDebugMode()) BackendLog.debug(TAG, "--- search last fixed location: " + bestProvider);
		    mLastKnownLocation = mLocationManager.getLastKnownLocation(bestProvider);
		    if (savedInstanceState == null) {
    		    if (mLastKnownLocation != null) {
                    setLocationType(LocationType.TYPE_CURRENT);
                    startGeocodeForLocation(mLastKnownLocation, false);
    		    } else {
	                setLocationType(LocationType.TYPE_SEARCH);
	            }
		    }
		}
        updateSaveButtonState(true);
		// A reconfigure opens the detailed panel at once; a new widget starts on the location
		// setup with the skip button visible and no scroll bar.
		if (mReconfigure) {
		    mSearchShown = true;
            mAddressSuggestText.setVisibility(View.GONE);
            mLocationSetupView.setVisibility(View.GONE);
            mLocationSetupSkipButton.setVisibility(View.INVISIBLE);
            mDetailedSettingsView.setVisibility(View.VISIBLE);
            mScrollView.setVerticalScrollBarEnabled(true);
		} else {
	        mAddressSuggestText.setVisibility(View.GONE);
	        mLocationSetupView.setVisibility(View.VISIBLE);
            mLocationSetupSkipButton.setVisibility(View.VISIBLE);
            mDetailedSettingsView.setVisibility(View.GONE);
            mScrollView.setVerticalScrollBarEnabled(false);
		}
        // Without any last known location on a fresh start, the title reads "not set" and a GPS
        // scan starts if at least one provider is enabled.
        if (mLastKnownLocation == null) {
            if (savedInstanceState == null) {
                TextStateUtils.setResourceText(mTitleText, R.string.word_not_set);
                if (isAnyLocationProviderEnabled()) {
                    startGpsReceiver();
                }
            }
        }

        final String notification = AccountUtils.getNotificationUri(this);
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- notification:" + notification);
        // A non-empty notification URI selects the warning text for an already defined
        // notification.
        if (!notification.equalsIgnoreCase("")) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- notification is already defined");
            ((TextView) findViewById(R.id.notification_warning)).setText(
                    R.string.word_conf_warning_notification);
        } else {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- notification is not defined");
            ((TextView) findViewById(R.id.notification_warning)).setText(
                     R.string.word_conf_warning_notification_default);
        }
	}

	@Override
    public void onDestroy() {
		if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onDestroy");
		// Scanning and geocoding are stopped before the activity is unregistered and destroyed, so
		// no callback reaches a finished screen.
		stopGpsScan();
		AsyncTaskUtils.managedCancelTask(getGeocodeTask(asActivity(), getCountryCode()));
		ActivityFinisher.unregisterActivity(KillPolicy.FINISH_ON_OTHER_TASK_LAUNCH, this);
		super.onDestroy();
	}

	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first Back press counts. On the setup screen without a search it returns false
        // without calling super. Away from the bottom it scrolls down, and at the bottom it saves.
        // Only when saving is not possible does super handle Back.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (mDetailedSettingsView.getVisibility() == View.GONE
                    && !mSearchShown) {
                return false;
            } else if (!mAtScrollBottom) {
                // If back is pressed before reaching the bottom, scroll to the bottom
                mScrollView.smoothScrollTo(0, mScrollView.getMaxScroll());
                return false;
            } else if (saveIfEnabled()) {
                return false;
            }
        }
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		if (Config.isDebugMode()) BackendLog.debug(TAG, "on new intent: " + intent.getAction());
        ConnectionType.initialize(ConfigureActivity.this, true);
		AppInit.init(this);
		// A search query is geocoded as an address with a toast; debug builds throw first. If the
		// search form is showing, the detailed panel is requested so the result opens it.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
		    if (Config.isDebugMode()) throw new AlreadyInitializedException("Search is used!");
			final String query = intent.getStringExtra(SearchManager.QUERY);
			if (Config.isDebugMode()) BackendLog.debug(TAG, "--- geocode search:" + query);
			startGeocodeForAddress(query, true);
			if (mSearchShown) {
    			// Search in place
			    mDetailedSettingsRequested = true;
			}
		}
	}

	@Override
    public void onPause() {
		super.onPause();
		if (Config.isDebugMode()) BackendLog.debug(TAG,
		        "--- on pause(" + mAppWidgetId
		                + "): gps = " + mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
		                + ", networkgps = "
		                + mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
		                + ", home key ? " + mHomeKeyPressed
		                + ", wait for gps ? " + mWaitingForGps
		                + ", wait for intent ? " + mWaitingForIntent
		                + ", " + this);
		// Open dialogs are closed whenever the screen pauses.
		dismissProgressDialog();
		if (mIconSelectDialog != null
		        && mIconSelectDialog.isShowing()) {
		    mIconSelectDialog.dismiss();
		}
		if (mLocationDialog != null) {
            mLocationDialog.dismiss();
		}
        // After a leave hint with nothing awaited, the screen saves if it can; if saving is not
        // possible it finishes.
        if (mHomeKeyPressed && !mWaitingForGps && !mWaitingForIntent) {
    		if (Config.isDebugMode()) BackendLog.warning(TAG, "--- home button or new activity found. Finish.");
            mHomeKeyPressed = false;
            if (!isFinishing() && !saveIfEnabled()) {
                finish();
            }
        }
	}

    @Override
    public void  onProgressChanged(final SeekBar seekBar, final int progress,
            final boolean fromUser) {
        // One listener serves all three seek bars; the bar that moved decides which text and
        // preview are refreshed.
        if (seekBar.equals(mRefreshRateSeekBar)) {
            updateRefreshRateText(seekBar);
        } else if (seekBar.equals(mTimeAdjustSeekBar)) {
            updateTimeAdjustText(seekBar);
        } else if (seekBar.equals(mBackgroundTransparencySeekBar)) {
            updateBackgroundTransparency(seekBar);
        }
    }

    @Override
    public void onItemsSelected(final Class<?> c, final Dialog d, final List<Integer> ints) {
        // A multi-selection in the icon picker opens the market page; the waiting flag keeps this
        // screen alive meanwhile.
        if (c.equals(IconPickerDialog.class)) {
            mWaitingForIntent = true;
            HomeScreenActivity.launch(this, MarketPage.class, false, true);
        }
    }

    @Override
    public void onDialogCancelled(final Class<?> c, final Dialog d) {
        // not implemented
    }

    @Override
    public void onItemHighlighted(final Class<?> c, final Dialog d, final int arg0) {
        // not implemented
    }

    @Override
    public void onItemSelected(final Class<?> c, final Dialog d, final int index) {
        // Dispatches by picker class. A natural background copies its assets only when it differs
        // from the last one applied. The language code is set on mCountryCode before
        // updateCountryCode, so the geocode restart sees the new code.
        if (c.equals(DigitFontPickerDialog.class)) {
            mNumberFontIndex = index;
            updateNumberFontPreview(index);
        } else if (c.equals(IconPickerDialog.class)) {
            mIconSelectDialog.showIconSet(index);
        } else if (c.equals(CameraDesignDialog.class)) {
            mClockStyle = index;
            updateBackgroundPreview(index);
            if (ClockStyle.isNaturalStyle(index)
                    && mClockStyle != mLastAppliedBackground) {
                ClockStyle.copyBackgroundAssets(this, mClockStyle, mAppWidgetId, null);
                mLastAppliedBackground = mClockStyle;
            }
        } else if (c.equals(ClockFacePickerDialog.class)) {
            applyClockFace(this, index);
        } else if (c.equals(LanguagePickerDialog.class)) {
            String countryCode = LanguagePickerDialog.LANGUAGE_CODES[index];
            mCountryCode.setCountryCode(countryCode);
            updateCountryCode(countryCode);
        }
    }

    @Override
    public void onExternalItemSelected(final Class<?> c, final Dialog d, final int id) {
        // Stores the externally chosen background id and marks that another screen is in front.
        mClockStyle = id;
        mWaitingForIntent = true;
    }

	@Override
    public void onResume() {
		super.onResume();
        AndroidLocaleUtils.resetSystemLocaleToDefault(this);
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- on resume: "
		        + mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
		                + ","
		        + mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // Returning to the screen cancels any pending Home-key finish.
        mHomeKeyPressed = false;
        if (mWaitingForGps) {
            if (isAnyLocationProviderEnabled() && !hasValidLatLon()) {
                startGpsReceiver();
            }
            mWaitingForGps = false;
        }
		if (mWaitingForIntent) {
            mWaitingForIntent = false;
		}
        // Show noise hint
        if (mNeedsNoisyHint.getValue() && !mNoisyHintShown.getValue()) {
            mNoisyHintShown.set(Boolean.TRUE);
            if (NotificationHelper.isChannelEnabled(ConfigureActivity.this, "WWC_CHANNEL_LOW")) {
                UIUtils.showShortToast(ConfigureActivity.this,
                        getResources().getString(R.string.word_mute_noisy_notification_hint));
            }
        }
        new ResumeCheckThread(this).start();
    }

	@Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clock mode 1 means the clock box is checked, 2 means unchecked.
        final int clockMode = mClockCheckBox.isChecked() ? 1 : 2;

        // Every flag is rebuilt from the current controls, and flag 1 is always set. Refresh rate
        // and time adjustment go into bits 7 to 8 and 9 to 12, and the clock face into bits 15 to
        // 17, which is the layout onCreate decodes.
        mFlags = WeatherFlags.setFlag0(mFlags, mCalendarCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag1(mFlags, true);
        mFlags = WeatherFlags.setFlag2(mFlags, mYearCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag5(mFlags, mWeekdayCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag6(mFlags, mCompatibilityCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag11(mFlags, mShowTodayWeatherCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag13(mFlags, mAdd30MinCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag14(mFlags, mWindDefaultCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag3(mFlags, mClockPatternCheckBox.isChecked());
        mFlags = WeatherFlags.setFlag4(mFlags, mNotificationCheckBox.isChecked());
        mFlags = WeatherFlags.setFlags7To8(mFlags,
                WeatherFlags.toRefreshRate(mRefreshRateSeekBar.getProgress()));
        mFlags = WeatherFlags.setFlags9To12(mFlags,
                WeatherFlags.toTimeAdjustment(mTimeAdjustSeekBar.getProgress()));
        mFlags = WeatherFlags.setFlags15To17(mFlags, mClockFaceIndex);

        final ClockStyle clockStyle = new ClockStyle(mClockStyle, mTextRed, mTextGreen, mTextBlue, mNumberFontIndex);
        putConfigToBundle(outState, mTitleText.getText().toString(),
        		mAddressSuggestText.getText().toString(), mRainZoneId, mAddressText.getText().toString(),
        		mLat, mLon,
                mUnits, clockMode, mCountryCode, mTimeZone, mFlags, mIconStyle, clockStyle.packedConfig);
	}


	@Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // not implemented
    }

	@Override
    public void onStop() {
		if (Config.isDebugMode()) BackendLog.debug(TAG, "--- onstop");
        super.onStop();
    }

	@Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // not implemented
    }

    @Override
    public void onUserLeaveHint() {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "Home key pressed. and new acitivity started.");
        // Leaving counts as the Home key only when the basic permission is granted, any pending
        // background or GPS permission is granted, and a needed noisy hint has been shown;
        // otherwise the hint is put down to a permission prompt.
        if (PermissionChecker.isGranted(this, PermissionType.BASIC)
                && (!mWaitingForBackgroundPermission
                        || PermissionChecker.isGranted(this, PermissionType.BACKGROUND))
                && (!mWaitingForGpsPermission
                        || PermissionChecker.isGranted(this, PermissionType.GPS))
                && (!mNeedsNoisyHint.getValue()
                        || mNoisyHintShown.getValue())) {
            if (Config.isDebugMode()) BackendLog.info(TAG, "Enabling needsToFinish flag.");
            mHomeKeyPressed  = true;
        } else if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- onUserLeaveHint may be triggered by permission dialog"
                    + " or permission may not be granted.");
        }
    }

    private void applyClockStyle(final Context context, final int flags) {
        applyClockFace(context, WeatherFlags.getFlags15To17(flags));
    }

    /**
     * The index is stored before posting the theme update, so onSaveInstanceState packs the new
     * face even if the UI thread has not run it yet.
     */
    private void applyClockFace(final Context context, final int clockFaceIndex) {
        mClockFaceIndex = clockFaceIndex;
        runOnUiThread(new ThemeUpdateThread(
                this,
                context,
                clockFaceIndex
        ));
    }
}
