/*
 * Three-input task: compute passes its first three arguments to process and ignores the fourth,
 * and createRunnable binds them with a result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class ThreeArgAsyncTask<A, B, C, O> extends FourArgAsyncTask<A, B, C, Void, O> {
	public abstract O process(A a, B b, C c);

	@Override
	protected boolean acceptsCallback() {
		return true;
	}

	@Override
	public final O compute(final A a, final B b, final C c, final Void d) {
		return process(a, b, c);
	}

	public Runnable createRunnable(final A a, final B b, final C c, final Holder<O> callback) {
		return super.createRunnable(a, b, c, null, callback);
	}
}
