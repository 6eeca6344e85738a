/*
 * Forwards one incoming one-way message for a single task to the forwarder's remote URL. A local
 * forwarder hands the task and message to TimeoutPolicy.enqueue under a path built from the
 * suffix, then returns. Every other forwarder type posts the message over HTTP as an
 * enqueue-one-way RPC to the base URL plus the suffix. Nothing is sent back to the original
 * caller, so a failure shows only in debug logs and in the shared exception counter keyed by the
 * task URI.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.TimeoutPolicy;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;

class OnewayForwardHandler extends ProtoCallback<Message> {
    final UriForwarder forwarder;
    final InputTask task;
    final String pathSuffix;

    OnewayForwardHandler(UriForwarder forwarder, InputTask task,
            String pathSuffix) {

        this.forwarder = forwarder;
        this.task = task;
        this.pathSuffix = pathSuffix;
    }

    @Override
    public void run(Message message) {

        // Local forwarding skips HTTP entirely. The second argument to enqueue is a fixed name
        // only when running on localhost and is null otherwise.
        if (forwarder.forwarderType == ForwarderType.LocalForwarder) {
            if (Config.isDebugMode()) {
                BackendLog.debug(UriForwarder.TAG, "--- local forwarding oneway uri: "
                        + task.getUri() + ", to " + forwarder.mUrl);

                if (Config.isDebugMode()) {
                    BackendLog.warning(UriForwarder.TAG, "--- calling oneway forwarding URI: "
                            + task.getUri() + ", " + CallerInfo.currentStack());
                }
            }

            TimeoutPolicy.enqueue("/forwarduri/tcl/" + pathSuffix, Config.isLocalhost() ? "rpclocalforwarder" : null, task, message);
            return;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(UriForwarder.TAG, "--- forwarding oneway uri: " + task.getUri()
                    + ", to " + forwarder.mUrl);

            if (Config.isDebugMode()) {
                BackendLog.warning(UriForwarder.TAG, "--- calling oneway forwarding URI: "
                        + task.getUri() + ", " + CallerInfo.currentStack());
            }
        }

        // result starts empty, so when the post throws, the closing debug line prints an empty
        // string.
        String result = "";
        try {
            // The timeout is UriForwarder's static value: 20000 ms when forwarding is active,
            // otherwise -1.
            result = ProtoHttpClient.postProto(forwarder.mUrl + pathSuffix, null,
                    task, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.EnqueueOnewayRpc, message,
                    UriForwarder.timeoutMs);
        } catch (SqException e) {
            if (Config.isDebugMode()) {
                BackendLog.errorWithCause(UriForwarder.TAG, "--- ", e);
            }
            // Counts the failure under the task's URI in the static counter that UriForwarder
            // reports from handleMessage.
            UriForwarder.logger.increment("Exception: " + task.getUri());
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(UriForwarder.TAG, "--- forward onewayrpc done: " + result);
        }
    }
}
