/*
 * RPC handler that removes the account described by the request through
 * AccountManager2.removeAccount and replies with a bare ResultProto.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class DeleteAccountHandler extends RpcHandler<AccountProto$AccountSettingsProto, BasicProto$ResultProto> {
    final AccountServiceHandler service;

    DeleteAccountHandler(final AccountServiceHandler accountServiceHandler) {
        this.service = accountServiceHandler;
    }

    @Override
    public void handleRequest(final AccountProto$AccountSettingsProto request, final ResultCallback<BasicProto$ResultProto> callback) {
        BasicProto$ResultProto resultProto;
        try {
            final AccountSettings accountSettings = new AccountSettings(request);
            // The success result is sent only when removeAccount returns normally; only
            // AccountException is caught, so other exceptions propagate with no callback.
            AccountManager2.removeAccount(service.accountStore, accountSettings);
            resultProto = ProtoUtils.successResult();
            callback.onResult(StatusOr.success(resultProto));
        } catch (final AccountException ae) {
            // The exception's error code becomes the failure message.
            resultProto = ProtoUtils.failResult(ae.errorCode);
            callback.onResult(StatusOr.success(resultProto));
        }
    }
}
