/*
 * Base for request handlers: handleRequest answers through the callback; handleError, a no-op
 * unless overridden, runs after handleRequest throws without answering.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;

public abstract class RpcHandler<IN_PROTO extends Message, OUT_PROTO extends Message> {
    public abstract void handleRequest(IN_PROTO request, ResultCallback<OUT_PROTO> callback);

    public void handleError(Exception exception, ResultCallback<OUT_PROTO> callback) {
        // Default implementation can be replaced by subclass
    }
}
