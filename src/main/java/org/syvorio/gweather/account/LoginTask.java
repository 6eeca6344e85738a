/*
 * Runs the account submit as an AsyncTask: a progress dialog appears before the work,
 * AccountHelper.submitAccount runs off the UI thread, and the result is shown afterwards. The host
 * activity finishes only when showResult reports success.
 */
package org.syvorio.gweather.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.java.rpc.client.TaskNode;

class LoginTask extends AsyncTask<Void, Void, LoginResult> {
	final AccountLoginActivity activity;
	/**
	 * In the shown callers this is the same instance as activity.
	 */
	final Activity hostActivity;
	final TaskNode request;
	final FormState accountState;

	// Display a process dialog when login the account process begins
	private Dialog progressDialog = null;

	LoginTask(AccountLoginActivity activity, Activity hostActivity,
			TaskNode request, FormState accountState) {
		this.activity = activity;
		this.hostActivity = hostActivity;
		this.request = request;
		this.accountState = accountState;
	}

	@Override
	protected void onPostExecute(LoginResult result) {
		if (progressDialog != null) {
			ProgressDialogUtils.dismissProgressDialog(progressDialog);
		}
		// The dialog is dismissed first, so it never stays over a finishing activity.
		if (AccountHelper.showResult(hostActivity, result, accountState)) {
			hostActivity.finish();
		}
	}

	@Override
	protected LoginResult doInBackground(Void... voids) {
		// The mode is read when the background work starts, not when the task was created.
		return AccountHelper.submitAccount(hostActivity, request,
				accountState.mode, accountState);
	}

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground; progressDialog stays null only if this has
        // not run.
        progressDialog = ProgressDialogUtils.showProgressDialog(hostActivity);
    }
}
