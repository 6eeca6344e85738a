package org.syvorio.gweather.account;

import com.jalrevel.common.java.g.b.account.AccountSettings;

/**
 * Immutable outcome of a submit. It carries the entered user name and password as plain strings.
 */
public class LoginResult {
    public final AccountMode accountType;
    public final boolean allowAutoLogin;
    public final AccountSettings credentials;
    public final boolean verified;

    public final String userName;
    public final String password;

    public LoginResult(AccountMode type, boolean isAutoLoginEnabled, AccountSettings accountInfo, boolean verified,
            String userName, String password) {
        this.accountType = type;
        this.allowAutoLogin = isAutoLoginEnabled;
        this.credentials = accountInfo;
        this.verified = verified;
        this.userName = userName;
        this.password = password;
    }
}
