/*
 * Runnable that, when run, posts one protobuf message as a one-way RPC through ProtoHttpClient.
 * The three fields are fixed at construction and passed straight to postProto. SqException is
 * caught and logged under TimeoutPolicy's tag only when logging is enabled, and is never rethrown.
 * An executor running it therefore sees every run complete normally.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;

class OnewayRpcTask implements Runnable {

    final String queueName;
    final TaskSinkUri request;
    final Message message;

    OnewayRpcTask(final String queueName, final TaskSinkUri request, final Message message) {
        this.queueName = queueName;
        this.request = request;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // 20000 is the same value as TimeoutPolicy's RPC_TIMEOUT_MS, 20 * 1000.
            ProtoHttpClient.postProto(queueName, null, request, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.OnewayRpc, message, 20000);
        } catch (SqException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TimeoutPolicy.TAG, "--- exception", e);
            }
        }
    }
}
