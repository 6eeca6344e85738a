package com.jalrevel.common.android.utils.compat;

import android.accounts.AccountManager;
import android.content.Intent;

import com.jalrevel.common.java.utils.AccountEntries;

public class AccountManagerCompatWrapper23 {
    /**
     * The system account picker, offering Google accounts only.
     */
    public static Intent newChooseAccountIntentForGoogle() {
        // The account type here is matched exactly. buildAccountEntryAdapter uses the same value
        // only as a prefix.
        return AccountManager.newChooseAccountIntent(null, null, new String[]{AccountEntries.GOOGLE_PREFIX},
                null, null, null, null);
    }
}
