/*
 * Four-input task without a result; asRunnable binds the inputs with no result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class FourArgVoidTask<A, B, C, D> extends FourArgAsyncTask<A, B, C, D, Void> {
	@Override
	protected boolean acceptsCallback() {
		return false;
	}

	public Runnable asRunnable(final A a, final B b, final C c, final D d) {
		return super.createRunnable(a, b, c, d, null);
	}
}
