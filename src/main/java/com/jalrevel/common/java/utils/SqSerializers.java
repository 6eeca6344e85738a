/*
 * Defines record types that are assembled from typed entry objects and then checked for
 * completeness. Each nested class extends SqSerializable and uses its own simple class name as its
 * tag. Each overrides addEntry so that every entry goes to the base class first and is then sorted
 * by runtime type into public or temporary fields. One constructor adds entries in a fixed order,
 * and a second hands a tag and list to the base class. Afterwards test() checks that the tag
 * matches the simple class name and that the expected fields were set, throwing SqSException
 * otherwise; in several classes this check runs only when Flags.DBG is on.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.SqSerializerEntries.AccountEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.CategoryEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.GpsEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.ImeiEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.MessageContentsEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.NameEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.PnEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.SystemPropertiesEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.TimeEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.TimeRangeEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.TitleEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.URLEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.UserGroupEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.VersionCodeEntry;
import com.jalrevel.common.java.utils.SqSerializerEntries.WeatherIconEntry;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSerializable;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a container for the nested record classes; apart from TAG it holds no state of its own.
 */
public class SqSerializers {
	/**
	 * Log tag used by the nested classes. PostcardInfo declares its own TAG, which hides this one
	 * inside that class.
	 */
	private static final String TAG = SqSerializers.class.getSimpleName();

	/**
	 * ユーザ情報
	 * 
	 */
	public static class UserInfo extends SqSerializable {
		/**
		 * Adds six entries in a fixed order: time, account, IMEI, PN, GPS, system properties. Each
		 * addEntry call both stores the entry in the base class and sets the field of the matching
		 * type.
		 */
		public UserInfo(AccountEntries ae, ImeiEntryAdapter imei,
				PnEntryAdapter pn, GpsEntryAdapter gps,
				SystemPropertiesEntryAdapter sysprops) throws SqSException {
			super(UserInfo.class.getSimpleName());

			addEntry(new TimeEntry());
			addEntry(new AccountEntry(ae));
			addEntry(new ImeiEntry(imei));
			addEntry(new PnEntry(pn));
			addEntry(new GpsEntry(gps));
			addEntry(new SystemPropertiesEntry(sysprops));
		}

		/**
		 * The tag is not checked here, but test() rejects any tag other than "UserInfo" when
		 * Flags.DBG is on.
		 */
		public UserInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * Filled only by addEntry. Each stays null until an entry of its type arrives, and a later
		 * entry of the same type replaces it.
		 */
		public ImeiEntry mImeiEntry;
		public AccountEntry mAccountEntry;
		public PnEntry mPnEntry;
		public TimeEntry mTimeEntry;
		public GpsEntry mGpsEntry;
		public SystemPropertiesEntry mSystemPropertiesEntry;

		/**
		 * The base call comes first, so an entry of a type that matches no branch is still stored
		 * but sets no field.
		 */
		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof ImeiEntry) {
				mImeiEntry = (ImeiEntry) entry;
			} else if (entry instanceof AccountEntry) {
				mAccountEntry = (AccountEntry) entry;
			} else if (entry instanceof PnEntry) {
				mPnEntry = (PnEntry) entry;
			} else if (entry instanceof TimeEntry) {
				mTimeEntry = (TimeEntry) entry;
			} else if (entry instanceof GpsEntry) {
				mGpsEntry = (GpsEntry) entry;
			} else if (entry instanceof SystemPropertiesEntry) {
				mSystemPropertiesEntry = (SystemPropertiesEntry) entry;
			}
		}

		/**
		 * Joins the fields with tabs and leaves a trailing tab. rc is assigned only after every
		 * append succeeds. If any field is null, the exception is caught, logged when Flags.DBG is
		 * on, and the empty string is returned rather than a partial line.
		 */
		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			String rc = "";
			try {
				sb.append(mAccountEntry.toString()).append('\t');
				sb.append(mTimeEntry.getTime()).append('\t');
				sb.append(mImeiEntry.getImei()).append('\t');
				sb.append(mPnEntry.getPn()).append('\t');
				sb.append(mGpsEntry.toString()).append('\t');
				sb.append(mSystemPropertiesEntry.toString()).append('\t');

				rc = sb.toString();
			} catch (Exception e) {
				new SqSException(e);
				if (Flags.DBG)
					L.e(TAG, "Exception: " + e);
			}
			return rc;
		}

		/**
		 * Without Flags.DBG this returns true without checking anything. With it, a wrong tag or a
		 * null IMEI, PN, time, GPS or system-properties field throws, and otherwise each value is
		 * written to the debug log.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())
						|| mImeiEntry == null || mPnEntry == null
						|| mTimeEntry == null || mGpsEntry == null
						|| mSystemPropertiesEntry == null) {
					throw new SqSException("verify error: " + getTag());
				}
				L.d(TAG, "IMEI = " + mImeiEntry.getImei());
				L.d(TAG, "PN = " + mPnEntry.getPn());
				L.d(TAG, "Time = " + mTimeEntry.getTime());
				L.d(TAG, "Lat = " + mGpsEntry.getLatitude());
				L.d(TAG, "Lon = " + mGpsEntry.getLongitude());
				L.d(TAG, "Sdk = " + mSystemPropertiesEntry.getSdk());
				L.d(TAG, "Incremental = "
						+ mSystemPropertiesEntry.getIncremental());
				L.d(TAG, "Release = " + mSystemPropertiesEntry.getRelease());
				L.d(TAG, "SystemLanguage = "
						+ mSystemPropertiesEntry.getSystemLanguage());
				L.d(TAG, "Width = " + mSystemPropertiesEntry.getWidth());
				L.d(TAG, "Height = " + mSystemPropertiesEntry.getHeight());
				L.d(TAG, "Density = " + mSystemPropertiesEntry.getDensity());
				L.d(TAG, "XDpi = " + mSystemPropertiesEntry.getXDpi());
				L.d(TAG, "YDpi = " + mSystemPropertiesEntry.getYDpi());
			}
			return true;
		}
	}

	/**
	 * リクエスト情報
	 */
	public static class RequestInfo extends SqSerializable {

		/**
		 * lat and lon arrive as longs and are wrapped directly in a GpsEntry, while start and len
		 * become a TimeRangeEntry. Eight entries are added in a fixed order, and each sets the
		 * field of its type.
		 */
		public RequestInfo(AccountEntries ae, ImeiEntryAdapter imei,
				PnEntryAdapter pn, VersionCodeEntryAdapter ve, long lat,
				long lon, int start, int len, int[] usergroup, int[] category)
				throws SqSException {
			super(RequestInfo.class.getSimpleName());

			addEntry(new AccountEntry(ae));
			addEntry(new ImeiEntry(imei));
			addEntry(new PnEntry(pn));
			addEntry(new GpsEntry(lat, lon));
			addEntry(new TimeRangeEntry(start, len));
			addEntry(new UserGroupEntry(usergroup));
			addEntry(new CategoryEntry(category));
			addEntry(new VersionCodeEntry(ve));
		}

		public RequestInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * Set by addEntry from entries of the matching type. Each stays null until such an entry
		 * is added.
		 */
		public AccountEntry mAe;
		public ImeiEntry mImei;
		public PnEntry mPn;
		public GpsEntry mGps;
		public UserGroupEntry mUserGroup;
		public VersionCodeEntry mVersionCodeEntry;
		public CategoryEntry mCategoryEntry;
		public TimeRangeEntry mRange;

		/**
		 * Follows the same scheme as UserInfo: the base class stores the entry, then the first
		 * matching instanceof branch picks the field.
		 */
		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof AccountEntry) {
				mAe = (AccountEntry) entry;
			} else if (entry instanceof ImeiEntry) {
				mImei = (ImeiEntry) entry;
			} else if (entry instanceof PnEntry) {
				mPn = (PnEntry) entry;
			} else if (entry instanceof GpsEntry) {
				mGps = (GpsEntry) entry;
			} else if (entry instanceof UserGroupEntry) {
				mUserGroup = (UserGroupEntry) entry;
			} else if (entry instanceof CategoryEntry) {
				mCategoryEntry = (CategoryEntry) entry;
			} else if (entry instanceof TimeRangeEntry) {
				mRange = (TimeRangeEntry) entry;
			} else if (entry instanceof VersionCodeEntry) {
				mVersionCodeEntry = (VersionCodeEntry) entry;
			}
		}

		/**
		 * Only with Flags.DBG: throws when the tag differs or any of the eight fields is null.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())
						|| mAe == null || mImei == null || mPn == null
						|| mGps == null || mRange == null
						|| mCategoryEntry == null || mUserGroup == null
						|| mVersionCodeEntry == null) {
					throw new SqSException();
				}
			}
			return true;
		}

		/**
		 * Writes the counts of user groups and categories and the range length rather than their
		 * contents. mVersionCodeEntry is appended as an object, so a null field there becomes the
		 * text "null" instead of throwing. A null in any other field is caught, and "" is
		 * returned.
		 */
		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			String rc = "";
			try {
				sb.append(mAe.toString()).append('\t');
				sb.append(mImei.getImei()).append('\t');
				sb.append(mPn.getPn()).append('\t');
				sb.append(mGps.toString()).append('\t');
				sb.append(mUserGroup.getUserGroupCount()).append('\t');
				sb.append(mCategoryEntry.getCategoryCount()).append('\t');
				sb.append(mRange.getLength()).append('\t');
				sb.append(mVersionCodeEntry).append('\t');

				rc = sb.toString();
			} catch (Exception e) {
				new SqSException(e);
				if (Flags.DBG)
					L.e(TAG, "Exception: " + e);
			}
			return rc;
		}
	}

	/**
	 * サーバらや取得したデータの保存用
	 * 
	 */
	public static class LocalInfoItemsInfo extends SqSerializable {
		/**
		 * Starts with no items. Items are added afterwards with addLocalInfoItem.
		 */
		public LocalInfoItemsInfo() throws SqSException {
			super(LocalInfoItemsInfo.class.getSimpleName());
		}

		public LocalInfoItemsInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * サーバや取得したアイテム一つ
		 */
		public static class LocalInfoItem {
			/**
			 * Stores the nine entries exactly as given. Any of them may be null if addEntry saw no
			 * entry of that type before the MessageContentsEntry that closed the item.
			 */
			public LocalInfoItem(WeatherIconEntry wie, URLEntry ue, GpsEntry ge,
					NameEntry ne, TimeEntry te, TitleEntry tie, UserGroupEntry ug, CategoryEntry ca, MessageContentsEntry mc) {
				mWeatherIcon = wie;
				mURLEntry = ue;
				mGpsEntry = ge;
				mNameEntry = ne;
				mTimeEntry = te;
				mTitleEntry = tie;
				mCategoryEntry = ca;
				mUserGroupEntry = ug;
				mMessageContentsEntry = mc;
			}

			public final WeatherIconEntry mWeatherIcon;
			public final URLEntry mURLEntry;
			public final GpsEntry mGpsEntry;
			public final NameEntry mNameEntry;
			public final TimeEntry mTimeEntry;
			public final TitleEntry mTitleEntry;
			public final CategoryEntry mCategoryEntry;
			public final UserGroupEntry mUserGroupEntry;
			public final MessageContentsEntry mMessageContentsEntry;
		}
		
		/**
		 * Adds one item as nine entries with MessageContentsEntry last. That order matters because
		 * addEntry only builds the LocalInfoItem when this closing entry arrives; the first eight
		 * just fill the temporary fields.
		 */
		public void addLocalInfoItem(String weatherIcon, String url, long lat,
				long lon, long time, String name, String title, int[] group, int[] category,
				String[] messages) throws SqSException {

			addEntry(new WeatherIconEntry(weatherIcon));
			addEntry(new URLEntry(url));
			addEntry(new GpsEntry(lat, lon));
			addEntry(new NameEntry(name));
			addEntry(new TimeEntry(time));
			addEntry(new TitleEntry(title));
			addEntry(new UserGroupEntry(group));
			addEntry(new CategoryEntry(category));
			addEntry(new MessageContentsEntry(messages));
		}

		/**
		 * Created on the first addEntry call. An instance that never receives an entry keeps it
		 * null, and getLocalInfoItems then returns null.
		 */
		private ArrayList<LocalInfoItem> mLocalInfoItems;

		public ArrayList<LocalInfoItem> getLocalInfoItems() {
			return mLocalInfoItems;
		}

		/**
		 * Each holds the most recent entry of its type until a MessageContentsEntry closes the
		 * item. They are never cleared, so an item missing, say, its URLEntry reuses the URLEntry
		 * of the item before it.
		 */
		private WeatherIconEntry mTempWeatherIconEntry;
		private URLEntry mTempURLEntry;
		private GpsEntry mTempGpsEntry;
		private NameEntry mTempNameEntry;
		private TimeEntry mTempTimeEntry;
		private TitleEntry mTempTitleEntry;
		private UserGroupEntry mTempUserGroupEntry;
		private CategoryEntry mTempCategoryEntry;
		private MessageContentsEntry mTempMessageContentsEntry;

		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			// Lazily creates the list, so it exists before the first item is appended below.
			if (mLocalInfoItems == null)
				mLocalInfoItems = new ArrayList<LocalInfoItem>();

			if (entry instanceof WeatherIconEntry) {
				mTempWeatherIconEntry = (WeatherIconEntry) entry;
			} else if (entry instanceof URLEntry) {
				mTempURLEntry = (URLEntry) entry;
			} else if (entry instanceof NameEntry) {
				mTempNameEntry = (NameEntry) entry;
			} else if (entry instanceof TitleEntry) {
				mTempTitleEntry = (TitleEntry) entry;
			} else if (entry instanceof CategoryEntry) {
				mTempCategoryEntry = (CategoryEntry) entry;
			} else if (entry instanceof UserGroupEntry) {
				mTempUserGroupEntry = (UserGroupEntry) entry;
			} else if (entry instanceof GpsEntry) {
				mTempGpsEntry = (GpsEntry) entry;
			} else if (entry instanceof TimeEntry) {
				mTempTimeEntry = (TimeEntry) entry;
			} else if (entry instanceof MessageContentsEntry) {
				mTempMessageContentsEntry = (MessageContentsEntry) entry;
				// Closes one item from whatever the temporaries currently hold, including values
				// left over from earlier items.
				mLocalInfoItems.add(new LocalInfoItem(mTempWeatherIconEntry,
						mTempURLEntry, mTempGpsEntry, mTempNameEntry,
						mTempTimeEntry, mTempTitleEntry, mTempUserGroupEntry, mTempCategoryEntry,
						mTempMessageContentsEntry));
			}

		}

		/**
		 * Only with Flags.DBG: besides the tag, requires every stored item to carry all nine
		 * entries.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())) {
					throw new SqSException();
				}
				for (LocalInfoItem item : mLocalInfoItems) {
					if (item.mWeatherIcon == null
							|| item.mURLEntry == null
							|| item.mGpsEntry == null
							|| item.mMessageContentsEntry == null
							|| item.mTimeEntry == null
							|| item.mCategoryEntry == null
							|| item.mUserGroupEntry == null
							|| item.mNameEntry == null
							|| item.mTitleEntry == null)
						throw new SqSException();
				}
			}
			return true;
		}
	}

	/**
	 * ウィジェットの情報
	 */
	public static class WidgetInfo extends SqSerializable {
		/**
		 * Packs fourteen values into five entries: the version, then four strings, four booleans,
		 * two longs and four ints. Each group forms one array, so addEntry can tell the groups
		 * apart by array type alone.
		 */
		public WidgetInfo(String title, String rainzone, String countryCode,
				String timeZone, boolean calendarFlag, boolean rainFlag,
				boolean yearFlag, boolean clockPatternFlag, long lat, long lon,
				int units, int showClock, int clockStyle, int iconStyle)
				throws SqSException {
			super(WidgetInfo.class.getSimpleName());

			addEntry(VERSION);
			// Index order matters to readers of mStrings: 0 title, 1 rainzone, 2 countryCode, 3
			// timeZone. The boolean, long and int arrays follow the parameter order in the same
			// way.
			addEntry(new String[] { title, rainzone, countryCode, timeZone });
			addEntry(new boolean[] { calendarFlag, rainFlag, yearFlag,
					clockPatternFlag });
			addEntry(new long[] { lat, lon });
			addEntry(new int[] { units, showClock, clockStyle, iconStyle });
		}

		public WidgetInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * Format version, written as the first entry. test() rejects any other value found in
		 * mVersion.
		 */
		private static final int VERSION = 1;
		public String[] mStrings;
		public boolean[] mBooleans;
		public long[] mLongs;
		public int[] mInts;
		/**
		 * Stays 0 until an Integer entry arrives. Because VERSION is 1, a list without that
		 * Integer fails test().
		 */
		public int mVersion;

		/**
		 * Any entry that is not an Integer or one of the four array types throws, after the base
		 * class has already stored it. A second array of the same type replaces the first.
		 */
		@Override
		public void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof Integer) {
				mVersion = (Integer) entry;
			} else if (entry instanceof String[]) {
				mStrings = (String[]) entry;
			} else if (entry instanceof boolean[]) {
				mBooleans = (boolean[]) entry;
			} else if (entry instanceof long[]) {
				mLongs = (long[]) entry;
			} else if (entry instanceof int[]) {
				mInts = (int[]) entry;
			} else {
				throw new SqSException();
			}
		}

		/**
		 * Runs whether or not Flags.DBG is set. A wrong tag or a missing array throws with the tag
		 * and the four array references in the message. Wrong lengths or a wrong version throw
		 * without a message; an int[] of three values, for example, fails the second branch.
		 */
		@Override
		public boolean test() throws SqSException {
			if (!getTag().equals(getClass().getSimpleName()) || mStrings == null
					|| mBooleans == null || mLongs == null || mInts == null) {
				throw new SqSException(new StringBuilder(getTag()).append(",")
						.append(mStrings).append(",").append(mBooleans)
						.append(",").append(mLongs).append(",").append(mInts)
						.toString());
			} else if (mStrings.length != 4 || mBooleans.length != 4
					|| mLongs.length != 2 || mInts.length != 4
					|| mVersion != VERSION) {
				throw new SqSException();
			} else {
				return true;
			}
		}
	}

	public static class LocaleNotFoundInfo extends SqSerializable {
		/**
		 * Takes lat and lon as doubles, unlike the long coordinates used by RequestInfo, and adds
		 * three entries. The no-argument constructor below leaves all three fields null.
		 */
		public LocaleNotFoundInfo(String title, double lat, double lon,
				SystemPropertiesEntryAdapter sysprops) throws SqSException {
			super(LocaleNotFoundInfo.class.getSimpleName());
			addEntry(new TitleEntry(title));
			addEntry(new GpsEntry(lat, lon));
			addEntry(new SystemPropertiesEntry(sysprops));
		}

		public LocaleNotFoundInfo() throws SqSException {
			super(LocaleNotFoundInfo.class.getSimpleName());
		}

		public LocaleNotFoundInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		public GpsEntry mGps;
		public TitleEntry mTitle;
		public SystemPropertiesEntry mSystem;

		/**
		 * Accepts only GPS, title and system-properties entries and throws for any other type,
		 * after the base class has stored it.
		 */
		@Override
		public void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof GpsEntry) {
				mGps = (GpsEntry) entry;
			} else if (entry instanceof TitleEntry) {
				mTitle = (TitleEntry) entry;
			} else if (entry instanceof SystemPropertiesEntry) {
				mSystem = (SystemPropertiesEntry) entry;
			} else {
				throw new SqSException();
			}
		}

		/**
		 * Only with Flags.DBG: all three fields and the tag must be present.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())
						|| mGps == null || mTitle == null || mSystem == null) {
					throw new SqSException();
				}
			}
			return true;
		}

		/**
		 * Has no catch, so a null mTitle or mSystem throws NullPointerException to the caller. The
		 * GPS entry is not part of the text.
		 */
		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			sb.append(mTitle.toString()).append(",");
			sb.append(mSystem.toString());
			return sb.toString();
		}
	}

	public static class CrashReportInfo extends SqSerializable {
		/**
		 * Adds two entries: a title and the system properties. The no-argument constructor leaves
		 * both null.
		 */
		public CrashReportInfo(String title,
				SystemPropertiesEntryAdapter sysprops) throws SqSException {
			super(CrashReportInfo.class.getSimpleName());
			addEntry(new TitleEntry(title));
			addEntry(new SystemPropertiesEntry(sysprops));
		}

		public CrashReportInfo() throws SqSException {
			super(CrashReportInfo.class.getSimpleName());
		}

		public CrashReportInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		public TitleEntry mTitle;
		public SystemPropertiesEntry mSystem;

		/**
		 * Any type other than TitleEntry or SystemPropertiesEntry throws once the base class has
		 * stored it.
		 */
		@Override
		public void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof TitleEntry) {
				mTitle = (TitleEntry) entry;
			} else if (entry instanceof SystemPropertiesEntry) {
				mSystem = (SystemPropertiesEntry) entry;
			} else {
				throw new SqSException();
			}
		}

		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())
						|| mTitle == null || mSystem == null) {
					throw new SqSException();
				}
			}
			return true;
		}

		/**
		 * Also has no catch: calling it with either field null throws NullPointerException.
		 */
		@Override
		public String toString() {
			return mTitle.toString() + "," + mSystem.toString();
		}
	}

	public static class TimeInfo extends SqSerializable {
		/**
		 * Records the wall-clock time at construction, in milliseconds since the epoch, as a
		 * single TimeEntry.
		 */
		public TimeInfo() throws SqSException {
			super(TimeInfo.class.getSimpleName());
			addEntry(new TimeEntry(System.currentTimeMillis()));
		}

		public TimeInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * Boxed so that a missing time stays null and can be told apart from a time of zero in
		 * test().
		 */
		public Long mTime;

		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			// Keeps only the long value of the TimeEntry. Entries of other types are stored by the
			// base class but ignored here.
			if (entry instanceof TimeEntry) {
				final TimeEntry te = (TimeEntry) entry;
				mTime = te.getTime();
			}
		}

		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName())
						|| mTime == null) {
					throw new SqSException("verify error.");
				}
				L.d(TAG, "time = " + mTime);
			}
			return true;
		}
	}

	/**
	 * A postcard's image URL and the flags its list entry carries.
	 */
	public static class PostcardInfo extends SqSerializable {
		/**
		 * Equals the simple class name, so super(TAG) passes the tag comparison in test(). It
		 * hides the outer TAG inside this class.
		 */
		public static final String TAG = PostcardInfo.class.getSimpleName();

		/**
		 * The flags segment of a postcard list path, kept as given ("Flags_...").
		 */
		public static class PostcardFlags {
			private final String mText;

			public PostcardFlags(final String text) {
				mText = text;
			}

			@Override
			public String toString() {
				return mText;
			}
		}

		/**
		 * A null flags object is written as an empty string, which addEntry turns back into a null
		 * mFlags. A PostcardFlags built from "" therefore also reads back as null.
		 */
		public PostcardInfo(String url, PostcardFlags flags) throws SqSException {
			super(TAG);
			addEntry(new URLEntry(url));
			addEntry(flags == null ? "" : flags.toString());
		}

		public PostcardInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		public URLEntry mUrl;
		public PostcardFlags mFlags;

		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (entry instanceof URLEntry) {
				mUrl = (URLEntry) entry;
			} else if (entry instanceof String) {
				// Any String entry sets mFlags, and a later String replaces an earlier one.
				mFlags = ((String) entry).length() == 0 ? null : new PostcardFlags((String) entry);
			}
		}

		/**
		 * The flags are optional; with Flags.DBG, only the tag and the URL are required.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				if (!getTag().equals(getClass().getSimpleName()) || mUrl == null) {
					throw new SqSException();
				}
			}
			return true;
		}
	}

	/**
	 * Forecast rows of one location, as the forecast cache stores them: each row is a Long time,
	 * an int[] {high F, low F, flags, UV index with offset} and a String[] {condition, humidity,
	 * wind, rain, url, day of week, icon name, extra values}; the String[] closes the row.
	 */
	public static class WeatherForecastInfo extends SqSerializable {
		/**
		 * Adds three entries per forecast value, so n values give 3n entries. An empty list adds
		 * none, which leaves mValues null, and test() then rejects the instance.
		 */
		public WeatherForecastInfo(List<WeatherForecastValues> values) throws SqSException {
			super(WeatherForecastInfo.class.getSimpleName());
			for (final WeatherForecastValues v : values) {
				addEntry(Long.valueOf(v.mTime));
				// The order here is high, low, flags, UV index; addEntry reads back exactly these
				// four positions.
				addEntry(new int[] { v.mTempFHigh, v.mTempFLow, v.mFlags, v.mUvIndexWithOffset });
				addEntry(new String[] { v.mCondition, v.mHumidity, v.mWind, v.mRain, v.mUrl,
						v.mDayOfWeek, v.mIconName, v.mExtraValues });
			}
		}

		public WeatherForecastInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * mValues is created on the first addEntry call. The two temporaries hold the current
		 * row's time and ints until its String[] arrives.
		 */
		private ArrayList<WeatherForecastValues> mValues;
		private Long mTempTime;
		private int[] mTempInts;

		public List<WeatherForecastValues> getWeatherForecastValues() {
			return mValues;
		}

		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			if (mValues == null)
				mValues = new ArrayList<WeatherForecastValues>();

			// A Long or int[] arriving twice before the String[] simply overwrites the earlier
			// one; only the latest is used for the row.
			if (entry instanceof Long) {
				mTempTime = (Long) entry;
			} else if (entry instanceof int[]) {
				mTempInts = (int[]) entry;
			} else if (entry instanceof String[]) {
				final String[] s = (String[]) entry;
				// Rejects a String[] with no time or ints earlier in the same row, or with the
				// wrong sizes. For example, an int[] of three or a String[] of seven throws
				// "broken row" with the tag.
				if (mTempTime == null || mTempInts == null || mTempInts.length != 4 || s.length != 8) {
					throw new SqSException("broken row: " + getTag());
				}
				// The WeatherForecastValues constructor takes the UV index (ints[3]) after the
				// first seven strings and the extra values (s[7]) last. Positions here therefore
				// differ from the order in which the entries were written.
				mValues.add(new WeatherForecastValues(mTempTime, mTempInts[0], mTempInts[1], mTempInts[2],
						s[0], s[1], s[2], s[3], s[4], s[5], s[6], mTempInts[3], s[7]));
				// Cleared so the next row cannot reuse stale parts and so test() can detect an
				// unfinished trailing row.
				mTempTime = null;
				mTempInts = null;
			}
		}

		/**
		 * Runs whether or not Flags.DBG is set. A leftover time or int array means the last row
		 * never got its String[]; for example, entries Long then int[] alone fail here.
		 */
		@Override
		public boolean test() throws SqSException {
			if (!getTag().equals(getClass().getSimpleName()) || mValues == null
					|| mTempTime != null || mTempInts != null) {
				throw new SqSException("verify error: " + getTag());
			}
			return true;
		}
	}

	/**
	 * A mail for the mail post server: recipient keys, recipient addresses, then {from, from name,
	 * subject, body, param1, param2}.
	 */
	public static class MailInfo extends SqSerializable {
		/**
		 * Plain holder for a mail's fields. The two arrays are stored as given.
		 */
		public static class MailInfoParams {
			public final String[] toKeys;
			public final String[] toAddresses;
			public final String from, fromName, subject, body, param1, param2;

			public MailInfoParams(String[] toKeys, String[] toAddresses, String from, String fromName,
					String subject, String body, String param1, String param2) {
				this.toKeys = toKeys;
				this.toAddresses = toAddresses;
				this.from = from;
				this.fromName = fromName;
				this.subject = subject;
				this.body = body;
				this.param1 = param1;
				this.param2 = param2;
			}
		}

		/**
		 * Adds the keys, then the addresses, then the six texts. addEntry tells the three arrays
		 * apart only by arrival order. If p.toKeys is null, no field is set for it, p.toAddresses
		 * becomes mToKeys, and the text array becomes mToAddresses.
		 */
		public MailInfo(MailInfoParams p) throws SqSException {
			super(MailInfo.class.getSimpleName());
			addEntry(p.toKeys);
			addEntry(p.toAddresses);
			addEntry(new String[] { p.from, p.fromName, p.subject, p.body, p.param1, p.param2 });
		}

		public MailInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		public String[] mToKeys;
		public String[] mToAddresses;
		public String[] mTexts;

		@Override
		protected void addEntry(Object entry) throws SqSException {
			super.addEntry(entry);

			// The three string arrays come in a fixed order.
			if (entry instanceof String[]) {
				if (mToKeys == null) {
					mToKeys = (String[]) entry;
				} else if (mToAddresses == null) {
					mToAddresses = (String[]) entry;
				} else {
					// Every array after the second replaces mTexts.
					mTexts = (String[]) entry;
				}
			}
		}

		/**
		 * Runs whether or not Flags.DBG is set. It needs exactly six texts and as many keys as
		 * addresses; two keys with three addresses, for example, fail.
		 */
		@Override
		public boolean test() throws SqSException {
			if (!getTag().equals(getClass().getSimpleName()) || mToKeys == null
					|| mToAddresses == null || mTexts == null || mTexts.length != 6
					|| mToKeys.length != mToAddresses.length) {
				throw new SqSException("verify error: " + getTag());
			}
			return true;
		}
	}

	/**
	 * テスト用
	 */
	public static class TestInfo extends SqSerializable {
		public TestInfo(String tag, List<?> lst) throws SqSException {
			super(tag, lst);
		}

		/**
		 * Adds twenty-one entries: each of eight boxed primitives followed by its array, then a
		 * String, a String[] and three entry types. test() reads them back by index 0 to 20, so
		 * this order and test() must change together.
		 */
		public TestInfo(ImeiEntryAdapter imei, PnEntryAdapter pn)
				throws SqSException {
			super(TestInfo.class.getSimpleName());
			addEntry(new Byte((byte) 0x0a));
			addEntry(new byte[] { 0x0b, 0x0c });

			addEntry(new Boolean(true));
			addEntry(new boolean[] { false, true });

			addEntry(new Integer(0x10));
			addEntry(new int[] { 0x11, 0x12 });

			addEntry(new Long(0x15));
			addEntry(new long[] { 0x16, 0x17 });

			addEntry(new Double(0x19));
			addEntry(new double[] { 0x1a, 0x1b });

			addEntry(new Float(0x1d));
			addEntry(new float[] { 0x1e, 0x1f });

			addEntry(new Character('a'));
			addEntry(new char[] { 'b', 'c', 'd' });

			addEntry(new Short((short) 0x21));
			addEntry(new short[] { 0x22, 0x23 });

			addEntry(new String("efg"));
			addEntry(new String[] { "hij", "klm" });

			addEntry(new ImeiEntry(imei));

			addEntry(new PnEntry(pn));

			addEntry(new TimeEntry((long) 100));
		}

		/**
		 * Only with Flags.DBG. Every position is checked for type. The byte, boolean, int and
		 * String values and the time are also compared with what the constructor wrote, while the
		 * other positions are checked for type alone.
		 */
		@Override
		public boolean test() throws SqSException {
			if (Flags.DBG) {
				Object o;
				byte[] ba;
				int[] is;
				String[] ss1s;
				ImeiEntry ie;
				PnEntry pe;
				TimeEntry te;

				o = getEntryAt(0);
				if (!(o instanceof Byte) || (((Byte) o) != 0x0a)) {
					throw new SqSException();
				}

				o = getEntryAt(1);
				if (!(o instanceof byte[])) {
					throw new SqSException();
				} else {
					ba = (byte[]) o;
					if (!((ba[0] == 0x0b) && (ba[1] == 0x0c))) {
						throw new SqSException();
					}
				}

				o = getEntryAt(2);
				if (!(o instanceof Boolean) || !((Boolean) o)) {
					throw new SqSException();
				}

				o = getEntryAt(3);
				if (!(o instanceof boolean[])) {
					throw new SqSException();
				} else {
					boolean[] bs = (boolean[]) o;
					if ((bs[0] != false) || (bs[1] != true)) {
						throw new SqSException();
					}
				}

				o = getEntryAt(4);
				if (!(o instanceof Integer)) {
					throw new SqSException();
				}

				o = getEntryAt(5);
				if (!(o instanceof int[])) {
					throw new SqSException();
				} else {
					is = (int[]) o;
					if ((is[0] != 0x11) || (is[1] != 0x12)) {
						throw new SqSException();
					}
				}

				o = getEntryAt(6);
				if (!(o instanceof Long)) {
					throw new SqSException();
				}

				o = getEntryAt(7);
				if (!(o instanceof long[])) {
					throw new SqSException();
				}

				o = getEntryAt(8);
				if (!(o instanceof Double)) {
					throw new SqSException();
				}

				o = getEntryAt(9);
				if (!(o instanceof double[])) {
					throw new SqSException();
				}

				o = getEntryAt(10);
				if (!(o instanceof Float)) {
					throw new SqSException();
				}

				o = getEntryAt(11);
				if (!(o instanceof float[])) {
					throw new SqSException();
				}

				o = getEntryAt(12);
				if (!(o instanceof Character)) {
					throw new SqSException();
				}

				o = getEntryAt(13);
				if (!(o instanceof char[])) {
					throw new SqSException();
				}

				o = getEntryAt(14);
				if (!(o instanceof Short)) {
					throw new SqSException();
				}

				o = getEntryAt(15);
				if (!(o instanceof short[])) {
					throw new SqSException();
				}

				o = getEntryAt(16);
				if (!(o instanceof String) || !"efg".equals(o)) {
					throw new SqSException();
				}

				o = getEntryAt(17);
				if (!(o instanceof String[])) {
					throw new SqSException();
				} else {
					ss1s = (String[]) o;
					if (!"hij".equals(ss1s[0])
							|| !"klm".equals(ss1s[1])) {
						throw new SqSException();
					}
				}

				// The IMEI and PN entries depend on the adapters passed in, so only a non-null
				// value is required rather than a fixed one.
				o = getEntryAt(18);
				if (!(o instanceof ImeiEntry)) {
					throw new SqSException();
				}
				ie = (ImeiEntry) o;
				if (ie.getImei() == null) {
					throw new SqSException();
				}

				o = getEntryAt(19);
				if (!(o instanceof PnEntry)) {
					throw new SqSException();
				}
				pe = (PnEntry) o;
				if (pe.getPn() == null) {
					throw new SqSException();
				}

				o = getEntryAt(20);
				if (!(o instanceof TimeEntry)) {
					throw new SqSException();
				}
				te = (TimeEntry) o;
				// Must match the 100 passed to the TimeEntry in the constructor.
				if (te.getTime() != 100) {
					throw new SqSException();
				}

			}
			return true;
		}
	}
}
