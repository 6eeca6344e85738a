/*
 * Transaction body that finishes an account deletion by rewriting the account's settings file and
 * then writing the email alias for accountKey.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;

class DeleteAccountCallback implements TransactionBody {
    final CacheDescriptor accountStore;
    final String userId;
    final AccountProto$AccountSettingsProto settingsProto;
    final String accountKey;

    DeleteAccountCallback(final CacheDescriptor accountStore, final String userId,
                          final AccountProto$AccountSettingsProto settingsProto, final String accountKey) {
        this.accountStore = accountStore;
        this.userId = userId;
        this.settingsProto = settingsProto;
        this.accountKey = accountKey;
    }

    @Override
    public String describe(final TransactionContext context) {
        return "delete account failure.";
    }

    @Override
    public void execute(final TransactionContext context) {
        AccountManager2.writeAccountFile(accountStore, userId, "account_settings_proto.txt", ProtoUtils.toDebugString(settingsProto));
        // writeEmailAlias gets an empty user id and accountKey in the address position, the same
        // argument order creation uses for the new user id and mail address.
        AccountManager2.writeEmailAlias(accountStore, "", accountKey);
    }

    @Override
    public boolean tryRecover(final TransactionContext context) {
        return false;
    }
}
