/*
 * Maps free-text weather words to a fixed set of weather kinds and gives, for each kind, bundled
 * day and night drawables, notification icon resources, and icon URIs for Google and MSN image
 * sets. A lazily created singleton builds one WeatherEntry per WeatherName in its constructor.
 * calcSimilarity scores a caller's word against each entry's simple name, and matchedId keeps the
 * best-scoring kind. That kind's enum ordinal is the numeric id that the id-taking getters accept
 * back. WeatherEntry URI getters set up the shared IconDirectory from Flags.sContext on first use
 * and then ask it for an icon URI.
 */
package org.syvorio.gweather;

import android.net.Uri;
import android.util.Log;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class WeatherEntries {

	private static final String TAG = WeatherEntries.class.getSimpleName();
	/**
	 * Created on the first getInstance call; the class lock makes concurrent first callers end up
	 * sharing one instance.
	 */
	private static WeatherEntries sInstance;

	/**
	 * Base of the URIs that getIconUriInAsset returns; its path is replaced by a kind's ordinal.
	 */
	private static final Uri BASE_URI = Uri.parse("content://org.syvorio.gweather.original_icons/");
	
	/**
	 * Filled once by init with exactly one entry for every WeatherName constant, so a lookup by
	 * any in-range id always finds an entry.
	 */
	private HashMap<WeatherName, WeatherEntry> mWeatherMap;

	/**
	 * The outer check skips locking once the instance exists; the inner check stops a thread that
	 * waited on the lock from building a second instance.
	 */
	public static WeatherEntries getInstance() {
		if (sInstance == null) {
			synchronized (WeatherEntries.class) {
				if (sInstance == null) {
					sInstance = new WeatherEntries();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Declaration order fixes each kind's ordinal, which is the numeric id returned by
	 * getWeatherNameId and getIconUriInAsset and read back by the id-taking getters; for example
	 * RAIN is 7. Inserting or reordering constants changes which kind an existing id selects.
	 */
	public static enum WeatherName {
		CLOUDY,
		CLOUDY_RAIN,
		CLOUDY_SNOW,
		CLOUDY_SUNNY,
		CLOUDY_THEN_RAIN,
		CLOUDY_THEN_SNOW,
		CLOUDY_THEN_SUNNY,
		RAIN,
		RAIN_CLOUDY,
		RAIN_SNOW,
		RAIN_SUNNY,
		RAIN_THEN_CLOUDY,
		RAIN_THEN_SNOW,
		RAIN_THEN_SUNNY,
		SNOW,
		SNOW_CLOUDY,
		SNOW_RAIN,
		SNOW_SUNNY,
		SNOW_THEN_CLOUDY,
		SNOW_THEN_RAIN,
		SNOW_THEN_SUNNY,
		SUNNY,
		SUNNY_CLOUDY,
		SUNNY_RAIN,
		SUNNY_SNOW,
		SUNNY_THEN_CLOUDY,
		SUNNY_THEN_RAIN,
		SUNNY_THEN_SNOW,
		CHANCE_RAIN,
		CHANCE_SLEET,
		CHANCE_SNOW,
		CHANCE_CLOUDY,
		CHANCE_STORM,
		CHANCE_TSTORM,
		CLOUDY_OVERCAST,
		FLURRIES,
		FOG,
		HAZE,
		ICY,
		MIST,
		OVERCAST_RAIN,
		OVERCAST_SNOW,
		PARTLY_CLOUDY,
		SAND,
		DUST,
		SANDSTORM,
		SHOWERS,
		SLEET,
		SMOKE,
		STORM,
		SUNNY_FOG,
		THUNDER,
	}

	/**
	 * Cached copy of values(), indexed by id in the getters, so no new array is allocated per
	 * lookup.
	 */
	private static final WeatherName[] WEATHER_NAMES = WeatherName.values();

	/**
	 * Terms that calcSimilarity looks for as substrings of both words; THEN is checked on its own
	 * and marks a sequenced forecast such as cloudythenrain.
	 */
	private static final String CLOUDY = "cloudy";
	private static final String RAIN = "rain";
	private static final String SNOW = "snow";
	private static final String SUNNY = "sunny";
	private static final String THEN = "then";
	private static final String CHANCE = "chance";
	private static final String SLEET = "sleet";
	private static final String FOG = "fog";
	private static final String OVERCAST = "overcast";
	private static final String DUST = "dust";
	private static final String FLURRIES = "flurries";
	private static final String HAZE = "haze";
	private static final String ICY = "icy";
	private static final String MIST = "mist";
	private static final String SAND = "sand";
	private static final String SANDSTORM = "sandstorm";
	private static final String SHOWERS = "showers";
	private static final String SMOKE = "smoke";
	private static final String THUNDER = "thunder";
	private static final String STORM = "storm";
	private static final String PARTLY = "partly";
	private static final String TSTORM = "tstorm";

	/**
	 * Non-static so its URI getters can reach the outer singleton's shared IconDirectory and
	 * initIconDirectory.
	 */
	public class WeatherEntry {
		/**
		 * URL prefixes; each getter appends one of the entry's image file names to one of them
		 * before looking it up in IconDirectory.
		 */
		private static final String GOOG_URL_BASE = "http://www.google.com/ig/images/weather/";
		private static final String MSJP_URL_BASE = "http://blst.msn.com/as/wea3/i/ja/law/";
		private static final String MSUS_URL_BASE = "http://blst.msn.com/as/wea3/i/en-us/law/";

		public final String mJaName;
		/**
		 * Lowercase term string that matchedId scores input words against and that
		 * getNotificationIconResourceId searches for sunny, rain, snow and cloudy.
		 */
		public final String mSimpleName;
		
		/**
		 * Drawable ids of the bundled icons; getNotificationIconResourceId also switches on the
		 * day one when the simple name holds none of the basic terms.
		 */
		public final int mDayOriginalId;
		public final int mNightOriginalId;
		
		/**
		 * Google image file names; the getters change their .gif extension to .png before lookup.
		 */
		private final String mGoogleJpId;
		private final String mGoogleUsId;

		/**
		 * MSN image file names, split by language and by day or night.
		 */
		private final String mMsJpDayId;
		private final String mMsJpNightId;
		private final String mMsUsDayId;
		private final String mMsUsNightId;

		WeatherEntry(String simpleName, String jaName, int dayOriginalId, int nightOriginalId,
				String googleJpId, String googleUsId,
				String msJpDayId, String msJpNightId,
				String msUsDayId, String msUsNightId) {
			mSimpleName = simpleName;
			mJaName = jaName;
			mDayOriginalId  = dayOriginalId;
			mNightOriginalId = nightOriginalId;
			mGoogleJpId = googleJpId;
			mGoogleUsId = googleUsId;
			mMsJpDayId = msJpDayId;
			mMsJpNightId = msJpNightId;
			mMsUsDayId = msUsDayId;
			mMsUsNightId = msUsNightId;
		}

		/**
		 * Returns null when IconDirectory can't be set up. Otherwise the file name is appended to
		 * the Google base, and .gif is swapped for .png, so jp_sunny.gif is looked up as a .png
		 * URL.
		 */
		public String getGoogJpUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = GOOG_URL_BASE + mGoogleJpId;
			return mIconDirectory.getIconUriFromUrl(
					url.replace(".gif", ".png"), "", false);
		}

		/**
		 * Same flow as getGoogJpUri but with the US file name.
		 */
		public String getGoogUsUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = GOOG_URL_BASE + mGoogleUsId;
			return mIconDirectory.getIconUriFromUrl(
					url.replace(".gif", ".png"), "", false);
		}

		/**
		 * Same lookup with the Japanese MSN base and the label msja. The night variant below
		 * differs only in which file name it appends.
		 */
		public String getMsJpDayUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = MSJP_URL_BASE + mMsJpDayId;
			return mIconDirectory.getIconUriFromUrl(url, "msja", false);
		}

		public String getMsJpNightUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = MSJP_URL_BASE + mMsJpNightId;
			return mIconDirectory.getIconUriFromUrl(url, "msja", false);
		}

		/**
		 * Same lookup with the US MSN base and the label msen; the night variant below uses the
		 * night file name.
		 */
		public String getMsUsDayUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = MSUS_URL_BASE + mMsUsDayId;
			return mIconDirectory.getIconUriFromUrl(url, "msen", false);
		}

		public String getMsUsNightUri() {
			if (!initIconDirectory()) {
				return null;
			}
			String url = MSUS_URL_BASE + mMsUsNightId;
			return mIconDirectory.getIconUriFromUrl(url, "msen", false);
		}
	}

	/**
	 * Private, so instances come only from getInstance; the table is built eagerly here, so
	 * getWeatherMap is non-null for the singleton.
	 */
	private WeatherEntries() {
		init();
	}

	/**
	 * Shared by every WeatherEntry; stays null until the first URI getter runs.
	 */
	private IconDirectory mIconDirectory;

	/**
	 * Sets up IconDirectory on first use with the global context and caches the instance. It
	 * returns false when none could be obtained, and each URI getter then returns null instead of
	 * a URI. In debug builds a missing context stops the app before init is tried.
	 */
	private boolean initIconDirectory() {
		if (mIconDirectory == null) {
			if (Flags.DBG && Flags.sContext == null) {
				DebugUtils.dieWithError(TAG, "Initialize failed.");
			}
			IconDirectory.init(Flags.sContext);
			mIconDirectory = IconDirectory.getInstance();
		}
		if (Flags.DBG && mIconDirectory == null) {
			new SqSerializerUtils.SqSException("Failed to init icon drectory.");
		}
		return mIconDirectory != null;
	}

	/**
	 * Returns the live map, not a copy, so changes made by a caller alter every later lookup.
	 */
	public HashMap<WeatherName, WeatherEntry> getWeatherMap() {
		return mWeatherMap;
	}

	/**
	 * The null check turns repeat calls into no-ops. Each put passes, in order: the simple name,
	 * the Japanese label, the day and night drawables, the Google JP and US files, then the MSN JP
	 * day and night files and the MSN US day and night files. Several kinds reuse another kind's
	 * images; for example CHANCE_RAIN uses the drawables of SUNNY_RAIN.
	 */
	private synchronized void init() {
		if (mWeatherMap == null) {
			mWeatherMap = new HashMap<WeatherName, WeatherEntry>();

			mWeatherMap.put(
					WeatherName.CLOUDY, new WeatherEntry(
							CLOUDY, "曇り",
							R.drawable.cloudy, R.drawable.cloudy_night,
							"jp_cloudy.gif", "cloudy.gif",
							"28.gif", "29.gif",
							"28.gif", "29.gif"));

			mWeatherMap.put(
					WeatherName.CLOUDY_RAIN, new WeatherEntry(
							"cloudyrain", "曇時々雨",
							R.drawable.cloudysometimesrainy, R.drawable.cloudy_night,
							"jp_cloudysometimesrainy.gif", "cloudy_rain.gif",
							"52.gif", "52.gif",
							"11.gif", "11.gif"));
			mWeatherMap.put(
					WeatherName.CLOUDY_SNOW, new WeatherEntry(
							"cloudysnow", "曇時々雪",
							R.drawable.cloudysometimessnowy, R.drawable.cloudy_night,
							"jp_cloudysometimessnowy.gif", "cloudy_snow.gif",
							"53.gif", "53.gif",
							"13.gif", "13.gif"));

			mWeatherMap.put(
					WeatherName.CLOUDY_SUNNY, new WeatherEntry(
							"cloudysunny", "曇時々晴",
							R.drawable.cloudysometimessunny, R.drawable.cloudy_night,
							"jp_cloudysometimessunny.gif", "sunny_cloudy.gif",
							"51.gif", "75.gif",
							"30.gif", "29.gif"));
			mWeatherMap.put(
					WeatherName.CLOUDY_THEN_RAIN, new WeatherEntry(
							"cloudythenrain", "曇のち雨",
							R.drawable.cloudythenrainy, R.drawable.rainy_night,
							"jp_cloudythenrainy.gif", "cloudy_rain.gif",
							"64.gif", "64.gif",
							"11.gif", "11.gif"));
			mWeatherMap.put(
					WeatherName.CLOUDY_THEN_SNOW, new WeatherEntry(
							"cloudythensnow", "曇のち雪",
							R.drawable.cloudythensnowy, R.drawable.snowy_night,
							"jp_cloudythensnowy.gif", "cloudy_snow.gif",
							"65.gif", "65.gif",
							"13.gif", "13.gif"));
			mWeatherMap.put(
					WeatherName.CLOUDY_THEN_SUNNY, new WeatherEntry(
							"cloudythensunny", "曇のち晴",
							R.drawable.cloudythensunny, R.drawable.cloudy_night,
							"jp_cloudythensunny.gif", "sunny_cloudy.gif",
							"63.gif", "81.gif",
							"30.gif", "29.gif"));

			mWeatherMap.put(
					WeatherName.RAIN, new WeatherEntry(
							RAIN, "雨",
							R.drawable.rainy, R.drawable.rainy_night,
							"jp_rainy.gif", "rain.gif",
							"9.gif", "9.gif", 
							"9.gif", "9.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_CLOUDY, new WeatherEntry(
							"raincloudy", "雨時々曇",
							R.drawable.rainysometimescloudy, R.drawable.rainy_night,
							"jp_rainysometimescloudy.gif", "cloudy_rain.gif",
							"55.gif", "55.gif",
							"11.gif", "11.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_SNOW, new WeatherEntry(
							"rainsnow", "雨時々雪",
							R.drawable.rainysometimessnowy, R.drawable.rainy_night,
							"jp_rainysometimessnowy.gif", "rain_snow.gif",
							"56.gif", "56.gif",
							"5.gif", "5.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_SUNNY, new WeatherEntry(
							"rainsunny", "雨時々晴",
							R.drawable.rainysometimessunny, R.drawable.rainy_night,
							"jp_rainysometimessunny.gif", "sunny_rain.gif",
							"54.gif", "76.gif",
							"39.gif", "45.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_THEN_CLOUDY, new WeatherEntry(
							"rainthencloudy", "雨のち曇",
							R.drawable.rainythencloudy, R.drawable.cloudy_night,
							"jp_rainythencloudy.gif", "cloudy_rain.gif",
							"67.gif", "67.gif",
							"11.gif", "11.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_THEN_SNOW, new WeatherEntry(
							"rainthensnow", "雨のち雪",
							R.drawable.rainythensnowy, R.drawable.snowy_night,
							"jp_rainythensnowy.gif", "rain_snow.gif",
							"68.gif", "68.gif",
							"5.gif", "5.gif"));
			mWeatherMap.put(
					WeatherName.RAIN_THEN_SUNNY, new WeatherEntry(
							"rainthensunny", "雨のち晴",
							R.drawable.rainythensunny, R.drawable.sunny_night,
							"jp_rainythensunny.gif", "sunny_rain.gif",
							"66.gif", "82.gif",
							"39.gif", "45.gif"));
			
			mWeatherMap.put(
					WeatherName.SNOW, new WeatherEntry(
							SNOW, "雪",
							R.drawable.snowy, R.drawable.snowy_night,
							"jp_snowy.gif", "snow.gif",
							"16.gif", "16.gif",
							"16.gif", "16.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_CLOUDY, new WeatherEntry(
							"snowcloudy", "雪時々曇",
							R.drawable.snowysometimescloudy, R.drawable.snowy_night,
							"jp_snowysometimescloudy.gif", "cloudy_snow.gif",
							"58.gif", "58.gif",
							"13.gif", "13.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_RAIN, new WeatherEntry(
							"snowrain", "雪時々雨",
							R.drawable.snowysometimesrainy, R.drawable.snowy_night,
							"jp_snowysometimesrainy.gif", "rain_snow.gif",
							"59.gif", "59.gif",
							"5.gif", "5.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_SUNNY, new WeatherEntry(
							"snowsunny", "雪時々晴",
							R.drawable.snowysometimessunny, R.drawable.snowy_night,
							"jp_snowysometimessunny.gif", "sunny_snow.gif",
							"57.gif", "77.gif",
							"41.gif", "46.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_THEN_CLOUDY, new WeatherEntry(
							"snowthencloudy", "雪のち曇",
							R.drawable.snowythencloudy, R.drawable.cloudy_night,
							"jp_snowythencloudy.gif", "cloudy_snow.gif",
							"70.gif", "70.gif",
							"13.gif", "13.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_THEN_RAIN, new WeatherEntry(
							"snowthenrain", "雪のち雨",
							R.drawable.snowythenrainy, R.drawable.rainy_night,
							"jp_snowythenrainy.gif", "rain_snow.gif",
							"71.gif", "71.gif", 
							"7.gif", "7.gif"));
			mWeatherMap.put(
					WeatherName.SNOW_THEN_SUNNY, new WeatherEntry(
							"snowthensunny", "雪のち晴",
							R.drawable.snowythensunny, R.drawable.sunny_night,
							"jp_snowythensunny.gif", "sunny_snow.gif",
							"69.gif", "83.gif",
							"41.gif", "46.gif"));
			
			mWeatherMap.put(
					WeatherName.SUNNY, new WeatherEntry(
							SUNNY, "晴れ",
							R.drawable.sunny, R.drawable.sunny_night,
							"jp_sunny.gif", "sunny.gif",
							"32.gif", "31.gif",
							"32.gif", "31.gif"));
			mWeatherMap.put(
					WeatherName.SUNNY_CLOUDY, new WeatherEntry(
							"sunnycloudy", "晴時々曇",
							R.drawable.sunnysometimescloudy, R.drawable.sunny_night,
							"jp_sunnysometimescloudy.gif", "sunny_cloudy.gif",
							"34.gif", "33.gif",
							"34.gif", "33.gif"));
			mWeatherMap.put(WeatherName.SUNNY_RAIN, new WeatherEntry(
					"sunnyrain", "晴時々雨",
					R.drawable.sunnysometimesrainy, R.drawable.sunny_night,
					"jp_sunnysometimesrainy.gif", "sunny_rain.gif",
					"39.gif", "45.gif",
					"39.gif", "45.gif"));
			mWeatherMap.put(
					WeatherName.SUNNY_SNOW,
					new WeatherEntry(
							"sunnysnow", "晴時々雪",
							R.drawable.sunnysometimessnowy, R.drawable.sunny_night,
							"jp_sunnysometimessnowy.gif", "sunny_snow.gif",
							"41.gif", "46.gif",
							"41.gif", "46.gif"));
			mWeatherMap.put(
					WeatherName.SUNNY_THEN_CLOUDY, new WeatherEntry(
							"sunnythencloudy", "晴のち曇",
							R.drawable.sunnythencloudy, R.drawable.cloudy_night,
							"jp_sunnythencloudy.gif", "sunny_cloudy.gif",
							"60.gif", "78.gif",
							"34.gif", "33.gif"));
			mWeatherMap.put(
					WeatherName.SUNNY_THEN_RAIN, new WeatherEntry(
							"sunnythenrain", "晴のち雨",
							R.drawable.sunnythenrainy, R.drawable.rainy_night,
							"jp_sunnythenrainy.gif", "sunny_rain.gif",
							"61.gif", "79.gif",
							"39.gif", "45.gif"));
			mWeatherMap.put(
					WeatherName.SUNNY_THEN_SNOW, new WeatherEntry(
							"sunnythensnow", "晴のち雪",
							R.drawable.sunnythensnowy, R.drawable.snowy_night,
							"jp_sunnythensnowy.gif", "sunny_snow.gif",
							"62.gif", "80.gif",
							"41.gif", "46.gif"));
			
			mWeatherMap.put(
					WeatherName.CHANCE_CLOUDY, new WeatherEntry(
							"chancecloudy", "ところにより曇り",
							R.drawable.sunnysometimescloudy, R.drawable.sunny_night,
							"jp_sunnysometimescloudy.gif", "sunny_cloudy.gif",
							"30.gif", "29.gif", 
							"30.gif", "29.gif"));
			mWeatherMap.put(WeatherName.CHANCE_RAIN, new WeatherEntry(
					"chancerain", "ところにより雨",
					R.drawable.sunnysometimesrainy, R.drawable.sunny_night,
					"jp_sunnysometimesrainy.gif", "sunny_rain.gif",
					"39.gif", "45.gif",
					"39.gif", "45.gif"));
			mWeatherMap.put(WeatherName.CHANCE_SLEET, new WeatherEntry(
					"chancesleet", "ところによりみぞれ",
					R.drawable.sunnysometimessnowy, R.drawable.sunny_night,
					"jp_sunnysometimessnowy.gif", "chance_of_sleet.gif",
					"41.gif", "46.gif",
					"41.gif", "46.gif"));
			mWeatherMap.put(WeatherName.CHANCE_SNOW, new WeatherEntry(
					"chancesnow", "ところにより雪",
					R.drawable.sunnysometimessnowy, R.drawable.sunny_night,
					"jp_sunnysometimessnowy.gif", "chance_of_snow.gif",
					"41.gif", "46.gif",
					"41.gif", "46.gif"));
			mWeatherMap.put(WeatherName.CHANCE_STORM, new WeatherEntry(
					"chancestorm", "ところにより嵐",
					R.drawable.sunnysometimesrainy, R.drawable.sunny_night,
					"jp_sunnysometimesrainy.gif", "chance_of_storm.gif",
					"40.gif", "40.gif",
					"40.gif", "40.gif"));
			mWeatherMap.put(WeatherName.CHANCE_TSTORM, new WeatherEntry(
					"chancetstorm", "ところにより雷雨",
					R.drawable.sunnysometimesrainy, R.drawable.sunny_night,
					"jp_sunnysometimesrainy.gif", "chance_of_tstorm.gif",
					"4.gif", "4.gif", 
					"4.gif", "4.gif"));
			
			mWeatherMap.put(
					WeatherName.CLOUDY_OVERCAST, new WeatherEntry(
							"cloudyovercast", "曇り",
							R.drawable.cloudy, R.drawable.cloudy_night,
							"jp_cloudy.gif", "cloudy_overcast.gif",
							"26.gif", "26.gif",
							"26.gif", "26.gif"));
			mWeatherMap.put(WeatherName.FLURRIES, new WeatherEntry(
					FLURRIES, "小雪",
					R.drawable.snowy, R.drawable.snowy_night,
					"jp_snowy.gif", "flurries.gif",
					"13.gif", "13.gif",
					"13.gif", "13.gif"));
			mWeatherMap.put(WeatherName.FOG, new WeatherEntry(
					FOG, "霧",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "fog.gif",
					"20.gif", "20.gif",
					"20.gif", "20.gif"));
			mWeatherMap.put(WeatherName.HAZE, new WeatherEntry(
					HAZE, "もや",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "haze.gif",
					"21.gif", "21.gif", 
					"21.gif", "21.gif"));
			mWeatherMap.put(WeatherName.ICY, new WeatherEntry(
					ICY, "氷",
					R.drawable.snowy, R.drawable.snowy_night,
					"jp_snowy.gif", "icy.gif",
					"8.gif", "8.gif", 
					"8.gif", "8.gif"));
			mWeatherMap.put(WeatherName.MIST, new WeatherEntry(
					MIST, "霧",
					R.drawable.cloudysometimesrainy, R.drawable.rainy_night,
					"jp_cloudy.gif", "mist.gif",
					"20.gif", "20.gif",
					"20.gif", "20.gif"));
			mWeatherMap.put(WeatherName.OVERCAST_RAIN, new WeatherEntry(
					"overcastrain", "曇時々雨",
					R.drawable.cloudysometimesrainy, R.drawable.cloudy_night,
					"jp_cloudysometimesrainy.gif", "overcast_rain.gif",
					"39.gif", "45.gif",
					"39.gif", "45.gif"));
			mWeatherMap.put(WeatherName.OVERCAST_SNOW, new WeatherEntry(
					"overcastsnow", "曇時々雪",
					R.drawable.cloudysometimessnowy, R.drawable.cloudy_night,
					"jp_cloudysometimessnowy.gif", "overcast_snow.gif",
					"41.gif", "46.gif", 
					"41.gif", "46.gif"));
			mWeatherMap.put(WeatherName.PARTLY_CLOUDY, new WeatherEntry(
					"partlycloudy", "ところにより曇り",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "partly_cloudy.gif",
					"34.gif", "33.gif", 
					"34.gif", "33.gif"));
			mWeatherMap.put(WeatherName.SAND, new WeatherEntry(
					SAND, "黄砂",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "sand.gif",
					"19.gif", "19.gif", 
					"19.gif", "19.gif"));
			mWeatherMap.put(WeatherName.DUST, new WeatherEntry(
					DUST, "塵",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "dust.gif",
					"19.gif", "19.gif", 
					"19.gif", "19.gif"));
			mWeatherMap.put(WeatherName.SANDSTORM, new WeatherEntry(
					SANDSTORM, "砂嵐",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "sandstorm.gif",
					"19.gif", "19.gif", 
					"19.gif", "19.gif"));
			mWeatherMap.put(WeatherName.SHOWERS, new WeatherEntry(
					SHOWERS, "にわか雨",
					R.drawable.cloudysometimesrainy, R.drawable.rainy_night,
					"jp_cloudysometimesrainy.gif", "showers.gif",
					"39.gif", "45.gif", 
					"39.gif", "45.gif"));
			mWeatherMap.put(WeatherName.SLEET, new WeatherEntry(
					SLEET, "みぞれ",
					R.drawable.snowy, R.drawable.snowy_night,
					"jp_snowy.gif", "sleet.gif",
					"42.gif", "42.gif", 
					"42.gif", "42.gif"));
			mWeatherMap.put(WeatherName.SMOKE, new WeatherEntry(
					SMOKE, "煙",
					R.drawable.cloudy, R.drawable.cloudy_night,
					"jp_cloudy.gif", "smoke.gif",
					"22.gif", "22.gif", 
					"22.gif", "22.gif"));
			mWeatherMap.put(WeatherName.STORM, new WeatherEntry(
					STORM, "嵐",
					R.drawable.rainy, R.drawable.rainy_night,
					"jp_rainy.gif", "storm.gif",
					"40.gif", "40.gif", 
					"40.gif", "40.gif"));
			mWeatherMap.put(WeatherName.SUNNY_FOG, new WeatherEntry(
					"sunnyfog", "晴時々霧",
					R.drawable.sunnysometimescloudy, R.drawable.cloudy_night,
					"jp_sunnysometimescloudy.gif", "sunny_fog.gif",
					"20.gif", "20.gif",
					"20.gif", "20.gif"));
			mWeatherMap.put(WeatherName.THUNDER, new WeatherEntry(
					THUNDER, "雷雨",
					R.drawable.rainy, R.drawable.rainy_night,
					"jp_rainy.gif", "thunderstorm.gif",
					"4.gif", "4.gif", 
					"4.gif", "4.gif"));
		}
	}

	// Scores two weather words by the weather terms they share and the order of those terms.
	private static int calcSimilarity(String word0, String word1) {
		// Matching is by substring, so sandstorm also finds sand and storm, and tstorm also finds
		// storm; each find counts as a separate shared term.
		final String[] weatherNames = new String[] {
				CLOUDY, RAIN, SNOW, SUNNY, CHANCE, SLEET, STORM, TSTORM, FOG,
				OVERCAST, DUST, FLURRIES, HAZE, ICY, MIST, SAND, SANDSTORM,
				SHOWERS, SMOKE, THUNDER, PARTLY
		};
		// Counts terms found in both words; it drives the base score in the non-sequenced branch.
		int sameWeatherNum = 0;

		// Each list holds (position in word, term index) pairs for the terms found in that word,
		// added in weatherNames order.
		ArrayList<CollectionUtils.Pair<Integer, Integer>> weatherArray0 = new ArrayList<CollectionUtils.Pair<Integer,Integer>>();
		ArrayList<CollectionUtils.Pair<Integer, Integer>> weatherArray1 = new ArrayList<CollectionUtils.Pair<Integer,Integer>>();
		// Holds (position in word0, position in word1) for each term found in both words, in
		// weatherNames order, so its first two pairs feed the order bonus below.
		ArrayList<CollectionUtils.Pair<Integer, Integer>> foundIndexList = new ArrayList<CollectionUtils.Pair<Integer, Integer>>();

		for (int i = 0; i < weatherNames.length; ++i) {
			int tempIndex0 = word0.indexOf(weatherNames[i]);
			int tempIndex1 = word1.indexOf(weatherNames[i]);
			if (tempIndex0 >= 0) {
				weatherArray0.add(new CollectionUtils.Pair<Integer, Integer>(tempIndex0, i));
			}
			if (tempIndex1 >= 0) {
				weatherArray1.add(new CollectionUtils.Pair<Integer, Integer>(tempIndex1, i));
			}
			if (tempIndex0 >= 0 && 0 <= tempIndex1) {
				foundIndexList.add(new CollectionUtils.Pair<Integer,Integer>(tempIndex0, tempIndex1));
				++sameWeatherNum;
			}
		}

		// A then anywhere in a word selects the branch below.
		boolean hasThen0 = word0.contains(THEN);
		boolean hasThen1 = word1.contains(THEN);

		int similarity;
		// Words with no shared term score 0, and matchedId only accepts scores above 0, so such a
		// kind is never picked.
		if (sameWeatherNum == 0) {
			hasThen0 = false;
			similarity = hasThen0 ? 1 : 0;
		} else {
			// Both words sequenced: start at 50, sort each word's terms by position, and add 100
			// for each leading position whose terms agree, dropping to 0 at the first
			// disagreement. For example cloudythenrain against cloudythenrain gives
			// 50+100+100=250, while against rainthencloudy the first terms differ and give 0.
			if (hasThen0 && hasThen1) {
				similarity = 50;
				Comparator<CollectionUtils.Pair<Integer, Integer>> cmp = new Comparator<CollectionUtils.Pair<Integer, Integer>>() {
						@Override
						public int compare(CollectionUtils.Pair<Integer, Integer> o1, CollectionUtils.Pair<Integer, Integer> o2) {
							return o1.first() - o2.first();
						}
					};
				Collections.sort(weatherArray0, cmp);
				Collections.sort(weatherArray1, cmp);
				// Only positions up to the shorter list's length are compared, so extra trailing
				// terms in either word neither add nor subtract.
				for (int i = 0; i < weatherArray0.size() && i < weatherArray1.size(); ++i) {
					if (weatherArray0.get(i).second() != weatherArray1.get(i).second()) {
						similarity = 0;
						break;
					}
					similarity += 100;
				}
			} else {
				// Otherwise 100 per shared term, minus 100 times the difference in term counts
				// over their sum, using integer division; cloudy against cloudyrain gives 100 -
				// 1*100/3 = 67.
				similarity = sameWeatherNum * 100 - (Math.abs(weatherArray0.size() - weatherArray1.size()) * 100 / (weatherArray0.size() + weatherArray1.size()));
				// Neither word sequenced: when at least two terms are shared, add 20 if the first
				// two appear in the same order in both words. cloudyrain against cloudyrain has
				// pairs (0,0),(6,6), product 36, so 220. Against raincloudy the pairs are
				// (0,4),(6,0), product -24, so the score stays 200.
				if (!hasThen0 && !hasThen1) {
					if (2 <= foundIndexList.size()) {
						int word0W0 = foundIndexList.get(0).first();
						int word1W0 = foundIndexList.get(0).second();
						int word0W1 = foundIndexList.get(1).first();
						int word1W1 = foundIndexList.get(1).second();
						int tempSign0 = word0W1 - word0W0;
						int tempSign1 = word1W1 - word1W0;
						if (0 <= tempSign0 * tempSign1) {
							similarity += 20;
						}
					}
				} else {
					// Only one word sequenced: subtract 50. cloudythenrain against cloudyrain
					// scores 150, below the 250 of an exact sequenced match.
					similarity -= 50;
				}
			}
		}

		return similarity;
	}

	/**
	 * Starts from 0 with CLOUDY, so CLOUDY is returned when no kind scores above 0. A kind
	 * replaces the candidate only with a strictly higher score, so ties go to whichever key the
	 * HashMap yields first, an order the map doesn't define.
	 */
	private WeatherName matchedId(String word) {
		int similarity = 0;
		WeatherName candidateWeatherName = WeatherName.CLOUDY;

		for (WeatherName wn : mWeatherMap.keySet()) {
			WeatherEntry we = mWeatherMap.get(wn);
			String weatherWord = we.mSimpleName;
			int tempSimilarity = calcSimilarity(word, weatherWord);
			if (Flags.VDBG) {
				Log.d(TAG, "--- matching:" + word + "," + weatherWord + "," + tempSimilarity);
			}
			if (similarity < tempSimilarity) {
				similarity = tempSimilarity;
				candidateWeatherName = wn;
			}
		}
		if (Flags.DBG) {
			Log.d(TAG, "--- matching result:" + word + "," + mWeatherMap.get(candidateWeatherName).mSimpleName);
		}
		return candidateWeatherName;
	}

	/**
	 * Replaces BASE_URI's path with the decimal id.
	 */
	private static Uri getUriFromWeatherNameId(int id) {
		return BASE_URI.buildUpon().path(String.valueOf(id)).build();
	}
	
	/**
	 * Matches the title to a kind and returns a content URI whose path is that kind's ordinal.
	 */
	public String getIconUriInAsset(String title) {
		if (Flags.DBG) {
			Log.d(TAG, "--- getIconsUrl:" + title);
		}
		return getUriFromWeatherNameId(
				matchedId(title).ordinal()).toString();
	}

	/**
	 * Same match as getIconUriInAsset but returns just the ordinal as a string, the form
	 * getNotificationIcon parses back as a number.
	 */
	public String getWeatherNameId(String weatherName) {
		if (Flags.DBG) {
			Log.d(TAG, "--- getIconsUrl:" + weatherName);
		}
		return String.valueOf(matchedId(weatherName).ordinal());
	}

	/**
	 * Ids at or above the number of kinds give null; otherwise the result is the night or day
	 * drawable id of that kind.
	 */
	public Integer getOriginalIconResourceId(int id, boolean dayTime) {
		Integer ret = null;
		if (WEATHER_NAMES.length <= id) {
			return ret;
		}
		WeatherName wn = WEATHER_NAMES[id];
		if (!dayTime) {
			ret = mWeatherMap.get(wn).mNightOriginalId;
		} else {
			ret = mWeatherMap.get(wn).mDayOriginalId;
		}
		return ret;
	}

	/**
	 * Picks one of the four MSN getters by day or night and by language. The result is null when
	 * the id is too large or IconDirectory isn't available.
	 */
	public String getMsIconUri(int id, boolean dayTime, boolean ja) {
		String ret = null;
		if (WEATHER_NAMES.length <= id) {
			return ret;
		}
		WeatherName wn = WEATHER_NAMES[id];
		if (!dayTime) {
			ret = ja ? mWeatherMap.get(wn).getMsJpNightUri()
					: mWeatherMap.get(wn).getMsUsNightUri();
		} else {
			ret = ja ? mWeatherMap.get(wn).getMsJpDayUri()
					: mWeatherMap.get(wn).getMsUsDayUri();
		}
		return ret;
	}

	/**
	 * Google images have no day or night split, so only the language picks the getter; it has the
	 * same null cases as getMsIconUri.
	 */
	public String getGoogIconUri(int id, boolean ja) {
		String ret = null;
		if (WEATHER_NAMES.length <= id) {
			return ret;
		}
		WeatherName wn = WEATHER_NAMES[id];
		ret = ja ? mWeatherMap.get(wn).getGoogJpUri()
				: mWeatherMap.get(wn).getGoogUsUri();
		return ret;
	}
	
	/**
	 * Returns the shared entry itself, or null for an id at or above the number of kinds.
	 */
	public WeatherEntry getWeatherEntryFromWeatherNameId(int id) {
		WeatherEntry ret = null;
		if (WEATHER_NAMES.length <= id) {
			return ret;
		}
		WeatherName wn = WEATHER_NAMES[id];
		ret = mWeatherMap.get(wn);
		return ret;
	}

	/**
	 * Checks sunny first, then rain, snow and cloudy, so a mixed name takes the first term found
	 * in that order: cloudyrain gets the rainy level-list and sunnythenrain the sunny one. Names
	 * with none of these terms fall back on the kind's day drawable; thunder has rainy and so gets
	 * the rainy level-list. A day drawable outside the switch, such as the one chancesleet uses,
	 * is returned as is.
	 */
	private Integer getNotificationIconResourceId(int id, boolean dayTime) {
		Integer ret = null;
		if (WEATHER_NAMES.length <= id) {
			return ret;
		}
		final WeatherName wn = WEATHER_NAMES[id];
		WeatherEntry we = mWeatherMap.get(wn);
		String weather = we.mSimpleName;
		if (weather.contains(SUNNY)) {
			ret = dayTime ? R.drawable.n_sunny_levels : R.drawable.n_sunny_night_levels;
		} else if (weather.contains(RAIN)) {
			ret = dayTime ? R.drawable.n_rainy_levels : R.drawable.n_rainy_night_levels;
		} else if (weather.contains(SNOW)) {
			ret = dayTime ? R.drawable.n_snowy_levels : R.drawable.n_snowy_night_levels;
		} else if (weather.contains(CLOUDY)) {
			ret = dayTime ? R.drawable.n_cloudy_levels : R.drawable.n_cloudy_night_levels;
		} else {
			int weatherResId = we.mDayOriginalId;
			switch (weatherResId) {
			case R.drawable.cloudy:
			case R.drawable.cloudy_night:
				ret = dayTime ? R.drawable.n_cloudy_levels : R.drawable.n_cloudy_night_levels;
				break;
			case R.drawable.rainy:
			case R.drawable.rainy_night:
				ret = dayTime ? R.drawable.n_rainy_levels : R.drawable.n_rainy_night_levels;
				break;
			case R.drawable.snowy:
			case R.drawable.snowy_night:
				ret = dayTime ? R.drawable.n_snowy_levels : R.drawable.n_snowy_night_levels;
				break;
			case R.drawable.sunny:
			case R.drawable.sunny_night:
				ret = dayTime ? R.drawable.n_sunny_levels : R.drawable.n_sunny_night_levels;
				break;
			default:
				ret = weatherResId;
			}
		}
		return ret;
	}

	/**
	 * Accepts either a numeric id as produced by getWeatherNameId or a weather word. Anything
	 * Integer.valueOf rejects is matched by name, so "7" selects RAIN directly, while "rain" goes
	 * through matchedId and also reaches RAIN, with a score of 100.
	 */
	public int getNotificationIcon(final String weatherIconId, boolean dayTime) {
		if (Flags.DBG) {
			Log.d(TAG, "--- getIconsUrl:" + weatherIconId);
		}
		
		int id;
		try {
			id = Integer.valueOf(weatherIconId);
		} catch (NumberFormatException e) {
			if (Flags.DBG) {
				Log.d(TAG, "--- id is bitmap:" + weatherIconId);
			}
			id = matchedId(weatherIconId).ordinal();
		}

		return getNotificationIconResourceId(id, dayTime);
	}
}
