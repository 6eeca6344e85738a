/*
 * Abstract AsyncTask that looks up a place name through a Geocoder off the main thread, using the
 * context's current locale. It shows an indeterminate progress indicator while it runs. The
 * indicator is toggled only when the context is an Activity. Subclasses receive the PlaceLocation
 * through onPostExecute.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.jalrevel.common.java.utils.PlaceLocation;

abstract class GeocodeQueryTask extends AsyncTask<Void, Void, PlaceLocation> {
    final GeoCodeUtils utils;
    private final Geocoder geocoder;
    private final Context mContext;
    private final String mName;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    GeocodeQueryTask(GeoCodeUtils utils, Geocoder geocoder, Context context, String name) {
        this.utils = utils;
        this.geocoder = geocoder;
        mContext = context;
        mName = name;
    }

    protected void hideProgress(PlaceLocation loc) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).setProgressBarIndeterminateVisibility(false);
        }
    }

    protected PlaceLocation queryGeocode(Void... params) {
        // The locale string is read from the resources configuration when the query runs, for
        // example en_US.
        return GeoCodeUtils.getGeocodeQueryByName(geocoder, mName, mContext.getResources()
                .getConfiguration().locale.toString());
    }

    @Override
    protected PlaceLocation doInBackground(Void... params) {
        return queryGeocode(params);
    }

    @Override
    protected void onPostExecute(PlaceLocation result) {
        hideProgress(result);
    }

    @Override
    protected void onPreExecute() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).setProgressBarIndeterminateVisibility(true);
        }
    }
}
