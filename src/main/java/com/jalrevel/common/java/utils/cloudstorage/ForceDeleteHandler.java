/*
 * RPC handler for deleting another user's account. It expects four strings (operator id, operator
 * password, target id, target password), logs the operator in, and deletes the target only if the
 * operator belongs to the force system group. Every outcome answers through a successful StatusOr,
 * and the result proto tells success or carries the error code.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$MultipleStringProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

class ForceDeleteHandler extends RpcHandler<BasicProto$MultipleStringProto, BasicProto$ResultProto> {
    final AccountServiceHandler service;

    ForceDeleteHandler(final AccountServiceHandler accountServiceHandler) {
        this.service = accountServiceHandler;
    }

    @Override
    public void handleRequest(final BasicProto$MultipleStringProto request, final ResultCallback<BasicProto$ResultProto> callback) {
        BasicProto$ResultProto resultProto;
        // Stays the message only when the value count is not four; for example, a request with
        // three values skips the block and ends with this failure.
        String errorMessage = "Invalid value size";
        if (request.getValueCount() == 4) {
            final String operatorUserId = request.getValue(0);
            final String operatorPassword = request.getValue(1);
            final String targetUserId = request.getValue(2);
            final String targetPassword = request.getValue(3);
            try {
                final AccountSettings operatorSettings = AccountManager2.loginByPassword(service.accountStore, operatorUserId,
                        operatorPassword, null);
                // A null login and a login without the force group both answer ERROR: 015 without
                // touching the target account.
                if (operatorSettings != null) {
                    if (operatorSettings.hasSystemGroup("force")) {
                        AccountManager2.deleteAccount(service.accountStore, targetUserId, targetPassword);
                        callback.onResult(StatusOr.success(ProtoUtils.successResult()));
                    } else {
                        resultProto = ProtoUtils.failResult("ERROR: 015");
                        callback.onResult(StatusOr.success(resultProto));
                    }
                } else {
                    resultProto = ProtoUtils.failResult("ERROR: 015");
                    callback.onResult(StatusOr.success(resultProto));
                }
                // Returning here keeps the shared failure reply below from sending a second
                // callback.
                return;
            } catch (final AccountException ae) {
                errorMessage = ae.errorCode;
            }
        }
        resultProto = ProtoUtils.failResult(errorMessage);
        callback.onResult(StatusOr.success(resultProto));
    }
}
