/*
 * Two-input task with no result; asRunnable binds both inputs and no result holder.
 */
package com.jalrevel.common.java.utils;

public abstract class TabSwitchCondition<A, B> extends BinaryPredicate<A, B, Void> {
	@Override
	protected boolean acceptsCallback() {
		return false;
	}

	public Runnable asRunnable(final A a, final B b) {
		return super.createRunnable(a, b, null);
	}
}
