package com.jalrevel.common.java.utils.astro;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Sunrise and sunset of a place, by the NOAA solar position equations (official zenith 90.833
 * degrees: refraction and the sun's radius). The day is the calendar's year, month and day; the
 * times are given in the place's own time zone.
 */
public class SunTimes {

	private static final double ZENITH = 90.833;

	final double lat;
	final double lon;
	final TimeZone zone;

	/**
	 * lat and lon are in degrees, north and east positive.
	 */
	public SunTimes(double lat, double lon, String timeZoneId) {
		this.lat = lat;
		this.lon = lon;
		// A null id gives GMT; an unknown id also gives GMT through TimeZone.getTimeZone.
		this.zone = TimeZone.getTimeZone(timeZoneId == null ? "GMT" : timeZoneId);
	}

	/** "H:mm" in the place's zone, or "--:--" when the sun does not rise that day. */
	public String formatSunrise(Calendar day) {
		return format(computeUtcMillis(day, true));
	}

	/** "H:mm" in the place's zone, or "--:--" when the sun does not set that day. */
	public String formatSunset(Calendar day) {
		return format(computeUtcMillis(day, false));
	}

	private String format(long utcMillis) {
		if (utcMillis == Long.MIN_VALUE) {
			return "--:--";
		}
		final Calendar local = new GregorianCalendar(zone, Locale.US);
		local.setTimeInMillis(utcMillis);
		return String.format(Locale.US, "%d:%02d", local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE));
	}

	/**
	 * UTC instant of sunrise (or sunset) on the calendar's date at this place, or Long.MIN_VALUE
	 * for polar day or night.
	 */
	long computeUtcMillis(Calendar day, boolean sunrise) {
		// Only the calendar's date is used, read in its own zone; its time of day is ignored.
		final int year = day.get(Calendar.YEAR);
		final int month = day.get(Calendar.MONTH);
		final int date = day.get(Calendar.DAY_OF_MONTH);
		final Calendar utcNoon = new GregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.US);
		utcNoon.clear();
		utcNoon.set(year, month, date, 12, 0, 0);
		// Julian day at 12:00 UTC of the date, shifted by the longitude to local solar noon.
		final double jd = utcNoon.getTimeInMillis() / 86400000.0 + 2440587.5 - lon / 360.0;
		final double n = Math.round(jd - 2451545.0 - 0.0009);
		final double jStar = n + 0.0009 - lon / 360.0;
		final double m = normalize(357.5291 + 0.98560028 * jStar);
		final double mRad = Math.toRadians(m);
		final double c = 1.9148 * Math.sin(mRad) + 0.0200 * Math.sin(2 * mRad) + 0.0003 * Math.sin(3 * mRad);
		final double lambda = normalize(m + c + 180.0 + 102.9372);
		final double lRad = Math.toRadians(lambda);
		final double jTransit = 2451545.0 + jStar + 0.0053 * Math.sin(mRad) - 0.0069 * Math.sin(2 * lRad);
		final double sinDecl = Math.sin(lRad) * Math.sin(Math.toRadians(23.44));
		final double cosDecl = Math.cos(Math.asin(sinDecl));
		final double latRad = Math.toRadians(lat);
		final double cosH = (Math.cos(Math.toRadians(ZENITH)) - Math.sin(latRad) * sinDecl) / (Math.cos(latRad) * cosDecl);
		// Outside -1..1 the sun never reaches the zenith that day: polar day or night, reported as
		// Long.MIN_VALUE.
		if (cosH > 1.0 || cosH < -1.0) {
			return Long.MIN_VALUE;
		}
		final double h = Math.toDegrees(Math.acos(cosH));
		// h is the half-arc in degrees; dividing by 360 turns it into a fraction of a day before
		// or after transit.
		final double jEvent = sunrise ? jTransit - h / 360.0 : jTransit + h / 360.0;
		// Turns the Julian day back into epoch millis, the inverse of the step above.
		return Math.round((jEvent - 2440587.5) * 86400000.0);
	}

	private static double normalize(double degrees) {
		final double d = degrees % 360.0;
		// Java's % keeps the sign of the dividend, so -10 becomes 350.
		return d < 0 ? d + 360.0 : d;
	}
}
