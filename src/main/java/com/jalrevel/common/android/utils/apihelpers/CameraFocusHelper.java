package com.jalrevel.common.android.utils.apihelpers;

import android.hardware.Camera;
import android.os.Build;

import com.jalrevel.common.android.utils.compat.CameraCompatWrapper14;
import com.jalrevel.common.java.config.Config;

import java.util.List;

/**
 * Used to get and set focus area.  Camera.Area is supported since API level 14.
 *
 */
public class CameraFocusHelper {

    /**
     * Gets the current focus areas.
     *
     * @param params - Camera parameters.
     * @return the focus areas, or null below API 14.
     */
    public static List<FocusArea> getFocusAreas(final Camera.Parameters params) {
        if (!Config.isApiLevelAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            return null;
        }
        return CameraCompatWrapper14.getFocusAreas(params);
    }

    /**
     * Sets the focus areas.  Does nothing below API 14.
     *
     * @param params - Camera parameters.
     */
    public static void setFocusAreas(final Camera.Parameters params, List<FocusArea> focusAreas) {
        if (!Config.isApiLevelAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            return;
        }
        CameraCompatWrapper14.setFocusAreas(params, focusAreas);
    }

}
