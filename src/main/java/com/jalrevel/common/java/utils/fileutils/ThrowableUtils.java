/*
 * Calls Throwable.addSuppressed by reflection; if the method is missing or the call fails, the
 * error is swallowed and throwable is left unchanged.
 */
package com.jalrevel.common.java.utils.fileutils;

import java.lang.reflect.Method;

public final class ThrowableUtils {
    public static void addSuppressed(final Throwable throwable, final Throwable cause) {

        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed",  new Class[]{Throwable.class});
            method.invoke(throwable, cause);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
