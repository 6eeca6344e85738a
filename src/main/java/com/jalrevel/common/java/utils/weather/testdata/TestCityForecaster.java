/*
 * Loads the OWM test-city forecast for an msid, logs its text form through appendInfo, and returns
 * it.
 */
package com.jalrevel.common.java.utils.weather.testdata;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;

public class TestCityForecaster {
    private static final String TAG = TestCityForecaster.class.getSimpleName();

    public static CachedForecastInfo processTestCity(final String msid) {
        BackendLog.debug(TAG, "--- process owm test city for " + msid);
        // The cast and the appendInfo call below expect loadTestCity to return a non-null
        // CachedForecastInfo.
        final CachedForecastInfo info = (CachedForecastInfo) OwmForecastCache.getInstance().loadTestCity(msid);
        final StringBuilder s = new StringBuilder();
        info.appendInfo(s);
        BackendLog.debug(TAG, "--- " + s.toString());
        return info;
    }
}
