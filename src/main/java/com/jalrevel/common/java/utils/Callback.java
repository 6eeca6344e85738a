/*
 * One-input task with no result callback; asRunnable binds only the input.
 */
package com.jalrevel.common.java.utils;

public abstract class Callback<A> extends OneArgAsyncTask<A, Void> {
	@Override
	protected boolean acceptsCallback() {
		return false;
	}

	public Runnable asRunnable(final A a) {
		return super.createRunnable(a, null);
	}
}
