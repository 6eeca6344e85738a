/*
 * Converts tagged records into a flat binary format and back, and also turns a single record into
 * an encrypted string. Every value is written as a 2-byte type id, a 4-byte payload length and
 * then the payload. A record's payload is its tag string followed by its entries, and a pair's
 * payload is its two values. The static block builds the class-to-id and id-to-class tables that
 * both sides share. The writer (getLength, then putObject) uses them to choose ids, and the reader
 * (getObject) uses them to rebuild pairs and records through their (Object, Object) and (String,
 * List) constructors. Constructing an SqSException logs the problem and may save a crash report.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.android.utils.FileManagers;
import com.jalrevel.common.android.utils.ForecastSPUtils;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqSerializerUtils {
	private static final String TAG = SqSerializerUtils.class.getSimpleName();
	/**
	 * Wire ids for plain values, 0x00 to 0x11, with each array id one above its scalar. These
	 * numbers are written into the bytes, so changing one makes data written earlier decode as a
	 * different type, or as an unknown entry.
	 */
	private static final int ID_BYTE = 0x00;
	private static final int ID_BYTE_ARRAY = 0x01;
	private static final int ID_BOOLEAN = 0x02;
	private static final int ID_BOOLEAN_ARRAY = 0x03;
	private static final int ID_INTEGER = 0x04;
	private static final int ID_INT_ARRAY = 0x05;
	private static final int ID_LONG = 0x06;
	private static final int ID_LONG_ARRAY = 0x07;
	private static final int ID_DOUBLE = 0x08;
	private static final int ID_DOUBLE_ARRAY = 0x09;
	private static final int ID_FLOAT = 0x0A;
	private static final int ID_FLOAT_ARRAY = 0x0B;
	private static final int ID_CHARACTER = 0x0C;
	private static final int ID_CHAR_ARRAY = 0x0D;
	private static final int ID_SHORT = 0x0E;
	private static final int ID_SHORT_ARRAY = 0x0F;
	private static final int ID_STRING = 0x10;
	private static final int ID_STRING_ARRAY = 0x11;
	/**
	 * Ids for two-value entry pairs, 0x12 to 0x22. getObject reads exactly two sub-records for any
	 * id that is in ID_SERIALIZABLE_ENTRY_PAIR_MAP.
	 */
	private static final int ID_IMEI_ENTRY = 0x12;
	private static final int ID_PN_ENTRY = 0x13;
	private static final int ID_TIME_ENTRY = 0x14;
	private static final int ID_GPS_ENTRY = 0x15;
	private static final int ID_SYSTEM_PROPERTIES_ENTRY = 0x16;
	private static final int ID_MESSAGE_CONTENTS_ENTRY = 0x17;
	private static final int ID_NAME_ENTRY = 0x18;
	private static final int ID_URL_ENTRY = 0x19;
	private static final int ID_WEATHER_ICON_ENTRY = 0x1A;
	private static final int ID_ACCOUNT_ENTRY = 0x1B;
	private static final int ID_TIME_RANGE_ENTRY = 0x1C;
	private static final int ID_TITLE_ENTRY = 0x1D;
	private static final int ID_CATEGORY_ENTRY = 0x1E;
	private static final int ID_UNKNOWN_ENTRY = 0x1F;
	private static final int ID_USER_GROUP_ENTRY = 0x20;
	private static final int ID_EMAIL_ENTRY = 0x21;
	private static final int ID_VERSION_CODE_ENTRY = 0x22;
	/**
	 * Ids for tagged records, from 0x64 up. 0x6C has no constant here: the static block registers
	 * it only when the account settings class is found.
	 */
	private static final int ID_TIME_INFO = 0x64;
	private static final int ID_USER_INFO = 0x65;
	private static final int ID_TEST_INFO = 0x66;
	private static final int ID_WIDGET_INFO = 0x67;
	private static final int ID_REQUEST_INFO = 0x68;
	private static final int ID_LOCAL_INFO_ITEMS_INFO = 0x69;
	private static final int ID_CRASH_REPORT_INFO = 0x6A;
	private static final int ID_LOCALE_NOT_FOUND_INFO = 0x6B;
	private static final int ID_POSTCARD_INFO = 0x6D;
	private static final int ID_WEATHER_FORECAST_INFO = 0x6E;
	private static final int ID_MAIL_INFO = 0x6F;
	/**
	 * Maps an exact runtime class to its wire id. putTypeAndLength reads it to choose the id, and
	 * isValidSerializableEntry reads it to accept a value. Because lookup is by getClass, a
	 * subclass of a registered class is not found.
	 */
	private static final Map<Class<?>, Integer> SERIALIZABLE_ENTRY_ID_MAP = new HashMap<Class<?>, Integer>();
	/**
	 * Maps a wire id to its class for all three kinds, because the static block copies the pair
	 * and record classes into it. getObject uses it to find the constructor to call.
	 */
	private static final Map<Integer, Class<?>> ID_SERIALIZABLE_ENTRY_MAP = new HashMap<Integer, Class<?>>();
	/**
	 * Ids whose payload is two nested records, first and second.
	 */
	public static final Map<Integer, Class<?>> ID_SERIALIZABLE_ENTRY_PAIR_MAP = new HashMap<Integer, Class<?>>();
	/**
	 * Ids whose payload is a tag string followed by entry records, rebuilt through a (String,
	 * List) constructor.
	 */
	public static final Map<Integer, Class<?>> ID_SERIALIZABLE_MAP = new HashMap<Integer, Class<?>>();

	static {
		// The first eight records use literal numbers, which are equal to the ID_*_INFO constants.
		ID_SERIALIZABLE_MAP.put(0x64, SqSerializers.TimeInfo.class);
		ID_SERIALIZABLE_MAP.put(0x65, SqSerializers.UserInfo.class);
		ID_SERIALIZABLE_MAP.put(0x66, SqSerializers.TestInfo.class);
		ID_SERIALIZABLE_MAP.put(0x67, SqSerializers.WidgetInfo.class);
		ID_SERIALIZABLE_MAP.put(0x68, SqSerializers.RequestInfo.class);
		ID_SERIALIZABLE_MAP.put(0x69, SqSerializers.LocalInfoItemsInfo.class);
		ID_SERIALIZABLE_MAP.put(0x6A, SqSerializers.CrashReportInfo.class);
		ID_SERIALIZABLE_MAP.put(0x6B, SqSerializers.LocaleNotFoundInfo.class);
		ID_SERIALIZABLE_MAP.put(ID_POSTCARD_INFO, SqSerializers.PostcardInfo.class);
		ID_SERIALIZABLE_MAP.put(ID_WEATHER_FORECAST_INFO, SqSerializers.WeatherForecastInfo.class);
		ID_SERIALIZABLE_MAP.put(ID_MAIL_INFO, SqSerializers.MailInfo.class);
		// Looked up by name: the account settings live in another module and may be absent.
		final Class<?> accountSettings = ReflectUtils.findClass("com.jalrevel.common.java.g.b.account.AccountSettings");
		if (accountSettings != null) {
			ID_SERIALIZABLE_MAP.put(0x6C, accountSettings);
		}

		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_IMEI_ENTRY,
				SqSerializerEntries.ImeiEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_PN_ENTRY,
				SqSerializerEntries.PnEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_TIME_ENTRY,
				SqSerializerEntries.TimeEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_GPS_ENTRY,
				SqSerializerEntries.GpsEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_SYSTEM_PROPERTIES_ENTRY,
				SqSerializerEntries.SystemPropertiesEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_MESSAGE_CONTENTS_ENTRY,
				SqSerializerEntries.MessageContentsEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_URL_ENTRY,
				SqSerializerEntries.URLEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_NAME_ENTRY,
				SqSerializerEntries.NameEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_WEATHER_ICON_ENTRY,
				SqSerializerEntries.WeatherIconEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_ACCOUNT_ENTRY,
				SqSerializerEntries.AccountEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_TIME_RANGE_ENTRY,
				SqSerializerEntries.TimeRangeEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_TITLE_ENTRY,
				SqSerializerEntries.TitleEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_CATEGORY_ENTRY,
				SqSerializerEntries.CategoryEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_UNKNOWN_ENTRY,
				SqSerializerEntries.UnknownEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_USER_GROUP_ENTRY,
				SqSerializerEntries.UserGroupEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_EMAIL_ENTRY,
				SqSerializerEntries.EmailEntry.class);
		ID_SERIALIZABLE_ENTRY_PAIR_MAP.put(ID_VERSION_CODE_ENTRY,
				SqSerializerEntries.VersionCodeEntry.class);

		ID_SERIALIZABLE_ENTRY_MAP.put(ID_BYTE, Byte.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_BYTE_ARRAY, byte[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_BOOLEAN, Boolean.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_BOOLEAN_ARRAY, boolean[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_INTEGER, Integer.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_INT_ARRAY, int[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_LONG, Long.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_LONG_ARRAY, long[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_DOUBLE, Double.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_DOUBLE_ARRAY, double[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_FLOAT, Float.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_FLOAT_ARRAY, float[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_CHARACTER, Character.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_CHAR_ARRAY, char[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_SHORT, Short.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_SHORT_ARRAY, short[].class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_STRING, String.class);
		ID_SERIALIZABLE_ENTRY_MAP.put(ID_STRING_ARRAY, String[].class);

		// Fills the reverse map for the plain types first. The pair and record classes are added
		// next, and they also go into ID_SERIALIZABLE_ENTRY_MAP so the reader can find their
		// classes.
		for (final Integer id : ID_SERIALIZABLE_ENTRY_MAP.keySet()) {
			SERIALIZABLE_ENTRY_ID_MAP.put(ID_SERIALIZABLE_ENTRY_MAP.get(id), id);
		}
		for (final Integer id : ID_SERIALIZABLE_ENTRY_PAIR_MAP.keySet()) {
			final Class<?> cl = ID_SERIALIZABLE_ENTRY_PAIR_MAP.get(id);
			SERIALIZABLE_ENTRY_ID_MAP.put(cl, id);
			ID_SERIALIZABLE_ENTRY_MAP.put(id, cl);
		}
		for (final Integer id : ID_SERIALIZABLE_MAP.keySet()) {
			final Class<?> cl = ID_SERIALIZABLE_MAP.get(id);
			SERIALIZABLE_ENTRY_ID_MAP.put(cl, id);
			ID_SERIALIZABLE_ENTRY_MAP.put(id, cl);
		}

		// check basic part
		if (SERIALIZABLE_ENTRY_ID_MAP.get(Byte.class) != 0x00
				|| SERIALIZABLE_ENTRY_ID_MAP.get(byte[].class) != 0x01
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Boolean.class) != 0x02
				|| SERIALIZABLE_ENTRY_ID_MAP.get(boolean[].class) != 0x03
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Integer.class) != 0x04
				|| SERIALIZABLE_ENTRY_ID_MAP.get(int[].class) != 0x05
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Long.class) != 0x06
				|| SERIALIZABLE_ENTRY_ID_MAP.get(long[].class) != 0x07
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Double.class) != 0x08
				|| SERIALIZABLE_ENTRY_ID_MAP.get(double[].class) != 0x09
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Float.class) != 0x0A
				|| SERIALIZABLE_ENTRY_ID_MAP.get(float[].class) != 0x0B
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Character.class) != 0x0C
				|| SERIALIZABLE_ENTRY_ID_MAP.get(char[].class) != 0x0D
				|| SERIALIZABLE_ENTRY_ID_MAP.get(Short.class) != 0x0E
				|| SERIALIZABLE_ENTRY_ID_MAP.get(short[].class) != 0x0F
				|| SERIALIZABLE_ENTRY_ID_MAP.get(String.class) != 0x10
				|| SERIALIZABLE_ENTRY_ID_MAP.get(String[].class) != 0x11
				||
				// basic pairs
				SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.ImeiEntry.class) != 0x12
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.PnEntry.class) != 0x13
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.TimeEntry.class) != 0x14
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.GpsEntry.class) != 0x15
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.SystemPropertiesEntry.class) != 0x16
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.MessageContentsEntry.class) != 0x17
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.NameEntry.class) != 0x18
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.URLEntry.class) != 0x19
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.WeatherIconEntry.class) != 0x1A
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.AccountEntry.class) != 0x1B
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.TimeRangeEntry.class) != 0x1C
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.TitleEntry.class) != 0x1D
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.CategoryEntry.class) != 0x1E
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializerEntries.UnknownEntry.class) != 0x1F ||

				// sq serializable
				SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.TimeInfo.class) != 0x64
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.UserInfo.class) != 0x65
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.TestInfo.class) != 0x66
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.WidgetInfo.class) != 0x67
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.RequestInfo.class) != 0x68
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.LocalInfoItemsInfo.class) != 0x69
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.CrashReportInfo.class) != 0x6A
				|| SERIALIZABLE_ENTRY_ID_MAP
						.get(SqSerializers.LocaleNotFoundInfo.class) != 0x6B) {
			// The exception is thrown and caught only so that it carries a stack trace. It is
			// never rethrown: SqSException does its logging and crash recording in its
			// constructor.
			try {
				throw new Exception();
			} catch (Exception e) {
				new SqSException(e);
			}
			// Emptying the class-to-id map makes isValidSerializableEntry reject every value
			// afterwards, even if execution continues past dieWithError.
			SERIALIZABLE_ENTRY_ID_MAP.clear();
			DebugUtils.dieWithError(TAG, "SERIALIZABLE invalid info Error!!!!");
		}
	}

	/**
	 * An exception whose constructor does the reporting: it logs in debug builds and, when die is
	 * set, can end the process or save a crash report. Code here often writes new SqSException(e)
	 * without throw, only for these side effects. Creating one therefore already has effects,
	 * whether or not it is thrown.
	 */
	public static class SqSException extends Exception {
		private static final String TAG = SqSException.class.getSimpleName();

		/**
		 * Constructors without a die argument pass true, so every SqSException built that way is
		 * eligible to die and to record a crash.
		 */
		public SqSException() {
			super();
			showStackTrace(null, true);
		}

		public SqSException(final String detailMessage) {
			super(detailMessage);
			showStackTrace(detailMessage, true);
		}

		public SqSException(final String detailMessage, final boolean die) {
			super(detailMessage);
			showStackTrace(detailMessage, die);
		}

		/**
		 * For an InvocationTargetException, as thrown by the reflective constructor calls in
		 * getObject, the cause is logged too, because the real failure sits inside it.
		 */
		public SqSException(final Throwable throwable) {
			super(throwable);
			if (Flags.DBG) {
				L.e(TAG, "Exception:" + throwable);
				if (throwable instanceof InvocationTargetException) {
					L.e(TAG, "Cause:" + throwable.getCause());
				}
			}
			showStackTrace(DebugUtils.getStackTrace(throwable), true);
		}

		public SqSException(final Throwable throwable, final boolean die) {
			super(throwable);
			if (Flags.DBG) {
				L.e(TAG, "Exception:" + throwable);
				if (throwable instanceof InvocationTargetException) {
					L.e(TAG, "Cause:" + throwable.getCause());
				}
			}
			showStackTrace(DebugUtils.getStackTrace(throwable), die);
		}

		/**
		 * In debug builds it logs the message and the current stack, and dies when die is set.
		 * Separately, on Android with die set, it saves the message plus the stack to the crash
		 * log cache, but only when more than five minutes have passed since the stored last crash
		 * time.
		 */
		private void showStackTrace(final String detailMessage, final boolean die) {
			if (Flags.DBG) {
				L.e(TAG, detailMessage);
				L.e(TAG, "### " + DebugUtils.getStackTrace());
				if (die) {
					DebugUtils.dieWithError(TAG, "");
				}
			}

			try {
				if (die && Flags.ANDROID) {
					// One died. Store crash reported.
					final String reportStr = detailMessage + '\n'
							+ DebugUtils.getStackTrace();
					final long lastt = ForecastSPUtils
							.getLastCrashTime(Flags.sContext);
					final long now = System.currentTimeMillis();
					final long delta = now - lastt;
					// 1000 * 60 * 5 is 300000 ms. For example, a crash 240000 ms after the last
					// saved one is not stored and does not move the timestamp, while one at 300001
					// ms is stored and becomes the new timestamp.
					if (delta > 1000 * 60 * 5) {
						// At most one crash log per five minutes.
						FileManagers.CrashLogFileManager.saveLogToCache(reportStr);
						ForecastSPUtils.setLastCrashTime(Flags.sContext, now);
					}
				}
			} catch (final Exception e) {
				// Any failure while storing is only logged, so building the exception never throws
				// from here.
				L.e(TAG, "Exception in SqsException:" + e);
			}
		}
	}

	/**
	 * Serializes the one record as a single-item list and encrypts the bytes with the default key.
	 * On any exception it keeps the initial value and returns the empty string; in debug builds it
	 * also dies.
	 */
	public static String getOneSqSerializableString(final SqSerializable sq) {
		String crypted = "";
		do {
			try {
				final ArrayList<SqSerializable> tmp = new ArrayList<SqSerializable>();
				tmp.add(sq);
				final byte[] data = createByteArrayFromSerializables(tmp);
				crypted = CryptUtils.encryptByteArray(CryptUtils.gK(),
						data, null);
			} catch (final Exception e) {
				new SqSException(e);
				if (Flags.DBG) {
					L.e(TAG, "getOneSq:" + e + "," + DebugUtils.getStackTrace(e));
					DebugUtils.dieWithError(TAG, DebugUtils.getStackTrace());
				}
			}
		} while (false);
		return crypted;
	}

	/**
	 * Accepts a value only if its exact class has a wire id. Outside debug builds a null value is
	 * rejected here before the lookup.
	 */
	private static boolean isValidSerializableEntry(final Object obj) {
		do {
			if (!Flags.DBG) {
				if (obj == null) {
					return false;
				}
			}
			return SERIALIZABLE_ENTRY_ID_MAP.containsKey(obj.getClass());
		} while (false);
	}

	/**
	 * Stops at the first value that isn't accepted. An empty list counts as valid.
	 */
	private static boolean isValidSerializableData(final List<Object> data) {
		do {
			for (final Object obj : data) {
				if (!isValidSerializableEntry(obj)) {
					if (Flags.DBG) {
						L.e(TAG, "not vaid entry:" + obj);
					}
					return false;
				}
			}
			return true;
		} while (false);
	}

	/**
	 * Does the byte-level work. Every record is TYPE_SIZE + LENGTH_SIZE = 6 header bytes plus its
	 * payload. The stored length covers only the payload, while getLength returns the full size
	 * including the header.
	 */
	private static class LowSqSerializerUtil {
		private static final int LENGTH_SIZE = 4;
		private static final int TYPE_SIZE = 2;

		/**
		 * Writes the header for obj. The id comes from the class map, and the length is getLength
		 * minus the 6 header bytes. For example, an Integer gives getLength 10, so the header is
		 * id 0x0004 with length 4; the String "abc" gives 9, so its length is 3.
		 */
		private static void putTypeAndLength(final ByteBuffer buff,
				final Object obj) throws SqSException {
			do {
				final int type = SERIALIZABLE_ENTRY_ID_MAP.get(obj.getClass());
				final int expectedLength = getLength(obj);
				// The id is written as a signed short and getObject reads it back with getShort,
				// so ids above 0x7FFF would come back negative. All ids registered in the static
				// block are below 0x70.
				if (type > 0x7FFF) {
					throw new SqSException("puttypeandlength too large.");
				}
				buff.putShort((short) type);
				buff.putInt(expectedLength - TYPE_SIZE - LENGTH_SIZE);
			} while (false);
		}

		/**
		 * Computes the full encoded size, header included, recursively for nested values. It must
		 * agree byte for byte with what putObject writes, because createByteArrayFromSerializables
		 * allocates exactly this many bytes. The reader also advances its counters by re-measuring
		 * decoded values here.
		 */
		private static int getLength(final Object obj) throws SqSException {
			do {
				int count = TYPE_SIZE + LENGTH_SIZE;
				if (obj instanceof Byte) {
					count += BYTE_FIELD_SIZE;
				} else if (obj instanceof byte[]) {
					count += ((byte[]) obj).length * BYTE_FIELD_SIZE;
				} else if (obj instanceof Boolean) {
					count += BOOLEAN_FIELD_SIZE;
				} else if (obj instanceof boolean[]) {
					count += ((boolean[]) obj).length * BOOLEAN_FIELD_SIZE;
				} else if (obj instanceof Integer) {
					count += INT_FIELD_SIZE;
				} else if (obj instanceof int[]) {
					count += ((int[]) obj).length * INT_FIELD_SIZE;
				} else if (obj instanceof Long) {
					count += LONG_FIELD_SIZE;
				} else if (obj instanceof long[]) {
					count += ((long[]) obj).length * LONG_FIELD_SIZE;
				} else if (obj instanceof Double) {
					count += DOUBLE_FIELD_SIZE;
				} else if (obj instanceof double[]) {
					count += ((double[]) obj).length * DOUBLE_FIELD_SIZE;
				} else if (obj instanceof Float) {
					count += FLOAT_FIELD_SIZE;
				} else if (obj instanceof float[]) {
					count += ((float[]) obj).length * FLOAT_FIELD_SIZE;
				} else if (obj instanceof Character) {
					count += CHAR_FIELD_SIZE;
				} else if (obj instanceof char[]) {
					count += ((char[]) obj).length * CHAR_FIELD_SIZE;
				} else if (obj instanceof Short) {
					count += SHORT_FIELD_SIZE;
				} else if (obj instanceof short[]) {
					count += ((short[]) obj).length * SHORT_FIELD_SIZE;
				} else if (obj instanceof String) {
					try {
						// Strings count their UTF-8 bytes, not their chars. For example, "héllo"
						// has 6 bytes, so its size is 6 + 6 = 12.
						count += ((String) obj).getBytes("UTF-8").length;
					} catch (final UnsupportedEncodingException e) {
						throw new SqSException(e);
					}
				} else if (obj instanceof String[]) {
					// Each element carries its own header. For example, ["a", "bc"] is 6 + (6 + 1)
					// + (6 + 2) = 21.
					for (final String str : (String[]) obj) {
						count += getLength(str);
					}
				} else if (obj instanceof SqSerializerEntries.UnknownEntry) {
					// An unknown entry counts the payload length it was read with. It is tested
					// before the general pair and record branches so that it is matched first.
					count += ((SqSerializerEntries.UnknownEntry) obj).getLength();
				} else if (obj instanceof SerializableEntryPair) {
					final SerializableEntryPair pair = (SerializableEntryPair) obj;
					// A pair's second value may not itself be a pair; the pair constructor
					// enforces this for both values as well.
					if (Flags.DBG && pair.second() instanceof SerializableEntryPair) {
						throw new SqSException("getLength");
					}
					count += getLength(pair.first());
					count += getLength(pair.second());
				} else if (obj instanceof SqSerializable) {
					final SqSerializable obj0 = (SqSerializable) obj;
					final String tag = obj0.getTag();
					final List<Object> subs = obj0.getData();
					// A record is its header, plus its tag encoded as a full String record, plus
					// every entry record. For example, tag "T" with one Integer is 6 + 7 + 10 =
					// 23.
					count += getLength(tag);
					for (final Object sub : subs) {
						if (Flags.VDBG) {
							L.v(TAG, "get length for: " + sub + ","
									+ getLength(sub));
						}
						count += getLength(sub);
					}
				} else {
					// Outside debug builds an unsupported value adds nothing. putObject likewise
					// writes nothing for it, which keeps the two in step.
					count = 0;
					if (Flags.DBG) {
						L.e(TAG, "Unknown obj:" + obj);
						throw new SqSException();
					}
				}
				return count;
			} while (false);
		}

		/**
		 * Writes obj as header plus payload, using ByteBuffer's default big-endian order. Each
		 * branch must produce exactly the bytes that getLength counted for the same value.
		 */
		private static void putObject(final ByteBuffer buff, final Object obj)
				throws SqSException {
			do {
				if (obj instanceof Byte) {
					putTypeAndLength(buff, obj);
					buff.put(((Byte) obj).byteValue());
				} else if (obj instanceof byte[]) {
					putTypeAndLength(buff, obj);
					buff.put(((byte[]) obj));
				} else if (obj instanceof Boolean) {
					putTypeAndLength(buff, obj);
					// A boolean takes one byte, 1 or 0. The reader treats any byte other than 1 as
					// false.
					buff.put((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
				} else if (obj instanceof boolean[]) {
					putTypeAndLength(buff, obj);
					for (final boolean b : (boolean[]) obj) {
						buff.put((byte) (b ? 1 : 0));
					}
				} else if (obj instanceof Integer) {
					putTypeAndLength(buff, obj);
					buff.putInt(((Integer) obj).intValue());
				} else if (obj instanceof int[]) {
					putTypeAndLength(buff, obj);
					for (final int i : (int[]) obj) {
						buff.putInt(i);
					}
				} else if (obj instanceof Long) {
					putTypeAndLength(buff, obj);
					buff.putLong(((Long) obj).longValue());
				} else if (obj instanceof long[]) {
					putTypeAndLength(buff, obj);
					for (final long l : (long[]) obj) {
						buff.putLong(l);
					}
				} else if (obj instanceof Double) {
					putTypeAndLength(buff, obj);
					buff.putDouble(((Double) obj).doubleValue());
				} else if (obj instanceof double[]) {
					putTypeAndLength(buff, obj);
					for (final double d : (double[]) obj) {
						buff.putDouble(d);
					}
				} else if (obj instanceof Float) {
					putTypeAndLength(buff, obj);
					buff.putFloat(((Float) obj).floatValue());
				} else if (obj instanceof float[]) {
					putTypeAndLength(buff, obj);
					for (final float f : (float[]) obj) {
						buff.putFloat(f);
					}
				} else if (obj instanceof Character) {
					putTypeAndLength(buff, obj);
					buff.putChar(((Character) obj).charValue());
				} else if (obj instanceof char[]) {
					putTypeAndLength(buff, obj);
					for (final char c : (char[]) obj) {
						buff.putChar(c);
					}
				} else if (obj instanceof Short) {
					putTypeAndLength(buff, obj);
					buff.putShort(((Short) obj).shortValue());
				} else if (obj instanceof short[]) {
					putTypeAndLength(buff, obj);
					for (final short s : (short[]) obj) {
						buff.putShort(s);
					}
				} else if (obj instanceof String) {
					putTypeAndLength(buff, obj);
					try {
						buff.put(((String) obj).getBytes("UTF-8"));
					} catch (final UnsupportedEncodingException e) {
						throw new SqSException(e);
					}
				} else if (obj instanceof String[]) {
					putTypeAndLength(buff, obj);
					for (final String str : (String[]) obj) {
						// The String[] header is followed by each element as its own full String
						// record, which is how getObject's ID_STRING_ARRAY case reads it back.
						putObject(buff, str);
					}
				} else if (obj instanceof SqSerializerEntries.UnknownEntry) {
					// Written back under its own id and length, as getLength counts it.
					final SqSerializerEntries.UnknownEntry unknown = (SqSerializerEntries.UnknownEntry) obj;
					// The stored type and length are written as they were read, followed by the
					// raw payload bytes.
					buff.putShort((short) unknown.getType());
					buff.putInt(unknown.getLength());
					buff.put((byte[]) unknown.first());
				} else if (obj instanceof SerializableEntryPair) {
					final SerializableEntryPair pair = (SerializableEntryPair) obj;
					if (Flags.DBG && pair.second() instanceof SerializableEntryPair) {
						throw new SqSException("getLength");
					}
					putTypeAndLength(buff, obj);
					putObject(buff, ((SerializableEntryPair) obj).first());
					putObject(buff, ((SerializableEntryPair) obj).second());
				} else if (obj instanceof SqSerializable) {
					final SqSerializable sq = (SqSerializable) obj;
					final String tag = sq.getTag();
					final List<Object> subs = sq.getData();
					// The entries are checked before any byte of this record is written. A record
					// holding an unregistered value therefore fails as a whole rather than leaving
					// a partly written header.
					if (!isValidSerializableData(subs)) {
						throw new SqSException();
					}
					putTypeAndLength(buff, obj);
					putObject(buff, tag);
					for (final Object sub : subs) {
						putObject(buff, sub);
					}
				} else {
					if (Flags.DBG) {
						L.e(TAG, "Tried to put unknown obj:" + obj);
						throw new SqSException();
					}
					// Outside debug builds an unsupported value is skipped without writing
					// anything.
					break;
				}
			} while (false);
		}
		/**
		 * Works in two passes. The first sums the sizes from getLength and allocates exactly that
		 * much; the second writes the records in list order. An empty list gives an empty array.
		 * Any mismatch between the two passes would show as a ByteBuffer overflow, or as unused
		 * zero bytes at the end.
		 */
		public static byte[] createByteArrayFromSerializables(
				final ArrayList<SqSerializable> data) throws SqSException {
			do {
				int bufferSize = 0;
				for (final SqSerializable sq : data) {
					bufferSize += getLength(sq);
				}
				final ByteBuffer buff = ByteBuffer.allocate(bufferSize);
				for (final SqSerializable sq : data) {
					putObject(buff, sq);
				}
				return buff.array();
			} while (false);
		}

		/**
		 * Reads top-level values until the array is used up, and every one of them must be a
		 * record. Progress is counted by re-measuring each decoded record rather than by the
		 * buffer position. The two agree only when a record re-encodes to the same number of bytes
		 * it was read from. An empty array gives an empty list.
		 */
		public static ArrayList<SqSerializable> createSerializablesFromByteArray(
				final byte[] array) throws SqSException {
			do {
				final ArrayList<SqSerializable> result = new ArrayList<SqSerializable>();
				final ByteBuffer buff = ByteBuffer.wrap(array);
				final int sizeMax = array.length;
				int count = 0;
				while (count < sizeMax) {
					if (Flags.VDBG) {
						L.v(TAG, "create serializables:" + count + " > "
								+ sizeMax);
					}
					final Object obj0 = getObject(buff);
					if (obj0 instanceof SqSerializable) {
						final SqSerializable obj1 = (SqSerializable) obj0;
						result.add(obj1);
						// For example, a 23-byte array holding one record with tag "T" and one
						// Integer adds 23, so the loop runs once.
						count += getLength(obj1);
					} else {
						throw new SqSException("createSerializables");
					}
				}
				// The final size check runs only in debug builds.
				if (Flags.DBG && count != sizeMax) {
					L.e(TAG, "Count miss match:" + count + "," + sizeMax);
					throw new SqSException();
				}
				return result;
			} while (false);
		}

		/**
		 * Reads one header and its payload, recursing for nested values. The length is checked
		 * against the remaining bytes before any payload is read, so a negative or oversized
		 * length fails at once instead of allocating a large array.
		 */
		public static Object getObject(final ByteBuffer buff)
				throws SqSException {
			Object obj = null;
			// getShort sign-extends, so a stored id of 0x8000 or more comes back negative and ends
			// up in the unknown-entry path.
			final int id = buff.getShort();
			final int length = buff.getInt();
			if (length < 0 || length > buff.remaining()) {
				throw new SqSException("Invalid length:" + length);
			}
			do {
				if (Flags.VDBG) {
					L.d(TAG, "getObject:" + id);
					final Class<?> cl = ID_SERIALIZABLE_ENTRY_MAP.get(id);
					L.d(TAG, "id:" + cl + "," + length);
					if (cl != null) {
						L.d(TAG, "class:" + cl.getSimpleName());
					}
				}
				switch (id) {
				// The scalar cases read their fixed width and ignore the length field.
				case ID_BYTE: {
					obj = buff.get();
				}
					break;
				case ID_BYTE_ARRAY: {
					final byte[] array = new byte[length];
					buff.get(array);
					obj = array;
				}
					break;
				case ID_BOOLEAN:
					if (buff.get() == 1) {
						obj = Boolean.valueOf(true);
					} else {
						obj = Boolean.valueOf(false);
					}
					break;
				case ID_BOOLEAN_ARRAY: {
					final boolean[] array = new boolean[length];
					for (int i = 0; i < array.length; i++) {
						array[i] = (buff.get() == 1);
					}
					obj = array;
				}
					break;
				case ID_INTEGER:
					obj = buff.getInt();
					break;
				case ID_INT_ARRAY: {
					// The element count is the payload length divided by the element width. For
					// example, a length of 12 gives 3 ints; the long, double, float, char and
					// short cases below do the same.
					final int[] array = new int[length / INT_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getInt();
					}
					obj = array;
				}
					break;
				case ID_LONG:
					obj = buff.getLong();
					break;
				case ID_LONG_ARRAY: {
					final long[] array = new long[length / LONG_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getLong();
					}
					obj = array;
				}
					break;
				case ID_DOUBLE:
					obj = buff.getDouble();
					break;
				case ID_DOUBLE_ARRAY: {
					final double[] array = new double[length / DOUBLE_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getDouble();
					}
					obj = array;
				}
					break;
				case ID_FLOAT:
					obj = buff.getFloat();
					break;
				case ID_FLOAT_ARRAY: {
					final float[] array = new float[length / FLOAT_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getFloat();
					}
					obj = array;
				}
					break;
				case ID_CHARACTER:
					obj = buff.getChar();
					break;
				case ID_CHAR_ARRAY: {
					final char[] array = new char[length / CHAR_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getChar();
					}
					obj = array;
				}
					break;
				case ID_SHORT:
					obj = buff.getShort();
					break;
				case ID_SHORT_ARRAY: {
					final short[] array = new short[length / SHORT_FIELD_SIZE];
					for (int i = 0; i < array.length; i++) {
						array[i] = buff.getShort();
					}
					obj = array;
				}
					break;
				case ID_STRING: {
					final byte[] array = new byte[length];
					buff.get(array);
					try {
						obj = new String(array, "UTF-8");
					} catch (final UnsupportedEncodingException e1) {
						throw new SqSException(e1);
					}
				}
					break;
				// Reads nested String records until their re-measured sizes reach the payload
				// length. For example, a payload of 15 holding "a" (7) and "bc" (8) stops after
				// the second string.
				case ID_STRING_ARRAY: {
					final ArrayList<String> work = new ArrayList<String>();
					int count = 0;
					while (count < length) {
						final Object tmp = getObject(buff);
						if (tmp instanceof String) {
							final String str = (String) tmp;
							work.add(str);
							count += getLength(str);
						} else {
							throw new SqSException("Invalid string array");
						}
					}
					if (Flags.DBG && count != length) {
						L.e(TAG, "Count miss match:" + count + "," + length);
						throw new SqSException();
					}
					obj = work.toArray(new String[work.size()]);
				}
					break;
				default: {
					// A pair reads exactly two sub-records, whatever its length field says. The
					// class's (Object, Object) constructor then validates and verifies them.
					if (ID_SERIALIZABLE_ENTRY_PAIR_MAP.containsKey(id)) {
						// Entry pair
						final Object first = getObject(buff);
						final Object second = getObject(buff);
						try {
							final Constructor<?> constructor = ID_SERIALIZABLE_ENTRY_MAP
									.get(id).getConstructor(Object.class,
											Object.class);
							obj = constructor.newInstance(first, second);
						} catch (final Exception e) {
							if (Flags.DBG) {
								L.e(TAG, "Serializable entry is broken.");
							}
							// Any reflective failure, including an SqSException raised by the
							// pair's own validation, surfaces as a new SqSException without a
							// cause.
							throw new SqSException();
						}
						break;
					} else if (ID_SERIALIZABLE_MAP.containsKey(id)) {
						// The first sub-record of a tagged record must be its tag string.
						final Object obj0 = getObject(buff);
						final String tag;
						if (obj0 instanceof String) {
							tag = (String) obj0;
						} else {
							throw new SqSException("Invalid string array2");
						}

						// Counting starts at the tag's full size. Entries are then read until the
						// total matches the payload length. For example, a length of 17 for tag
						// "T" (7) plus one Integer (10) stops after one entry.
						int count = getLength(tag);
						final ArrayList<Object> subs = new ArrayList<Object>();
						if (Flags.DBG) {
							L.d(TAG, "getObject: parse SqSerializable: " + tag
									+ ", " + count + " -> " + length);
						}
						while (count < length) {
							if (Flags.VDBG) {
								L.v(TAG, "create serializable Entry:" + count
										+ " > " + length);
							}
							final Object sub = getObject(buff);
							if (Flags.DBG
									&& (sub == null || sub instanceof SqSerializerEntries.UnknownEntry)) {
								L.e(TAG, "Found illegal Entry type:" + sub);
							}
							// Unknown entries are kept as entries, and are only logged in debug
							// builds.
							if (sub != null) {
								subs.add(sub);
								count += getLength(sub);
								if (Flags.VDBG) {
									L.v(TAG, "Serializable Entry count:"
											+ getLength(sub));
								}
							} else {
								if (Flags.DBG) {
									L.e(TAG, "Couldn't get obj:" + sub);
								}
								throw new SqSException();
							}
						}
						if (Flags.DBG && count != length) {
							L.e(TAG, "Count miss match:" + count + "," + length);
							throw new SqSException();
						}
						// The class must extend SqSerializable and have a public (String, List)
						// constructor. Otherwise the error from asSubclass or getConstructor is
						// wrapped.
						try {
							final Class<? extends SqSerializable> cl = ID_SERIALIZABLE_ENTRY_MAP
									.get(id).asSubclass(SqSerializable.class);
							final Constructor<? extends SqSerializable> constructor = cl
									.getConstructor(String.class, List.class);
							obj = constructor.newInstance(tag, subs);
						} catch (final Exception e) {
							throw new SqSException(e);
						}
						break;
					}
					if (Flags.DBG) {
						L.e(TAG, "Invalid type:" + id + "," + length);
					}
					// An unrecognised id has its payload read byte by byte, so the cursor lands
					// on the next record. It then becomes an UnknownEntry that keeps the payload
					// and remembers the id and length, so putObject can write it back as it was.
					final byte[] payload = new byte[length];
					for (int i = 0; i < length; i++) {
						payload[i] = buff.get();
					}
					obj = new SqSerializerEntries.UnknownEntry(payload, new int[] { id, length });
				}
				}
			} while (false);
			return obj;
		}
	}

	/**
	 * Returns the value cast to cls when it is non-null and an instance of it, subclasses
	 * included. Otherwise it throws an SqSException, which, built without a die flag, can also die
	 * or save a crash report.
	 */
	public static <T> T verifyClassType(final Object expected, final Class<T> cls)
			throws SqSException {
		do {
			if (expected != null) {
				if (cls.isInstance(expected)) {
					return cls.cast(expected);
				}
			}
			throw new SqSException();
		} while (false);
	}

	/**
	 * Public entry point to the two-pass writer.
	 */
	public static byte[] createByteArrayFromSerializables(
			final ArrayList<SqSerializable> data) throws SqSException {
		return LowSqSerializerUtil.createByteArrayFromSerializables(data);
	}

	/**
	 * Public entry point to the reader. The result is a list of rebuilt records, in the order they
	 * appear in the bytes.
	 */
	public static ArrayList<SqSerializable> createSerializablesFromByteArray(
			final byte[] array) throws SqSException {
		return LowSqSerializerUtil.createSerializablesFromByteArray(array);
	}

	/**
	 * Base for two-value entries. The constructor checks that each value has a registered exact
	 * class and is not itself a pair, then calls verify. verify runs inside this constructor,
	 * before any subclass field initializers or constructor body, so an override can only rely on
	 * the two values already passed up.
	 */
	public static abstract class SerializableEntryPair extends CollectionUtils.Pair<Object, Object> {
		public SerializableEntryPair(final Object x, final Object y)
				throws SqSException {
			super(x, y);
			do {
				if (isValidSerializableEntry(x)) {
					if (!(x instanceof SerializableEntryPair)) {
						break;
					}
				}
				// The message is the rejected value itself; "" + x turns null into "null".
				throw new SqSException("" + x);
			} while (false);
			do {
				if (isValidSerializableEntry(y)) {
					if (!(y instanceof SerializableEntryPair)) {
						break;
					}
				}
				throw new SqSException("" + y);
			} while (false);
			// A first value equal to TEST_TAG skips verify. The check uses TEST_TAG.equals(x), so
			// a null x does not cause a problem here.
			if (!TEST_TAG.equals(x)) {
				verify();
			}
		}

		/**
		 * Subclass check of the two values; it throws SqSException to reject them.
		 */
		protected abstract void verify() throws SqSException;

		public static final String TEST_TAG = "TESTING";
	}

	/**
	 * A tagged record that holds an ordered list of entries, each of a registered class. putObject
	 * writes the tag followed by the entries in list order, and getObject rebuilds it through the
	 * (String, List) constructor.
	 */
	public static abstract class SqSerializable {
		private final String mTag;
		private final List<Object> mData = new ArrayList<Object>();

		public SqSerializable(final String tag) {
			mTag = tag;
		}

		/**
		 * Used by getObject when rebuilding. Entries go through addEntry, so any unregistered
		 * value is dropped rather than failing construction.
		 */
		public SqSerializable(final String tag, final List<?> data)
				throws SqSException {
			do {
				mTag = tag;
				addEntryList(data);
			} while (false);
		}

		protected String getTag() {
			return mTag;
		}

		/**
		 * An unregistered value is skipped, and logged only in debug builds, so the record can end
		 * up holding fewer entries than it was given.
		 */
		protected void addEntry(final Object obj) throws SqSException {
			do {
				if (isValidSerializableEntry(obj)) {
					mData.add(obj);
				} else {
					if (Flags.DBG) {
						L.e(TAG, "Found unknown entry.");
					}
					break;
				}
			} while (false);
		}

		protected void addEntryList(final List<?> objs) throws SqSException {
			for (final Object obj : objs) {
				addEntry(obj);
			}
		}

		/**
		 * Returns the count boxed as an Integer, typed as Object.
		 */
		protected Object getEntryCount() {
			return Integer.valueOf(mData.size());
		}

		protected Object getEntryAt(int i) {
			return mData.get(i);
		}

		/**
		 * Filters by isInstance, so subclasses match, and keeps the stored order.
		 */
		protected List<Object> getObjects(final Class<?> cls) {
			final ArrayList<Object> result = new ArrayList<Object>();
			for (final Object obj : mData) {
				if (cls.isInstance(obj)) {
					result.add(obj);
				}
			}
			return result;
		}

		/**
		 * This record alone, serialized and encrypted with the default key, as
		 * fromEncryptedString reads it.
		 */
		public String toEncryptedString() throws SqException {
			final ArrayList<SqSerializable> tmp = new ArrayList<SqSerializable>();
			tmp.add(this);
			try {
				return CryptUtils.encryptByteArray(CryptUtils.gK(), createByteArrayFromSerializables(tmp), null);
			} catch (final SqSException e) {
				throw new SqException(e);
			}
		}

		/**
		 * The first record of a string written by toEncryptedString; null when it can't be read.
		 */
		public static SqSerializable fromEncryptedString(final String str) {
			try {
				final List<SqSerializable> sqss = createSerializablesFromByteArray(
						CryptUtils.decryptToByteArray(CryptUtils.gK(), str));
				// Only the first record is returned; an empty decode gives null, and any further
				// records are ignored.
				return sqss.isEmpty() ? null : sqss.get(0);
			} catch (final Exception e) {
				L.e(TAG, "fromEncryptedString:" + e);
				return null;
			}
		}

		/**
		 * Returns the live list, not a copy, so changes made through it show up when the record is
		 * next serialized. putObject rechecks the entries before writing.
		 */
		protected List<Object> getData() {
			return mData;
		}

		/**
		 * Subclass self-check, declared to throw SqSException.
		 */
		public abstract boolean test() throws SqSException;
	}

	// Sizeof of Elements
	private static final int BOOLEAN_FIELD_SIZE = 1;
	/**
	 * Widths of the primitive values as written by ByteBuffer, with booleans stored as one byte.
	 * getLength adds them when sizing, and getObject divides array payload lengths by them.
	 */
	private static final int BYTE_FIELD_SIZE = 1;
	private static final int CHAR_FIELD_SIZE = 2;
	private static final int DOUBLE_FIELD_SIZE = 8;
	private static final int FLOAT_FIELD_SIZE = 4;
	private static final int INT_FIELD_SIZE = 4;
	private static final int LONG_FIELD_SIZE = 8;
	private static final int SHORT_FIELD_SIZE = 2;
}
