/*
 * Wraps an object only when it is an instance of the given class, so reflection-based subclasses
 * can hold values whose class might be absent at runtime. A mismatched or null input leaves the
 * wrapped object null, and callers test hasOriginalObject() before using it.
 */
package com.jalrevel.common.android.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public abstract class AbstractCompatWrapper {
    private static final String TAG = AbstractCompatWrapper.class.getSimpleName();
    protected final Object wrappedObject;

    public AbstractCompatWrapper(final Class<?> cls, final Object obj) {
        Object wrapped;
        // A null class or a wrong-typed object both produce a null wrapped object, not an
        // exception.
        if (cls == null || !cls.isInstance(obj)) {
            wrapped = null;
        } else {
            wrapped = obj;
        }
        // Logs only in DBG builds.
        if (wrapped == null && Config.DBG) {
            BackendLog.error(TAG, "Invalid input to AbstructCompatWrapper");
        }
        this.wrappedObject = wrapped;
    }

    public Object getOriginalObject() {
        return this.wrappedObject;
    }

    public boolean hasOriginalObject() {
        return this.wrappedObject != null;
    }
}
