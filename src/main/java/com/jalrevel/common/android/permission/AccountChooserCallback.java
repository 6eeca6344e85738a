/*
 * Item callback for the account-chooser dialog. Its onDialogShown marks the account as chosen,
 * launches the Google account picker without asking for a result, and starts the request's
 * AccountWaitThread through startAccountThread.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;
import android.content.Intent;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.android.utils.compat.AccountManagerCompatWrapper;

class AccountChooserCallback implements DialogShownListener {
    final AccountChooserRunnable request;

    AccountChooserCallback(AccountChooserRunnable accountChooserRunnable) {
        this.request = accountChooserRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogShownListener
    public void onDialogShown(Class<?> cls, Dialog mdDialog) {
        // Set before the picker opens, so hasAccount with skipIfChosen true reports an account
        // from now on, whatever the user picks.
        PermissionHelper.accountChosen = true;
        Intent newChooseAccountIntentForGoogle = AccountManagerCompatWrapper.newChooseAccountIntentForGoogle();
        // Plain startActivity, so no result comes back under ACCOUNT_REQUEST_CODE from this
        // launch.
        this.request.activity.startActivity(newChooseAccountIntentForGoogle);
        this.request.startAccountThread();
    }
}
