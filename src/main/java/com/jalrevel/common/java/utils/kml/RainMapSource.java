package com.jalrevel.common.java.utils.kml;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Where the radar (JAXA) and cloud (NASA) KML layers of the map come from, and their history: slot
 * 0 is the latest file, slot i the one i intervals before it.
 *
 * The files are looked up under a base URL taken from the setting BASE_URL_PROPERTY (a system
 * property) or set by setBaseUrl: slot 0 is "<base>/<name>/latest.kml" and an older slot
 * "<base>/<name>/<yyyyMMddHHmmss>.kml" (UTC start of the slot). Resources the files link by a
 * relative path are fetched from "<base>/<name>/". Without a base URL there are no addresses and
 * the map reports the layer as not loaded. An optional backup base URL (setBackupBaseUrl) gives
 * the latest file a second address.
 */
public class RainMapSource {
	public static final String BASE_URL_PROPERTY = "jalrevel.kml.baseUrl";
	public static final String LATEST_FILE = "latest.kml";

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	private static final long HOUR_MILLIS = 3600000L;

	private static final RainMapSource JAXA = new RainMapSource(RainMapProvider.JAXA, "jaxa", 1, 12);
	private static final RainMapSource NASA = new RainMapSource(RainMapProvider.NASA, "nasa", 3, 8);

	/**
	 * Read once when the class loads. Later changes to the system property take effect only
	 * through setBaseUrl.
	 */
	private static String sBaseUrl = System.getProperty(BASE_URL_PROPERTY);
	private static String sBackupBaseUrl = null;

	private final RainMapProvider provider;
	private final String name;
	private final int intervalHours;
	private final int historyCount;

	private RainMapSource(final RainMapProvider provider, final String name, final int intervalHours,
			final int historyCount) {
		this.provider = provider;
		this.name = name;
		this.intervalHours = intervalHours;
		this.historyCount = historyCount;
	}

	public static void setBaseUrl(final String baseUrl) {
		// One trailing slash is removed because getPrefix adds its own.
		sBaseUrl = trimSlash(baseUrl);
	}

	public static void setBackupBaseUrl(final String baseUrl) {
		sBackupBaseUrl = trimSlash(baseUrl);
	}

	private static String trimSlash(final String url) {
		if (url == null) {
			return null;
		}
		return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
	}

	public static RainMapSource getJaxaSource() {
		return JAXA;
	}

	public static RainMapSource getNasaSource() {
		return NASA;
	}

	public static RainMapSource getSource(final RainMapProvider provider) {
		// Any provider other than NASA, null included, gives the JAXA source.
		return provider == RainMapProvider.NASA ? NASA : JAXA;
	}

	public static Calendar getCurrentCalendar() {
		return Calendar.getInstance(UTC);
	}

	/**
	 * The UTC start of a history slot of the provider's source.
	 */
	public static Calendar getTime(final RainMapProvider provider, final int index) {
		return getSource(provider).getSlotTime(index);
	}

	/**
	 * The message shown for a history slot: the source and the slot's UTC time.
	 */
	public static String getTimeLabel(final RainMapProvider provider, final int index) {
		// A new format is made on each call because SimpleDateFormat is not thread-safe.
		final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
		format.setTimeZone(UTC);
		return provider.name() + " " + format.format(getTime(provider, index).getTime()) + " UTC";
	}

	/**
	 * The number of history slots, which is also the number of files kept per source.
	 */
	public int getRefreshInterval() {
		return historyCount;
	}

	/**
	 * The folder (under the app's files folder) where the source's files are cached.
	 */
	public String getCacheDirName() {
		return "/" + name;
	}

	private Calendar getSlotTime(final int index) {
		final long interval = intervalHours * HOUR_MILLIS;
		final long now = System.currentTimeMillis();
		final Calendar c = Calendar.getInstance(UTC);
		// Rounds now down to a whole interval in UTC, then steps back index intervals. Example:
		// NASA's 3-hour interval at 10:20 UTC gives 09:00 for slot 0 and 03:00 for slot 2.
		c.setTimeInMillis(now - Math.floorMod(now, interval) - index * interval);
		return c;
	}

	private String getFileName(final int index) {
		// Slot 0 always uses the fixed latest name, never a timestamped file.
		if (index == 0) {
			return LATEST_FILE;
		}
		final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		format.setTimeZone(UTC);
		return format.format(getSlotTime(index).getTime()) + ".kml";
	}

	private String getPrefix(final String base) {
		return base + "/" + name + "/";
	}

	/**
	 * The address of a history slot's file, or null without a base URL.
	 */
	public String getKmlUrl(final int index) {
		return sBaseUrl == null ? null : getPrefix(sBaseUrl) + getFileName(index);
	}

	/**
	 * The backup address of a history slot's file, or null without a backup base URL.
	 */
	public String getKmlSubUrl(final int index) {
		return sBackupBaseUrl == null ? null : getPrefix(sBackupBaseUrl) + getFileName(index);
	}

	private boolean isUnderPrefix(final String url) {
		// The main folder and the backup folder both count as this source's.
		return url != null && ((sBaseUrl != null && url.startsWith(getPrefix(sBaseUrl)))
				|| (sBackupBaseUrl != null && url.startsWith(getPrefix(sBackupBaseUrl))));
	}

	/**
	 * True for the address of one of this source's KML files.
	 */
	public boolean isRootKmlUrl(final String url) {
		return isUnderPrefix(url) && (url.endsWith(".kml") || url.endsWith(".kmz") || url.endsWith(".kme"));
	}

	private static boolean isRelative(final String path) {
		// A colon marks a scheme such as "http:" and a leading slash marks an absolute path;
		// either one makes the path non-relative.
		return path.indexOf(':') < 0 && !path.startsWith("/");
	}

	/**
	 * True for a resource a KML file of this source may load: a relative path (bundled in the file
	 * or next to it) or an address of this source. Other addresses are not fetched.
	 */
	public boolean isChildKmlUrl(final String path) {
		if (path == null || path.length() == 0) {
			return false;
		}
		// A relative path containing ".." is refused, so it cannot climb out of the source's
		// folder.
		return isRelative(path) ? path.indexOf("..") < 0 : isUnderPrefix(path);
	}

	/**
	 * The address a resource is fetched from: a relative path is resolved against the source's
	 * folder, an address is kept. Null without a base URL.
	 */
	public String toThumbNailUrl(final String path) {
		if (path == null || !isRelative(path)) {
			// A non-relative path comes back unchanged, with no check that it belongs to this
			// source.
			return path;
		}
		return sBaseUrl == null ? null : getPrefix(sBaseUrl) + path;
	}

	@Override
	public String toString() {
		return provider.name();
	}
}
