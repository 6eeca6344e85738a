/*
 * Saves SharedPreferences edits with apply() when that method can be found by reflection, and with
 * commit() otherwise. The method is looked up once, when the class loads, and reused on every
 * call.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.content.SharedPreferences;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

public class PrefsEditorCompat {
    private static final String TAG = PrefsEditorCompat.class.getSimpleName();

    /**
     * Null when the lookup fails; Editor has apply() from API 9.
     */
    private static final Method applyMethod = ReflectUtils.getMethod(SharedPreferences.Editor.class, "apply");

    public static void apply(SharedPreferences.Editor editor) {
        // With RPC enabled, a missing apply() on API 9 or above is logged and raised instead of
        // silently falling back to the synchronous commit().
        if (Config.isRpcEnabled() && Config.getApiLevel() >= 9 && (applyMethod == null)) {
            BackendLog.error(TAG, "Method appy is null.");
            throw new AlreadyInitializedException("METHOD_apply is null.");
        }

        if (applyMethod != null) {
            ReflectUtils.invoke(editor, null, applyMethod, new Object[0]);
        }
        else {
            editor.commit();
        }
    }
}
