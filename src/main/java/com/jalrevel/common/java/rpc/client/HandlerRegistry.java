/*
 * Declares how services bind handlers to tasks: bidirectional tasks get an RpcHandler that answers
 * through a callback, one-way input tasks get a ProtoCallback, and unregister drops an input
 * task's binding.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;

/**
 * An interface used to register message handlers.
 */
public interface HandlerRegistry {

    public <IN_PROTO extends Message, OUT_PROTO extends Message> void registerBidi(
        IoTask<IN_PROTO, OUT_PROTO> task,
        final RpcHandler<IN_PROTO, OUT_PROTO> cb);

    public <IN_PROTO extends Message> void registerUnary(
        InputTask<IN_PROTO> task,
        final ProtoCallback<IN_PROTO> cb);

    public <IN_PROTO extends Message> void unregister(
        InputTask<IN_PROTO> task);
}
