package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.KeyValueMap;

/**
 * Reads back the conditions column written by Forecast.getConditionsWithSrcToSaveSql: condition,
 * humidity, wind, rain and the extra key-values, joined by '@'. Missing parts read as empty, and
 * missing numbers as Integer.MIN_VALUE (0 for the UV indices).
 */
public class Conditions {
    public final String mCondition;
    public final String mHumidity;
    public final String mWind;
    public final String mRain;
    public final String mSrc;
    public final String mExtraDow;
    /** The previous day's high at the same hour, in Fahrenheit. */
    public final int mOldTempFHigh;
    public final int mExtraUvIndexWithOffset;

    public Conditions(final String column) {
        // Limit -1 keeps trailing empty fields, and a null column reads as one empty field, so
        // parts[0] always exists. A field that holds '@' would shift every later field.
        final String[] parts = (column == null ? "" : column).split(Forecast.SQL_SEPARATOR, -1);
        mCondition = parts[0];
        mHumidity = parts.length > 1 ? parts[1] : "";
        mWind = parts.length > 2 ? parts[2] : "";
        mRain = parts.length > 3 ? parts[3] : "";
        final KeyValueMap extras = new KeyValueMap(parts.length > 4 ? parts[4] : "");
        mSrc = extras.containsKey(Forecast.EXTRA_SRC) ? extras.get(Forecast.EXTRA_SRC) : "";
        mExtraDow = extras.containsKey(Forecast.EXTRA_DOW) ? extras.get(Forecast.EXTRA_DOW) : "";
        mOldTempFHigh = extras.getInteger(Forecast.EXTRA_OLD_TEMP_F_HIGH, Integer.MIN_VALUE);
        // 0 means no UV value, matching getExtraValuesStrForSql, which leaves 0 out.
        mExtraUvIndexWithOffset = extras.getInteger(Forecast.EXTRA_UV, 0);
    }
}
