package com.jalrevel.common.java.rpc.protocache;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.Callback;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds one proto message of the subclass's type argument. It starts as the type's default
 * instance; edit() hands a builder of the current message to the callback and keeps what it built.
 */
public class ForProtoMessageChunk<T extends GeneratedMessage> implements Serializable {
	private static final long serialVersionUID = 1L;

	private T proto;

	public synchronized T getProto() {
		// The default is made on first read; synchronized, so concurrent readers all get the same
		// instance.
		if (proto == null) {
			proto = defaultInstance();
		}
		return proto;
	}

	@SuppressWarnings("unchecked")
	public synchronized <B extends Message.Builder> void edit(Callback<B> callback) {
		// The callback works on a builder copy, and the stored message changes only after build,
		// so a callback that throws leaves it as it was.
		final B builder = (B) getProto().toBuilder();
		callback.apply(builder);
		proto = (T) builder.build();
	}

	@SuppressWarnings("unchecked")
	private T defaultInstance() {
		Type type = getClass().getGenericSuperclass();
		Class<?> c = getClass();
		// Requires a subclass that fixes T, e.g. class X extends ForProtoMessageChunk<Foo>; the
		// loop climbs until it finds that declaration.
		while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != ForProtoMessageChunk.class) {
			c = c.getSuperclass();
			type = c.getGenericSuperclass();
		}
		final Class<T> messageClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
		try {
			// getDefaultInstance is static, hence the null receiver.
			return (T) messageClass.getMethod("getDefaultInstance").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no default instance of " + messageClass.getName(), e);
		}
	}
}
