/*
 * RPC handler that builds AccountSettings from the request, creates the account through
 * AccountManager2 and answers with a LoginResultProto holding the returned settings and a success
 * result.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto.Builder;

class CreateAccountHandler extends RpcHandler<AccountProto$AccountSettingsProto, AccountProto$LoginResultProto> {
    final AccountServiceHandler service;

    CreateAccountHandler(final AccountServiceHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(final AccountProto$AccountSettingsProto request, final ResultCallback<AccountProto$LoginResultProto> callback) {
        // One builder serves both paths, so a failure reply carries only the result field and no
        // account.
        final Builder resultBuilder = AccountProto$LoginResultProto.newBuilder();
        try {
            final AccountSettings accountSettings = new AccountSettings(request);
            final AccountProto$AccountSettingsProto resultAccountSettings = AccountManager2.createAccount(service.accountStore, accountSettings);
            resultBuilder.setAccount(resultAccountSettings);
            resultBuilder.setResult(ProtoUtils.successResult());
            callback.onResult(StatusOr.success(resultBuilder.build()));
        } catch (final AccountException ae) {
            resultBuilder.setResult(ProtoUtils.failResult(ae.errorCode));
            callback.onResult(StatusOr.success(resultBuilder.build()));
        }
    }
}
