/*
 * Receives forecast info messages for the upload node, passes each one to uploadForecastInfo and
 * logs any error text it returns. It then records completion whatever the outcome: in Java app
 * mode by bumping the shared upload counter directly, otherwise by sending a completion notice
 * through the cloud storage node, a method that ForecastUploadNode serves with UploadCountHandler.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;

class ForecastInfoUploadHandler extends ProtoCallback{
    final ForecastUploadNode owner;

    ForecastInfoUploadHandler(ForecastUploadNode owner) {
        this.owner = owner;
    }

    public void handleForecastInfo(ForecastProto$CacheForecastInfoProto input) {
        try {
            // A null or empty result means both inserts succeeded; any other text names the step
            // that failed.
            String error = owner.uploadForecastInfo(input);
            if (!StringUtils.isEmpty(error)) {
                BackendLog.error(ForecastUploadNode.TAG, error);
            }
        } finally {
            if (Config.isJavaAppMode()) {
                // just increment here.
                ForecastUploadNode.uploadCount ++;
            } else {
                // send notification that the upload is completed.
                TaskNode localNode = (TaskNode)owner.cloudStorageNode.getOrCreate(owner.nodeRef.get());
                // The notice carries an empty message and is sent with a 10000 ms timeout.
                localNode.sendBlocking(MethodIds.notifyUploadForecastInfoToCloudStorageFinished, BasicProto$VoidProto.getDefaultInstance(), 10000L);
            }
        }
    }

    @Override
    public void run(Message msg) {
        // The cast assumes the registered method only delivers forecast info messages; any other
        // type throws ClassCastException.
        handleForecastInfo((ForecastProto$CacheForecastInfoProto)msg);
    }
}
