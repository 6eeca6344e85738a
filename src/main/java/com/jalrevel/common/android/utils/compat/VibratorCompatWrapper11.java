package com.jalrevel.common.android.utils.compat;

import android.os.Vibrator;

public class VibratorCompatWrapper11 {
    public static boolean hasVibrator(final Vibrator vibrator) {
        // The vibrator must not be null; nothing here checks it.
        return vibrator.hasVibrator();
    }
}
