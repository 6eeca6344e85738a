/*
 * Submits an account change, login or creation in the background while a progress dialog is shown,
 * then reports the outcome and may close the account dialog. onPreExecute shows the progress
 * dialog, doInBackground calls createAccount, and onPostExecute passes the LoginResult to
 * onAccountResult. All input comes from the AccountSetupHost: its activity, account, change flag
 * and account dialog.
 */
package org.syvorio.gweather;

import android.app.Dialog;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

import org.syvorio.gweather.account.AccountHelper;
import org.syvorio.gweather.account.AccountMode;
import org.syvorio.gweather.account.LoginResult;

class AccountLoginTask extends AsyncTask<Void, Void, LoginResult> {
    final AccountSetupHost outer;
    private Dialog        progressDialog;

    AccountLoginTask(AccountSetupHost accountSetupHost) {
        super();
        this.progressDialog = null;
        
        outer = accountSetupHost;
    }

    protected void onAccountResult(LoginResult loginResult) {
        if (this.progressDialog != null) {
            ProgressDialogUtils.dismissProgressDialog(this.progressDialog);
        }
        // The account dialog stays open when AccountHelper.showResult returns false, so the user
        // can retry.
        if (AccountHelper.showResult(this.outer.activity, loginResult, this.outer.dialog.accountAdapter)) {
            this.outer.dialog.dismiss();
        }
    }

    protected LoginResult createAccount(Void... array) {
        // isChangeAccount takes priority; otherwise isCreateAccount true selects LoginAccount and
        // false selects CreateAccountAll, exactly as written here.
        final AccountMode accountMode = this.outer.isChangeAccount ? AccountMode.ChangeAccount : (this.outer.dialog.isCreateAccount ? AccountMode.LoginAccount : AccountMode.CreateAccountAll);
        return AccountHelper.submitAccount(this.outer.activity, this.outer.account, accountMode, this.outer.dialog.accountAdapter);
    }
    
    @Override
    protected LoginResult doInBackground(final Void... array) {
        return this.createAccount(array);
    }
    
    @Override
    protected void onPostExecute(final LoginResult loginResult) {
        this.onAccountResult(loginResult);
    }
    
    @Override
    protected void onPreExecute() {
        this.progressDialog = ProgressDialogUtils.showProgressDialog(this.outer.activity);
    }
}
