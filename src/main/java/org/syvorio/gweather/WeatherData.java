/*
 * Builds one widget's weather snapshot from a content provider. The main constructor reads the
 * widget row at the given Uri, then each row under its "forecasts" sub-path, turning each row into
 * WeatherForecastValues through readForecast. During that pass it records the current, today and
 * tomorrow indices and fills the weekly and three-hour lists. Afterwards it picks the forecast to
 * display, builds the next-forecast list, merges the display forecast with the current one and
 * formats sunrise and sunset. The private constructor backs landing and city entries that carry no
 * forecasts. The summary getters wrap the chosen forecasts in BalloonUiParam objects, cached per
 * instance.
 */
package org.syvorio.gweather;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.android.utils.DatabaseUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.astro.SunTimes;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.Conditions;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.syvorio.gweather.clock.UpdateInfo;
import org.syvorio.gweather.clock.WeatherFlags;

public class WeatherData {
    private static final String TAG = WeatherData.class.getSimpleName();

    public static final String LANDING_TITLE = "SYSTEM:LANDING";

    private static final boolean IS_DEFAULT_ENABLED = false;

    private static final String DEFAULT_RAIN = "--%";

    /**
     * Only the first five columns are queried unless ForecastProvider.debug is set; every read of
     * a column past COL_TIME_ZONE sits inside the same debug check, so the two must change
     * together.
     */
    private static final String[] PROJECTION = (ForecastProvider.debug ? new String[] {
        "_id",
        "title",
        "units",
        "clock",
        "timeZone",
        "lastUpdated",
        "calender",
        "clockStyle",
        "iconStyle",
        "lat",
        "lon",
        "configured",
        "countryCode"
    } : new String[] {
        "_id",
        "title",
        "units",
        "clock",
        "timeZone",
    });

    /**
     * Each index matches a position in PROJECTION; COL_FLAGS points at the "calender" column,
     * which the constructor parses as an integer flag word.
     */
    private static final int COL_ID = 0;
    private static final int COL_TITLE = 1;
    private static final int COL_UNITS = 2;
    private static final int COL_CLOCK = 3;
    private static final int COL_TIME_ZONE = 4;
    private static final int COL_LAST_UPDATED = 5;
    private static final int COL_FLAGS = 6;
    private static final int COL_CLOCK_STYLE = 7;
    private static final int COL_ICON_STYLE = 8;
    private static final int COL_LAT = 9;
    private static final int COL_LON = 10;
    private static final int COL_CONFIGURED = 11;
    private static final int COL_COUNTRY_CODE = 12;

    /**
     * Order must match the FORECAST_COL_ indices below, because readForecast reads columns by
     * position.
     */
    private static final String[] FORECAST_PROJECTION = {
        "validStart",
        "conditions",
        "tempHigh",
        "iconName",
        "tempLow",
        "dayOfWeek",
    };

    private static final int FORECAST_COL_VALID_START = 0;
    private static final int FORECAST_COL_CONDITIONS  = 1;
    private static final int FORECAST_COL_TEMP_HIGH   = 2;
    private static final int FORECAST_COL_ICON_NAME   = 3;
    private static final int FORECAST_COL_TEMP_LOW    = 4;
    private static final int FORECAST_COL_DAY_OF_WEEK = 5;

    public boolean hasClock = false;
    /**
     * isFlagA through isFlagH are decoded from the flag word only under the debug projection and
     * when that column is non-null; otherwise they stay false.
     */
    public boolean isFlagA = false;
    public boolean isFlagB = false;
    public boolean isFlagC = false;
    public boolean isFlagD = false;
    public boolean shouldShowNext = false;
    public boolean isFlagE = false;
    public boolean isFlagF = false;

    public boolean isUpdated = false;
    public boolean isFlagG = false;
    public boolean isFlagH = false;

    public boolean isLoaded = false;

    public String mTimeZone = "";
    public String rawTitle = "";
    String mTitle = "";
    public String subtitle = "";
    public UpdateInfo locationKey = new UpdateInfo("");

    public String themeName = "";

    /**
     * Scales, colour, theme and background are derived from the clock-style column through
     * ClockStyle, again only under the debug projection.
     */
    public float alphaScale = 1.0F;
    public float textScale = 1.0F;
    public float iconScale = 0.0F;

    public int widgetBackground = R.drawable.widget_bg;
    public int backgroundStyle = ClockStyle.DEFAULT_BACKGROUND_ID;
    public int clockStyle = 0;
    public int textColor = -1;
    public int iconStyle = 1;
    /**
     * Taken from WeatherFlags.getFlags9To12 of the flag word; counted in hours and added to the
     * current time when computing the day boundary and nextUpdateTime.
     */
    public int utcOffsetHours = 0;
    public int mFlags = 0;
    public boolean isDaylightSaving = false;
    public boolean showHighTemp = false;
    public boolean showLowTemp = false;
    public boolean showCondition = false;
    public boolean showRain = false;
    public int flagsBits = 0;

    /**
     * Holds TimeUtils.getTimeMillisWithOffset of the current time with the zone, hour offset and
     * DST flag; it is set in the constructor and by updateNextUpdateTime, and printed by toString.
     */
    public long nextUpdateTime = 0;
    public double mLat = 0;
    public double mLon = 0;
    public boolean isConfigured = false;

    /**
     * Read from the row only under the debug projection; the private constructor sets it to the
     * creation time.
     */
    public long lastUpdated = 0;

    /** cached in memory */
    public BalloonUiParam cachedSummary = null;
    /**
     * Each cache is filled on the first call to its synchronized getter and then reused; this
     * class never clears them.
     */
    public BalloonUiParam cachedCurrent = null;
    public BalloonUiParam cachedToday = null;
    public BalloonUiParam cachedTomorrow = null;

    public boolean isDirty = false;

    private final Uri uri;
    /**
     * Every forecast row in cursor order; the index variables in the constructor point into this
     * list.
     */
    private final ArrayList<WeatherForecastValues> allForecasts;
    /**
     * Weekly rows from the next-forecast start index to the end, collected after the display
     * forecast is chosen.
     */
    public final ArrayList<WeatherForecastValues> nextForecasts;
    /**
     * The current row plus every weekly row, in cursor order.
     */
    public final ArrayList<WeatherForecastValues> conditionWeekly;
    /**
     * Three-hour rows dated on the zone's current day; threeHourSecond holds those dated on the
     * following day.
     */
    public final ArrayList<WeatherForecastValues> threeHourFirst;
    public final ArrayList<WeatherForecastValues> threeHourSecond;

    public final boolean hasTitleOverride;

    public final WeatherForecastValues currentForecast;
    public final WeatherForecastValues todayForecast;
    public final WeatherForecastValues tomorrowForecast;
    /**
     * Result of mergeForecast over the current forecast and the row chosen for display.
     */
    public final WeatherForecastValues displayForecast;
    public final boolean isDataPresent;
    public final boolean hasNextForecast;
    public final boolean isLanding;
    public final boolean isGps;
    final public int widgetId;
    public final String sunriseText;
    public final String sunsetText;
    public final WidgetType widgetSize;

    /**
     * Builds an entry with no Uri and no forecasts: every forecast field is EMPTY_FORECAST,
     * lastUpdated is the creation time, widgetId is 0 and the size is 1x1.
     */
    private WeatherData(final String title, final String subt, final double lat, final double lon, final String timeZone) {
        allForecasts  = new ArrayList<>();
        nextForecasts = new ArrayList<>();
        conditionWeekly = new ArrayList<>();
        threeHourFirst = new ArrayList<>();
        threeHourSecond = new ArrayList<>();

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- timezone = " + timeZone);
        }

        uri = null;
        hasTitleOverride = true;
        isLanding = false;
        subtitle = subt;
        mTitle = title;
        mLat = lat;
        mLon = lon;
        lastUpdated = System.currentTimeMillis();
        displayForecast = WeatherForecastValues.EMPTY_FORECAST;
        currentForecast = WeatherForecastValues.EMPTY_FORECAST;
        todayForecast = WeatherForecastValues.EMPTY_FORECAST;
        tomorrowForecast = WeatherForecastValues.EMPTY_FORECAST;
        hasNextForecast = false;
        isDataPresent = true;
        sunriseText = "";
        sunsetText = "";
        widgetId = 0;
        widgetSize = WidgetType.WST1x1;
        isGps = false;
        mTimeZone = timeZone;
    }

    /**
     * The landing state is carried only by LANDING_TITLE; isLanding stays false on this path, and
     * the zone is the device default.
     */
    public static WeatherData createLanding() {
        return new WeatherData(LANDING_TITLE, "", 0, 0, TimeZone.getDefault().getID());
    }

    /**
     * Both queries run synchronously through the ContentResolver. The widget row must be read
     * first because the zone, offset and DST flag it sets define today's boundary for the forecast
     * pass.
     */
    public WeatherData(final Context context, final Uri wuri,
                       final boolean isG, final int widgetid, final boolean hastitle,
                       final boolean showCurrent, final boolean showNext,
                       final boolean landing, final boolean forceShowRain) {
        allForecasts  = new ArrayList<>();
        nextForecasts = new ArrayList<>();
        conditionWeekly = new ArrayList<>();
        threeHourFirst = new ArrayList<>();
        threeHourSecond = new ArrayList<>();

        uri = wuri;

        hasTitleOverride = hastitle;
        isLanding = landing;

        boolean isGps = false;

        Cursor cursor = null;
        final ContentResolver cr = context.getContentResolver();
        int widgetId = 0;
        boolean isDataPresent = true;
        try {
            // Only the first row is used; if the query returns null or no rows, every field keeps
            // its default and isLoaded stays false.
            cursor = cr.query(wuri, PROJECTION, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                widgetId = cursor.getInt(COL_ID);

                // The title must be non-null because split is called on it directly. With limit
                // -1, "Home@@@@@Work" gives mTitle "Home" and subtitle "Work"; a title without the
                // separator leaves subtitle empty.
                final String title = cursor.getString(COL_TITLE);
                final String[] titleSplits = title.split ("@@@@@", -1);
                rawTitle = title;

                if (titleSplits.length > 0)
                    mTitle = titleSplits[0];
                if (titleSplits.length > 1)
                    subtitle = titleSplits[1];

                mTimeZone = cursor.getString(COL_TIME_ZONE);

                final int units = cursor.getInt(COL_UNITS);

                // True only when units is exactly 1; it is held in a local and assigned to the
                // final field after the cursor closes.
                isDataPresent = units == 1;

                hasClock = cursor.getInt(COL_CLOCK) == 1 ? true : false;

                if (ForecastProvider.debug) {
                    // The flag string must parse as a decimal integer or Integer.valueOf throws; a
                    // null value leaves all flag-derived fields at their defaults.
                    final String flags = cursor.getString(COL_FLAGS);
                    if (flags != null) {
                        final int intFlags = Integer.valueOf(flags);
                        mFlags = intFlags;
                        if (Config.DBG) BackendLog.debug(TAG, "--- flags:" + String.valueOf(intFlags));
                        isFlagA = WeatherFlags.isFlag0(intFlags);
                        isFlagB = WeatherFlags.isFlag1(intFlags);
                        isFlagC = WeatherFlags.isFlag2(intFlags);
                        isFlagD = WeatherFlags.isFlag5(intFlags);
                        isFlagE = WeatherFlags.isFlag3(intFlags);
                        isFlagF = WeatherFlags.isFlag4(intFlags);
                        isFlagG = WeatherFlags.isFlag6(intFlags);
                        isFlagH = WeatherFlags.isFlag11(intFlags);

                        utcOffsetHours = WeatherFlags.getFlags9To12(intFlags);

                        isDaylightSaving = WeatherFlags.isFlag13(intFlags);

                        showRain = WeatherFlags.isFlag14(intFlags);

                        flagsBits = WeatherFlags.getFlags15To17(intFlags);
                    }

                    // All style-derived fields come from one ClockStyle instance; textScale,
                    // iconScale and alphaScale are all keyed by its font id rather than by the
                    // style id.
                    final int clockStyle = cursor.getInt(COL_CLOCK_STYLE);
                    this.clockStyle = clockStyle;
                    final ClockStyle style = new ClockStyle(clockStyle);

                    widgetBackground = style.getBackgroundResIdFromConfig();

                    backgroundStyle = style.getBackgroundId();

                    textColor = style.getColor();

                    themeName = style.getFontName();

                    textScale = ClockStyle.getFontSizeScale(style.getFontId());
                    iconScale = ClockStyle.getFontOffsetY(style.getFontId());
                    alphaScale = ClockStyle.getClockFaceScale(style.getFontId());

                    iconStyle = cursor.getInt(COL_ICON_STYLE);

                    mLat = cursor.getDouble(COL_LAT);
                    mLon = cursor.getDouble(COL_LON);

                    // The country code parsed here later selects the Locale passed to
                    // readForecast.
                    locationKey.parse(cursor.getString(COL_COUNTRY_CODE));
                    isConfigured = cursor.getInt(COL_CONFIGURED) == 1;
                    lastUpdated = cursor.getLong(COL_LAST_UPDATED);
                }

                // When isFlagG is set and this is not landing, a clock widget gets false and one
                // without a clock gets !isFlagA || showNext. Otherwise a clock widget gets
                // !isFlagA || showNext and one without a clock gets true. E.g. isFlagG false,
                // hasClock true, isFlagA true and showNext false give false.
                if (isFlagG && !isLanding) {
                    shouldShowNext = hasClock ? false : (!isFlagA || showNext);
                } else {
                    shouldShowNext = hasClock ? (!isFlagA || showNext) : true;
                }

                // A title of exactly "GPS" marks a GPS widget even if no location is known. With a
                // location, the title becomes "GPS : " plus the place title, and the zone,
                // coordinates and subtitle are replaced by the place's.
                if ("GPS".equals(mTitle)) {
                    isGps = true;
                    final Place currentLocation = AccountUtils.getCurrentLocation(context);
                    // Picks the current address.
                    if (currentLocation != null) {
                        mTitle = mTitle + " : " + currentLocation.mTitle;
                        mTimeZone = currentLocation.mTimeZone;
                        if (Config.DBG) BackendLog.debug(TAG, "Time zone for GPS found: " + mTimeZone);
                        mLat = currentLocation.mLat;
                        mLon = currentLocation.mLon;
                        subtitle = currentLocation.description;
                    }
                }

                // With a clock, the high temperature shows only when isFlagA is clear and the low
                // never shows; without a clock both show. showCondition is forced on by
                // showCurrent, otherwise it follows !isFlagA.
                showHighTemp = hasClock ? !isFlagA : true;
                showLowTemp = !hasClock;

                showCondition = !showCurrent ? !isFlagA : true;

                // nextUpdateTime is assigned inside the call, so isUpdated is
                // AccountLabels.isDaytime of that shifted time.
                isUpdated = AccountLabels.isDaytime(nextUpdateTime = TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(), mTimeZone, utcOffsetHours, isDaylightSaving));
                this.isLoaded = true;
            }
        } finally {
            // The same cursor variable is reused for the forecast query, so it is closed here
            // first.
            DatabaseUtils.closeCursor(cursor);
        }

        this.isDataPresent = isDataPresent;
        this.isGps = isGps;
        // This local shadows the showRain field. It comes from isFlagH or the forceShowRain
        // argument, not from WeatherFlags.isFlag14, and it drives the display choice below.
        final boolean showRain = isFlagH || forceShowRain;

        int currentIndex = -1, todayIndex = -1, tomorrowIndex = -1;
        int todayFirstIndex3H = -1, tomorrowFirstIndex3H = -1;
        // locationKey still holds its initial empty value if the row was not read under the debug
        // projection.
        final Locale locale = AndroidLocaleUtils.toLocale(context, locationKey.getCountryCode());

        // Begin from now or today: timezone -> isDST
        final TimeZone tz = TimeZone.getTimeZone(mTimeZone);
        long greatestMidnightUtc;
        WeatherForecastValues prevForecast = null;
        // Today's boundary is the start of day in the widget zone for now, plus utcOffsetHours
        // hours, plus 30 minutes (1800000 ms) when DST is set. With an offset of 2 and DST, now
        // moves ahead by 7200000 + 1800000 = 9000000 ms before the day start is taken.
        greatestMidnightUtc = TimeUtils.getUtcDayStart(tz, System.currentTimeMillis() + utcOffsetHours * 60 * 60 * 1000 + (isDaylightSaving ? 1800000 : 0));

        try {
            cursor = cr.query(Uri.withAppendedPath(wuri, "forecasts"),
                              FORECAST_PROJECTION, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // This pass logs every row, then rewinds with moveToFirst so the main loop still
                // starts at the first row.
                if (Config.forceDebug) {
                    BackendLog.debug(TAG, "cursor of weather data is not null.:");
                    do {
                        BackendLog.debug(TAG, "//**-----------------------");
                        BackendLog.debug(TAG, "--- conditions:" + cursor.getString(FORECAST_COL_CONDITIONS));
                        BackendLog.debug(TAG, "--- temp high: " + cursor.getInt(FORECAST_COL_TEMP_HIGH));
                        BackendLog.debug(TAG, "--- iconname" + cursor.getString(FORECAST_COL_ICON_NAME));
                        BackendLog.debug(TAG, "-----------------------**//");
                    } while (cursor.moveToNext());
                    cursor.moveToFirst();
                }

                boolean doneToday = false;
                boolean doneTomorrow = false;
                int weeklyCount = 0;
                do {
                    int newIndex = allForecasts.size();
                    // Only a row flagged current becomes prevForecast, so later rows on today's
                    // date are checked against the current high. Before any current row, the
                    // sentinel Integer.MIN_VALUE turns that check off.
                    WeatherForecastValues forecast = readForecast(cursor, prevForecast != null ? prevForecast.mTempFHigh : Integer.MIN_VALUE, locale, greatestMidnightUtc);

                    if (Config.forceDebug) {
                        BackendLog.debug(TAG, "--- (" + newIndex + ") " + forecast);
                    }

                    final boolean is3H = forecast.is3H();
                    final boolean isWeekly = forecast.isWeekly();
                    forecast.getDow3HFixed();

                    // UTC day start of the row's time. It is compared with greatestMidnightUtc,
                    // and with that plus 86400000 ms (one day), to place the row on today or
                    // tomorrow.
                    final long todayMidnightUtc = TimeUtils.getUtcDayStart(TimeUtils.utcZone, forecast.mTime);

                    final boolean idxUpdated;
                    // The first matching branch wins. A current row sets currentIndex. The first
                    // weekly row dated today sets todayIndex and records how many weekly rows
                    // preceded it; non-weekly rows on that date do not close the search. The first
                    // weekly row dated tomorrow sets tomorrowIndex, and also todayIndex if none
                    // was found.
                    if (forecast.isCurrent()) {
                        prevForecast = forecast;
                        currentIndex = newIndex;
                        idxUpdated = true;
                    } else if (!doneToday && (todayMidnightUtc == greatestMidnightUtc)) {
                        if (isWeekly) {
                            todayIndex = newIndex;
                            idxUpdated = false;
                            doneToday = isWeekly;
                            todayFirstIndex3H = weeklyCount;
                        } else {
                            idxUpdated = false;
                        }
                    } else if (!doneTomorrow && (todayMidnightUtc == greatestMidnightUtc + 86400000L)) {
                        if (isWeekly) {
                            if (todayIndex < 0)
                                todayIndex = newIndex;
                            tomorrowFirstIndex3H = weeklyCount;
                            tomorrowIndex = newIndex;
                            idxUpdated = false;
                            doneTomorrow = isWeekly;
                        } else {
                            idxUpdated = false;
                        }
                    } else if (todayIndex == tomorrowIndex) {
                        if (isWeekly) {
                            tomorrowIndex = newIndex;
                            idxUpdated = false;
                        } else {
                            idxUpdated = false;
                        }
                    } else {
                        idxUpdated = false;
                    }
                    // Every row is kept in allForecasts; conditionWeekly gets the current row and
                    // all weekly rows.
                    allForecasts.add(forecast);
                    if (idxUpdated || isWeekly) conditionWeekly.add(forecast);

                    // The first-index values are either -1 or a weeklyCount already reached, and
                    // weeklyCount never falls, so the first test holds and the row's date decides.
                    // Three-hour rows dated today go to threeHourFirst, those dated tomorrow go to
                    // threeHourSecond, and others go to neither.
                    final boolean isNew3HToday = todayFirstIndex3H <= weeklyCount + 1 && todayMidnightUtc == greatestMidnightUtc;
                    final boolean isNew3HTomorrow = tomorrowFirstIndex3H <= weeklyCount + 1 && todayMidnightUtc == greatestMidnightUtc + 86400000L;

                    if (is3H) {
                        if (isNew3HToday) {
                            threeHourFirst.add(forecast);
                        } else if (isNew3HTomorrow) {
                            threeHourSecond.add(forecast);
                        }
                    }

                    // Counting happens after the row is placed, so weeklyCount is the number of
                    // weekly rows before the next row.
                    if (isWeekly) {
                        ++ weeklyCount;
                    }

                } while (cursor.moveToNext());
            }

        } finally {
            DatabaseUtils.closeCursor(cursor);
        }

        final int newsize = allForecasts.size();

        int nextForecastIndex = -1;
        final WeatherForecastValues displayForecast;
        // First match wins. Without the rain option, a current row is shown and next forecasts
        // start at todayIndex. With it, today's row is shown and next forecasts start one past it.
        // Failing those, a current row is shown; if there is no today row, nothing is shown;
        // otherwise today's row is shown with next forecasts starting one past it.
        if (newsize > 0) {
            if (!showRain && currentIndex >= 0) {
                nextForecastIndex = todayIndex;
                displayForecast = allForecasts.get(currentIndex);
                // hasNextForecast is true whenever a row is chosen, even when todayIndex is -1
                // here, which leaves nextForecastIndex at -1 and nextForecasts empty.
                hasNextForecast = true;
            } else if (showRain && todayIndex >= 0) {
                nextForecastIndex = todayIndex + 1;
                displayForecast = allForecasts.get(todayIndex);
                hasNextForecast = true;
            } else if (currentIndex >= 0) {
                nextForecastIndex = todayIndex;
                displayForecast = allForecasts.get(currentIndex);
                hasNextForecast = true;
            } else if (todayIndex < 0) {
                nextForecastIndex = -1;
                displayForecast = WeatherForecastValues.EMPTY_FORECAST;
                hasNextForecast = false;
            } else {
                nextForecastIndex = todayIndex + 1;
                displayForecast = allForecasts.get(todayIndex);
                hasNextForecast = true;
            }

            if (nextForecastIndex >= 0) {
                if (Config.isRpcEnabled()) {
                    BackendLog.verbose(TAG, "--- next forecast index: " + String.valueOf(nextForecastIndex));
                }
                // Only weekly rows are copied, starting with the row at the start index itself.
                for (int i = nextForecastIndex; i < newsize; ++i) {
                    WeatherForecastValues forecast = allForecasts.get(i);
                    if (forecast.isWeekly())
                        nextForecasts.add(forecast);
                }
            } else {
                if (Config.isRpcEnabled()) {
                    BackendLog.verbose(TAG, "--- no next forecasts.");
                }
            }
        } else {
            displayForecast = WeatherForecastValues.EMPTY_FORECAST;
            hasNextForecast = false;
        }

        // currentForecast falls back to today's row and then to EMPTY_FORECAST, so it is never
        // null. tomorrowForecast also requires a today row and an in-range tomorrowIndex.
        this.currentForecast = currentIndex >= 0 ? allForecasts.get(currentIndex) : (todayIndex < 0 ? WeatherForecastValues.EMPTY_FORECAST : allForecasts.get(todayIndex));
        this.todayForecast = todayIndex >= 0 ? allForecasts.get(todayIndex) : WeatherForecastValues.EMPTY_FORECAST;
        this.tomorrowForecast = (todayIndex >= 0 && (tomorrowIndex < allForecasts.size() && tomorrowIndex >= 0)) ? allForecasts.get(tomorrowIndex) : WeatherForecastValues.EMPTY_FORECAST;

        if (Config.isRpcEnabled() && !Config.traceEnabled) {
            dumpForecasts();
        }
        // mergeForecast receives the non-null currentForecast, so its null branch does not fire
        // from here.
        this.displayForecast = mergeForecast(currentForecast, displayForecast);

        // Sunrise and sunset are formatted for a calendar set to the same shifted time used for
        // nextUpdateTime, at the widget's coordinates and zone.
        final long calenderTime = TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(), mTimeZone, utcOffsetHours, isDaylightSaving);

        final SunTimes sunTimes = new SunTimes(mLat, mLon, mTimeZone);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calenderTime);
        sunriseText = sunTimes.formatSunrise(calendar);
        sunsetText = sunTimes.formatSunset(calendar);

        this.widgetId = widgetId;
        // widgetId is the row's _id, or 0 when no row was read.
        this.widgetSize = WidgetHelper.getWidgetSize(context, widgetId);
    }

    /**
     * Builds one WeatherForecastValues from the cursor's current row. Conditions parses the
     * conditions column into condition, humidity, rain, wind and extra values, and an empty rain
     * value is replaced by "--%".
     */
    private static WeatherForecastValues readForecast(Cursor cursor, int prevMaxTempF, Locale locale, long greatestMidnightUtc) {
        final Conditions values = new Conditions(cursor.getString(FORECAST_COL_CONDITIONS));
        final String conditions = values.mCondition;
        final String humidity = values.mHumidity;
        final String rain = StringUtils.isEmpty(values.mRain) ? DEFAULT_RAIN : values.mRain;
        final String wind = values.mWind;
        final int uvIndex = values.mOldTempFHigh;
        final int extraUvIndexWithOffset = values.mExtraUvIndexWithOffset;
        int tempHigh  = cursor.getInt(FORECAST_COL_TEMP_HIGH);
        int tempLow = cursor.getInt(FORECAST_COL_TEMP_LOW);
        final String iconName = cursor.getString(FORECAST_COL_ICON_NAME);
        final String dst = "";
        final long time = cursor.getLong(FORECAST_COL_VALID_START);
        final long forecastTodayMidnightUtc = TimeUtils.getUtcDayStart(TimeUtils.utcZone, time);
        final String dow = cursor.getString(FORECAST_COL_DAY_OF_WEEK);
        // A weekly row dated today, with a non-zero day start, is checked against the previous
        // current high: a high below it, or a low above it, becomes Integer.MIN_VALUE. E.g. a
        // previous high of 75 with this row at 70/78 turns both into MIN_VALUE, while 80/60 is
        // kept. Passing MIN_VALUE as prevMaxTempF skips the check.
        if ((prevMaxTempF != Integer.MIN_VALUE) &&
            (forecastTodayMidnightUtc != 0 && greatestMidnightUtc == forecastTodayMidnightUtc)) {
            if (Forecast.isWeekly(dow)) {
                if (tempHigh != Integer.MIN_VALUE && prevMaxTempF > tempHigh) {
                    tempHigh = Integer.MIN_VALUE;
                }
                if (tempLow != Integer.MIN_VALUE && prevMaxTempF < tempLow) {
                    tempLow = Integer.MIN_VALUE;
                }
            }
        }

        // The extra-values string built from the UV fields and the extra day-of-week is stored
        // with the forecast as its last argument.
        final String sqlString = Forecast.getExtraValuesStrForSql(uvIndex, values.mExtraDow, extraUvIndexWithOffset);
        new KeyValueMap(sqlString);
        return new WeatherForecastValues(time, tempHigh, tempLow, 0, conditions, humidity, wind, rain, dst, dow, iconName, extraUvIndexWithOffset, sqlString);
    }

    /**
     * Returns merged as is when now is null or both share the same day-of-week string;
     * now.mDayOfWeek must be non-null. Otherwise it copies merged's time, day, temperatures, icon,
     * rain, condition and UV value, takes humidity and wind from now, and leaves dst and the extra
     * string empty.
     */
    private static WeatherForecastValues mergeForecast(final WeatherForecastValues now, final WeatherForecastValues merged) {
        if (now == null)
            return merged;
        if (now.mDayOfWeek.equals(merged.mDayOfWeek))
            return merged;
        final String iconName  = merged.mIconName;
        final String rain  = merged.mRain;
        final String conditions  = merged.mCondition;
        final String humidity = now.mHumidity;
        final String wind = now.mWind;
        final long time  = merged.mTime;
        final String dow   = merged.mDayOfWeek;
        final int tempHigh  = merged.mTempFHigh;
        final int tempLow = merged.mTempFLow;
        return new WeatherForecastValues(time, tempHigh, tempLow, 0, conditions, humidity, wind, rain, "", dow, iconName, merged.mUvIndexWithOffset, "");
    }

    /**
     * Reads every forecast row without the today/tomorrow classification or the temperature check,
     * then converts them with WeatherForecastValues.toForecasts for the given location id and
     * zone.
     */
    public static List<Forecast> loadForecasts(final Context context, final Uri wuri, final String locationId, final String timeZone) {
        return WeatherForecastValues.toForecasts(queryForecasts(context, wuri), locationId, timeZone);
    }

    /**
     * Uses the city id as both title and subtitle and takes coordinates and zone from the
     * MSDataArray entry. The entry must exist because its fields are read directly.
     */
    public static WeatherData fromCityId(final String cityId) {
        CityEntry entry = MSDataArray.getCityEntryFromId(cityId);
        return new WeatherData(cityId, cityId, entry.mLat, entry.mLon, entry.getTimeZone());
    }

    /**
     * Opens its own cursor on the "forecasts" sub-path and closes it in finally. Passing
     * Integer.MIN_VALUE and 0 turns off readForecast's temperature check.
     */
    private static ArrayList<WeatherForecastValues> queryForecasts(Context context, final Uri wuri) {
        final ArrayList<WeatherForecastValues> forecasts = new ArrayList<>();

        final ContentResolver cr = context.getContentResolver();
        Cursor fcur = null;

        try {
            fcur = cr
                    .query(Uri.withAppendedPath(wuri, "forecasts"),
                            FORECAST_PROJECTION, null, null, null);
            if (fcur != null && fcur.moveToFirst()) {
                do {
                    forecasts.add(readForecast(fcur, Integer.MIN_VALUE, null, 0));
                } while (fcur.moveToNext());
            }
        } finally {
            DatabaseUtils.closeCursor(fcur);
        }

        return forecasts;
    }

    /**
     * Returns an empty string for entries built by the private constructor, which have no Uri.
     */
    public String getUriString() {
        if (uri == null)
            return "";
        else
            return uri.toString();
    }

    /**
     * Synchronized so concurrent callers get the same cached object, built from currentForecast on
     * first use.
     */
    public synchronized BalloonUiParam getCurrentSummary() {
        if (cachedCurrent == null) {
            cachedCurrent = new BalloonUiParam(this, currentForecast);
        }
        return cachedCurrent;
    }

    public synchronized BalloonUiParam getTodaySummary() {
        if (cachedToday == null) {
            cachedToday = new BalloonUiParam(this, todayForecast);
        }
        return cachedToday;
    }

    public synchronized BalloonUiParam getTomorrowSummary() {
        if (cachedTomorrow == null) {
            cachedTomorrow = new BalloonUiParam(this, tomorrowForecast);
        }
        return cachedTomorrow;
    }

    /**
     * Unlike the cached getters, this builds a new object on each call from the merged
     * displayForecast.
     */
    public BalloonUiParam createSummary() {
        return new BalloonUiParam(subtitle, mTitle,
                displayForecast.mTempFHigh, displayForecast.mTempFLow,
                displayForecast.mRain, displayForecast.mCondition,
                displayForecast.mIconName, true, iconStyle, mLat, mLon, !isDataPresent);
    }

    public void dumpForecasts() {
        // Only a notice is logged when isConfigured is false, which is the case whenever the row
        // was read without the debug projection. Each section drops its trailing comma with
        // deleteCharAt before closing the bracket.
        if (!isConfigured) {
            BackendLog.debug(TAG, "--- App widget (" + widgetId + ") not configured.");
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(mTitle).append('\n');
        sb.append("ALL[");
        for (WeatherForecastValues values : allForecasts) {
            sb.append(values.mDayOfWeek);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1).append("]\n");
        sb.append("3h0[");
        for (WeatherForecastValues values : threeHourFirst) {
            sb.append(values.mDayOfWeek).append(":").append(values.mCondition);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1).append("]\n");
        sb.append("3h1[");
        for (WeatherForecastValues values : threeHourSecond) {
            sb.append(values.mDayOfWeek).append(":").append(values.mCondition);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1).append("]\n");
        sb.append("C&W[");
        for (WeatherForecastValues values : conditionWeekly) {
            sb.append(values.mDayOfWeek).append(":").append(values.mCondition);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1).append("]\n");
        BackendLog.debug(TAG, sb.toString());
    }

    /**
     * Repeats the constructor's computation with the current clock, updating both nextUpdateTime
     * and isUpdated.
     */
    public void updateNextUpdateTime() {
        isUpdated = AccountLabels.isDaytime(nextUpdateTime = TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(), mTimeZone, utcOffsetHours, isDaylightSaving));
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Comma-joined for logging; the flag word appears in binary and nextUpdateTime as a time
        // string.
        return mLat + "," +
                mLon + "," +
                mTitle + "," +
                Integer.toBinaryString(mFlags) + "," +
                subtitle + "," +
                displayForecast.mIconName + "," +
                displayForecast.mCondition + "," +
                iconStyle + "," +
                clockStyle + "," +
                mTimeZone + "," +
                rawTitle + "," +
                displayForecast.mRain + "," +
                displayForecast.mTempFHigh + "," +
                displayForecast.mHumidity + "," +
                displayForecast.mWind + "," +
                locationKey.toString() + "," +
                utcOffsetHours + "," +
                TimeUtils.getTimeString(nextUpdateTime, false);
    }
}
