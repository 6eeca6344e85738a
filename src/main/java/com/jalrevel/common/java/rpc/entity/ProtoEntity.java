package com.jalrevel.common.java.rpc.entity;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.jalrevel.common.java.protocache.ProtoTypeHolder;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.ArrayList;
import java.util.List;

/**
 * A serializable record that carries one proto message, written as a single byte[] entry and
 * parsed back by the (tag, list) constructor.
 */
public abstract class ProtoEntity extends SqSerializerUtils.SqSerializable {
	private GeneratedMessage message;

	public ProtoEntity(final Class<? extends GeneratedMessage> protoClass, final String tag) {
		super(tag);
	}

	public ProtoEntity(final Class<? extends GeneratedMessage> protoClass, final String tag, final List<?> list)
			throws SqException {
		super(tag);
		// The serializer's exception is wrapped so callers of this constructor see SqException.
		try {
			addEntryList(list);
		} catch (final SqSerializerUtils.SqSException e) {
			throw new SqException(e);
		}
	}

	/**
	 * A byte[] entry is parsed into the message; other entries are ignored.
	 */
	@Override
	protected void addEntry(final Object obj) throws SqSerializerUtils.SqSException {
		if (!(obj instanceof byte[])) {
			return;
		}
		try {
			// newBuilderForType gives an empty builder, so the parsed bytes start from defaults
			// rather than from the current message.
			final Message.Builder builder = defaultMessage().newBuilderForType();
			builder.mergeFrom((byte[]) obj);
			// Each byte[] entry replaces the message; with several, the last one wins.
			setProto((GeneratedMessage) builder.build());
		} catch (final InvalidProtocolBufferException e) {
			// Malformed bytes surface as SqSException to the serializer.
			throw new SqSerializerUtils.SqSException(e);
		}
	}

	@Override
	protected List<Object> getData() {
		final List<Object> data = new ArrayList<Object>(1);
		// Never null: with no message set, the default instance is written, and it parses back to
		// the same default.
		data.add(getMessage().toByteArray());
		return data;
	}

	protected void setProto(final GeneratedMessage message) {
		this.message = message;
	}

	protected void updateProto(final GeneratedMessage message) {
		setProto(message);
	}

	/**
	 * The message last set, or the proto type's default instance when none is set.
	 */
	public GeneratedMessage getMessage() {
		// A null message reads as the default, so callers never see null.
		return message != null ? message : defaultMessage();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private GeneratedMessage defaultMessage() {
		// The type comes from getProtoClass(), and a new holder is built on each call.
		return (GeneratedMessage) new ProtoTypeHolder(getProtoClass()).getDefaultProto();
	}

	/**
	 * Passes only when the tag is the runtime class's simple name.
	 */
	@Override
	public boolean test() throws SqSerializerUtils.SqSException {
		// A renamed subclass fails here until its stored tag matches the new simple name.
		if (!getTag().equals(getClass().getSimpleName())) {
			throw new SqSerializerUtils.SqSException(getTag());
		}
		return true;
	}

	@Override
	public String toString() {
		return getMessage().toString();
	}

	public abstract GeneratedMessage getProto();

	public abstract Class<? extends GeneratedMessage> getProtoClass();
}
