/*
 * An empty class with no state; a private Status constructor takes one as its parameter.
 */
package com.jalrevel.common.java.utils;

class Marker {
	public Marker() {
	}
}
