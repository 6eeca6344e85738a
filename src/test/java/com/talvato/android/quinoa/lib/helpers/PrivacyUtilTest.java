package com.talvato.android.quinoa.lib.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Location privacy: inside North America a location is kept as it is; anywhere else its
 * coordinates are rounded to two decimals (about 1 km) and it is marked obfuscated.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyUtilTest {

    private static Location location(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A fixed time, to show that it survives the rounding.
        location.setTime(1234L);
        return location;
    }

    @Test
    public void coordinatesOutsideNorthAmericaAreRounded() {
        QuinoaContext quinoaContext = new QuinoaContext(RuntimeEnvironment.getApplication());

        // New York lies inside North America: unchanged, and compared with a delta of 0.
        ObfuscatedLocation newYork = PrivacyUtil.obfuscateLocation(quinoaContext, location(40.748817, -73.985428));
        assertFalse(newYork.isObfuscated());
        assertEquals(40.748817, newYork.getLatitude(), 0);
        assertEquals(-73.985428, newYork.getLongitude(), 0);

        Location original = location(-33.856784, 151.215297);
        ObfuscatedLocation sydney = PrivacyUtil.obfuscateLocation(quinoaContext, original);
        assertTrue(sydney.isObfuscated());
        // -33.856784 becomes -33.86 and 151.215297 becomes 151.22; rounded doubles are not exact,
        // hence the 1e-9 tolerance.
        assertEquals(-33.86, sydney.getLatitude(), 1e-9);
        assertEquals(151.22, sydney.getLongitude(), 1e-9);
        assertEquals(1234L, sydney.getLocation().getTime());
        // The location passed in is left unchanged.
        assertEquals(-33.856784, original.getLatitude(), 0);
    }
}
