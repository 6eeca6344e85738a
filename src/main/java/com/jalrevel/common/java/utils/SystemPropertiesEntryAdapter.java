package com.jalrevel.common.java.utils;

/**
 * Holds the device properties in the order SqSerializerEntries.SystemPropertiesEntry reads them,
 * without copying the array. EMPTY has zero items.
 */
public class SystemPropertiesEntryAdapter {
	public final String[] properties;
	
	/**
	 * A null array is kept as given; nothing here checks it.
	 */
	public SystemPropertiesEntryAdapter(final String[] properties) {
		this.properties = properties;
	}
	
	/**
	 * One instance shared by every caller with no properties.
	 */
	public static final SystemPropertiesEntryAdapter EMPTY = new SystemPropertiesEntryAdapter(new String[0]);
}
