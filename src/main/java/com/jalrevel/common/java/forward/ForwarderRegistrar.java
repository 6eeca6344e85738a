/*
 * HandlerRegistry that a UriForwarder passes to another service's handleEvent to learn which
 * methods that service exposes. Each unary registration adds the task to the forwarder's one-way
 * list, and each bidi registration adds it to the round-trip list. The handler objects themselves
 * are dropped, and unregister does nothing.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;

class ForwarderRegistrar implements HandlerRegistry {

	final UriForwarder forwarder;

	ForwarderRegistrar(UriForwarder forwarder) {
		this.forwarder = forwarder;
	}

	@Override
	public <IN_PROTO extends Message> void registerUnary(
			InputTask<IN_PROTO> task, ProtoCallback<IN_PROTO> handler) {
		forwarder.addOneWayTask(task);
	}

	@Override
	public <IN_PROTO extends Message, OUT_PROTO extends Message> void registerBidi(
			IoTask<IN_PROTO, OUT_PROTO> task,
			RpcHandler<IN_PROTO, OUT_PROTO> handler) {
		forwarder.addRoundtripTask(task);
	}

	@Override
	public <IN_PROTO extends Message> void unregister(InputTask<IN_PROTO> task) {
		// ignored
	}
}
