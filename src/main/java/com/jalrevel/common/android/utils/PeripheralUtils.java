/*
 * Answers two device-state questions: whether the screen is on, and whether the ringer mode allows
 * a sound to be played.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.jalrevel.common.android.utils.apihelpers.ScreenStateHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class PeripheralUtils {
    private static final String TAG = PeripheralUtils.class.getSimpleName();

    public static boolean isScreenOn(final Context context) {
        // Returns true when the API level is below 7 or there is no context, so the screen counts
        // as on whenever it cannot be asked.
        return Config.getApiLevel() < 7 || context == null || ScreenStateHelper.isScreenOn((PowerManager) context.getSystemService(Context.POWER_SERVICE));
    }

    public static boolean isOkToPlaySound(final AudioManager audioManager, final boolean ignoreSilentMode) {
        // When silent mode is ignored, the audio manager is not consulted at all.
        if (ignoreSilentMode) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- ignore silent mode.");
            }
            return true;
        }

        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- don't play sound. in silent mode. ");
                }
                return false;

            case AudioManager.RINGER_MODE_VIBRATE:
                // Vibrate mode allows sound only at API 21 or higher; below that it blocks sound
                // like silent mode.
                if (Config.isApiLevelAtLeast(21)) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- vibrate mode also allows sound.");
                    }
                    return true;
                } else {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- don't play sound. in vibrate mode.");
                    }
                    return false;
                }

            default:
                // Normal mode and any other ringer value allow sound.
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- play sound. not in silent mode");
                }
                return true;
        }
    }
}
