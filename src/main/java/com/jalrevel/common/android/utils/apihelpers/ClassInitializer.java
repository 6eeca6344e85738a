package com.jalrevel.common.android.utils.apihelpers;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ReflectUtils;

/**
 * Subclasses need a constructor reachable by reflection, since they are created by class name.
 */
public abstract class ClassInitializer {

    private static final String TAG = ClassInitializer.class.getSimpleName();

    public abstract void init();

    /**
     * Instantiates the named class and calls {@link #init()} on it.
     *
     * @param implClassName name of a class extending {@link ClassInitializer}.
     * @return true if the instance was a {@link ClassInitializer} and got initialized.
     */
    public static boolean instantiateAndInit(final String implClassName) {
        // A missing class is not an error: it yields false, with a warning only in debug builds.
        final Class<?> cls = ReflectUtils.findClass(implClassName);
        if (cls == null) {
            if (Config.isDebugMode()) {
                BackendLog.w(TAG, "--- " + implClassName + " not found.");
            }
            return false;
        }
        final Object obj = ReflectUtils.newInstance(ReflectUtils.getConstructor(cls));
        // A class that exists but does not extend ClassInitializer is instantiated yet never
        // initialized, and false is returned.
        if (obj instanceof ClassInitializer) {
            ((ClassInitializer) obj).init();
            return true;
        }
        return false;
    }


}
