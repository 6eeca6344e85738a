/*
 * Handler that maps message codes 1, 2 and 3 to the positive, negative and neutral actions and
 * runs each one on the handler's thread.
 */
package com.jalrevel.common.android.activity;

import android.os.Handler;
import android.os.Message;

class DialogHandler extends Handler {
	private static final int MSG_POSITIVE = 1;
	private static final int MSG_NEGATIVE = 2;
	private static final int MSG_NEUTRAL = 3;

	private final Runnable positiveAction, negativeAction, neutralAction;

	public DialogHandler(final Runnable positive, final Runnable negative, final Runnable neutral) {
		positiveAction = positive;
		negativeAction = negative;
		neutralAction = neutral;
	}

	@Override
	public void handleMessage(final Message msg) {
		// Null actions and unknown codes fall through without effect, so any what value can be
		// sent without throwing.
		switch (msg.what) {
			case MSG_POSITIVE:
				if (positiveAction != null) {
					positiveAction.run();
				}
				break;
			case MSG_NEGATIVE:
				if (negativeAction != null) {
					negativeAction.run();
				}
				break;
			case MSG_NEUTRAL:
				if (neutralAction != null) {
					neutralAction.run();
				}
				break;
		}
	}

}
