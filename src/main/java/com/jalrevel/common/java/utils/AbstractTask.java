/*
 * A task with no inputs: compute ignores its four Void arguments and returns run(), and
 * createRunnable binds only a result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class AbstractTask<O> extends FourArgAsyncTask<Void, Void, Void, Void, O> {
	public abstract O run();

	@Override
	protected boolean acceptsCallback() {
		return true;
	}

	@Override
	public final O compute(final Void a, final Void b, final Void c, final Void d) {
		return run();
	}

	public Runnable createRunnable(final Holder<O> callback) {
		return super.createRunnable(null, null, null, null, callback);
	}
}
