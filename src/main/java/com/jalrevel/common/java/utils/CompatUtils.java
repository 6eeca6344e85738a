package com.jalrevel.common.java.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection for classes that exist only on some platforms. Lookups give null when the class or
 * method is absent; a failed call is thrown as SqSException for the caller to handle.
 */
public class CompatUtils {
	public static Class<?> getClass(final String name) {
		return ReflectUtils.findClass(name);
	}

	public static Method getMethod(final Class<?> cls, final String name, final Class<?>... parameterTypes) {
		return ReflectUtils.findMethod(cls, name, parameterTypes);
	}

	/**
	 * Returns defaultValue when method is null.
	 */
	public static Object invoke(final Object receiver, final Object defaultValue, final Method method,
			final Object... args) throws SqSerializerUtils.SqSException {
		// An absent method returns defaultValue without a call, as lookups give null.
		if (method == null) {
			return defaultValue;
		}
		try {
			return method.invoke(receiver, args);
		} catch (final IllegalAccessException e) {
			throw new SqSerializerUtils.SqSException(e, false);
		} catch (final IllegalArgumentException e) {
			throw new SqSerializerUtils.SqSException(e, false);
		} catch (final InvocationTargetException e) {
			// Unwrapped, so the caller sees the method's own exception, not the reflection
			// wrapper.
			throw new SqSerializerUtils.SqSException(e.getCause(), false);
		}
	}
}
