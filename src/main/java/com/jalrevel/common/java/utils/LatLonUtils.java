/*
 * Computes the squared straight-line distance between two latitude/longitude points given in
 * degrees. Each point is turned into radians and then into x, y, z coordinates using a
 * latitude-dependent radius term, and the squared axis differences are summed. Callers take
 * Math.sqrt themselves if they need the distance, and a float overload clamps the double result to
 * float range.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;

public class LatLonUtils {
    private static final String TAG = LatLonUtils.class.getSimpleName();

    /**
     * Wraps the angle into 0..360 before converting: -30 becomes 330 and then about 5.760 radians,
     * while 360 itself stays 360. Sine and cosine are unchanged by the wrap, and each loop pass
     * removes one full turn.
     */
    private static double NormalizeDegToRad(double deg) {
        while (deg < 0.0d) {
            deg += 360.0d;
        }
        while (deg > 360.0d) {
            deg -= 360.0d;
        }
        return (3.141592653589793d * deg) / 180.0d;
    }

    public static float calcDistSqureMeter(double lat0deg, double lon0deg, float lat1deg, float lon1deg) {
        double ret = calcDistSqureMeter(lat0deg, lon0deg, (double) lat1deg, (double) lon1deg);
        // Values at or above Float.MAX_VALUE become Float.MAX_VALUE. Values at or below
        // Float.MIN_VALUE, the smallest positive float, become Float.MIN_VALUE, so identical
        // points give Float.MIN_VALUE rather than 0.
        return ret >= 3.4028234663852886E38d ? Float.MAX_VALUE : ret <= 1.401298464324817E-45d ? Float.MIN_VALUE : (float) ret;
    }

    public static double calcDistSqureMeter(double lat0deg, double lon0deg, double lat1deg, double lon1deg) {
        if (Flags.VDBG) {
            L.d(TAG, new StringBuilder("--- cde:").append(lat0deg).append(",").append(lat1deg).append(",").append(lon0deg).append(",").append(lon1deg).toString());
            L.d(TAG, "--- cde:" + (lat0deg - lat1deg) + "," + (lon0deg - lon1deg));
        }
        double lat0Rad = NormalizeDegToRad(lat0deg);
        double lon0Rad = NormalizeDegToRad(lon0deg);
        double lat1Rad = NormalizeDegToRad(lat1deg);
        double lon1Rad = NormalizeDegToRad(lon1deg);
        double LAT0_SIN = Math.sin(lat0Rad);
        double LON0_SIN = Math.sin(lon0Rad);
        double LAT1_SIN = Math.sin(lat1Rad);
        double LON1_SIN = Math.sin(lon1Rad);
        double LAT0_COS = Math.cos(lat0Rad);
        double LON0_COS = Math.cos(lon0Rad);
        double LAT1_COS = Math.cos(lat1Rad);
        double LON1_COS = Math.cos(lon1Rad);
        // The radius term divides by a square root that uses the square of lat sin;
        // the z axis is then scaled by 0.99330553, which equals 1 minus 0.00669447.
        double s = 6378136.0d / Math.sqrt(1.0d - ((0.00669447d * LAT0_SIN) * LAT0_SIN));
        double x0 = (LON0_COS * (s * LAT0_COS)) - 0.0d;
        double y0 = (LON0_SIN * (s * LAT0_COS)) - 0.0d;
        double z0 = LAT0_SIN * (0.99330553d * s);
        // s is recomputed from the second point's latitude; reusing the first point's value would
        // skew x1, y1 and z1.
        s = 6378136.0d / Math.sqrt(1.0d - ((0.00669447d * LAT1_SIN) * LAT1_SIN));
        double x1 = (LON1_COS * (s * LAT1_COS)) - 0.0d;
        double y1 = (LON1_SIN * (s * LAT1_COS)) - 0.0d;
        double z1 = LAT1_SIN * (0.99330553d * s);
        // This is the sum of squared axis differences, not its root. For example, for two points
        // on the equator at longitudes 0 and 90, both s values are 6378136, so the result is 2 ×
        // 6378136².
        double ret = ((((x0 - x1) * (x0 - x1)) + ((y0 - y1) * (y0 - y1))) + ((z0 - z1) * (z0 - z1))) + 0.0d;
        if (Flags.VDBG) {
            L.d(TAG, new StringBuilder("--- diff:").append(x0 - x1).append(",").append(y0 - y1).append(",").append(z0 - z1).toString());
            L.d(TAG, new StringBuilder("--- sq:").append(ret).append(",").append(Math.sqrt(ret)).toString());
        }
        return ret;
    }
}
