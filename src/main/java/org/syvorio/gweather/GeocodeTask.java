/*
 * Resolves a place name or an android Location into a PlaceLocation off the UI thread, then writes
 * the outcome into the configure screen. onPreExecute turns on the spinner, disables saving and,
 * when resetPrevious is set, shows a progress dialog. doInBackground goes through geocodeSafely to
 * geocode, which returns a two-element array of the place and a GeocodeResult, and onPostExecute
 * hands that array to applyResult. applyResult either stores the coordinates, country code, zone
 * id and zone label and re-enables saving, or sets the location to NaN with an empty country code
 * and leaves saving disabled. The progress dialog is dismissed both on completion and on
 * cancellation.
 */
package org.syvorio.gweather;

import android.location.Location;
import android.os.AsyncTask;
import android.view.View;

import com.jalrevel.common.android.utils.GeoCodeUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.PlaceLocation;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;

import org.syvorio.gweather.utils.TextState;
import org.syvorio.gweather.utils.TextStateUtils;

/**
 * Turns a place name or a Location into a PlaceLocation, then applies the result to the configure
 * screen on the UI thread.
 */
class GeocodeTask extends AsyncTask<Object, Void, Object[]> {
    /**
     * Allows two lookups: attempt 0 fails, attempt becomes 1 and the thread sleeps RETRY_DELAY_MS;
     * attempt 1 fails, attempt becomes 2 and the loop ends without a second sleep.
     */
    private static final int     MAX_ATTEMPTS = 2;
    private static final int     RETRY_DELAY_MS = 200;
    final ConfigureActivity activity;
    /**
     * Set only when a String goes through the retry loop; it stays null for a Location and for the
     * parsed-pair path, and applyResult uses null to pick the generic failure toast and to skip
     * reportLocation.
     */
    private       String         mName;
    /**
     * Decides only whether onPreExecute shows the progress dialog.
     */
    private final boolean        resetPrevious;
    
    public GeocodeTask(ConfigureActivity activity, boolean resetPrevious) {
        super();
        this.mName = null;
        this.activity = activity;
        this.resetPrevious = resetPrevious;
    }
    
    /**
     * Takes the first execute argument: a String is looked up by name, a Location by its
     * coordinates, and any other object leaves query null. The second array slot is null exactly
     * when the first is null.
     */
    protected Object[] geocode(final Object nameOrLocation) {
        final boolean isName = nameOrLocation instanceof String;
        double[] latLon = null;
        GeocodeResult geocodeResult = null;
        if (isName) {
            // For a name, the activity's country code is first given to
            // StringUtils.parseDoublePair; when that yields a pair, the retry loop is skipped and
            // the pair is looked up once as latitude and longitude.
            latLon = StringUtils.parseDoublePair(this.activity.getCountryCode());
        }
        PlaceLocation query;
        if (latLon == null) {
            query = null;
            int attempt = 0;
            while (attempt < MAX_ATTEMPTS) {
                if (isName) {
                    final String name = this.mName = (String)nameOrLocation;
                    // Each attempt builds its geocoder again from the activity and the country
                    // code.
                    query = GeoCodeUtils.getGeocodeQueryByName(this.activity.getGeocoder(this.activity.asActivity(), this.activity.getCountryCode()), name, this.activity.getCountryCode());
                }
                else if (nameOrLocation instanceof Location) {
                    final Location location = (Location)nameOrLocation;
                    query = GeoCodeUtils.getGeocodeQueryByLocation(this.activity.getGeocoder(this.activity.asActivity(), this.activity.getCountryCode()), location.getLatitude(), location.getLongitude(), this.activity.getCountryCode(), true);
                }
                if (query != null) {
                    break;
                }
                // An interrupted sleep is ignored and the second attempt still runs.
                if (++attempt < MAX_ATTEMPTS) {
                    try {
                        Thread.sleep(RETRY_DELAY_MS);
                    }
                    catch (InterruptedException ex) {}
                }
            }
        }
        else {
            if (Config.isDebugMode()) {
                BackendLog.debug("ConfigureActivity", "--- geocode by doubles string: " + latLon[0] + ", " + latLon[1]);
            }
            query = GeoCodeUtils.getGeocodeQueryByLocation(this.activity.getGeocoder(this.activity.asActivity(), this.activity.getCountryCode()), latLon[0], latLon[1], this.activity.getCountryCode(), true);
        }
        // A result that already has a non-empty mName is accepted as it is.
        if (query != null && !StringUtils.isEmpty(query.mName)) {
            if (Config.isDebugMode()) {
                BackendLog.debug("ConfigureActivity", "--- stable name found: " + query.goodName + ", " + query.mName);
            }
            geocodeResult = new GeocodeResult(query);
        }
        else if (query != null) {
            if (Config.isDebugMode()) {
                BackendLog.debug("ConfigureActivity", "--- reverse geocode for stable name: " + query.goodName + ", " + query.mName);
            }
            // A nameless result is looked up again from its own coordinates; the new result
            // replaces it only when it is non-null with goodName set, otherwise the nameless
            // result is kept.
            final PlaceLocation reverseQuery = GeoCodeUtils.getGeocodeQueryByLocation(this.activity.getGeocoder(this.activity.asActivity(), this.activity.getCountryCode()), query.mLat, query.mLon, this.activity.getCountryCode(), true);
            if (reverseQuery != null && reverseQuery.goodName) {
                query = reverseQuery;
            }
            geocodeResult = new GeocodeResult(query);
        }
        return new Object[] { query, geocodeResult };
    }
    
    @Override
    protected Object[] doInBackground(final Object... array) {
        return this.geocodeSafely(array);
    }
    
    /**
     * Runs on the UI thread. A null or wrong-length array, which geocodeSafely returns when
     * geocode throws outside debug mode, only clears the spinner and the progress dialog.
     */
    protected void applyResult(final Object[] result) {
        if (Config.isDebugMode()) {
            BackendLog.debug("ConfigureActivity", "--- onPostExecute:");
        }
        if (result == null || result.length != 2) {
            if (Config.isDebugMode()) {
                BackendLog.error("ConfigureActivity", "Error on execute.");
            }
            this.activity.setProgressBarIndeterminateVisibility(false);
            this.activity.dismissProgressDialog();
            return;
        }
        final PlaceLocation place = (PlaceLocation)result[0];
        final GeocodeResult geocodeResult = (GeocodeResult)result[1];
        this.activity.setProgressBarIndeterminateVisibility(false);
        // In debug mode a searched name of "nothing" is sent to the not-found branch even when a
        // place came back.
        if (place != null && (!Config.isDebugMode() || this.mName == null || !this.mName.equals("nothing"))) {
            // A place at exactly 0.0, 0.0 or with a NaN coordinate counts as a failed lookup; the
            // toast quotes the activity's current mLat and mLon rather than the place's.
            if ((place.mLat == 0.0 && place.mLon == 0.0) || Double.isNaN(place.mLat) || Double.isNaN(place.mLon)) {
                if (this.mName != null) {
                    UIUtils.showVeryLongToast(this.activity, this.activity.getResources().getString(R.string.word_conf_geocode_invalid_location, this.mName, String.valueOf(this.activity.mLat), String.valueOf(this.activity.mLon)));
                    this.activity.reportLocation("GEOCODE ERROR: " + this.mName, 0.0, 0.0);
                }
                else {
                    UIUtils.showVeryLongToast(this.activity, this.activity.getResources().getString(R.string.word_conf_geocode_fail));
                }
                TextStateUtils.setResourceText(this.activity.mAddressText, R.string.word_not_set);
                this.activity.mAddressSuggestText.setVisibility(View.VISIBLE);
                this.activity.mAddressSuggestText.setText("ERROR: 011," + this.activity.getResources().getString(R.string.word_error_location));
                // NaN coordinates, an empty country code and a disabled save button together mark
                // the location as unset.
                this.activity.mLat = Double.NaN;
                this.activity.mLon = Double.NaN;
                this.activity.mCountryCode.setCode("");
                this.activity.updateSaveButtonState(false);
            }
            else {
                if (Config.isDebugMode()) {
                    BackendLog.debug("ConfigureActivity", "--- geocode found TITILE:" + place.mName);
                    BackendLog.debug("ConfigureActivity", "--- geocode found LAT:" + place.mLat);
                    BackendLog.debug("ConfigureActivity", "--- geocode found LON:" + place.mLon);
                    BackendLog.debug("ConfigureActivity", "--- geocode found CC:" + place.mCountryCode);
                }
                if (this.activity.mLocationType == LocationType.TYPE_GPS) {
                    // The GPS label uses the activity's mLat and mLon, not the place's, at two
                    // decimals, e.g. 51.5074 and -0.1278 give "GPS: name" followed by "51.51,
                    // -0.13".
                    TextStateUtils.setStateText(this.activity.mAddressText, TextState.VALID, String.format("%s: %s\n%.2f, %.2f", "GPS", place.mName, this.activity.mLat, this.activity.mLon));
                    TextStateUtils.setStateText(this.activity.mTitleText, TextState.VALID, "GPS");
                }
                else {
                    TextStateUtils.setStateText(this.activity.mAddressText, TextState.VALID, place.mName);
                    TextStateUtils.setStateText(this.activity.mTitleText, TextState.VALID, place.mName);
                }
                this.activity.mCountryCode.setCode(place.mCountryCode);
                final double lat = place.mLat;
                final double lon = place.mLon;
                // The zone lookup uses the place's coordinates and country code, while the
                // time-zone label is built from the zone's own country code msZone.mCc.
                final MSDataArrayUtils.MSZone msZone = MSDataArrayUtils.getMSZone(lat, lon, place.mCountryCode);
                final String msId = msZone.mId;
                final String zoneLabel = AccountLabels.getTimeZone(this.activity.getResources(), lat, lon, msZone.mCc);
                // The GeocodeResult name is preferred over place.mName whenever a GeocodeResult
                // exists.
                this.activity.updateCurrentLocation(geocodeResult != null ? geocodeResult.getName() : place.mName, lat, lon, msId, zoneLabel);
                if (Config.isDebugMode()) {
                    BackendLog.debug("ConfigureActivity", "---" + TimeUtils.getTimeString(TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(), this.activity.mTimeZone, 0, false), false));
                }
                this.activity.updateSaveButtonState(true);
            }
        }
        else {
            if (Config.isDebugMode()) {
                BackendLog.debug("ConfigureActivity", "--- geocode not found: ");
                this.activity.mTitleText.setText(this.activity.getResources().getString(R.string.default_city));
                this.activity.mAddressText.setText(this.activity.getResources().getString(R.string.word_not_set));
                this.activity.mAddressSuggestText.setVisibility(View.GONE);
                // Debug mode fills in fixed coordinates, country code "JP" and the default city
                // name, and keeps saving enabled.
                this.activity.mLat = 35.6877777;
                this.activity.mLon = 139.6977777;
                this.activity.mCountryCode.setCode("JP");
                this.activity.updateSaveButtonState(true);
            }
            else {
                this.activity.mAddressText.setText(this.activity.getResources().getString(R.string.word_not_set));
                this.activity.mAddressSuggestText.setVisibility(View.VISIBLE);
                this.activity.mAddressSuggestText.setText("ERROR: 010," + this.activity.getResources().getString(R.string.word_error_location));
                this.activity.mLat = Double.NaN;
                this.activity.mLon = Double.NaN;
                this.activity.mCountryCode.setCode("");
                this.activity.updateSaveButtonState(false);
            }
            // Both not-found branches show the failure toast, and a known search name is reported
            // with coordinates 0.0, 0.0.
            UIUtils.showVeryLongToast(this.activity, this.activity.getResources().getString(R.string.word_conf_geocode_fail));
            if (this.mName != null) {
                this.activity.reportLocation("GEOCODE ERROR: " + this.mName, 0.0, 0.0);
            }
        }
        // The progress dialog is dismissed on every path that reaches this point, and also on the
        // early return for a null or malformed array.
        this.activity.dismissProgressDialog();
    }
    
    /**
     * Only the first argument is used. In debug mode the exception is rethrown; otherwise null is
     * returned and applyResult takes its early return.
     */
    protected Object[] geocodeSafely(final Object... array) {
        try {
            return this.geocode(array[0]);
        }
        catch (Exception ex) {
            if (Config.isDebugMode()) {
                throw ex;
            }
            return null;
        }
    }
    
    @Override
    public void onCancelled() {
        // AsyncTask does not call onPostExecute after a cancel, so the dialog has to be dismissed
        // here as well.
        super.onCancelled();
        this.activity.dismissProgressDialog();
    }
    
    @Override
    protected void onPostExecute(final Object[] array) {
        this.applyResult(array);
    }
    
    @Override
    protected void onPreExecute() {
        if (Config.isDebugMode()) {
            BackendLog.debug("ConfigureActivity", "--- start geocoder task: " + this.activity.getCountryCode());
        }
        this.activity.setProgressBarIndeterminateVisibility(true);
        // Saving stays disabled until applyResult accepts a valid place.
        this.activity.updateSaveButtonState(false);
        if (this.resetPrevious) {
            this.activity.showProgressDialog(null);
        }
    }
}
