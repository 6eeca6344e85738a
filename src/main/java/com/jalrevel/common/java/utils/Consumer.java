/*
 * Takes one input and returns nothing.
 */
package com.jalrevel.common.java.utils;

public interface Consumer<In> {
	void run(In in);
}
