package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$OneWeatherForecastProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One forecast row as stored for a widget (see Forecast for the meaning of the day string). The
 * previous day's high for the graph is read from the extra values.
 */
public class WeatherForecastValues {
    /**
     * The marker temperatures format as "--". A UV value of 0 is below UV_OFFSET, so it holds no
     * UV data.
     */
    public static final WeatherForecastValues EMPTY_FORECAST = new WeatherForecastValues(0, Integer.MIN_VALUE,
            Integer.MIN_VALUE, 0, "", "", "", "", "", "", "", 0, "");

    public final long mTime;
    public final int mTempFHigh;
    public final int mTempFLow;
    public final int mFlags;
    public final String mCondition;
    public final String mHumidity;
    public final String mWind;
    public final String mRain;
    public final String mUrl;
    public final String mDayOfWeek;
    public final String mIconName;
    public final int mUvIndexWithOffset;
    public final String mExtraValues;
    public final int mPreviousDaySameHourTempFHighForGraph;

    public WeatherForecastValues(final long time, final int tempFHigh, final int tempFLow, final int flags,
                                 final String condition, final String humidity, final String wind,
                                 final String rain, final String url, final String dayOfWeek,
                                 final String iconName, final int uvIndexWithOffset, final String extraValues) {
        this.mTime = time;
        this.mTempFHigh = tempFHigh;
        this.mTempFLow = tempFLow;
        this.mFlags = flags;
        // Null texts become "", so toString, getRainInt and the proto setters never get a null.
        this.mCondition = condition == null ? "" : condition;
        this.mHumidity = humidity == null ? "" : humidity;
        this.mWind = wind == null ? "" : wind;
        this.mRain = rain == null ? "" : rain;
        this.mUrl = url == null ? "" : url;
        this.mDayOfWeek = dayOfWeek == null ? "" : dayOfWeek;
        this.mIconName = iconName == null ? "" : iconName;
        this.mUvIndexWithOffset = uvIndexWithOffset;
        this.mExtraValues = extraValues == null ? "" : extraValues;
        // Must come after mExtraValues is set, since it reads the null-free value. A missing key
        // leaves the Integer.MIN_VALUE marker.
        this.mPreviousDaySameHourTempFHighForGraph = new KeyValueMap(this.mExtraValues)
                .getInteger(Forecast.EXTRA_OLD_TEMP_F_HIGH, Integer.MIN_VALUE);
    }

    public boolean isCurrent() {
        return Forecast.isCurrent(mDayOfWeek);
    }

    public boolean isWeekly() {
        return Forecast.isWeekly(mDayOfWeek);
    }

    public boolean is3H() {
        return Forecast.is3H(mDayOfWeek);
    }

    /**
     * The slot (0..7) of a three-hour row, or -1.
     */
    public int get3HId() {
        return Forecast.get3HId(mDayOfWeek);
    }

    /**
     * The day name of the row, without the three-hour slot.
     */
    public String getDow3HFixed() {
        return Forecast.getDayName(mDayOfWeek);
    }

    /**
     * The leading number of the rain text ("30%" gives 30), or -1 when it has none.
     */
    public int getRainInt() {
        int i = 0;
        // Only a leading digit run counts, so " 30%" gives -1.
        while (i < mRain.length() && Character.isDigit(mRain.charAt(i))) {
            i++;
        }
        if (i == 0) {
            return -1;
        }
        try {
            return Integer.parseInt(mRain.substring(0, i));
        } catch (final NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Turns stored rows back into forecasts (Fahrenheit, default locale). timeZone and locationId
     * name the rows' location for the log only.
     */
    public static List<Forecast> toForecasts(final List<WeatherForecastValues> values, final String timeZone,
                                             final String locationId) {
        final ArrayList<Forecast> forecasts = new ArrayList<Forecast>();
        if (values == null) {
            return forecasts;
        }
        for (final WeatherForecastValues v : values) {
            // Every forecast uses the default locale, whatever the rows were made for.
            final Forecast f = new Forecast(Locale.getDefault());
            f.setValidStartWithTimeZoneOffset(v.mTime);
            f.setDay(v.mDayOfWeek);
            f.setConditions(v.mCondition);
            f.setIconName(v.mIconName);
            f.setHumidity(v.mHumidity);
            f.setWind(v.mWind);
            f.setRain(v.mRain);
            // Stored rows always hold Fahrenheit values.
            f.setFahrenheit(true);
            f.setTemp(v.mTempFHigh, v.mTempFLow, false);
            f.setUvIndexWithOffset(v.mUvIndexWithOffset);
            // The marker is passed on as NaN for the float argument, as
            // convertIntTemperatureToFloat maps it.
            f.setOldTempHigh(v.mPreviousDaySameHourTempFHighForGraph, false,
                    v.mPreviousDaySameHourTempFHighForGraph == Integer.MIN_VALUE ? Float.NaN : v.mPreviousDaySameHourTempFHighForGraph);
            f.setUrl(v.mUrl);
            final String src = new KeyValueMap(v.mExtraValues).get(Forecast.EXTRA_SRC);
            // Without a stored source, the forecast keeps whatever source it has by default.
            if (src != null) {
                f.setSrc(src);
            }
            forecasts.add(f);
        }
        return forecasts;
    }

    public static String dumpToString(final List<WeatherForecastValues> values) {
        final StringBuilder sb = new StringBuilder();
        // A null list prints as "null" and an empty list as the empty text.
        if (values == null) {
            return "null";
        }
        for (int i = 0; i < values.size(); i++) {
            sb.append("--- (").append(i).append(") ").append(values.get(i)).append('\n');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return mDayOfWeek + "," + mTime + "," + mCondition + "," + mIconName + "," + mTempFHigh + "/" + mTempFLow
                + "," + mRain + "," + mHumidity + "," + mWind + "," + mUvIndexWithOffset + "," + mExtraValues;
    }

    /**
     * The stored rows of forecasts, in their order; the source is kept in the extra values.
     */
    public static List<WeatherForecastValues> createFromForecasts(final List<Forecast> forecasts) {
        final ArrayList<WeatherForecastValues> values = new ArrayList<WeatherForecastValues>();
        for (final Forecast f : forecasts) {
            // Only the source goes into the extra values. Flags become 0 and the url becomes "",
            // and the previous day's high reads back as missing.
            final KeyValueMap extra = new KeyValueMap("");
            extra.put(Forecast.EXTRA_SRC, f.getSource());
            values.add(new WeatherForecastValues(f.validStart, f.tempFHigh, f.tempFLow, 0, f.getConditions(),
                    f.getHumidity(), f.wind, f.getRain(), "", f.getDay(), f.getIconName(),
                    f.getUvIndexWithOffset(), extra.toString()));
        }
        return values;
    }

    /**
     * The display forecasts of msid made of the rows: the current row, the three-hour rows and the
     * weekly rows.
     */
    public static ForecastProto$WeatherForecastsProto toProto(final ForecastProto$ForecastSourceType source,
                                                              final List<WeatherForecastValues> values,
                                                              final boolean fahrenheit, final String msid,
                                                              final Locale locale, final long obtainedTimeMillis) {
        final ForecastProto$WeatherForecastsProto.Builder b = ForecastProto$WeatherForecastsProto.newBuilder()
                .setSource(source).setMsid(msid).setLocale(locale.toString()).setIsFahrenheit(fahrenheit)
                .setObtainedTimeMillis(obtainedTimeMillis);
        for (final WeatherForecastValues v : values) {
            final ForecastProto$OneWeatherForecastProto one = ForecastProto$OneWeatherForecastProto.newBuilder()
                    .setStartTimeMillisWithTimezoneOffset(v.mTime).setTempFHigh(v.mTempFHigh).setTempFLow(v.mTempFLow)
                    .setFlags(v.mFlags).setCondition(v.mCondition).setHumidity(v.mHumidity).setWind(v.mWind)
                    .setRain(v.mRain).setUrl(v.mUrl).setDayOfWeek(v.mDayOfWeek).setIconName(v.mIconName)
                    .setUvIndexWithUvOffset(v.mUvIndexWithOffset).setExtraValues(v.mExtraValues)
                    .setIsFahrenheit(fahrenheit).build();
            // The order decides where a row goes. A current row never becomes a three-hour row,
            // and a later current row replaces an earlier one. Anything else becomes a day
            // forecast.
            if (v.isCurrent()) {
                b.setCurrentForecast(one);
            } else if (v.is3H()) {
                b.addThreeHourForecast(one);
            } else {
                b.addDayForecast(one);
            }
        }
        return b.build();
    }

    /**
     * The rows of a cached forecast string, the serialized form of one WeatherForecastInfo; an
     * empty list when the string holds anything else.
     */
    public static List<WeatherForecastValues> wfiToForecasts(final String data) throws Exception {
        final ArrayList<SqSerializerUtils.SqSerializable> list = SqSerializerUtils.createSerializablesFromByteArray(
                data.getBytes("US-ASCII"));
        if (list == null || list.size() != 1 || !(list.get(0) instanceof SqSerializers.WeatherForecastInfo)) {
            return new ArrayList<WeatherForecastValues>();
        }
        return ((SqSerializers.WeatherForecastInfo) list.get(0)).getWeatherForecastValues();
    }
}
