package com.talvato.android.quinoa.lib.helpers;

import android.location.Location;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;
import com.talvato.android.quinoa.lib.region.RegionChecker;
import com.talvato.android.quinoa.lib.region.RegionLimitations;

/**
 * Location privacy: precise locations are kept only inside North America, where the SDK works.
 * Anywhere else the coordinates are rounded to OBFUSCATED_DECIMALS decimal places (about 1 km).
 */
public class PrivacyUtil {

    static final int OBFUSCATED_DECIMALS = 2;

    public static ObfuscatedLocation obfuscateLocation(QuinoaContext quinoaContext, Location location) {
        if (new RegionChecker().isCoordInRegion(location.getLatitude(), location.getLongitude(), RegionLimitations.NORTH_AMERICA)) {
            return new ObfuscatedLocation(location, false);
        }
        // The scale is 100: latitude 45.6789 becomes round(4567.89) / 100 = 45.68.
        double scale = Math.pow(10, OBFUSCATED_DECIMALS);
        // Works on a copy, so the caller's Location keeps its precise coordinates.
        Location obfuscated = new Location(location);
        obfuscated.setLatitude(Math.round(location.getLatitude() * scale) / scale);
        obfuscated.setLongitude(Math.round(location.getLongitude() * scale) / scale);
        return new ObfuscatedLocation(obfuscated, true);
    }
}
