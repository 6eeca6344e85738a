package com.jalrevel.common.java.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection that never throws: a class, member or call that is not there gives null (or the
 * given default), so code can use optional classes (Android, server back ends) where they exist.
 */
public class ReflectUtils {

    private static final String TAG = ReflectUtils.class.getSimpleName();

    public static Class<?> findClass(String name) {
        try {
            // Class.forName also runs static initializers; a class that fails to link or
            // initialize gives null as if absent.
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Class<?> classForName(String name) {
        return findClass(name);
    }

    public static Class<?> loadClass(String name) {
        return findClass(name);
    }

    /**
     * A public method of the class or its supertypes, else a declared one made accessible; null
     * when the class is null or has no such method.
     */
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            // getMethod sees public methods including inherited ones; getDeclaredMethod below sees
            // any visibility but only this class, not its supertypes.
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | LinkageError | SecurityException e) {
            // fall through to declared methods
        }
        try {
            final Method m = cls.getDeclaredMethod(name, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException | LinkageError | SecurityException e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        return findMethod(cls, name, parameterTypes);
    }

    public static <T> Constructor<T> getConstructor(Class<T> cls, Class<?>... parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            // Declared constructors of any visibility; supertypes are not searched, since
            // constructors are not inherited.
            final Constructor<T> c = cls.getDeclaredConstructor(parameterTypes);
            c.setAccessible(true);
            return c;
        } catch (NoSuchMethodException | LinkageError | SecurityException e) {
            return null;
        }
    }

    /**
     * The no-argument constructor of the class, or null.
     */
    public static <T> Constructor<T> resolveClass(Class<T> cls) {
        return getConstructor(cls);
    }

    /**
     * A new table instance from its no-argument constructor, or null.
     */
    public static <T> T resolveProtoTable(Constructor<T> constructor) {
        return newInstance(constructor);
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Constructor<?> constructor, Object... args) {
        if (constructor == null) {
            return null;
        }
        try {
            // The cast is unchecked: a T that does not match the class fails at the caller, not
            // here. Argument mismatches and constructor throws are logged and give null.
            return (T) constructor.newInstance(args);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException
                | IllegalArgumentException e) {
            BackendLog.errorWithCause(TAG, "--- failed to instantiate " + constructor, e);
            return null;
        }
    }

    public static Field getField(Class<?> cls, String name) {
        if (cls == null) {
            return null;
        }
        try {
            return cls.getField(name);
        } catch (NoSuchFieldException | LinkageError | SecurityException e) {
            // fall through to declared fields
        }
        try {
            // Reached only when no public field, own or inherited, has the name.
            final Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException | LinkageError | SecurityException e) {
            return null;
        }
    }

    /**
     * The field's value in obj (null for a static field), or defaultValue when the field is null
     * or cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object obj, T defaultValue, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            // Primitive values come back boxed. T is not checked against the field's type.
            return (T) field.get(obj);
        } catch (IllegalAccessException | IllegalArgumentException | ClassCastException e) {
            return defaultValue;
        }
    }

    public static <T> T getFieldValue(Object obj, T defaultValue, Field field) {
        return getValue(obj, defaultValue, field);
    }

    /**
     * Calls the method on receiver (null for a static method). Gives defaultValue when the
     * method is null; a call that throws is logged and gives defaultValue too.
     */
    @SuppressWarnings("unchecked")
    public static <T> T invoke(Object receiver, T defaultValue, Method method, Object... args) {
        if (method == null) {
            return defaultValue;
        }
        try {
            // A void method, or one that returns null, gives null, not defaultValue.
            return (T) method.invoke(receiver, args);
        } catch (IllegalAccessException | IllegalArgumentException | ClassCastException e) {
            BackendLog.errorWithCause(TAG, "--- failed to invoke " + method, e);
        } catch (InvocationTargetException e) {
            // Logs the exception the method itself threw, not the reflective wrapper.
            BackendLog.errorWithCause(TAG, "--- exception in " + method, e.getCause());
        }
        return defaultValue;
    }

    public static <T> T invokeMethod(Object receiver, T defaultValue, Method method, Object... args) {
        return invoke(receiver, defaultValue, method, args);
    }
}
