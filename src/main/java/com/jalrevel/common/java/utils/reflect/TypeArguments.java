/*
 * Reads the concrete type arguments that a class supplies when it extends a generic superclass.
 */
package com.jalrevel.common.java.utils.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Utility class to manage type arguments.
 * <p>
 * eg.<br>
 * {@code Class<?> arg = TypeArguments.findTypeArgument(Function.class, some, 1);}<br>
 * invokes.<br>
 * {@code arg == [some]'s second type argument}
 */
public class TypeArguments {

  public static Class<?> findTypeArgument(final Class<?> base, final Object obj, final int argPosition) {
    Class<?> cls = obj.getClass();
    // Each step checks the generic superclass and then moves to its raw class, so interfaces are
    // never looked at, and the loop ends after Object. For example, given A extends Base<String,
    // Integer>, position 1 gives Integer.class and position 2 gives null.
    while (cls != null) {
      Type type = cls.getGenericSuperclass();
      if (type instanceof ParameterizedType) {
        ParameterizedType paramType = (ParameterizedType) type;
        if (paramType.getRawType() == base) {
          Type[] actualArgs = paramType.getActualTypeArguments();
          if (actualArgs.length <= argPosition) {
            return null;
          }
          return (Class<?>) actualArgs[argPosition];
        }
      }
      if (type instanceof ParameterizedType) {
        type = ((ParameterizedType) type).getRawType();
      }
      cls = (Class<?>) type;
    }
    return null;
  }

  public static Class<?> getDirectTypeArgument(final Object obj, final int argPosition) {
    // Only the direct superclass is read. It must be parameterized, or this cast throws.
    Type[] actualArgs = ((ParameterizedType) obj.getClass().getGenericSuperclass()).getActualTypeArguments();
    if (actualArgs.length <= argPosition) return null;
    return (Class<?>) actualArgs[argPosition];
  }
}
