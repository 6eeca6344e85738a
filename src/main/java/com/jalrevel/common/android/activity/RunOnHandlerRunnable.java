/*
 * Logs under the MessageDialogActivity tag when RPC logging is on, then runs the wrapped action on
 * whatever thread executes this runnable.
 */
package com.jalrevel.common.android.activity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class RunOnHandlerRunnable implements Runnable {
	final Runnable action;

	RunOnHandlerRunnable(final Runnable r) {
		action = r;
	}

	@Override
	public void run() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug("MessageDialogActivity", "--- run on handler internal.");
		}
		action.run();
	}
}
