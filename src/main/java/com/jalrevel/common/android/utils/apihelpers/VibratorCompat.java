/*
 * Reports whether a device can vibrate, assuming it can below API 11, where the check is
 * unavailable.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.os.Vibrator;

import com.jalrevel.common.android.utils.compat.VibratorCompatWrapper11;
import com.jalrevel.common.java.config.Config;

public class VibratorCompat {
    private static final int VIBRATOR_MIN_API = 11;

    public static boolean hasVibrator(Vibrator vibrator) {
        if (!Config.isApiLevelAtLeast(VIBRATOR_MIN_API))
            return true;
        // A null vibrator counts as no vibrator, but only on API 11 and up, because the level
        // check comes first.
        if (vibrator == null)
            return false;
        return VibratorCompatWrapper11.hasVibrator(vibrator);
    }
}
