/*
 * RPC handler that answers whether an account exists for the requested string, wrapping
 * AccountManager2.accountExists in a BoolProto.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$BoolProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;

class HasAccountHandler extends RpcHandler<BasicProto$StringProto, BasicProto$BoolProto> {
    final AccountServiceHandler service;

    HasAccountHandler(final AccountServiceHandler accountServiceHandler) {
        this.service = accountServiceHandler;
    }

    @Override
    public void handleRequest(final BasicProto$StringProto request, final ResultCallback<BasicProto$BoolProto> callback) {
        final BasicProto$BoolProto.Builder boolBuilder = BasicProto$BoolProto.newBuilder();
        // Unlike the other handlers, there is no try block, so nothing becomes a failure result;
        // anything thrown propagates out.
        final boolean result = AccountManager2.accountExists(service.accountStore, request.getValue());
        boolBuilder.setValue(result);
        callback.onResult(StatusOr.success(boolBuilder.build()));
    }
}
