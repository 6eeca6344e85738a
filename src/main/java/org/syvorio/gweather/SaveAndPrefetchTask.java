/*
 * Saves the widget configuration, optionally after prefetching icons, background assets and
 * forecasts in the background. onPreExecute shows a progress dialog and asks UpdateService for a
 * delayed start; doInBackground runs prefetch; onPostExecute calls onPrefetchDone, which runs
 * finishConfiguration unless the dialog was cancelled. The dialog is cancelable only when
 * shouldPrefetch is set. Its CancelUpdateListener sets cancelled and runs finishConfiguration at
 * once while the prefetch keeps going, so onPrefetchDone does not run it a second time.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.icon.cache.IconDownloader;
import org.syvorio.gweather.icon.cache.IconCache;

class SaveAndPrefetchTask extends AsyncTask<Void, Void, Void> {
    final     ConfigureActivity    activity;
    final     boolean              shouldPrefetch;
    /**
     * Written by CancelUpdateListener and read by onPrefetchDone, both on the UI thread.
     */
    boolean cancelled;
    final     Activity             hostActivity;
    /**
     * When null, prefetch does nothing.
     */
    final     Uri                  widgetUri;
    
    SaveAndPrefetchTask(ConfigureActivity activity, boolean shouldPrefetch, Activity hostActivity, Uri widgetUri) {
        super();
        this.activity = activity;
        this.shouldPrefetch = shouldPrefetch;
        this.cancelled = false;
        this.hostActivity = hostActivity;
        this.widgetUri = widgetUri;
    }
    
    final void finishConfiguration() {
        // The widget id is registered for an update request before the service is started.
        UpdateService.registerForRequestUpdate(new int[] { this.activity.mAppWidgetId });
        try {
            // A failure to start the service is ignored; startServiceNow further down is still
            // called.
            this.activity.startService(new Intent(this.hostActivity, UpdateService.class));
        }
        catch (Exception ex) {}
        // -1 equals Activity.RESULT_OK.
        this.activity.setWidgetResult(-1);
        final String string = this.widgetUri.toString();
        // The checkbox state is stored as an explicit user choice, and the widget URI is added to
        // or removed from the notification setting to match it.
        AccountUtils.setUserExplicitlySetNotification(this.hostActivity, this.activity.mNotificationCheckBox.isChecked());
        if (this.activity.mNotificationCheckBox.isChecked()) {
            AccountUtils.setNotificationUri(this.hostActivity, string);
        }
        else {
            AccountLabels.removeNotificationUri(this.hostActivity, string);
        }
        // Only a GPS title stores the current location, stamped with the present time in
        // milliseconds.
        if (this.activity.isTitleGps()) {
            AccountUtils.setCurrentLocation(this.hostActivity, this.activity.mRainZone, String.valueOf(this.activity.mLat), String.valueOf(this.activity.mLon), String.valueOf(System.currentTimeMillis()), this.activity.mRainZoneId, this.activity.mTimeZone);
        }
        if (Config.isDebugMode()) {
            BackendLog.debug("ConfigureActivity", "--- Start service now");
        }
        UpdateService.startServiceNow(this.hostActivity);
        this.activity.finish();
    }
    
    protected Void prefetch(final Void... array) {
        if (this.shouldPrefetch && this.widgetUri != null) {
            // Icons are downloaded only when the chosen style is not already cached.
            if (!IconCache.isStyleCached(this.activity.mIconStyle, this.activity.getFilesDir())) {
                if (Config.isDebugMode()) {
                    BackendLog.warning("ConfigureActivity", "--- icons are not downloaded yet. downlnoad now " + this.activity.mIconStyle);
                }
                IconDownloader.loadIcon(this.hostActivity, this.activity.mIconStyle, this.activity.getCacheDir(), this.activity.getFilesDir(), new IconDownloadCallback(this));
            }
            // mLastAppliedBackground keeps the same natural-style background from being copied
            // again on a later run.
            if (ClockStyle.isNaturalStyle(this.activity.mClockStyle) && this.activity.mClockStyle != this.activity.mLastAppliedBackground) {
                ClockStyle.copyBackgroundAssets(this.activity, this.activity.mClockStyle, this.activity.mAppWidgetId, null);
                this.activity.mLastAppliedBackground = this.activity.mClockStyle;
            }
            try {
                // A SqException from the forecast update is logged in debug mode and swallowed, so
                // onPostExecute still finishes the configuration.
                ForecastCacheUpdater.updateForecasts(this.hostActivity, this.widgetUri, 7, this.activity.mRainZoneId, this.activity.mUnits == 2, true, this.activity.mCountryCode.getCountryCode());
                if (Config.isDebugMode()) {
                    BackendLog.debug("ConfigureActivity", "--- !!!!!!!! prefetching succeeded.");
                }
            }
            catch (SqException sqException) {
                if (Config.isDebugMode()) {
                    BackendLog.debug("ConfigureActivity", "--- !!!!!!!! prefetching crashed: " + sqException);
                }
            }
        }
        return null;
    }
    
    protected void onPrefetchDone(final Void result) {
        if (!this.cancelled) {
            this.finishConfiguration();
            return;
        }
        // After a cancel, finishConfiguration has already run from the listener, so only the
        // immediate service start is repeated.
        UpdateService.startServiceNow(this.hostActivity);
    }
    
    @Override
    protected Void doInBackground(final Void... array) {
        return this.prefetch(array);
    }
    
    @Override
    protected void onPostExecute(final Void result) {
        this.onPrefetchDone(result);
    }
    
    @Override
    protected void onPreExecute() {
        DialogInterface.OnCancelListener cancelListener = null;
        // Without prefetching the dialog gets no cancel listener.
        if (this.shouldPrefetch) {
            cancelListener = new CancelUpdateListener(this);
        }
        this.activity.showProgressDialog(cancelListener);
        if (Config.isDebugMode()) {
            BackendLog.debug("ConfigureActivity", "--- Delay update service 1 min");
        }
        UpdateService.requestStartServiceWithDelay(this.hostActivity, "OnFinish from ConfigureActivity");
    }
}
