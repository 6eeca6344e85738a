/*
 * Handles the eight primitive wrapper types only; each supported value is rebuilt with its wrapper
 * constructor, so the copy is equal to the input but a different object.
 */
package com.jalrevel.common.java.utils;

public class ValueCopier {
  // Returns a new boxed copy of value, or defaultValue when value is null.
  @SuppressWarnings("unchecked")
  public static <T> T copyOrDefault(T value, T defaultValue) {
    if (value == null) {
      // defaultValue is returned as is, without copying.
      return defaultValue;
    }
    Class<? extends Object> klass = value.getClass();
    Assertions.assertTrue(!klass.isPrimitive());
    if (value instanceof Integer) {
      return (T) new Integer(((Integer) value).intValue());
    }
    if (value instanceof Long) {
      return (T) new Long(((Long) value).longValue());
    }
    if (value instanceof Double) {
      return (T) new Double(((Double) value).doubleValue());
    }
    if (value instanceof Float) {
      return (T) new Float(((Float) value).floatValue());
    }
    if (value instanceof Byte) {
      return (T) new Byte(((Byte) value).byteValue());
    }
    if (value instanceof Short) {
      return (T) new Short(((Short) value).shortValue());
    }
    if (value instanceof Character) {
      return (T) new Character(((Character) value).charValue());
    }
    if (value instanceof Boolean) {
      return (T) new Boolean(((Boolean) value).booleanValue());
    }
    // Any other non-null type, such as a String, is rejected: copyOrDefault("x", "y") throws
    // instead of returning a value.
    throw new IllegalArgumentException("Unsupported type: " + klass);
  }
}
