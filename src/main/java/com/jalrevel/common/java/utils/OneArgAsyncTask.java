/*
 * One-input task that is also a Transformer: compute returns apply(a), and createRunnable binds
 * the input and a result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class OneArgAsyncTask<A, O> extends FourArgAsyncTask<A, Void, Void, Void, O> implements Transformer<A, O> {
	@Override
	protected boolean acceptsCallback() {
		return true;
	}

	@Override
	public final O compute(final A a, final Void b, final Void c, final Void d) {
		return apply(a);
	}

	public Runnable createRunnable(final A a, final Holder<O> callback) {
		return super.createRunnable(a, null, null, null, callback);
	}
}
