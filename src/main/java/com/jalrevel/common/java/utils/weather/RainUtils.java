/*
 * Turns up to three hourly precipitation amounts into a score from 0 to 100 in steps of 10, on a
 * log scale relative to REFERENCE_AMOUNT.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class RainUtils {

    /**
     * 基準降水量率(mm/h)
     */
    private static final double REFERENCE_AMOUNT = 0.04;

    private static final String TAG = RainUtils.class.getSimpleName();

    /**
     * Dividing Math.log by LN_2 gives the base-2 log. Adding 5 before truncation rounds half up
     * for non-negative values: an average of 0.16 is 4 times the reference, giving log2 = 2, then
     * (20+5)/10 = 2.5, truncated to 2, a score of 20, while 0.04 gives 0.5, which becomes 0.
     */
    private static final double LN_2 = Math.log(2);

    /**
     * @return a value between 0 to 100
     */
    public static int calculatePercentOfPrecipitation(double fourHoursBefore, double oneHourBefore, double current) {
        // A negative amount marks a missing reading, and the one-hour value is required.
        if (oneHourBefore < 0.0) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- amount is invalid");
            }
            return 0;
        }

        // Only the readings that are present are averaged; for example (-1, 0.1, 0.3) gives
        // (0.1+0.3)/2 = 0.2.
        double amountAverage;
        if (fourHoursBefore < 0.0 && current < 0.0) {
            // 3時間のデータがないので、1時間だけを使う
            amountAverage = oneHourBefore;
        } else if (fourHoursBefore < 0.0) {
            // 4時間前データがないので、そのぶんの量を無視して、2で割る
            amountAverage = (oneHourBefore + current) / 2.0;
        } else if (current < 0.0) {
            // For example (0.2, 0.1, -1) averages the one-hour and four-hour readings to 0.15.
            amountAverage = (oneHourBefore + fourHoursBefore) / 2.0;
        } else {
            amountAverage = (fourHoursBefore + oneHourBefore + current) / 3.0;
        }

        // 10 points per doubling of REFERENCE_AMOUNT, rounded to a multiple of 10
        return Math.min(100, Math.max(0, (int) ((Math.log(amountAverage / REFERENCE_AMOUNT) * 10.0 / LN_2 + 5.0) / 10.0) * 10));
    }
}
