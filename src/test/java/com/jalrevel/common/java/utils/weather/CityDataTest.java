package com.jalrevel.common.java.utils.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.Test;

/**
 * The spacing rules the map's city levels are sampled with: biggest city first, a city kept only
 * when no kept one lies nearer than the spacing (central angle in radians).
 */
public class CityDataTest {
    // B lies 0.5 degrees (0.0087 rad) from A, C 10 degrees (0.175 rad).
    private static final CityEntry A = new CityEntry("XA", "A", 0f, 0f, (short) 100);
    private static final CityEntry B = new CityEntry("XA", "B", 0f, 0.5f, (short) 50);
    private static final CityEntry C = new CityEntry("XA", "C", 0f, 10f, (short) 10);
    private static final CityEntry[] ALL = {C, B, A};

    @Test
    public void distanceIsTheCentralAngle() {
        assertEquals(Math.PI / 2, CityData.distance(new CityEntry("X", "p", 90f, 0f, (short) 0), A), 1e-9);
        assertEquals(Math.toRadians(10), CityData.distance(A, C), 1e-9);
    }

    @Test
    public void thinningKeepsBiggestCitiesApartUpToTheDepthCap() {
        assertArrayEquals(new CityEntry[] {A, C}, CityData.filteringTol(0, ALL, 1e-5, 0.05, 12, "t"));
        // The minimum distance raises a smaller filter distance.
        assertArrayEquals(new CityEntry[] {A}, CityData.filteringTol(0, ALL, 0.2, 0.05, 12, "t"));
        // Depth d keeps at most 2^d cities.
        assertArrayEquals(new CityEntry[] {A}, CityData.filteringTol(0, ALL, 1e-5, 1e-5, 0, "t"));
    }

    private static CityEntry[] score(TreeSet<CityData.FilteringInfo> seed, int target, int limit) {
        return CityData.cutFilteringInfo(CityData.filterDataByDistanceScore(0, seed,
                CityData.attachFilteringInfo(null, ALL), target, 0.001, 0.1, limit));
    }

    @Test
    public void scoringLowersTheSpacingPassByPassUntilTheTargetIsMet() {
        // First pass at 0.1 rad keeps A and C; halving toward 0.001 lets B in on a later pass.
        assertArrayEquals(new CityEntry[] {A, B, C}, score(new TreeSet<CityData.FilteringInfo>(), 3, 10));
        // One pass only, or a target already met, stops early.
        assertArrayEquals(new CityEntry[] {A, C}, score(new TreeSet<CityData.FilteringInfo>(), 3, 1));
        assertArrayEquals(new CityEntry[] {A}, score(new TreeSet<CityData.FilteringInfo>(), 1, 10));
        // A seeded city (the group's biggest) counts as kept and spaces the others.
        TreeSet<CityData.FilteringInfo> seeded = CityData.attachFilteringInfo(null, new CityEntry[] {B});
        assertArrayEquals(new CityEntry[] {B, C}, score(seeded, 2, 10));
    }
}
