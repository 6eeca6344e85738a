/*
 * Runs the tool activity's work off the UI thread through AsyncTask. Back on the UI thread it
 * clears mActive, resets the button to Start and reports the failure count. doInBackground and
 * onPostExecute only forward to runInBackground and showResult.
 */
package com.jalrevel.common.android.activity;

import android.os.AsyncTask;

class ToolTask extends AsyncTask<Void, Void, Void> {
	final ToolToggleListener owner;

	ToolTask(final ToolToggleListener l) {
		owner = l;
	}

	protected Void runInBackground(final Void... arg0) {
		owner.activity.runToolTask();
		return null;
	}

	protected void showResult(final Void result) {
		owner.activity.mActive = false;
		owner.button.setText("Start");
		owner.activity.setMessage("End. (" + owner.activity.count + " failed.)");
		owner.activity.appendLog("End. (" + owner.activity.count + " failed.)");
	}

	@Override
	protected Void doInBackground(final Void... params) {
		return runInBackground(params);
	}

	@Override
	protected void onPostExecute(final Void result) {
		showResult(result);
	}

}
