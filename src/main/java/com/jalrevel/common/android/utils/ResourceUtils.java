/*
 * Resolves resource ids by name through reflection on the generated R classes of the first
 * candidate package whose R class loads. Name lookups are only accepted from inside a static
 * initializer, so any failure surfaces when a class loads. It also reads the platform's navigation
 * and status bar heights in pixels, wrapped in a StatusOr.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.res.Resources;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;

import java.lang.reflect.Field;

public class ResourceUtils {
    private static final String TAG = ResourceUtils.class.getSimpleName();
    private static final String[] RES_PACKAGE_CANDIDATES = { "org.syvorio.gweather" };
    /**
     * Cached package name; volatile so a value written by one thread is seen by the others without
     * locking on reads.
     */
    private volatile static String resPackageName = null;

    public static int getIdRes(final String name) {
        return loadResId("id", name);
    }

    public static int getLayoutRes(final String name) {
        return loadResId("layout", name);
    }

    /**
     * Dimen: navigation_bar_height
     */
    public static StatusOr<Integer> getNavigationBarHeightPx(final Context ctx) {
        final Resources resources = ctx.getResources();
        final int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, which the > 0 test turns
        // into a failed StatusOr.
        if (resId > 0) {
            return new StatusOr<>(resources.getDimensionPixelSize(resId));
        }
        return new StatusOr<>(Status.failed("Resource not found."));
    }

    /**
     * Dimen: status_bar_height
     */
    public static StatusOr<Integer> getStatusBarHeightPx(final Context ctx) {
        final Resources resources = ctx.getResources();
        final int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Same lookup as for the navigation bar, with the same failure when the id is 0.
        if (resId > 0) {
            return new StatusOr<>(resources.getDimensionPixelSize(resId));
        }
        return new StatusOr<>(Status.failed("Resource not found."));
    }

    private static int loadResId(final String resType, final String name) {
        // Only allowed from a static initializer, detected through the current stack trace.
        boolean staticInit = false;
        try {
            throw new RuntimeException();
        } catch (final RuntimeException e) {
            final StackTraceElement[] es = e.getStackTrace();
            // Frame 0 is loadResId itself; any deeper "<clinit>" frame passes, so a call chain of
            // loadResId, getIdRes and then a class's static init is allowed.
            for (int i = 1; i < es.length; i++) {
                if (es[i].toString().indexOf("<clinit>") >= 0) {
                    staticInit = true;
                    break;
                }
            }
        }
        if (!staticInit) {
            throw new IllegalArgumentException("Do not use this method outside static init:" + CallerInfo.getCaller());
        }

        final String candidate = findResPackageName();
        // The nested class name takes the form "<package>.R$<type>", for example "R$id" for
        // getIdRes.
        final Class<?> clsRId = ReflectUtils.findClass(candidate + ".R$" + resType);
        final Field field = ReflectUtils.getField(clsRId, name);
        // Reads the static int field; a missing or zero value is logged and thrown as a
        // NullPointerException, which fails the calling class's initialization.
        final Integer matchedResId = ReflectUtils.getValue(null, 0, field);
        if (matchedResId == null || matchedResId == 0) {
            final String msg = "No match res found: " + clsRId.toString() + ", " + name;
            BackendLog.error(TAG, msg);
            throw new NullPointerException(msg);
        } else {
            if (Config.isDebugMode()) {
                BackendLog.verbose(TAG, "--- laod res: " + name + ", " + matchedResId);
            }
            return matchedResId;
        }
    }

    /**
     * Returns the first candidate whose R class loads and caches it; the lock makes the first
     * writer win when threads race. If no candidate matches, the method returns null and searches
     * again on the next call.
     */
    private static String findResPackageName() {
        if (resPackageName != null) {
            return resPackageName;
        }
        for (final String candidate : RES_PACKAGE_CANDIDATES) {
            final Class<?> clsRId = ReflectUtils.findClass(candidate + ".R");
            if (clsRId == null) {
                continue;
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- res class found for " + candidate);
            }
            synchronized (TAG) {
                if (resPackageName == null) {
                    resPackageName = candidate;
                }
            }
            break;
        }
        return resPackageName;
    }

}
