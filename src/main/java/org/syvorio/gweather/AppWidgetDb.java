/*
 * Loads one widget's settings row through a ContentResolver when the object is constructed, and
 * getWidgetInfo returns that same snapshot afterwards. The caller's projection decides which
 * columns are read, and each column is mapped to a field by its name. Fields that are not read
 * keep their defaults.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrevel.common.java.utils.SqSerializerUtils;

public class AppWidgetDb {

    /**
     * Holds one widget's settings. The defaults are an invalid widget id, empty strings, NaN
     * coordinates and units 1, and they stay in place when the row or a column is missing.
     */
    public static class AppWidgetInfo {
        public int mId = AppWidgetManager.INVALID_APPWIDGET_ID;

        public String mTitle = "";
        public String mRainZoneId = "";
        public String mCountryCode = "";
        public String mTimeZone = "";

        public double mLat = Double.NaN;
        public double mLon = Double.NaN;

        public int mUnits = 1;
        public int mClock = 0;
        public long mLastUpdatedTime = 0;
        public int mFlags = 0;
        public int mIconStyle = 0;
        public int mWidgetStyle = 0;

        AppWidgetInfo() {
        }

        @Override
        public String toString() {
            return "ID:" + mId + ",title:" + mTitle + "," + mRainZoneId + "," + mTimeZone + "," + mLat + ","
                    + mLon + "," + mUnits + "," + mClock + "," + mLastUpdatedTime + "," + mFlags + "," + mIconStyle + "," + mWidgetStyle;
        }
    }

    private final AppWidgetInfo mAppWidgetInfo;

    /**
     * Every column name that query knows how to map. Note that "calender" fills mFlags and
     * "clockStyle" fills mWidgetStyle.
     */
    public static final String[] ALL_APP_WIDGET_PROJECTION = { "_id", "title", "lat", "lon",
            "units", "clock", "lastUpdated", "countryCode", "timeZone", "calender", "iconStyle", "clockStyle" };

    public AppWidgetDb(Context context, Uri uri, String[] projection) throws SqSerializerUtils.SqSException {
        mAppWidgetInfo = query(context, uri, projection);
    }

    public AppWidgetInfo getWidgetInfo() {
        return mAppWidgetInfo;
    }

    /**
     * Reads only the first row, matching values to columns by index in projection, so the same
     * array must drive both the cursor query and the mapping. Unknown names are ignored, and a
     * null cursor or an empty result returns the defaults. Failures are wrapped in SqSException,
     * and the cursor is closed in every case.
     */
    private static AppWidgetInfo query(Context context, Uri uri, String[] projection) throws SqSerializerUtils.SqSException {
        final ContentResolver cr = context.getContentResolver();
        final AppWidgetInfo wi = new AppWidgetInfo();
        Cursor cur = null;
        try {
            cur = cr.query(uri, projection, null, null, null);
            if (cur != null && cur.moveToFirst()) {
                for (int i = 0; i < projection.length; i++) {
                    final String target = projection[i];
                    if ("_id".equals(target)) {
                        wi.mId = cur.getInt(i);
                    } else if ("title".equals(target)) {
                    	// The title column packs the display title and the rain zone id, separated
                    	// by "@@@@@". Limit -1 keeps trailing empty parts, so "Home@@@@@" gives
                    	// title "Home" and an empty zone id. A title with no separator leaves
                    	// mRainZoneId empty.
                    	String[] titleStrs = cur.getString(i).split(
                    			"@@@@@", -1);
                    	if (titleStrs.length > 0) {
                    		wi.mTitle = titleStrs[0];                    		
                    	}
                    	if (titleStrs.length > 1) {
                        	wi.mRainZoneId = titleStrs[1];                    		                    		
                    	}
                    } else if ("lat".equals(target)) {
                        wi.mLat = cur.getDouble(i);
                    } else if ("lon".equals(target)) {
                        wi.mLon = cur.getDouble(i);
                    } else if ("units".equals(target)) {
                        wi.mUnits = cur.getInt(i);
                    } else if ("clock".equals(target)) {
                        wi.mClock = cur.getInt(i);
                    } else if ("lastUpdated".equals(target)) {
                        wi.mLastUpdatedTime = cur.getLong(i);
                    } else if ("countryCode".equals(target)) {
                        wi.mCountryCode = cur.getString(i);
                    } else if ("timeZone".equals(target)) {
                        wi.mTimeZone = cur.getString(i);
                    } else if ("calender".equals(target)) {
                        wi.mFlags = cur.getInt(i);
                    } else if ("iconStyle".equals(target)) {
                        wi.mIconStyle = cur.getInt(i);
                    } else if ("clockStyle".equals(target)) {
                        wi.mWidgetStyle = cur.getInt(i);
                    }
                }
            }
        } catch (Exception exp) {
            throw new SqSerializerUtils.SqSException(exp);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return wi;
    }
}
