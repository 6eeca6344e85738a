/*
 * Abstract source of a value of type T, returned by get.
 */
package com.jalrevel.common.java.utils;

public abstract class ValueSupplier<T> {
	public abstract T get();
}
