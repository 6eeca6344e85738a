/*
 * RPC handler for login. It turns the request into AccountSettings, passes it to
 * AccountManager2.login, and replies with a LoginResultProto that carries the returned account on
 * success.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto.Builder;

class LoginHandler extends RpcHandler<AccountProto$AccountSettingsProto, AccountProto$LoginResultProto> {
    final AccountServiceHandler service;

    LoginHandler(final AccountServiceHandler accountServiceHandler) {
        this.service = accountServiceHandler;
    }

    @Override
    public void handleRequest(final AccountProto$AccountSettingsProto request, final ResultCallback<AccountProto$LoginResultProto> callback) {
        // The user id is logged only when logging is enabled in Config.
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(AccountServiceHandler.TAG, "--- got login request." + request.getUserId());
        }
        final Builder resultBuilder = AccountProto$LoginResultProto.newBuilder();
        try {
            final AccountSettings accountSettings = new AccountSettings(request);
            final AccountSettings resultAccountSettings = AccountManager2.login(service.accountStore, accountSettings);
            // A null result is answered with ERROR: 014 and no account field, which is distinct
            // from an AccountException carrying its own code.
            if (resultAccountSettings != null) {
                resultBuilder.setAccount(resultAccountSettings.getAccountProto());
                resultBuilder.setResult(ProtoUtils.successResult());
                callback.onResult(StatusOr.success(resultBuilder.build()));
            } else {
                resultBuilder.setResult(ProtoUtils.failResult("ERROR: 014"));
                callback.onResult(StatusOr.success(resultBuilder.build()));
            }
        } catch (final AccountException ae) {
            resultBuilder.setResult(ProtoUtils.failResult(ae.errorCode));
            callback.onResult(StatusOr.success(resultBuilder.build()));
        }
    }
}
