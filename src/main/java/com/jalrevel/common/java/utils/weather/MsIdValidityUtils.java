/*
 * Screens coordinates and rain-zone keys and nudges coordinates. isValidLatLon truncates both
 * values to whole micro-degrees and rejects a short fixed list of pairs. renewLatLon shifts a
 * point by a small random amount and calls isValidLatLon to decide whether to keep the shift.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.Pair2;

import java.util.Random;

public class MsIdValidityUtils {

    public static boolean isValidLatLon(double lat, double lon) {
        // The int cast truncates toward zero, so 35.6640359 and 35.664035 both become 35664035 and
        // are rejected alike.
        int lati = (int) (lat * 1000000d);
        int loni = (int) (lon * 1000000d);

        if (lati == 35664035 && loni == 139698212) {
            return false;
        } else if (lati == 0 && loni == 0) { // invalid
            return false;
        } else if (lati == 35658517 && loni == 139701334) {
            return false;
        } else if (lati == 1 && loni == 1) {
            return false;
        } else if (lati == 36664035 && loni == 140698212) {
            return false;
        } else if (lati == 36658517 && loni == 140701334) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the single country and postcode pair below is rejected; any other input, null included,
     * returns true.
     */
    public static boolean isValidRainZone(String country, String postcode) {
        if ("US".equals(country) && "32098".equals(postcode)) {
            return false; // Invalid.
        }

        return true;
    }

    public static Pair2<Double, Double> renewLatLon(double lat, double lon) {
        int lati = (int) (lat * 1000000d);
        int loni = (int) (lon * 1000000d);

        // A coordinate that truncates to 0 micro-degrees, that is with an absolute value below
        // 0.000001, leaves the pair unchanged.
        if (lati == 0 || loni == 0) {
            return new Pair2<Double, Double>(lat, lon);
        }

        Random rand = new Random();
        int mul = 100;

        // nextInt(100) gives 0 to 99, so each axis moves north or east by 1 to 100 micro-degrees;
        // for example a latitude of 35.0 becomes between 35.000001 and 35.0001.
        int newlati = lati + 1 + rand.nextInt(mul);
        int newloni = loni + 1 + rand.nextInt(mul);
        double lat_tmp = newlati / 1000000.0d;
        double lon_tmp = newloni / 1000000.0d;

        // If the shifted pair hits the reject list, the original lat and lon are returned
        // unchanged.
        if (isValidLatLon(lat_tmp, lon_tmp)) {
            lat = lat_tmp;
            lon = lon_tmp;
        }

        return new Pair2<Double, Double>(lat, lon);
    }
}
