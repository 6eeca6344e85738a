package org.syvorio.gweather.account;

import com.jalrevel.common.java.g.b.account.AccountSettings;

/**
 * Immutable outcome of a submit: success, the account to keep (or clearAccount to drop it), and
 * the messages to show.
 */
public class LoginResult {
    public final AccountMode accountType;
    public final boolean clearAccount;
    public final AccountSettings account;
    public final boolean success;

    public final String successMessage;
    public final String failureMessage;

    public LoginResult(AccountMode type, boolean clearAccount, AccountSettings account, boolean success,
            String successMessage, String failureMessage) {
        this.accountType = type;
        this.clearAccount = clearAccount;
        this.account = account;
        this.success = success;
        this.successMessage = successMessage;
        this.failureMessage = failureMessage;
    }
}
