/*
 * Dialog-level callbacks for the account-chooser dialog. The action launches the Google account
 * picker for a result and starts the shared wait thread. Cancelling or selecting an item only sets
 * PermissionHelper.accountChosen, which lets later hasAccount checks with skipIfChosen pass.
 */
package com.jalrevel.common.android.permission;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;
import com.jalrevel.common.android.utils.compat.AccountManagerCompatWrapper;

class AccountChooserListener extends DialogCallback {
    final AccountChooserRunnable request;

    AccountChooserListener(AccountChooserRunnable accountChooserRunnable) {
        this.request = accountChooserRunnable;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogAction(Class<?> cls, Dialog dialog, int i) {
        // A result returned under ACCOUNT_REQUEST_CODE can be given to
        // PermissionHelper.onAccountResult, which saves the name and sets accountChosen.
        this.request.activity.startActivityForResult(AccountManagerCompatWrapper.newChooseAccountIntentForGoogle(), PermissionHelper.ACCOUNT_REQUEST_CODE);
        this.request.startAccountThread();
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogCancelled(Class<?> cls, Dialog dialog) {
        PermissionHelper.accountChosen = true;
    }

    @Override // com.jalrevel.common.android.ui.DialogCallback
    public void onDialogItemSelected(Class<?> cls, Dialog dialog, int i) {
        PermissionHelper.accountChosen = true;
    }
}
