/*
 * Handles a request that carries one string by passing its value to TimeoutPolicy.purge and then
 * replying with a success result; no failure path exists here.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.fileutils.TimeoutPolicy;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;

/**
 * Registered under MethodIds.purgeTaskQueue; the service reference is stored but this handler
 * never reads it.
 */
class CacheClearHandler extends RpcHandler<BasicProto$StringProto, BasicProto$ResultProto> {
    final CloudStorageHandler service;

    CacheClearHandler(CloudStorageHandler service) {
        this.service = service;
    }

    @Override
    public void handleRequest(BasicProto$StringProto proto,
                              final ResultCallback<BasicProto$ResultProto> resultCallback) {
        TimeoutPolicy.purge(proto.getValue());
        // The reply is always success, because nothing from the purge call is checked before
        // answering.
        resultCallback.onResult(StatusOr.success(ProtoUtils.successResult()));
    }
}
