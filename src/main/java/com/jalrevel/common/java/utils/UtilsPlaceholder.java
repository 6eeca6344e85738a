/*
 * Empty class with a public no-argument constructor and no state or behaviour.
 */
package com.jalrevel.common.java.utils;

public class UtilsPlaceholder {

	public UtilsPlaceholder() {
	}
}
