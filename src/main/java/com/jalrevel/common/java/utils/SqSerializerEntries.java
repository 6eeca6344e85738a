/*
 * Each nested class wraps one typed payload as the second member of a SerializableEntryPair, with
 * a title as the first member. Most classes have two kinds of constructor: a typed one that builds
 * the payload, usually with an empty title, and a generic (title, object) one that accepts both
 * values as they come. Getters cast second() to the payload type, and verify() checks that type
 * through SqSerializerUtils.verifyClassType. The two-element array entries also reject arrays
 * shorter than two. Some getters map missing positions to a sentinel value or an empty string.
 */
package com.jalrevel.common.java.utils;

public class SqSerializerEntries {
	/**
	 * Holds an entry the reader could not map to a known class, kept as its type code and length;
	 * as read, its payload bytes are the first member.
	 */
	public static class UnknownEntry extends SqSerializerUtils.SerializableEntryPair {

		/**
		 * The payload is a two-element int array holding the type code at index 0 and the length
		 * at index 1, which is the layout getType and getLength read back.
		 */
		public UnknownEntry(int type, int length) throws SqSerializerUtils.SqSException {
			super("", new int[] { type, length });
		}

		/**
		 * Both values arrive as plain Objects, so the only type check on the payload is the one
		 * verify() performs.
		 */
		public UnknownEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public int getType() throws SqSerializerUtils.SqSException {
			return ((int[]) second())[0];
		}

		public int getLength() throws SqSerializerUtils.SqSException {
			return ((int[]) second())[1];
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			// Only the array class is checked here, not its length, so a one-element array passed
			// through the generic constructor makes getLength fail on index 1.
			SqSerializerUtils.verifyClassType(second(), int[].class);
		}
	}

	public static class MessageContentsEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * The payload is the given String array itself, read back by getMessages with a cast.
		 */
		public MessageContentsEntry(String[] messages) throws SqSerializerUtils.SqSException {
			super("", messages);
		}

		public MessageContentsEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String[] getMessages() throws SqSerializerUtils.SqSException {
			return (String[]) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String[].class);
		}
	}

	public static class PnEntry extends SqSerializerUtils.SerializableEntryPair {
		public PnEntry(PnEntryAdapter pn) throws SqSerializerUtils.SqSException {
			// Unlike most entries here, the title is the class's simple name "PnEntry" rather than
			// an empty string, and the payload is the adapter's text field.
			super(PnEntry.class.getSimpleName(), pn.text);
		}

		public PnEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getPn() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class ImeiEntry extends SqSerializerUtils.SerializableEntryPair {
		public ImeiEntry(ImeiEntryAdapter imei) throws SqSerializerUtils.SqSException {
			// The payload is the adapter's text field, stored with an empty title.
			super("", imei.text);
		}

		public ImeiEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getImei() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class NameEntry extends SqSerializerUtils.SerializableEntryPair {
		public NameEntry(String name) throws SqSerializerUtils.SqSException {
			super("", name);
		}

		public NameEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getName() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class UserGroupEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * Sentinel that getUserGroupAt returns for a position at or past the end of the array.
		 */
		private static final int NOT_GROUP_ID = -1;

		public UserGroupEntry(int[] userGroups) throws SqSerializerUtils.SqSException {
			super("", userGroups);
		}

		public UserGroupEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public int getUserGroupCount() throws SqSerializerUtils.SqSException {
			return ((int[]) second()).length;
		}

		public int getUserGroupAt(int pos) throws SqSerializerUtils.SqSException {
			int[] userGroups = (int[]) second();
			// For groups {5, 9}, pos 1 gives 9 and pos 2 gives -1. Only positions at or beyond the
			// length are mapped to the sentinel; a negative pos goes straight to the array index.
			return userGroups.length <= pos ? NOT_GROUP_ID : userGroups[pos];
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), int[].class);
		}
	}

	public static class CategoryEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * Sentinel that getCategoryAt returns for a position at or past the end of the array, as
		 * in the user-group entry.
		 */
		private static final int NOT_CATEGORY_ID = -1;

		public CategoryEntry(int[] categories) throws SqSerializerUtils.SqSException {
			super("", categories);
		}

		public CategoryEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public int getCategoryCount() throws SqSerializerUtils.SqSException {
			return ((int[]) second()).length;
		}

		public int getCategoryAt(int pos) throws SqSerializerUtils.SqSException {
			int[] categories = (int[]) second();
			return categories.length <= pos ? NOT_CATEGORY_ID : categories[pos];
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), int[].class);
		}
	}

	public static class GpsEntry extends SqSerializerUtils.SerializableEntryPair {
		public GpsEntry(GpsEntryAdapter gps) throws SqSerializerUtils.SqSException {
			// Both public typed constructors end in the private array constructor: this one passes
			// the adapter's values array, and the (lat, lon) one packs the two doubles in that
			// order.
			this(gps.values);
		}

		public GpsEntry(double lat, double lon) throws SqSerializerUtils.SqSException {
			this(new double[] { lat, lon });
		}

		private GpsEntry(double[] gps) throws SqSerializerUtils.SqSException {
			super("", gps);
		}

		public GpsEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public double getLatitude() {
			// Index 0 is latitude and index 1 is longitude, matching the order the (lat, lon)
			// constructor packs them in.
			return ((double[]) second())[0];
		}

		public double getLongitude() {
			return ((double[]) second())[1];
		}

		@Override
		public String toString() {
			// For latitude 35.5 and longitude 139.7 this gives "35.5,139.7"; any further array
			// elements are left out.
			return getLatitude() + "," + getLongitude();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			final double[] gps = SqSerializerUtils.verifyClassType(second(), double[].class);
			// Rejecting arrays with fewer than two elements lets both coordinate getters index 0
			// and 1. Longer arrays pass, and their extra values are ignored.
			if (gps.length < 2) throw new SqSerializerUtils.SqSException();
		}
	}

	public static class TimeEntry extends SqSerializerUtils.SerializableEntryPair {
		public TimeEntry(Long time) throws SqSerializerUtils.SqSException {
			// This constructor titles the entry with the class's simple name, while the
			// no-argument one uses an empty title and stamps the current epoch milliseconds.
			super(TimeEntry.class.getSimpleName(), time);
		}

		public TimeEntry() throws SqSerializerUtils.SqSException {
			super("", System.currentTimeMillis());
		}

		public TimeEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public long getTime() throws SqSerializerUtils.SqSException {
			// The boxed Long payload is unboxed into the primitive return value.
			return (Long) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), Long.class);
		}
	}

	public static class TimeRangeEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * Stored as both start and length by the no-argument constructor to mark a range with no
		 * values set.
		 */
		private static final int NOT_POS = -1;

		public TimeRangeEntry() throws SqSerializerUtils.SqSException {
			this(new long[] { NOT_POS, NOT_POS });
		}

		public TimeRangeEntry(long start, long length) throws SqSerializerUtils.SqSException {
			this(new long[] { start, length });
		}

		private TimeRangeEntry(long[] range) throws SqSerializerUtils.SqSException {
			super("", range);
		}

		public TimeRangeEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public double getStart() throws SqSerializerUtils.SqSException {
			// Index 0 holds the start and index 1 the length, the order the (start, length)
			// constructor packs them in.
			return ((long[]) second())[0];
		}

		public double getLength() throws SqSerializerUtils.SqSException {
			return ((long[]) second())[1];
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			final long[] range = SqSerializerUtils.verifyClassType(second(), long[].class);
			// As with the GPS entry, the length check guarantees that both index 0 and index 1
			// exist for the getters.
			if (range.length < 2) throw new SqSerializerUtils.SqSException();
		}
	}

	public static class EmailEntry extends SqSerializerUtils.SerializableEntryPair {
		public EmailEntry(String email) throws SqSerializerUtils.SqSException {
			super("", email);
		}

		public EmailEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getEmail() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class AccountEntry extends SqSerializerUtils.SerializableEntryPair {
		public AccountEntry(AccountEntries accounts) throws SqSerializerUtils.SqSException {
			// The payload is the String array in the adapter's items field.
			super("", accounts.items);
		}

		public AccountEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String[] getAccounts() throws SqSerializerUtils.SqSException {
			return (String[]) second();
		}

		@Override
		public String toString() {
			// Joins the account strings through STextUtils.stringArray2Csv.
			return STextUtils.stringArray2Csv(second());
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String[].class);
		}
	}

	public static class SystemPropertiesEntry extends SqSerializerUtils.SerializableEntryPair {
		public SystemPropertiesEntry(SystemPropertiesEntryAdapter systemPropertiesEntry) throws SqSerializerUtils.SqSException {
			// The payload is the adapter's properties String array. Each getter below reads one
			// fixed slot from 0 to 12, and slots 11 and 12 are shared by two getters each.
			super("", systemPropertiesEntry.properties);
		}

		public SystemPropertiesEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getSdk() {
			return getEntryAt(0);
		}

		public String getIncremental() {
			return getEntryAt(1);
		}

		public String getRelease() {
			return getEntryAt(2);
		}

		public String getSystemLanguage() {
			return getEntryAt(3);
		}

		public String getWidth() {
			return getEntryAt(4);
		}

		public String getHeight() {
			return getEntryAt(5);
		}

		public String getDensity() {
			return getEntryAt(6);
		}

		public String getXDpi() {
			return getEntryAt(7);
		}

		public String getYDpi() {
			return getEntryAt(8);
		}

		public String getVersionCode() {
			return getEntryAt(9);
		}

		public String getVersionName() {
			return getEntryAt(10);
		}

		public String getFirstName() {
			return getEntryAt(11);
		}

		public String getLastName() {
			return getEntryAt(12);
		}

		/**
		 * Writers that fill slot 11 with the device vendor and slot 12 with the model read them
		 * back here.
		 */
		public String getVendor() {
			return getEntryAt(11);
		}

		public String getMode() {
			return getEntryAt(12);
		}

		private String getEntryAt(int i) {
			// A slot at or past the array end yields "" instead of failing, so for a 10-element
			// array getFirstName (slot 11) returns "". All callers pass constants from 0 to 12, so
			// i is never negative.
			return ((String[]) second()).length <= i ? "" : ((String[]) second())[i];
		}

		@Override
		public String toString() {
			return STextUtils.stringArray2Csv(second());
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String[].class);
		}
	}

	public static class VersionCodeEntry extends SqSerializerUtils.SerializableEntryPair {
		public VersionCodeEntry(VersionCodeEntryAdapter version) throws SqSerializerUtils.SqSException {
			// The adapter's value becomes the payload, and verify() requires it to be an Integer.
			super("", version.value);
		}

		public VersionCodeEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public int getVersionCode() {
			// Unboxes the Integer payload that verify() checks for.
			return (Integer) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), Integer.class);
		}
	}

	public static class URLEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * Stores the URL string as the payload with an empty title.
		 */
		public URLEntry(String url) throws SqSerializerUtils.SqSException {
			super("", url);
		}

		public URLEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getURL() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class WeatherIconEntry extends SqSerializerUtils.SerializableEntryPair {
		/**
		 * Stores the icon string as the payload with an empty title.
		 */
		public WeatherIconEntry(String ico) throws SqSerializerUtils.SqSException {
			super("", ico);
		}

		public WeatherIconEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getWeatherIcon() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}
	}

	public static class TitleEntry extends SqSerializerUtils.SerializableEntryPair {
		public TitleEntry(String title) throws SqSerializerUtils.SqSException {
			super("", title);
		}

		public TitleEntry(Object title, Object object) throws SqSerializerUtils.SqSException {
			super(title, object);
		}

		public String getTitle() throws SqSerializerUtils.SqSException {
			return (String) second();
		}

		@Override
		protected void verify() throws SqSerializerUtils.SqSException {
			SqSerializerUtils.verifyClassType(second(), String.class);
		}

		@Override
		public String toString() {
			// If getTitle throws, the placeholder text is returned instead, so toString never
			// propagates SqSException.
			String retval = "<error: titleentry>";
			try {
				retval = getTitle();
			} catch (SqSerializerUtils.SqSException ignored) {}
			return retval;
		}
	}
}
