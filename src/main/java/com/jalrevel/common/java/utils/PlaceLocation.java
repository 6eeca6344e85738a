/*
 * Immutable place record holding coordinates, name, country code and name, postal code, weather
 * code, locale and a good-name flag. It is built either from explicit values or by parsing a
 * serialized key-value string, where missing fields get defaults. toBundle writes the fields back
 * under the same keys. toProto converts the record into a geocode proto after looking up a time
 * zone and a zone id from the country and coordinates, and returns null if either lookup fails.
 * Missing or unparseable coordinates are stored as NaN, which the has* checks test.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.timezone.CountryTimeZones;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.proto.geocode.GeocodeProto$GeocodeResultProto;

import java.util.TimeZone;

public class PlaceLocation {
	private static final String TAG = PlaceLocation.class.getSimpleName();
	/**
	 * These keys are shared by the parsing constructor and toBundle. Renaming one stops earlier
	 * stored strings from reading back that field.
	 */
	private static final String KEY_LAT = "lat";
    private static final String KEY_LON = "lon";
    private static final String KEY_NAME = "name";
    private static final String KEY_COUNTRY_CODE = "cc";
    private static final String KEY_COUNTRY_NAME = "cn";
    private static final String KEY_WEATHER_CODE = "wc";
    private static final String KEY_LOCALE = "hl";
    private static final String KEY_GOOD_NAME = "goodname";
	private static final String KEY_POSTAL_CODE = "postalcode";

    public final double mLat, mLon;
	public final String mName, mCountryCode, countryName, postalCode, weatherCode;
	public final String locale;
	public final boolean goodName;

	/**
	 * When the text starts with 巴里, every occurrence is replaced with パリ, with * appended while
	 * RPC is enabled. The name must not be null, since startsWith is called on it.
	 */
	private static String fixTranslation(final String s) {
        if (s.startsWith("巴里")) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- invalid translation found");
            }
            return s.replace("巴里", "パリ" + (Config.isRpcEnabled() ? "*" : ""));
        }
        return s;
    }

    /**
     * Values are stored as given, with no empty-string defaults. The name passes through
     * fixTranslation and weatherCode is always empty.
     */
    public PlaceLocation(String name, double latVal, double lonVal, String cc, String cn, String pc, String hl, boolean goodName) {
        mLat = latVal;
        mLon = lonVal;
		mName = fixTranslation(name);
		mCountryCode = cc;
		countryName = cn;
        postalCode = pc;
        this.goodName = goodName;
        weatherCode = "";
        locale = hl;
    }

    public PlaceLocation(final String source) {
        KeyValueMap params = new KeyValueMap(source);
		// goodName defaults to true when the key is absent.
		goodName = params.getBoolean(KEY_GOOD_NAME, Boolean.TRUE);
		// A missing postal code becomes "", while an empty one is kept as is.
		postalCode = params.get(KEY_POSTAL_CODE) == null? "" : params.get(KEY_POSTAL_CODE);
		String name = params.get(KEY_NAME);
		mName = StringUtils.isEmpty(name)? "" : name;
		String cc = params.get(KEY_COUNTRY_CODE);
		mCountryCode = StringUtils.isEmpty(cc)? "" : cc;
		String cn = params.get(KEY_COUNTRY_NAME);
		countryName = StringUtils.isEmpty(cn)? "" : cn;
		String wc = params.get(KEY_WEATHER_CODE);
		weatherCode = StringUtils.isEmpty(wc)? "" : wc;
		String hl = params.get(KEY_LOCALE);
		// Unlike the other text fields, a missing locale defaults to "en_US" rather than "".
		locale = StringUtils.isEmpty(hl)? "en_US" : hl;
		String lat = params.get(KEY_LAT);
		if (StringUtils.isEmpty(lat)) {
			mLat = Double.NaN;
		} else {
			// Text that fails to parse leaves NaN, the same as an absent value, so hasLatLon
			// treats both cases alike.
			double value = Double.NaN;
			try {
				value = Double.valueOf(lat);
			} catch (NumberFormatException e) {
			}
			mLat = value;
		}
		String lon = params.get(KEY_LON);
		if (StringUtils.isEmpty(lon)) {
			mLon = Double.NaN;
		} else {
			double value = Double.NaN;
			try {
				value = Double.valueOf(lon);
			} catch (NumberFormatException e) {
			}
			mLon = value;
		}
	}


    @Override
    public String toString() {
        // The output omits postalCode and goodName.
        StringBuffer strBuff = new StringBuffer();
        strBuff.append("name = " + mName).append('\n');
        strBuff.append("cc = " + mCountryCode).append('\n');
        strBuff.append("cn = " + countryName).append('\n');
        strBuff.append("id = " + weatherCode).append('\n');
        strBuff.append("locale = " + locale).append('\n');
        strBuff.append("lat = " + mLat).append('\n');
        strBuff.append("lon = " + mLon);
        return strBuff.toString();
    }

	/**
	 * Every field, including NaN coordinates, is written under the keys the parsing constructor
	 * reads.
	 */
	public KeyValueMap toBundle() {
		KeyValueMap params = new KeyValueMap();
		params.putDouble(KEY_LAT, mLat);
		params.putDouble(KEY_LON, mLon);
		params.put(KEY_NAME, mName);
		params.put(KEY_COUNTRY_CODE, mCountryCode);
		params.put(KEY_COUNTRY_NAME, countryName);
		params.put(KEY_POSTAL_CODE, postalCode);
		params.putBoolean(KEY_GOOD_NAME, goodName);
		params.put(KEY_WEATHER_CODE, weatherCode);
		params.put(KEY_LOCALE, locale);
		return params;
	}

    public GeocodeProto$GeocodeResultProto toProto() {
        GeocodeProto$GeocodeResultProto.Builder builder = GeocodeProto$GeocodeResultProto.newBuilder();
        // Coordinates are sent as micro-degrees truncated toward zero; for example, 139.5 becomes
        // "139500000". NaN casts to 0.
        builder.setLat6X(String.valueOf((int)(mLat * 1E6)));
        builder.setLon6X(String.valueOf((int)(mLon * 1E6)));
        builder.setCountryName(countryName);
        builder.setCountryCode(mCountryCode);
        builder.setLocale(locale);
        // The builder is discarded, and null returned, when no time zone or no zone is found.
        final String tz = CountryTimeZones.findNearestZoneId(mCountryCode, mLat, mLon);
        if (tz == null) {
            BackendLog.debug(TAG, "--- timezone not found for: " + mCountryCode + ", " + mLat + ", " + mLon);
            return null;
        }
        builder.setTimeZone(tz);
        // The raw offset leaves out daylight saving, so the minute difference is the zone's
        // standard offset.
        builder.setTimeDiffMin((int) (TimeZone.getTimeZone(tz).getRawOffset() / DateFormatter.MILLIS_PER_MINUTE));
        MSDataArrayUtils.MSZone zone = MSDataArrayUtils.getMSZone(mLat, mLon, mCountryCode);
        if (zone == null) {
            BackendLog.debug(TAG, "--- mszone not found for " + mLat + ", " + mLon + ", " + mCountryCode);
            return null;
        }
        builder.setMsid(zone.mId);
        builder.setName(mName);
        return builder.build();
    }
    
    /**
     * Both coordinates must be present here, whereas hasLatOrLon needs only one of them.
     */
    public boolean hasLatLon() {
        return !Double.isNaN(mLat) && !Double.isNaN(mLon);
    }
    
	public boolean hasLatOrLon() {
		return !Double.isNaN(mLat) || !Double.isNaN(mLon);
	}

	public boolean hasName() {
		return !StringUtils.isEmpty(mName);
	}

	public boolean hasWeatherCode() {
		return !StringUtils.isEmpty(weatherCode);
	}
}
