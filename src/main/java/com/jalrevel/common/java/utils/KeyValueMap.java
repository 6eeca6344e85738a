/*
 * Stores string pairs and converts them to and from one line of text such as "a=1&b&c=x", with
 * keys kept sorted. The put methods replace "&" and "=" in keys and values with full-width
 * look-alike characters before storing, so the text form stays splittable, and get turns them
 * back. loadFromFile and saveToFile keep many maps in one file, one serialized map per line,
 * indexed by a chosen id key.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class KeyValueMap {
	public static final String PAIR_SEPARATOR = "&";
	public static final String KEY_VALUE_SEPARATOR = "=";

	private static final char ESCAPE_PLACEHOLDER = '\uFFFC';
	private static final String LIST_SEPARATOR = ",";

	static final String TAG = KeyValueMap.class.getSimpleName();
	/**
	 * Holds escaped keys and values; entries read by parseInto are stored exactly as they appear
	 * in the text.
	 */
	private final Map<String, String> map = new TreeMap<String, String>();

	public KeyValueMap() {
		parseInto("", map);
	}

	public KeyValueMap(final String s) {
		parseInto(s, map);
	}

	/**
	 * A missing file gives an empty map rather than an error.
	 */
	public static TreeMap<String, KeyValueMap> loadFromFile(final String path, final String id) throws SqException {
		final File file = new File(path);
		final TreeMap<String, KeyValueMap> dataMap = new TreeMap<String, KeyValueMap>();
		if (!file.exists()) return dataMap;
		FileUtils.readLines(file, null, new KeyValueLineReader(id, dataMap));
		return dataMap;
	}

	/**
	 * Writes the maps in key order, one toString line each. When Config.isRpcEnabled() is true, an
	 * invalid map therefore throws inside serialize before any content is written.
	 */
	public static void saveToFile(final String path, final TreeMap<String, KeyValueMap> dataMap) throws IOException {
		final File file = new File(path);
		if (!file.exists()) {
			file.createNewFile();
		}
		final StringBuilder sb = new StringBuilder();
		for (final KeyValueMap map : dataMap.values()) {
			sb.append(map.toString()).append("\n");
		}
		FileUtils.writeStringViaPlatform(file.getPath(), sb.toString(), false);
	}

	/**
	 * Replaces the current contents. Pairs are split on "&" and each pair at its first "=", so
	 * "a=1&b&c=x=y" gives a→"1", b→"" and c→"x=y". The -1 limit keeps trailing empty pieces, so
	 * "a=1&" also adds the key "" with an empty value.
	 */
	private static void parseInto(final String s, final Map<String, String> map) {
		map.clear();
		if (StringUtils.isEmpty(s)) return;
		final String[] array = s.split(PAIR_SEPARATOR, -1);
		for (final String chunk : array) {
			if (!chunk.contains(KEY_VALUE_SEPARATOR)) {
				map.put(chunk, "");
				continue;
			}
			final String[] kv = chunk.split(KEY_VALUE_SEPARATOR, 2);
			if (kv.length != 2) {
				map.put(chunk, "");
				continue;
			}
			map.put(kv[0], kv[1]);
		}
	}

	private static String escapeSeparators(final String value) {
		return value.replaceAll(PAIR_SEPARATOR, "\uFF06").replaceAll(KEY_VALUE_SEPARATOR, "\uFF1D");
	}

	private static String unescapeSeparators(final String value) {
		return value.replaceAll("\uFF06", PAIR_SEPARATOR).replaceAll("\uFF1D", KEY_VALUE_SEPARATOR);
	}

	public void put(final String key, final String val) {
		putChecked(key, val, true);
	}

	/**
	 * The default applies only to a missing key; a present value that does not parse comes back as
	 * NaN.
	 */
	public Double getDouble(final String key, final Double defaultValue) {
		if (!map.containsKey(key)) return defaultValue;
		return StringUtils.parseDoubleOrNaN(map.get(key));
	}

	/**
	 * Unlike getDouble, a value that does not parse also falls back to defaultValue.
	 */
	public Integer getInteger(final String key, final Integer defaultValue) {
		if (!map.containsKey(key)) return defaultValue;
		return StringUtils.parseIntOrDefault(map.get(key), defaultValue);
	}

	public void putAll(final KeyValueMap table) {
		map.putAll(table.map);
	}

	public void putDouble(final String key, final double val) {
		put(key, String.valueOf(val));
	}

	/**
	 * @param noCheck
	 *            Use true to log an error when the key or value contains the separator characters (& and =).
	 */
	public void putChecked(final String key, final String val2, final boolean noCheck) {
		// Empty or null keys are rejected, and a null value is stored as "".
		if (StringUtils.isEmpty(key)) {
			throw new NullPointerException("Extravalues: key is null. val = " + val2);
		}
		final String val = val2 == null ? "" : val2;
		// The check only logs, and only when Config.isRpcEnabled() is true; the pair is stored
		// escaped in every case.
		if (noCheck && Config.isRpcEnabled()) {
			if ((key.indexOf(PAIR_SEPARATOR) >= 0) || (key.indexOf(KEY_VALUE_SEPARATOR) >= 0) || (val.indexOf(PAIR_SEPARATOR) >= 0) || (val.indexOf(KEY_VALUE_SEPARATOR) >= 0)) {
				BackendLog.logError(TAG, "--- Contains illegal chars. key = " + key + ", value = " + val, true);
			}
		}
		final String escapedKey = escapeSeparators(key);
		final String escapedVal = escapeSeparators(val);
		map.put(escapedKey, escapedVal);
	}

	/**
	 * Joins entries in key order. An empty value is written as the bare key, so "b" in "a=1&b"
	 * means b holds "".
	 */
	public String serialize(final boolean checkValid) {
		final StringBuilder sb = new StringBuilder();
		for (final String escapedKey : map.keySet()) {
			if (sb.length() > 0) {
				sb.append(PAIR_SEPARATOR);
			}
			final String escapedVal = escapeSeparators(map.get(escapedKey));
			if (StringUtils.isEmpty(escapedVal)) {
				sb.append(escapedKey);
				continue;
			}
			sb.append(escapedKey).append(KEY_VALUE_SEPARATOR).append(escapedVal);
		}
		final String retval = sb.toString();
		// With RPC checks on and checkValid set, the output is parsed back and every key must give
		// the same value through get. Any mismatch is logged and throws
		// AlreadyInitializedException.
		if (Config.isRpcEnabled() && checkValid) {
			final KeyValueMap table = new KeyValueMap(retval);
			for (final String key : map.keySet()) {
				final String val = get(key);
				if (StringUtils.isEmpty(val)) {
					if (!table.containsKey(key)) throw new AlreadyInitializedException("Extra value: Invalid key: " + key);
					continue;
				}
				final String table_val = table.get(key);
				if (!StringUtils.isEqual(val, table_val)) {
					if (Config.isRpcEnabled()) {
						BackendLog.logError(TAG, "--- invalid extra value: key = " + key + ", obtained value = " + val + ", value in map = " + table.get(key) + ", "
								+ table.map.get(key) + ", retval = " + retval + ", converted string = " + table.serialize(false), false);
						for (final Map.Entry<String, String> entry : table.map.entrySet()) {
							BackendLog.error(TAG, "--- key = " + entry.getKey() + ", value = " + entry.getValue());
						}
					}
					throw new AlreadyInitializedException("Extra value: Invalid: " + key + ", " + val);
				}
			}
		}
		return retval;
	}

	public Boolean getBoolean(final String key, final Boolean defaultValue) {
		if (!map.containsKey(key)) return defaultValue;
		// The stored text is read as an integer and only 1 means true, which matches the "1" or
		// "0" that putBoolean writes.
		final int i = StringUtils.parseIntOrDefault(map.get(key), defaultValue ? 1 : 0);
		return i == 1 ? true : false;
	}

	public void putLong(final String key, final long val) {
		put(key, String.valueOf(val));
	}

	/**
	 * Elements are joined with commas, and commas inside an element are not escaped, so such an
	 * element reads back as several. A null list stores an empty value.
	 */
	public <E> void putList(final String key, final List<E> list) {
		final StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				if (i != 0) {
					sb.append(LIST_SEPARATOR);
				}
				sb.append(escapeSeparators(String.valueOf(list.get(i))));
			}
		}
		put(key, sb.toString());
	}

	/**
	 * A missing or empty value gives an empty list, and elements that do not parse are dropped, so
	 * "1,x,3" gives [1, 3].
	 */
	public ArrayList<Integer> getIntList(final String key) {
		if (!map.containsKey(key)) return new ArrayList<Integer>();
		final String val = map.get(key);
		if (StringUtils.isEmpty(val)) return new ArrayList<Integer>();
		final ArrayList<Integer> list = new ArrayList<Integer>();
		final String[] vals = val.split(LIST_SEPARATOR);
		for (final String v : vals) {
			final Integer i = StringUtils.parseIntOrDefault(v, null);
			if (i == null) {
				continue;
			}
			list.add(i);
		}
		return list;
	}

	public List<Long> getLongList(final String key) {
		// Unlike getIntList, the empty cases return Collections.emptyList(), which cannot be
		// modified.
		if (!map.containsKey(key)) return Collections.emptyList();
		final String val = map.get(key);
		if (StringUtils.isEmpty(val)) return Collections.emptyList();
		final ArrayList<Long> list = new ArrayList<Long>();
		final String[] vals = val.split(LIST_SEPARATOR);
		for (final String v : vals) {
			final Long l = StringUtils.parseLongOrDefault(v, (Long) null);
			if (l == null) {
				continue;
			}
			list.add(l);
		}
		return list;
	}

	public List<String> getStringList(final String key) {
		if (!map.containsKey(key)) return Collections.emptyList();
		final String val = map.get(key);
		if (StringUtils.isEmpty(val)) return Collections.emptyList();
		final ArrayList<String> list = new ArrayList<String>();
		final String[] vals = val.split(LIST_SEPARATOR);
		for (final String s : vals) {
			// Each element is unescaped on its own, which reverses the escaping that putList
			// applies per element.
			list.add(unescapeSeparators(s));
		}
		return list;
	}

	public void putNull(final String key) {
		put(key, null);
	}

	public void removeKey(final String key) {
		if (map.containsKey(key)) {
			map.remove(key);
		}
	}

	public void parseFrom(final String extraValues) {
		parseInto(extraValues, map);
	}

	public void putBoolean(final String key, final boolean val) {
		put(key, String.valueOf(val ? "1" : "0"));
	}

	public boolean containsKey(final String key) {
		return map.containsKey(key);
	}

	public void putInt(final String key, final int val) {
		put(key, String.valueOf(val));
	}

	/**
	 * Returns null for a missing key; for a present key it returns the text with "&" and "="
	 * restored.
	 */
	public String get(final String key) {
		if (!map.containsKey(key)) return null;
		return unescapeSeparators(map.get(key));
	}

	public Long getLong(final String key, final Long defaultValue) {
		if (!map.containsKey(key)) return defaultValue;
		return StringUtils.parseLongOrDefault(map.get(key), defaultValue);
	}

	@Override
	public String toString() {
		return serialize(true);
	}

	/**
	 * Returns the live key view, and its keys are still escaped.
	 */
	public Set<String> keySet() {
		return map.keySet();
	}
}
