/*
 * Reduces a list of stored forecast query records to the newest record per source, msid, locale
 * and temperature unit. Records with no query or an empty msid are skipped, with a warning in
 * debug mode. Records created before the age cutoff are ignored.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;

import java.util.HashMap;
import java.util.List;

public class LatestForecastIndex {
    private static final boolean DBG = false;
    private static final String TAG = LatestForecastIndex.class.getSimpleName();

    // Keeps the newest record per source, msid, locale and unit that is not older than maxAgeMillis.
    public static HashMap<QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean>, ResponseTriple<Long, String, ForecastQueryRecord>> buildLatestMap(List<ForecastQueryRecord> list, long maxAgeMillis) {
        HashMap<QuadKey<ForecastProto$ForecastSourceType, String, String, Boolean>, ResponseTriple<Long, String, ForecastQueryRecord>> hashMap = new HashMap<>();
        // A single clock reading sets the cutoff for the whole list: with now at 10000 and
        // maxAgeMillis at 3000, records created at 7000 or later are kept and one created at 6999
        // is dropped.
        long currentTimeMillis = System.currentTimeMillis();
        for (ForecastQueryRecord forecastQueryRecord : list) {
            ForecastProto$WeatherForecastQueryProto query = forecastQueryRecord.getKeyValueProto();
            if (query == null || StringUtils.isEmpty(query.getMsid())) {
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, "--- invalid result skip");
                }
            } else if (forecastQueryRecord.getCreatedTimeMillis() >= currentTimeMillis - maxAgeMillis) {
                // The four-part key is built only for records inside the age window, from the
                // numeric source id turned into its enum plus the msid, the locale and the unit
                // flag.
                QuadKey quadKey = new QuadKey(ForecastProto$ForecastSourceType.valueOf(query.getSourceId()), query.getMsid(), query.getLocale(), Boolean.valueOf(query.getIsFahrenheit()));
                if (!hashMap.containsKey(quadKey)) {
                    // The triple holds the created time, the entry id and the record itself; later
                    // records with the same key are compared against the stored time.
                    hashMap.put(quadKey, new ResponseTriple(Long.valueOf(forecastQueryRecord.getCreatedTimeMillis()), forecastQueryRecord.getEntryId(), forecastQueryRecord));
                } else if (((Long) ((ResponseTriple) hashMap.get(quadKey)).get0()).longValue() < forecastQueryRecord.getCreatedTimeMillis()) {
                    hashMap.put(quadKey, new ResponseTriple(Long.valueOf(forecastQueryRecord.getCreatedTimeMillis()), forecastQueryRecord.getEntryId(), forecastQueryRecord));
                }
            }
        }
        return hashMap;
    }
}
