/*
 * Transaction step that writes the account settings, in readable debug-text form, to the user's
 * account_settings_proto.txt file and reports completion through a shared flag.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;

/**
 * アカウントのステータスを書き変える
 */
class ConfirmAccountCallback implements TransactionBody {
    final CacheDescriptor context;
    final String userId;
    final AccountProto$AccountSettingsProto proto;
    /**
     * One-element array used as an out-parameter, so the caller that created it can see whether
     * execute finished.
     */
    final boolean[] done;

    ConfirmAccountCallback(CacheDescriptor context, String userId, AccountProto$AccountSettingsProto proto, boolean[] done) {
        this.context = context;
        this.userId = userId;
        this.proto = proto;
        this.done = done;
    }

    @Override
    public String describe(TransactionContext transactionContext) {
        return "Edit account error.";
    }

    @Override
    public void execute(TransactionContext transactionContext) {
        AccountManager2.writeAccountFile(context, userId, "account_settings_proto.txt", ProtoUtils.toDebugString(proto));
        // Set only after the write returns; if writeAccountFile throws, the flag stays false.
        done[0] = true;
    }

    @Override
    public boolean tryRecover(TransactionContext transactionContext) {
        // Always answers false, whatever the context.
        return false;
    }
}
