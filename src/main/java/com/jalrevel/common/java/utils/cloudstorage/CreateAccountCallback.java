/*
 * Transaction body for account creation. It refuses a mail address that already maps to a user id,
 * then records the new alias, the settings proto and an email entry. Its fields are fixed at
 * construction, and execute makes the check before any write.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;

class CreateAccountCallback implements TransactionBody {
    final CacheDescriptor accountStore;
    final String userId;
    final AccountSettings accountInfo;
    final AccountProto$AccountSettingsProto settingsProto;

    CreateAccountCallback(final CacheDescriptor accountStore, final AccountProto$AccountSettingsProto settingsProto, final String userId, final AccountSettings accountInfo) {
        this.accountStore = accountStore;
        this.settingsProto = settingsProto;
        this.userId = userId;
        this.accountInfo = accountInfo;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "createAccount failure.";
    }

    @Override
    public void execute(final TransactionContext context) throws AccountException {
        // Example: if the alias lookup for the new address returns a non-empty user id, the code
        // logs it when logging is on and throws ERROR: 025 before anything is written.
        final String oldUserId = AccountManager2.readEmailAlias(accountStore, settingsProto.getMailAddress());
        if (!StringUtils.isEmpty(oldUserId)) {
            if (Config.isLoggingEnabled()) {
                BackendLog.logError(AccountManager2.TAG, "Alias exists for " + settingsProto.getMailAddress() + "(" + oldUserId + ")", false);
            }
            throw new AccountException("ERROR: 025");
        }
        // Writes run in the order alias, then the settings text file, then the emails.txt entry
        // keyed by the primary mail address; tryRecover does no undo and returns false.
        AccountManager2.writeEmailAlias(accountStore, userId, settingsProto.getMailAddress());
        AccountManager2.writeAccountFile(accountStore, userId, "account_settings_proto.txt", ProtoUtils.toDebugString(settingsProto));
        AccountManager2.writeDeletedAccountFile(accountStore, accountInfo.getPrimaryMailAddress(), "emails.txt", accountInfo.getMailAddress());
    }

    @Override
    public boolean tryRecover(final TransactionContext context) {
        return false;
    }
}
