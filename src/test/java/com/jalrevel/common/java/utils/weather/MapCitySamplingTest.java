package com.jalrevel.common.java.utils.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalrevel.common.java.utils.BinaryPredicate;

import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The cities the weather map shows per zoom level, asked for as the map's PrioritizedCitiesOverlay
 * does: getCityDataOnAnotherThread for zoom + 2, null at first and the listener told when the level
 * is ready, then the level's cities kept on screen with filterByProjector. Then the spacing rules'
 * branches that the region data doesn't reach, on three cities.
 */
public class MapCitySamplingTest {
    private static final double CITY_SCALE = 1.25;

    /** Asks as the overlay does, again after a failure (another thread was sampling the level). */
    private static CityEntry[] level(int level) throws Exception {
        for (int attempt = 0; attempt < 50; attempt++) {
            // A one-slot array lets the anonymous listener hand its result back to this method.
            final CityEntry[][] got = new CityEntry[1][];
            final CountDownLatch done = new CountDownLatch(1);
            // Returns the level at once if it is already sampled; otherwise returns null and
            // samples on another thread, telling the listener.
            CityEntry[] now = MSDataArraySamplingForMap.getCityDataOnAnotherThread(CITY_SCALE, level,
                    new MSDataArraySamplingForMap.CityDataListener() {
                        @Override
                        public void onCalculationFinished(int l, CityEntry[] entries) {
                            got[0] = entries;
                            done.countDown();
                        }

                        @Override
                        public void onCalculationFailed(int l) {
                            done.countDown();
                        }

                        @Override
                        public boolean canFail() {
                            // Lets the sampler report a level it cannot sample now through
                            // onCalculationFailed; the loop then asks again.
                            return true; // as the map's CityDataCallback
                        }
                    });
            if (now != null) {
                return now; // sampled by an earlier call
            }
            // Either callback ends the wait. After a failure got[0] stays null and the loop
            // retries after 100 ms, at most 50 times.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            if (got[0] != null) {
                // Once sampled, the level is answered at once and as the very same array, so no
                // listener is needed.
                assertSame(got[0], MSDataArraySamplingForMap.getCityDataOnAnotherThread(CITY_SCALE, level, null));
                return got[0];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("level " + level + " never sampled");
    }

    @Test
    public void mapZoomGetsWellSpacedCitiesOnScreen() throws Exception {
        // Map zoom 6 asks for level 8, as the overlay adds 2.
        CityEntry[] cities = level(6 + 2);
        // A deeper level keeps more cities than a shallower one.
        assertTrue(cities.length > level(4).length);
        // Level 8 keeps cities at least 0.043175 rad (about 2.5 degrees) apart, biggest first.
        for (int i = 0; i < cities.length; i++) {
            assertTrue(MSDataArray.getPrioritizedIdArrays().get(cities[i].mCountryCode) != null);
            assertTrue(Arrays.asList(MSDataArray.getPrioritizedIdArrays().get(cities[i].mCountryCode))
                    .contains(cities[i].mId));
            // A population of 10000 or more counts as an offset left in.
            assertTrue("population offset left in " + cities[i], cities[i].mPopulation < 10000);
            for (int j = i + 1; j < cities.length; j++) {
                // Checks every pair, so the cost grows with the square of the level's size.
                assertTrue(cities[i] + " " + cities[j], CityData.distance(cities[i], cities[j]) >= 0.043175);
            }
        }

        // On screen: a box over Europe.
        CityEntry[] shown = MSDataArraySamplingForMap.filterByProjector(cities,
                new BinaryPredicate<Double, Double, Boolean>() {
                    @Override
                    public Boolean process(Double lat, Double lon) {
                        return lat > 35 && lat < 60 && lon > -10 && lon < 30;
                    }
                });
        // The box must cut the level, keeping some cities but not all.
        assertTrue(shown.length > 0 && shown.length < cities.length);
        for (CityEntry e : shown) {
            assertTrue(e.toString(), e.mLat > 35 && e.mLat < 60 && e.mLon > -10 && e.mLon < 30);
        }
    }

    @Test
    public void zoomBeyondTheLevelsUsesTheNearestLevel() throws Exception {
        // Zoom 20 clamps to level 8 and -3 to level 0, and each gets the cached array of that
        // level.
        assertSame(level(8), level(20));
        assertSame(level(0), level(-3));
    }

    @Test
    public void spacingRulesCapTheDepthAndSpaceAroundTheSeed() {
        // B lies 0.5 degrees (0.0087 rad) from A, C 10 degrees (0.175 rad).
        CityEntry a = new CityEntry("XA", "A", 0f, 0f, (short) 100);
        CityEntry b = new CityEntry("XA", "B", 0f, 0.5f, (short) 50);
        CityEntry c = new CityEntry("XA", "C", 0f, 10f, (short) 10);
        CityEntry[] all = {c, b, a};
        // The minimum distance raises a smaller filter distance; depth d keeps at most 2^d cities.
        assertArrayEquals(new CityEntry[] {a}, CityData.filteringTol(0, all, 0.2, 0.05, 12, "t"));
        // Depth 0 keeps at most 2^0 = 1 city, although a spacing of 1e-5 would keep all three.
        assertArrayEquals(new CityEntry[] {a}, CityData.filteringTol(0, all, 1e-5, 1e-5, 0, "t"));
        // Passes halve the spacing until the target is met, or stop at the pass limit; a seeded city
        // (the group's biggest) counts as kept and spaces the others.
        assertArrayEquals(new CityEntry[] {a, b, c}, CityData.cutFilteringInfo(CityData.filterDataByDistanceScore(0,
                new TreeSet<CityData.FilteringInfo>(), CityData.attachFilteringInfo(null, all), 3, 0.001, 0.1, 10)));
        // One pass at 0.1 rad keeps C (0.175 away) but not B (0.0087). With ten passes, halving
        // 0.1 four times gives 0.00625 rad, which lets B in.
        assertArrayEquals(new CityEntry[] {a, c}, CityData.cutFilteringInfo(CityData.filterDataByDistanceScore(0,
                new TreeSet<CityData.FilteringInfo>(), CityData.attachFilteringInfo(null, all), 3, 0.001, 0.1, 1)));
        // Seeded B counts as kept, so A, 0.0087 from B, stays out; C, 0.166 from B, meets the
        // target of 2.
        assertArrayEquals(new CityEntry[] {b, c}, CityData.cutFilteringInfo(CityData.filterDataByDistanceScore(0,
                CityData.attachFilteringInfo(null, new CityEntry[] {b}), CityData.attachFilteringInfo(null, all), 2, 0.001, 0.1, 10)));
    }
}
