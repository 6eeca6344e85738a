/*
 * Maps one input to one output value, which may be of a different type.
 */
package com.jalrevel.common.java.utils;

public interface Transformer<In, Out> {
	Out apply(In in);
}
