/*
 * Reads one location row from a content provider into an AlarmRecord at construction, and writes a
 * row back through the static writeAlarm. The constructor queries the given URI with COLUMNS and
 * keeps the result, which getRecord returns. writeAlarm passes its arguments to buildValues, which
 * folds the boolean options and small int fields into one int with WeatherFlags setters. It then
 * inserts into ClockContract.CONTENT_URI or updates the row whose id is appended to it.
 */
package org.syvorio.gweather;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.clock.UpdateInfo;
import org.syvorio.gweather.clock.WeatherFlags;
import org.syvorio.gweather.provider.ClockContract;

public class AlarmRecordStore {

    /**
     * Projection the constructor queries with; each COL_ constant below is the index of its column
     * in this array, so the two must change together.
     */
    public static final String[] COLUMNS = new String[] {
        "_id", "title", "lat", "lon", "units", "clock", "lastUpdated", "countryCode", "timeZone", "calender", "iconStyle", "clockStyle",
        "configured"
    };

    public static final int COL_ID = 0;

    public static final int COL_TITLE = 1;

    public static final int COL_LAT = 2;

    public static final int COL_LON = 3;

    public static final int COL_UNITS = 4;

    public static final int COL_CLOCK = 5;

    public static final int COL_LAST_UPDATED = 6;

    /**
     * Index of "countryCode".
     */
    public static final int COL_EXTRA_VALUES = 7;

    public static final int COL_TIME_ZONE = 8;

    /**
     * Index of "calender", the column holding the packed option bits.
     */
    public static final int COL_FLAGS = 9;

    public static final int COL_ICON_STYLE = 10;

    public static final int COL_CLOCK_STYLE = 11;

    public static final int COL_CONFIGURED = 12;

    /**
     * Any failure during the query or the reads surfaces as SqException; an empty result still
     * constructs, holding a default record.
     */
    public AlarmRecordStore(Context context, Uri uri) throws SqException {
        record = readRecord(context, uri, COLUMNS);
    }

    public AlarmRecord getRecord() {
        return record;
    }

    // -------------------------------------- static method

    private static AlarmRecord readRecord(Context context, Uri uri, String[] columns)
            throws SqException {
        ContentResolver contentResolver = context.getContentResolver();
        AlarmRecord alarmRecord = new AlarmRecord();
        Cursor cursor = null;
        try {
            // No selection or sort order is given, so the URI alone selects the row.
            cursor = contentResolver.query(uri, columns, null, null, null);
            // A null cursor or zero rows returns the defaults: id 0, empty title and subtitle, NaN
            // coordinates.
            if (cursor == null || !cursor.moveToFirst()) {
                return alarmRecord;
            }
            // Columns are matched by name, not position, so each value lands in the right field
            // whatever order the columns array uses.
            for (int i = 0; i < columns.length; ++i) {
                String col = columns[i];
                if ("_id".equals(col)) {
                    alarmRecord.mId = cursor.getInt(i);
                } else if ("title".equals(col)) {
                    // Title and subtitle are stored joined by a separator
                    final String[] titleArray = cursor.getString(i).split("@@@@@", -1);
                    // The -1 limit keeps trailing empty parts. Example: "Home@@@@@North" gives
                    // title Home and subtitle North, while "Home" alone gives title Home and
                    // leaves subtitle as "".
                    if (titleArray.length > 0) {
                        alarmRecord.mTitle = titleArray[0];
                    }
                    if (titleArray.length > 1) {
                        alarmRecord.subtitle = titleArray[1];
                    }
                } else if ("lat".equals(col)) {
                    alarmRecord.mLat = cursor.getDouble(i);
                } else if ("lon".equals(col)) {
                    alarmRecord.mLon = cursor.getDouble(i);
                } else if ("units".equals(col)) {
                    alarmRecord.units = cursor.getInt(i);
                } else if ("clock".equals(col)) {
                    alarmRecord.clock = cursor.getInt(i);
                } else if ("lastUpdated".equals(col)) {
                    alarmRecord.lastUpdated = cursor.getLong(i);
                } else if ("countryCode".equals(col)) {
                    // The string written by buildValues via cc.toString() is parsed into the
                    // record's existing UpdateInfo rather than replacing it.
                    alarmRecord.countryCode.parse(cursor.getString(i));
                } else if ("timeZone".equals(col)) {
                    alarmRecord.mTimeZone = cursor.getString(i);
                } else if ("calender".equals(col)) {
                    // The calender column carries the packed flag bits into mFlags.
                    alarmRecord.mFlags = cursor.getInt(i);
                } else if ("clockStyle".equals(col)) {
                    alarmRecord.clockStyle = cursor.getInt(i);
                } else if ("iconStyle".equals(col)) {
                    alarmRecord.iconStyle = cursor.getInt(i);
                } else if ("configured".equals(col)) {
                    // Stored as an int; only exactly 1 counts as configured.
                    alarmRecord.configured = cursor.getInt(COL_CONFIGURED) == 1;
                }
            }
        } catch (Exception e) {
            // Every exception from the query or the reads is wrapped, including the
            // NullPointerException that split throws on a SQL NULL title, so callers handle one
            // checked type.
            throw new SqException(e);
        } finally {
            // Runs on every path, including the early return for an empty cursor.
            if (cursor != null) {
                cursor.close();
            }
        }

        return alarmRecord;
    }

    /**
     * Neither the URI from insert nor the row count from update is passed back to the caller.
     */
    public static void writeAlarm(boolean isNew, ContentResolver contentResolver, int id, String title, double lat,
            double lon, int units, boolean autoLocation, int clock, UpdateInfo cc,
            String timeZoneId, boolean usePopup, boolean addLine, boolean drawAutoLocationLine,
            boolean oneNotification, boolean drawToday, boolean rainAlert, boolean twentyFourHour,
            boolean tempRiseFallAlert, boolean displayCode, boolean hackflag, int f7_8, int f9_12, int iconStyle,
            int clockStyle, int exclude) {
        ContentValues values = buildValues(contentResolver, id, title, lat, lon, units,
                autoLocation, clock, cc, timeZoneId, usePopup, addLine,
                drawAutoLocationLine, oneNotification, drawToday, rainAlert,
                twentyFourHour, tempRiseFallAlert, displayCode, hackflag, f7_8, f9_12, iconStyle, clockStyle, exclude);
        // Insert targets the collection URI; update appends the id, so id 3 addresses
        // CONTENT_URI/3.
        final Uri uri = ClockContract.CONTENT_URI;
        if (isNew) {
            contentResolver.insert(uri, values);
        } else {
            contentResolver.update(ContentUris.withAppendedId(uri, id), values, null, null);
        }
    }

    private static ContentValues buildValues(ContentResolver contentResolver, int id, String title,
            double lat, double lon, int units, boolean autoLocation, int clock, UpdateInfo cc,
            String timeZoneId, boolean usePopup, boolean addLine, boolean drawAutoLocationLine,
            boolean oneNotification, boolean drawToday, boolean rainAlert, boolean twentyFourHour,
            boolean tempRiseFallAlert, boolean displayCode, boolean hackflag, int f7_8, int f9_12, int iconStyle,
            int clockStyle, int exclude) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("lat", lat);
        values.put("lon", lon);
        values.put("units", units);
        values.put("clock", autoLocation ? 1 : 2);
        values.put("lastUpdated", clock);
        values.put("countryCode", cc.toString());
        values.put("timeZone", timeZoneId);
        // Every write marks the row configured, which readRecord turns back into configured ==
        // true.
        values.put("configured", 1);

        // Built up from 0, and each setter returns the new int, so no earlier flags carry over
        // into the stored value.
        int calenderData = 0;
        calenderData = WeatherFlags.setFlag0(calenderData, usePopup);
        calenderData = WeatherFlags.setFlag1(calenderData, addLine);
        calenderData = WeatherFlags.setFlag2(calenderData, drawAutoLocationLine);
        calenderData = WeatherFlags.setFlag5(calenderData, oneNotification);
        calenderData = WeatherFlags.setFlag6(calenderData, drawToday);
        calenderData = WeatherFlags.setFlag11(calenderData, rainAlert);
        calenderData = WeatherFlags.setFlag13(calenderData, twentyFourHour);
        calenderData = WeatherFlags.setFlag14(calenderData, tempRiseFallAlert);
        calenderData = WeatherFlags.setFlag3(calenderData, displayCode);
        calenderData = WeatherFlags.setFlag4(calenderData, hackflag);
        // f7_8, f9_12 and exclude are int fields packed by range setters, unlike the single-bit
        // booleans above.
        calenderData = WeatherFlags.setFlags7To8(calenderData, f7_8);
        calenderData = WeatherFlags.setFlags9To12(calenderData, f9_12);
        calenderData = WeatherFlags.setFlags15To17(calenderData, exclude);

        // The packed flags, iconStyle and clockStyle are put only while ForecastProvider.debug is
        // set; otherwise these three keys are absent from the values.
        if (ForecastProvider.debug) {
            values.put("calender", calenderData);
            values.put("iconStyle", iconStyle);
            values.put("clockStyle", clockStyle);
        }

        return values;
    }

    final private AlarmRecord record;

}
