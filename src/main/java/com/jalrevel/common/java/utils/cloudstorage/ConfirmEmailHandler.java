/*
 * RPC handler that confirms an account's email through AccountManager2.confirmAccount and returns
 * the resulting ResultProto.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto$EmailConfirmationProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class ConfirmEmailHandler extends RpcHandler<AccountProto$EmailConfirmationProto, BasicProto$ResultProto> {
    final AccountServiceHandler service;

    ConfirmEmailHandler(final AccountServiceHandler accountServiceHandler) {
        this.service = accountServiceHandler;
    }

    @Override
    public void handleRequest(final AccountProto$EmailConfirmationProto data, final ResultCallback<BasicProto$ResultProto> callback) {
        BasicProto$ResultProto resultProto;
        try {
            // The proto returned by confirmAccount is cast to ResultProto; if it were another
            // type, the ClassCastException would not be caught here.
            resultProto = (BasicProto$ResultProto) AccountManager2.confirmAccount(service.accountStore, data).getProto();
            callback.onResult(StatusOr.success(resultProto));
        } catch (final AccountException ae) {
            resultProto = ProtoUtils.failResult(ae.errorCode);
            callback.onResult(StatusOr.success(resultProto));
        }
    }
}
