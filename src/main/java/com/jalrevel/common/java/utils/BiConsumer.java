/*
 * Takes two inputs of independent types and returns nothing.
 */
package com.jalrevel.common.java.utils;

public interface BiConsumer<In0, In1> {
	void run(In0 in0, In1 in1);
}
