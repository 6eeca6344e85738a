/*
 * Runs a registered RpcHandler for each incoming request and adds a fallback reply when it throws.
 * A one-element flag array is shared with ResponseCallback, so the handler may answer later while
 * the catch block can still tell whether it already has.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;

class RoundTripHandler implements ProtoHandlerCallback {
    final TaskNode taskNode;
    final RpcHandler handler;
    final IoTask descriptor;

    RoundTripHandler(TaskNode taskNode, RpcHandler handler, IoTask descriptor) {
        this.taskNode = taskNode;
        this.handler = handler;
        this.descriptor = descriptor;
    }

    @Override
    public void onMessage(TaskSinkUri from, Message request) {
        final boolean[] done = new boolean[]{false};
        ResultCallback callback = new ResponseCallback(this, done, from);
        try {
            handler.handleRequest(request, callback);
        } catch (Exception e) {
            if (Config.isDebugMode())
                BackendLog.errorWithCause(TaskNode.TAG, "--- exception in roundtrip rpc. ", e);
            // A handler that answered before throwing has already replied, so handleError is
            // skipped.
            if (done[0])
                return;
            // handleError gets the same callback; an exception from it is only logged, so the
            // fallback check below still runs.
            try {
                handler.handleError(e, callback);
            } catch (Exception e2) {
                if (Config.isDebugMode())
                    BackendLog.errorWithCause(TaskNode.TAG, "--- exception in handle exception. ", e2);
            }
            // report a failure if neither the handler nor handleError has called back
            if (!done[0])
                callback.onResult(StatusOr.exceptionFailure("Callback has not been called for URI: " + descriptor, e));
        }
    }
}
