/*
 * Defers launching a MessageDialogActivity. It captures every dialog argument at construction and,
 * when run, builds the intent with MessageDialogActivity.createIntent and starts it from the
 * stored context.
 */
package com.jalrevel.common.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

class StartDialogRunnable implements Runnable {
	final Handler handler;
	final Context context;
	final String titleText, messageText, positiveText, negativeText;
	final Runnable positiveAction, negativeAction, neutralAction;
	final Bundle extras;
	final Class<? extends MessageDialogActivity> activityClass;

	StartDialogRunnable(final Handler handler, final Context context,
			final Class<? extends MessageDialogActivity> activityClass, final String titleText,
			final String messageText, final String positiveText, final String negativeText, final Bundle extras,
			final Runnable positiveAction, final Runnable negativeAction, final Runnable neutralAction) {
		this.handler = handler;
		this.context = context;
		this.activityClass = activityClass;
		this.titleText = titleText;
		this.messageText = messageText;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		this.extras = extras;
		this.positiveAction = positiveAction;
		this.negativeAction = negativeAction;
		this.neutralAction = neutralAction;
	}

	@Override
	public void run() {
		// The intent is built only now, from the values captured at construction; the handler and
		// all three actions are passed through to createIntent unchanged.
		final Intent in = MessageDialogActivity.createIntent(handler, context, activityClass, titleText, messageText,
				positiveText, negativeText, extras, positiveAction, negativeAction, neutralAction);
		context.startActivity(in);
	}
}
