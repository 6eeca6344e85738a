/*
 * Binds a task to its four arguments and an optional result holder. run calls compute with those
 * arguments and passes the result to the holder only when one was given.
 */
package com.jalrevel.common.java.utils;

class ArgsRunnable implements Runnable {
	final FourArgAsyncTask task;
	final Object arg0;
	final Object arg1;
	final Object arg2;
	final Object arg3;
	final Holder callback;

	ArgsRunnable(final FourArgAsyncTask task, final Object a, final Object b, final Object c, final Object d, final Holder callback) {
		this.task = task;
		this.arg0 = a;
		this.arg1 = b;
		this.arg2 = c;
		this.arg3 = d;
		this.callback = callback;
	}

	@Override
	public void run() {
		final Object retval = task.compute(arg0, arg1, arg2, arg3);
		if (callback != null) {
			callback.set(retval);
		}
	}
}
