/*
 * Builds the slot arrays for a three-hour forecast cache by first copying a whole cache and then
 * filling gaps from an older one. copyAll must run before supplyFromOld, because supplyFromOld
 * scans the arrays already filled for the first valid slot (nonzero condition and positive start
 * time). The difference between the two caches' day starts becomes an index shift. Slots before
 * that first valid one (or every slot, in rainy-day mode) take values from the old cache. Outside
 * rainy-day mode, yesterday's highs are then filled from the data a day earlier.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.ZonedTime;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;

/**
 * All arrays have length entryCount, and index i means the same slot in every one of them. The
 * owning cache reads them directly after supplying.
 */
class ThreeHourForecastSupplier {
	public final int entryCount;
	public final int[] icons, conditionIds, rains, uvIndexes;
	public final float[] highTemps, yesterdayHighTemps;
	public final long[] startTimes;
	/**
	 * In a strict copy each slot gets the zoned time from the pair passed to copyEntry, not one
	 * read from the old proto.
	 */
	public final ZonedTime[] timeZoneEntries;

	public ThreeHourForecastSupplier(int size) {
		this.entryCount = size;

		icons = new int[size];
		conditionIds = new int[size];
		rains = new int[size];
		highTemps = new float[size];
		yesterdayHighTemps = new float[size];
		startTimes = new long[size];
		timeZoneEntries = new ZonedTime[size];
		uvIndexes = new int[size];
	}

	/**
	 * In rainy-day mode, old data overrides only where it has values: rain when it is 0 or more,
	 * then icon and condition when the condition is nonzero, then high unless it is NaN or the
	 * Integer.MIN_VALUE sentinel. Times, yesterday's high and UV stay untouched. When neither side
	 * has rain, the slot is marked -3. In strict mode every field is copied, with the zoned time
	 * taken from the given array at oldIdx.
	 */
	public void copyEntry(ThreeHoursForecastCache oldProto, int oldIdx, int newIdx,
						  Pair2<ZonedTime, ZonedTime[]> zoneOffsetTime, boolean isRainyDay) {
		// Rainy-day mode merges into the slot instead of overwriting it, so fields with no usable
		// old value keep the current data.
		if (isRainyDay) {
			if (oldProto.rainAt(oldIdx) >= 0) {
				rains[newIdx] = oldProto.rainAt(oldIdx);
				// A zero condition marks an empty old slot, so only its rain value (already
				// written above) is taken.
				if (oldProto.conditionAt(oldIdx) == 0) {
					return;
				}
				icons[newIdx] = oldProto.iconAt(oldIdx);
				conditionIds[newIdx] = oldProto.conditionAt(oldIdx);
				if (TemperatureUtils.isMissingTemperature(oldProto.highTempAt(oldIdx))) {
					return;
				}
				highTemps[newIdx] = oldProto.highTempAt(oldIdx);
				return;
			}
			// there is no rainy day.
			if (rains[newIdx] < 0) {
				rains[newIdx] = -3;
			}
			return;
		}

		// copy strictly
		rains[newIdx] = oldProto.rainAt(oldIdx);
		icons[newIdx] = oldProto.iconAt(oldIdx);
		conditionIds[newIdx] = oldProto.conditionAt(oldIdx);
		highTemps[newIdx] = oldProto.highTempAt(oldIdx);
		yesterdayHighTemps[newIdx] = oldProto.yesterdayHighAt(oldIdx);
		startTimes[newIdx] = oldProto.startTimeAt(oldIdx);
		// In copyAll this array is the current cache's own entries; in supplyFromOld it is
		// recomputed from the old cache's station id, start and size.
		timeZoneEntries[newIdx] = zoneOffsetTime.second()[oldIdx];
		uvIndexes[newIdx] = oldProto.uvIndexAt(oldIdx);
	}

	public void copyAll(ThreeHoursForecastCache d3h, Pair2<ZonedTime, ZonedTime[]> timeInTimeZone) {
		for (int i = 0; i < entryCount; i++) {
			copyEntry(d3h, i, i, timeInTimeZone, false);
		}
	}

	public void supplyFromOld(ThreeHoursForecastCache d3h, Pair2<ZonedTime, ZonedTime[]> timeInZone, boolean isRainyDay) {
		// Zoned entries for the old cache, passed to copyEntry for the strict copies below.
		Pair2<ZonedTime, ZonedTime[]> zoneTimeEntries = ThreeHoursForecastCache.fromProto(d3h.getProto());

		// If no slot is valid, the default of entryCount makes every slot a candidate for supply.
		int firstValidIdx = entryCount;
		BackendLog.debug(ThreeHoursForecastCache.TAG, "--- Searching first valid index: " + entryCount);
		for (int i = 0; i < entryCount; i++) {
			if (conditionIds[i] != 0 && startTimes[i] > 0) {
				BackendLog.debug(ThreeHoursForecastCache.TAG, "--- valid index found: " + i);
				firstValidIdx = i;
				break;
			}
			BackendLog.debug(ThreeHoursForecastCache.TAG, "--- [" + i + "] condition: " + conditionIds[i] + ", " + startTimes[i]);
		}

		// Example: new day start one day after the old one gives 86400000 * 8 / 86400000 = 8, so
		// new slot 0 reads old slot 8. If the new cache starts earlier, the offset is negative.
		int indexOffset = (int) ((timeInZone.first().dayStartMillis - zoneTimeEntries.first().dayStartMillis)
				* ThreeHoursForecastCache.ENTRIES_PER_DAY / 86400000L);
		BackendLog.debug(ThreeHoursForecastCache.TAG,
				"--- supply from " + zoneTimeEntries.first() + " to " + timeInZone.first() + ", index offset = "
						+ indexOffset + ", first valid = " + (firstValidIdx - 1));
		// Normally only the slots before the first valid one are filled, since later slots already
		// hold current data. Rainy-day mode visits all slots because copyEntry only merges there.
		int maxSupplyIndex = firstValidIdx - 1;
		if (isRainyDay) {
			maxSupplyIndex = entryCount - 1;
		}
		for (int i = maxSupplyIndex; i >= 0; i--) {
			int oldIdx = i + indexOffset;
			// An old index outside the old cache leaves the new slot as copied.
			if (oldIdx < 0 || d3h.getEntryCount() <= oldIdx) {
				BackendLog.debug(ThreeHoursForecastCache.TAG, "--- skip supply: old: " + oldIdx + ", " + d3h.getEntryCount()
						+ ", offset = " + indexOffset);
				continue;
			}

			if (d3h.isValidAt(oldIdx)) {
				BackendLog.debug(ThreeHoursForecastCache.TAG, "--- supplying: old " + oldIdx + ", new " + i);
				copyEntry(d3h, oldIdx, i, zoneTimeEntries, isRainyDay);
			} else {
				BackendLog.debug(ThreeHoursForecastCache.TAG, "--- old idx invalid: " + oldIdx);
			}
		}
		// Rainy-day mode leaves yesterday's highs untouched.
		if (isRainyDay) {
			return;
		}

		// old day's high temperature supply from old data.
		for (int i = entryCount - 1; i >= 0; i--) {
			// Example with offset 8 and i = 10: oldValIdx = 2 is this cache's own slot a day
			// earlier, and oldHighIdx = 10 is the old cache's slot for that same earlier time.
			int oldValIdx = i - ThreeHoursForecastCache.ENTRIES_PER_DAY;
			int oldHighIdx = i + indexOffset - ThreeHoursForecastCache.ENTRIES_PER_DAY;
			// The order of preference is this cache's high from a day earlier (including values
			// just supplied), then the old cache's high, then the old cache's stored yesterday
			// high, the last used only while the current value is NaN.
			if (0 <= oldValIdx && !Float.isNaN(highTemps[oldValIdx])) {
				yesterdayHighTemps[i] = highTemps[oldValIdx];
			} else if (0 <= oldHighIdx && oldHighIdx < d3h.getEntryCount() &&
					!Float.isNaN(d3h.highTempAt(oldHighIdx))) {
				yesterdayHighTemps[i] = d3h.highTempAt(oldHighIdx);
			} else if (Float.isNaN(yesterdayHighTemps[i]) && 0 <= i + indexOffset && i + indexOffset < d3h.getEntryCount()
					&& !Float.isNaN(d3h.yesterdayHighAt(i + indexOffset))) {
				yesterdayHighTemps[i] = d3h.yesterdayHighAt(i + indexOffset);
			}
		}
	}
}
