/*
 * Holds the process-wide Controller, which is set when the class loads. It comes from a static
 * getController found by reflection on an optional class, or is a NoOpController when that method
 * is missing; init forwards to it.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

public class ServerController {
    private static final String TAG = ServerController.class.getSimpleName();

    private static final Class<?> appEngineBaseClass = ReflectUtils
            .findClass("com.jalrevel.appengine.compat.AppEngineServerUtilsBase");
    private static final Method getControllerMethod = ReflectUtils.findMethod(appEngineBaseClass,
            "getController");

    public static Controller controller;

    public static void init() {
        controller.init();
    }

    static {
        // This local shadows the static field, which is why the assignments below name
        // ServerController.controller explicitly.
        NoOpController controller = new NoOpController();
        if (getControllerMethod == null) {
            if (Config.isAppEngineMode()) {
                BackendLog.error(TAG, "--- can't get controller");
            }
            ServerController.controller = controller;
        } else {
            ServerController.controller = ReflectUtils.invoke((Class<?>) null, controller,
                    getControllerMethod, new Object[0]);
        }
    }
}
