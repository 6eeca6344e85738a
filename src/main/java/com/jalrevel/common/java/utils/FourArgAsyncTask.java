/*
 * Root of the task family. Subclasses implement compute over up to four inputs. createRunnable
 * packs this task, the inputs and an optional result holder into an ArgsRunnable, so nothing is
 * computed until that Runnable runs. Subclasses that take fewer inputs pass null for the rest.
 */
package com.jalrevel.common.java.utils;

public abstract class FourArgAsyncTask<A, B, C, D, O> extends AsyncTaskBase {
	public abstract O compute(A a, B b, C c, D d);

	@Override
	protected boolean acceptsCallback() {
		return true;
	}

	private static final int NUM_ARGS = 4;
	private static final int MAX_ARGS = NUM_ARGS + 1;

	@Override
	public final Runnable bindArgs(final Object... args0) {
		Object[] args1 = args0;
		if (args1 != null && args1.length <= MAX_ARGS) {
			int stop = args1.length - 1;
			final Object[] args2 = new Object[MAX_ARGS];
			if (acceptsCallback()) {
				for (int i = args1.length - 1; i > 0; i--) {
					final Object arg = args1[i];
					if (arg instanceof Holder) {
						args2[NUM_ARGS] = arg;
						stop = i - 1;
						break;
					}
				}
			}
			for (int i = 0; i <= stop; i++) {
				args2[i] = args1[i];
			}
			args1 = args2;
		}
		return null;
	}

	public Runnable createRunnable(final A a, final B b, final C c, final D d, final Holder<O> callback) {
		return new ArgsRunnable(this, a, b, c, d, callback);
	}
}
