/*
 * Loads a WeatherData for a given Uri in the background-loading style of
 * DelayedLoadUtils$DelayedLoader and passes it to a DetailDataListener. load stores the Uri,
 * Context and listener before calling startLoading. onStartLoading builds the data and
 * onFinishLoading forwards it to the listener. The object must therefore be set up through load
 * before any loading callback runs.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.content.Context;
import android.net.Uri;

import com.jalrevel.common.android.utils.DelayedLoadUtils$DelayedLoader;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.WeatherData;

public class DetailTabsLoader extends DelayedLoadUtils$DelayedLoader {
    private static final boolean DEBUG = false;
    private static final String TAG = DetailTabsLoader.class.getSimpleName();
    private DetailDataListener listener;
    private Uri mUri;
    private Context mContext;

    public WeatherData createDetailData() {
        // The start time is only read inside the debug branch below, so it stays 0 outside debug
        // mode and costs no clock call.
        final long beginTimeHere = Config.isDebugMode() ? System.currentTimeMillis() : 0;
        final WeatherData ret = new WeatherData(mContext, mUri, true, 0, false, false, false, false, false);
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "PROF: loading time1 is " + (System.currentTimeMillis() - beginTimeHere) + "ms");
        }
        return ret;
    }

    /**
     * All three fields are written before startLoading, so onStartLoading and deliverResult see
     * this call's Uri, Context and listener. A listener passed as null makes deliverResult throw a
     * NullPointerException.
     */
    public void load(final Uri loc, final Context context, DetailDataListener listener) {
        mUri = loc;
        this.listener = listener;
        mContext = context;
        startLoading();
    }

    public void deliverResult(WeatherData data) {
        listener.onDataLoaded(data);
    }

    @Override
    public void onFinishLoading(Object obj) {
        // The cast expects a WeatherData, the type that onStartLoading returns.
        deliverResult((WeatherData) obj);
    }

    @Override
    public Object onStartLoading() {
        return createDetailData();
    }

}
