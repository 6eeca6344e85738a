/*
 * Two-input task: compute passes its first two arguments to process and ignores the other two, and
 * createRunnable binds both inputs plus a result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class BinaryPredicate<A, B, O> extends FourArgAsyncTask<A, B, Void, Void, O> {
	public abstract O process(A a, B b);

	@Override
	protected boolean acceptsCallback() {
		return true;
	}

	@Override
	public final O compute(final A a, final B b, final Void c, final Void d) {
		return process(a, b);
	}

	public Runnable createRunnable(final A a, final B b, final Holder<O> callback) {
		return super.createRunnable(a, b, null, null, callback);
	}
}
