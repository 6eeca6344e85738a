/*
 * Handles the upload-completion notice: each call adds one to ForecastUploadNode's static upload
 * counter and replies with an empty message.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class UploadCountHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$VoidProto> {
    final ForecastUploadNode owner;

    UploadCountHandler(ForecastUploadNode owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto request, ResultCallback<BasicProto$VoidProto> callback) {
        ForecastUploadNode.uploadCount ++;

        callback.onResult(StatusOr.success(BasicProto$VoidProto.getDefaultInstance()));
    }
}
