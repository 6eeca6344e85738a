/*
 * Plain holder for one stored location row, filled field by field by AlarmRecordStore.readRecord;
 * each default below stands when the row or that column is absent.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.clock.UpdateInfo;

public class AlarmRecord {
    AlarmRecord() {
    }

    public int mId = 0;

    public String mTitle = "";

    public String subtitle = "";

    public UpdateInfo countryCode = new UpdateInfo("");

    public String mTimeZone = "";

    /**
     * Stays NaN unless a lat column is read, so a record built from an empty cursor carries no
     * coordinate.
     */
    public double mLat = Double.NaN;

    public double mLon = Double.NaN;

    public int units = 1;

    public int clock = 0;

    public long lastUpdated = 0;

    public int mFlags = 0;

    public int iconStyle = 0;

    public int clockStyle = 0;

    public boolean configured = false;

    /**
     * countryCode and configured are not part of this text.
     */
    @Override
    public String toString() {
        return "ID:" + mId
                + ",title:" + mTitle + "," + subtitle
                + "," + mTimeZone
                + "," + mLat
                + "," + mLon
                + "," + units
                + "," + clock
                + "," + lastUpdated
                + "," + mFlags
                + "," + iconStyle
                + "," + clockStyle;
    }
}
