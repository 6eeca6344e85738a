package com.jalrevel.common.java.rpc.remote;

import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

/**
 * Makes empty builders of one proto message class through its static newBuilder().
 */
public class ProtoBuilderFactory {
	final Class<? extends Message> protoClass;
	final Method newBuilder;

	public ProtoBuilderFactory(Class<? extends Message> protoClass) {
		this.protoClass = protoClass;
		// Looked up once here, so each newBuilder() call only invokes it.
		this.newBuilder = ReflectUtils.findMethod(protoClass, "newBuilder");
	}

	public Message.Builder newBuilder() {
		// The receiver is null because newBuilder is static; each call gives a new empty builder.
		return (Message.Builder) ReflectUtils.invokeMethod(null, null, newBuilder);
	}
}
