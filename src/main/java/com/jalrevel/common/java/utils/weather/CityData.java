package com.jalrevel.common.java.utils.weather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Picks well-spaced cities for the map levels of MSDataArraySamplingForMap. Cities are taken in
 * order of population, biggest first; a candidate is kept when no kept city lies within the
 * current spacing. Distances are central angles in radians.
 */
class CityData {
    private CityData() {
    }

    /**
     * A city with its sort order: larger population first, then id.
     */
    static class FilteringInfo implements Comparable<FilteringInfo> {
        final CityEntry entry;

        FilteringInfo(final CityEntry entry) {
            this.entry = entry;
        }

        @Override
        public int compareTo(final FilteringInfo other) {
            if (entry.mPopulation != other.entry.mPopulation) {
                // The subtraction can't overflow because populations are shorts. The larger
                // population sorts first.
                return other.entry.mPopulation - entry.mPopulation;
            }
            final int c = entry.mId.compareTo(other.entry.mId);
            if (c != 0) {
                return c;
            }
            // The id and country tie-breaks matter because TreeSet drops elements that compare as
            // 0. Two cities of the same population must compare as 0 only when they are the same
            // city.
            return entry.mCountryCode.compareTo(other.entry.mCountryCode);
        }

        double distanceTo(final FilteringInfo other) {
            return distance(entry, other.entry);
        }
    }

    static double distance(final CityEntry a, final CityEntry b) {
        final double lat1 = Math.toRadians(a.mLat);
        final double lat2 = Math.toRadians(b.mLat);
        final double dLat = lat2 - lat1;
        final double dLon = Math.toRadians(b.mLon - a.mLon);
        final double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // This is the haversine central angle. min(1.0) stops rounding from pushing asin outside
        // its domain and returning NaN. Example: two points on the equator 1° apart give about
        // 0.01745 rad.
        return 2 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * Adds every entry of src to tree (a new tree when null) and returns the tree.
     */
    static TreeSet<FilteringInfo> attachFilteringInfo(final TreeSet<FilteringInfo> tree, final CityEntry[] src) {
        final TreeSet<FilteringInfo> result = tree != null ? tree : new TreeSet<FilteringInfo>();
        if (src != null) {
            for (final CityEntry entry : src) {
                if (entry != null) {
                    result.add(new FilteringInfo(entry));
                }
            }
        }
        return result;
    }

    private static boolean isFarFromAll(final FilteringInfo candidate, final TreeSet<FilteringInfo> kept,
                                        final double spacing) {
        for (final FilteringInfo k : kept) {
            if (candidate.distanceTo(k) < spacing) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves candidates into filtered until it holds targetCount cities. The first pass keeps
     * cities at least maxDistance apart; each of up to limit further passes lowers the spacing
     * toward minDistance. The spacing never goes below distanceToCam times 1e-5 rad. Returns
     * filtered.
     */
    static TreeSet<FilteringInfo> filterDataByDistanceScore(final double distanceToCam,
                                                           final TreeSet<FilteringInfo> filtered,
                                                           final TreeSet<FilteringInfo> candidates,
                                                           final int targetCount,
                                                           final double minDistance,
                                                           final double maxDistance,
                                                           final int limit) {
        // Each later pass halves the gap to the floor. Example: min 0.01 and max 0.08 give
        // spacings 0.08, 0.045, 0.0275 and so on, approaching 0.01.
        final double floor = Math.max(minDistance, distanceToCam * 1e-5);
        double spacing = Math.max(maxDistance, floor);
        final int passes = Math.max(1, limit);
        // Stops at targetCount, when candidates run out, or after the last pass. A limit of 0 or
        // less still makes one pass.
        for (int pass = 0; pass < passes && filtered.size() < targetCount && !candidates.isEmpty(); pass++) {
            final Iterator<FilteringInfo> it = candidates.iterator();
            while (it.hasNext() && filtered.size() < targetCount) {
                final FilteringInfo candidate = it.next();
                // Cities already in filtered, including any passed in, count against the spacing.
                if (isFarFromAll(candidate, filtered, spacing)) {
                    filtered.add(candidate);
                    // A kept city leaves candidates, so a later pass only looks at the rest.
                    it.remove();
                }
            }
            spacing = floor + (spacing - floor) / 2;
        }
        return filtered;
    }

    static CityEntry[] cutFilteringInfo(final TreeSet<FilteringInfo> infos) {
        final CityEntry[] result = new CityEntry[infos.size()];
        int i = 0;
        for (final FilteringInfo info : infos) {
            result[i++] = info.entry;
        }
        return result;
    }

    static void appendFromFilteringInfo(final TreeSet<FilteringInfo> infos, final ArrayList<CityEntry> list) {
        for (final FilteringInfo info : infos) {
            list.add(info.entry);
        }
    }

    /**
     * Thins src so that no two kept cities are nearer than filterDistance (but at least
     * minDistance), biggest first, keeping at most 2^depth cities. label only names the level.
     */
    static CityEntry[] filteringTol(final double distanceToCam, final CityEntry[] src, final double minDistance,
                                    final double filterDistance, final int depth, final String label) {
        final TreeSet<FilteringInfo> candidates = attachFilteringInfo(null, src);
        final TreeSet<FilteringInfo> kept = new TreeSet<FilteringInfo>();
        final double spacing = Math.max(minDistance, filterDistance);
        // Depths from 30 up are not capped, which keeps 1 << depth clear of the overflow at 31.
        final int max = depth >= 30 ? Integer.MAX_VALUE : (1 << depth);
        // Candidates run biggest first, so a crowded area keeps its largest city.
        for (final FilteringInfo candidate : candidates) {
            if (kept.size() >= max) {
                break;
            }
            if (isFarFromAll(candidate, kept, spacing)) {
                kept.add(candidate);
            }
        }
        return cutFilteringInfo(kept);
    }
}
