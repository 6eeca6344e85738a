/*
 * Three-input task without a result; asRunnable binds the inputs with no result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class ThreeArgVoidTask<A, B, C> extends ThreeArgAsyncTask<A, B, C, Void> {
	@Override
	protected boolean acceptsCallback() {
		return false;
	}

	public Runnable asRunnable(final A a, final B b, final C c) {
		return super.createRunnable(a, b, c, (Holder<Void>) null);
	}
}
