/*
 * Base for tasks that bind arguments into a Runnable and may deliver their result to a callback.
 */
package com.jalrevel.common.java.utils;

public abstract class AsyncTaskBase {
	protected abstract boolean acceptsCallback();

	public abstract Runnable bindArgs(Object... args);
}
