/*
 * An abstract task whose result is a Boolean; it adds nothing to AbstractTask.
 */
package com.jalrevel.common.java.utils;

public abstract class BooleanCondition extends AbstractTask<Boolean> {
	
}
