/*
 * Runs as the transaction body for editAccount while the account directory is locked. It resolves
 * the user id the same way AccountManager2 does, writes the merged settings as protobuf text, and
 * records the request's mail address in emails.txt under the deleted directory, keyed by the
 * primary mail address.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.account.AccountProto;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;

/**
 * Writes the edited account settings and the e-mail list.
 */
class EditAccountCallback implements TransactionBody {
    /**
     * The request supplies the user id or mail address used to locate the account; proto is the
     * merged settings that get written.
     */
    final AccountSettings request;
    final CacheDescriptor context;
    final AccountProto$AccountSettingsProto proto;

    EditAccountCallback(AccountSettings request, CacheDescriptor context, AccountProto$AccountSettingsProto proto) {
        this.request = request;
        this.context = context;
        this.proto = proto;
    }

    @Override
    public String describe(TransactionContext transactionContext) {
        return "Edit account error.";
    }

    @Override
    public void execute(TransactionContext transactionContext) throws AccountException {
        // Repeats resolveUserId's checks but throws instead: ERROR: 026 for no alias, 027 when the
        // alias's account has a different mail address.
        String userId = request.getUserId();
        if (StringUtils.isBlankOrNewlineSpaces(userId)) {
            userId = AccountManager2.readEmailAlias(context, request.getMailAddress());
            if (StringUtils.isBlankOrNewlineSpaces(userId)) {
                throw new AccountException("ERROR: 026");
            }
            if (AccountManager2.sameAddress(context, request.getMailAddress(), userId) == false) {
                throw new AccountException("ERROR: 027");
            }
        }

        // The proto's toString output is protobuf text format, the form AccountSettings parses
        // when the account is read back.
        AccountManager2.writeAccountFile(context, userId, "account_settings_proto.txt", proto.toString());
        AccountManager2.writeDeletedAccountFile(context, request.getPrimaryMailAddress(), "emails.txt", request.getMailAddress());
    }

    @Override
    public boolean tryRecover(TransactionContext transactionContext) {
        // Returns false for every context.
        return false;
    }
}
