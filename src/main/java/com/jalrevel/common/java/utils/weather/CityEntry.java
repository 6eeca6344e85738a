package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.timezone.CountryTimeZones;

/**
 * One city of the MSDataArray tables: its cluster (country) code, its id, position and population.
 */
public class CityEntry {
    public final String mCountryCode;
    public final String mId;
    public final float mLat;
    public final float mLon;
    public final short mPopulation;

    public CityEntry(final String countryCode, final String id, final float lat, final float lon,
                     final short population) {
        this.mCountryCode = countryCode;
        this.mId = id;
        this.mLat = lat;
        this.mLon = lon;
        this.mPopulation = population;
    }

    /**
     * The zone of the city's country whose standard offset is nearest to the city's solar time;
     * a country without listed zones gets the fixed Etc/GMT zone of its longitude.
     */
    public String getTimeZone() {
        final String zone = CountryTimeZones.findNearestZoneId(mCountryCode, mLat, mLon);
        if (zone == null) {
            // One hour per 15°. Math.round rounds halves up, so 7.5° gives 1 and −7.5° gives 0.
            final int hours = Math.round(mLon / 15.0f);
            // Etc zone names invert the sign: 135°E gives 9 hours and "Etc/GMT-9", which is UTC+9.
            return hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        }
        return zone;
    }

    @Override
    public String toString() {
        return mCountryCode + ":" + mId + "(" + mLat + "," + mLon + ")";
    }
}
