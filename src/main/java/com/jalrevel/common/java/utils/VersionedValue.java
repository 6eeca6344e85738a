/*
 * Declares read access to an int range, start and end times, and enabled and visible flags.
 */
package com.jalrevel.common.java.utils;

public interface VersionedValue {
	public int getMinValue();

	public int getMaxValue();

	public long getStartTime();

	public long getEndTime();

	public boolean isEnabled();

	public boolean isVisible();
}
