/*
 * Builds one list row per forecast entry. The constructor works out, once, the location's local
 * "now", whether it is daytime there, and which weekly entries fall on the location's today and
 * tomorrow. getView then reads those values while filling each row's day label, colors, icon,
 * temperatures, rain, humidity and wind, and attaches a click listener that carries the row
 * position. Because these clock values are fixed at construction, the adapter must be rebuilt for
 * the labels to follow a change of day.
 */
package org.syvorio.gweather.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;

/**
 * List adapter for the forecast entries.
 */
public class DayCellHolder extends ArrayAdapter<WeatherForecastValues> {
    private static final String TAG = DayCellHolder.class.getSimpleName();

    private final WeatherData forecastSettings;
    private final int itemLayoutRes;
    private final Resources mResources;
    private final Context mContext;
    private final Locale locale;
    private final List<WeatherForecastValues> forecastList;
    private final LayoutInflater mInflater;
    /**
     * Current time shifted to the forecast location's offset. It is used for the daytime check and
     * for counting the day of month from the today row.
     */
    private final long localNowMillis;
    private final boolean isDaytime;
    private final boolean useDefaultTypeface;
    /**
     * Positions of the first weekly entries dated today and tomorrow at the location, or -1 when
     * none matches. getView compares these against the row position to append the bracketed tag.
     */
    final int todayIndex;
    final int tomorrowIndex;

    final DayClickCallback detailActions;

    public DayCellHolder(Context context,
            LayoutInflater inflater,
            List<WeatherForecastValues> forecastList,
            WeatherData forecastSettings,
            DayClickCallback detailActions,
            int itemLayoutResourceId) {
        super(context, itemLayoutResourceId, forecastList);
        this.forecastList = forecastList;
        this.mInflater = inflater;
        this.itemLayoutRes = itemLayoutResourceId;
        this.forecastSettings = forecastSettings;
        this.mResources = context.getResources();
        // Device locale, used for weekday parsing, humidity and wind formatting and the typeface
        // choice.
        this.locale = this.mResources.getConfiguration().locale;

        this.localNowMillis = TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(),
                forecastSettings.mTimeZone, forecastSettings.utcOffsetHours,
                forecastSettings.isDaylightSaving);
        // Start of the location's current day: the real clock plus the UTC offset in hours, plus
        // half an hour when daylight saving is flagged, reduced to the day start in the location's
        // time zone.
        final long localTodayMillis = TimeUtils.getUtcDayStart(TimeZone
                .getTimeZone(forecastSettings.mTimeZone),
                System.currentTimeMillis()
                        + forecastSettings.utcOffsetHours * DateUtils.HOUR_IN_MILLIS
                        + (forecastSettings.isDaylightSaving ? DateUtils.MINUTE_IN_MILLIS * 30 : 0));
        this.isDaytime = AccountLabels.isDaytime(this.localNowMillis);
        this.useDefaultTypeface = LocaleUtils.isAsian(this.locale);

        mContext = context;

        // find the positions of today's and tomorrow's weekly entries
        int tIndex = -1;
        int trIndex = -1;
        // Each weekly entry's time is cut to its UTC day start and compared with that day and the
        // day after. Only the first match of each is kept, so duplicates do not move the indexes,
        // and non-weekly entries are never tagged.
        for (int i = 0; i < forecastList.size(); ++i) {
            WeatherForecastValues entry = forecastList.get(i);
            final long openDaySinceEpoch = TimeUtils.getUtcDayStart(TimeUtils.utcZone,
                    entry.mTime);
            if (entry.isWeekly()) {
                final boolean isToday = openDaySinceEpoch == localTodayMillis;
                final boolean isTomorrow = openDaySinceEpoch == DateUtils.DAY_IN_MILLIS
                        + localTodayMillis;
                if (isToday) {
                    if (tIndex < 0)
                        tIndex = i;
                } else if (isTomorrow) {
                    if (trIndex < 0)
                        trIndex = i;
                }
            }
        }
        todayIndex = tIndex;
        tomorrowIndex = trIndex;

        this.detailActions = detailActions;

        // The settings and the list are dumped only when RPC logging is enabled.
        if (Config.isRpcEnabled()) {
            forecastSettings.dumpForecasts();
            BackendLog.debug(TAG, "--- wfv: " + WeatherForecastValues.dumpToString(forecastList));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise inflates a new one without
        // attaching it to the parent.
        View v = convertView;
        if (convertView == null) {
            v = mInflater.inflate(itemLayoutRes, null);
        }

        final TextView dayText = (TextView) v.findViewById(R.id.day);

        final WeatherForecastValues forecast = forecastList.get(position);
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG,
                    "--- Inflate item:" + position + ", " + forecast.mDayOfWeek + "," + convertView);
        }

        // The label is built as day of month, the day name in parentheses, then the tag. A weekly
        // row at tomorrowIndex dated the 5th gives "5 (name)  [tomorrow text]". The current row
        // uses the current-weather string as its name and gets no day number.
        StringBuffer dayLabel = new StringBuffer();
        final boolean isCurrent = forecast.isCurrent();
        final String dayOfWeek = isCurrent ? mResources
                .getString(R.string.detail_current_weather) : forecast.mDayOfWeek;
        final String today =
                todayIndex == position ? "  [" + mResources.getString(R.string.detail_today) + "]"
                        : tomorrowIndex == position ? "  ["
                                + mResources.getString(R.string.detail_tomorrow) + "]" : "";

        if (isCurrent) {
            dayText.setTextColor(mResources.getColor(R.color.semi_black));
        } else {
            // color weekends; weekly entries also show the day of month
            switch (DateFormatter.getWeekdayIndex(dayOfWeek, locale)) {
                case Calendar.SUNDAY:
                    dayText.setTextColor(mResources.getColor(R.color.semi_red));
                    break;
                case Calendar.SATURDAY:
                    dayText.setTextColor(mResources.getColor(R.color.semi_blue));
                    break;
                default:
                    dayText.setTextColor(mResources.getColor(R.color.semi_black));
            }
            if (forecast.isWeekly()) {
                final Time time = new Time(todayIndex < 0 ? Time.TIMEZONE_UTC
                        : Time.getCurrentTimezone());
                // Day of month counts from today's row. Example: todayIndex 1, position 3 gives
                // the date two days after now. This assumes weekly entries are consecutive days.
                // Without a today row, the entry's own UTC date is used.
                time.set(todayIndex < 0 ? forecast.mTime
                        : localNowMillis + (position - todayIndex) * DateUtils.DAY_IN_MILLIS);
                dayLabel.append(time.monthDay).append(' ');
            }
        }
        // An empty day name leaves out the parenthesized part entirely.
        if (!StringUtils.isEmpty(dayOfWeek))
            dayLabel.append('(').append(dayOfWeek).append(')');
        dayLabel.append(today);

        // If setting plain text throws ClassCastException, the same label is set again wrapped in
        // a SpannableString.
        try {
            dayText.setText(dayLabel.toString());
        } catch (ClassCastException x) {
            dayText.setText(new SpannableString(dayLabel.toString()));
        }

        final String conditions = forecast.mCondition;
        final String rain = forecast.mRain;
        final String humidity = forecast.mHumidity;
        final String wind = forecast.mWind;

        final ImageView icon = (ImageView) v.findViewById(R.id.icon);

        final TextView conds = (TextView) v.findViewById(R.id.conditions);
        final TextView rainTextView = (TextView) v.findViewById(R.id.rain);
        final View rainBase = v.findViewById(R.id.rain_base);
        final TextView humidityTextView = (TextView) v.findViewById(R.id.detail_humidity);
        final TextView windTextView = (TextView) v.findViewById(R.id.detail_wind);
        final TextView tempHigh = (TextView) v.findViewById(R.id.temperature);
        final TextView tempLow = (TextView) v.findViewById(R.id.low);
        final TextView tempNow = (TextView) v.findViewById(R.id.current);
        final View highlow = v.findViewById(R.id.highlow);

        conds.setText(conditions);
        // Asian locales switch the condition text to the default typeface.
        if (this.useDefaultTypeface)
            conds.setTypeface(Typeface.DEFAULT);

        // The rain text and its base view are shown together only when the entry has rain text and
        // the settings enable rain; otherwise both are removed from the layout.
        if (!StringUtils.isEmpty(rain)
                && forecastSettings.showRain) {
            rainTextView.setVisibility(View.VISIBLE);
            rainBase.setVisibility(View.VISIBLE);
            rainTextView.setText(rain);
        } else {
            rainTextView.setVisibility(View.GONE);
            rainBase.setVisibility(View.GONE);
        }

        // Non-current rows always get the day icon; only the current row follows the location's
        // daytime check.
        AccountLabels.setWeatherIcon(icon,
                forecast.mIconName,
                conditions, !isCurrent || isDaytime, mContext,
                forecastSettings.iconStyle,
                -16753522);

        final int mTempFHigh = forecast.mTempFHigh;
        final int mTempFLow = forecast.mTempFLow;

        if (Config.DBG) {
            BackendLog.debug(DetailTabPage.TAG, "--- " + dayOfWeek + " high temp is " + mTempFHigh
                    + "," + mTempFLow + "," + tempHigh.getVisibility()
                    + "," + tempLow.getVisibility() + "," + mTempFHigh + "," + mTempFLow);
        }

        // Integer.MIN_VALUE marks a missing temperature. A current row with only a high value
        // shows that single value in place of the high/low pair. Every other row shows the pair
        // with "--" for a missing side, so high 70 with a missing low shows the formatted 70 and
        // "--".
        if (isCurrent && mTempFLow == Integer.MIN_VALUE && mTempFHigh != Integer.MIN_VALUE) {
            tempNow.setVisibility(View.VISIBLE);
            highlow.setVisibility(View.GONE);
            tempNow.setText(TemperatureUtils.formatTemp(mTempFHigh,
                    forecastSettings.isDataPresent, true));
        } else {
            tempNow.setVisibility(View.GONE);
            highlow.setVisibility(View.VISIBLE);

            tempHigh.setText(mTempFHigh == Integer.MIN_VALUE ? "--" : TemperatureUtils.formatTemp(
                    mTempFHigh, forecastSettings.isDataPresent, true));

            tempLow.setText(mTempFLow == Integer.MIN_VALUE ? "--" : TemperatureUtils.formatTemp(
                    mTempFLow, forecastSettings.isDataPresent, true));
        }

        // Humidity and wind views are hidden when their text is empty, so a recycled row never
        // keeps the previous entry's value.
        if (!StringUtils.isEmpty(humidity)) {
            humidityTextView.setVisibility(View.VISIBLE);
            humidityTextView
                    .setText(AccountLabels.formatHumidity(mContext, humidity, locale));
        } else {
            humidityTextView.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(wind)) {
            windTextView.setVisibility(View.VISIBLE);
            windTextView.setText(AccountLabels
                    .formatWind(mContext, wind,
                            !forecastSettings.isDataPresent, locale, false,
                            forecastSettings.showRain));
        } else {
            windTextView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row always reports its current
        // position.
        v.setEnabled(true);
        v.setFocusable(true);
        v.setClickable(true);

        v.setOnClickListener(new DayClickListener(this, v, position));
        return v;
    }
}
