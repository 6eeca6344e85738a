/*
 * Converts camera focus areas between Camera.Area and the app's FocusArea, keeping each rectangle
 * and weight in order. Debug builds refuse to load the class below API level 14.
 */
package com.jalrevel.common.android.utils.compat;

import android.hardware.Camera;

import com.jalrevel.common.android.utils.apihelpers.FocusArea;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

import java.util.ArrayList;
import java.util.List;

public class CameraCompatWrapper14 {
    static {
        // Runs once at class load, so the first use on an older device fails at once in debug
        // builds.
        if (Config.isDebugMode() && !Config.isApiLevelAtLeast(14)) {
            throw new AlreadyInitializedException("Invaild call");
        }
    }

    public static List<FocusArea> getFocusAreas(final Camera.Parameters parameters) {
        // A max of 0 or 1 returns null, so callers treat single-area cameras as having no
        // focus-area list.
        if (parameters.getMaxNumFocusAreas() <= 1) {
            return null;
        }
        final List<Camera.Area> focusAreas = parameters.getFocusAreas();
        if (focusAreas == null) {
            return null;
        }
        final ArrayList<FocusArea> list = new ArrayList<FocusArea>();
        for (final Camera.Area area : focusAreas) {
            list.add(new FocusArea(area.rect, area.weight));
        }
        return list;
    }

    public static void setFocusAreas(final Camera.Parameters parameters, final List<FocusArea> focusAreas) {
        // Null leaves the parameters unchanged; an empty list is still passed to setFocusAreas.
        if (focusAreas == null) {
            return;
        }
        final ArrayList<Camera.Area> cameraAreas = new ArrayList<Camera.Area>();
        for (final FocusArea focusArea : focusAreas) {
            cameraAreas.add(new Camera.Area(focusArea.bounds, focusArea.getWeight()));
        }
        parameters.setFocusAreas(cameraAreas);
    }
}
