/*
 * Holds a message with one optional string field, key, and converts it to and from the protobuf
 * wire format. The key is held as an Object that is either a String or a ByteString. Parsing
 * stores the raw bytes, getKey decodes them to a String and getKeyBytes encodes a String back to
 * bytes, each caching its result in the same field. Presence is tracked by bit 0x1 of bitField0_,
 * and only a present key is counted by getSerializedSize and written by writeTo. The Builder keeps
 * the same two-form field and hands it to the message in buildPartial.
 */
package com.jalrevel.common.proto.jma;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class JmaProto$JmaRawFileDbKeyValueProto extends GeneratedMessage implements
		JmaProto$JmaRawFileDbKeyValueProtoOrBuilder {
	public static final int KEY_FIELD_NUMBER = 1;
	/**
	 * parsePartialFrom reads through the stream constructor. The parseFrom and parseDelimitedFrom
	 * forms come from AbstractParser and delegate to it.
	 */
	public static Parser<JmaProto$JmaRawFileDbKeyValueProto> PARSER = new AbstractParser<JmaProto$JmaRawFileDbKeyValueProto>() {
		@Override
		public JmaProto$JmaRawFileDbKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new JmaProto$JmaRawFileDbKeyValueProto(input, extensionRegistry);
		}
	};
	private static final long serialVersionUID = 0;
	/**
	 * Created without field setup; the static block then sets key to "", so the default instance
	 * reports an empty key.
	 */
	private static final JmaProto$JmaRawFileDbKeyValueProto defaultInstance = new JmaProto$JmaRawFileDbKeyValueProto(true);

	static {
		JmaProto$JmaRawFileDbKeyValueProto.defaultInstance.initFields();
	}

	public static JmaProto$JmaRawFileDbKeyValueProto getDefaultInstance() {
		return JmaProto$JmaRawFileDbKeyValueProto.defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return JmaProto.rawFileDbKeyValueDescriptor;
	}

	public static JmaProto$JmaRawFileDbKeyValueProto.Builder newBuilder() {
		return JmaProto$JmaRawFileDbKeyValueProto.Builder.create();
	}

	/**
	 * Copies only a set key, in whichever form the prototype holds it, plus the prototype's
	 * unknown fields.
	 */
	public static JmaProto$JmaRawFileDbKeyValueProto.Builder newBuilder(JmaProto$JmaRawFileDbKeyValueProto prototype) {
		return JmaProto$JmaRawFileDbKeyValueProto.newBuilder().mergeFrom(prototype);
	}

	/**
	 * Reads a varint length prefix and then that many bytes, so length-prefixed messages can be
	 * read one after another.
	 */
	public static JmaProto$JmaRawFileDbKeyValueProto parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseDelimitedFrom(input);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(data);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(data, extensionRegistry);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(input);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(input, extensionRegistry);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(input);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(input, extensionRegistry);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(data);
	}

	public static JmaProto$JmaRawFileDbKeyValueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER.parseFrom(data, extensionRegistry);
	}

	int bitField0_;

	/**
	 * Either a String or a ByteString. The getters swap one form for the other, so code reading
	 * this field must handle both types.
	 */
	Object key;

	/**
	 * -1 until getSerializedSize first runs, then the cached byte count.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * Only ever set to 1 here, since the message has no required field.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * Unrecognized fields from input, written back out by writeTo.
	 */
	private final UnknownFieldSet unknownFields;

	/**
	 * Loops until tag 0 ends the input or parseUnknownField meets an end-group tag.
	 */
	private JmaProto$JmaRawFileDbKeyValueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.initFields();
		boolean done = false;
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			while (!done) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default:
					// Other tags, including field 1 with a different wire type, are kept in
					// unknownFields.
					if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				// Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The bytes are
				// stored without a UTF-8 check; that check is left to getKey.
				case 10: {
					ByteString bs = input.readBytes();
					this.bitField0_ |= 0x1;
					this.key = bs;
					break;
				}
				}
			}
		}
		catch (InvalidProtocolBufferException e) {
			// The unfinished message lets Builder.mergeFrom keep a key read before the error.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e2) {
			throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			// Assigned on every exit path, so the message attached to a thrown exception has its
			// unknown fields.
			this.unknownFields = unknownFields.build();
			this.makeExtensionsImmutable();
		}
	}

	private JmaProto$JmaRawFileDbKeyValueProto(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Skips initFields, leaving key null until the static block runs.
	 */
	private JmaProto$JmaRawFileDbKeyValueProto(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Stored as a String, so getKey returns it directly and getKeyBytes encodes it on first use.
	 */
	private void initFields() {
		this.key = "";
	}

	protected final JmaProto$JmaRawFileDbKeyValueProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
		final JmaProto$JmaRawFileDbKeyValueProto.Builder builder = new JmaProto$JmaRawFileDbKeyValueProto.Builder(
				parent);
		return builder;
	}

	@Override
	public final JmaProto$JmaRawFileDbKeyValueProto getDefaultInstanceForType() {
		return JmaProto$JmaRawFileDbKeyValueProto.defaultInstance;
	}

	@Override
	public final String getKey() {
		// A String is returned as is; a ByteString is decoded as UTF-8.
		Object ref = this.key;
		if (ref instanceof String) {
			return (String) ref;
		}
		final ByteString bs = (ByteString) ref;
		final String s = bs.toStringUtf8();
		// The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
		// original bytes stay, so getKeyBytes and writeTo still return them unchanged, while this
		// call returns a string with replacement characters.
		if (bs.isValidUtf8()) {
			this.key = s;
		}
		return s;
	}

	@Override
	public final ByteString getKeyBytes() {
		Object ref = this.key;
		if (ref instanceof String) {
			// Encodes the String once and keeps the bytes, so repeated serialization does not
			// re-encode; a later getKey decodes them again.
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			this.key = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public final Parser<JmaProto$JmaRawFileDbKeyValueProto> getParserForType() {
		return JmaProto$JmaRawFileDbKeyValueProto.PARSER;
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 0x1) {
			// computeBytesSize counts tag, length and data. For example, key "ab" gives 1 + 1 + 2
			// = 4 bytes, plus the unknown fields.
			size += CodedOutputStream.computeBytesSize(1, this.getKeyBytes());
		}
		size += this.getUnknownFields().getSerializedSize();
		return this.memoizedSerializedSize = size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	public final boolean hasKey() {
		// True once a key was read or built in, even when the key is empty.
		return (this.bitField0_ & 0x1) == 0x1;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return JmaProto.rawFileDbKeyValueFieldAccessors.ensureFieldAccessorsInitialized(
				JmaProto$JmaRawFileDbKeyValueProto.class, JmaProto$JmaRawFileDbKeyValueProto.Builder.class);
	}

	@Override
	public final boolean isInitialized() {
		// Starts at -1 and becomes 1 on the first call; every call returns true.
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return this.newBuilderWithParent(parent);
	}

	@Override
	public final JmaProto$JmaRawFileDbKeyValueProto.Builder newBuilderForType() {
		return JmaProto$JmaRawFileDbKeyValueProto.newBuilder();
	}

	@Override
	public final JmaProto$JmaRawFileDbKeyValueProto.Builder toBuilder() {
		return JmaProto$JmaRawFileDbKeyValueProto.newBuilder(this);
	}

	@Override
	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Called so the cached size is filled before writing; its return value is not used.
		this.getSerializedSize();
		if ((this.bitField0_ & 0x1) == 0x1) {
			// Writes the bytes form, converting a cached String if needed, so the output matches
			// what getSerializedSize counted.
			output.writeBytes(1, this.getKeyBytes());
		}
		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Builder of JmaRawFileDbKeyValueProto messages.
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$JmaRawFileDbKeyValueProtoOrBuilder {
		/**
		 * Presence bit for key_, copied by buildPartial.
		 */
		private int bitField0_;
		/**
		 * Same String-or-ByteString form as the message's key, and passed to it as is.
		 */
		private Object key_ = "";

		private Builder() {
		}

		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
		}

		private static Builder create() {
			return new Builder();
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return JmaProto.rawFileDbKeyValueFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$JmaRawFileDbKeyValueProto.class, JmaProto$JmaRawFileDbKeyValueProto.Builder.class);
		}

		/**
		 * Clears unknown fields through super, then restores the empty key and drops the presence
		 * bit.
		 */
		public Builder clear() {
			super.clear();
			key_ = "";
			bitField0_ = 0;
			return this;
		}

		/**
		 * Rebuilds from a partial build, so the clone starts with the same key form, bit and
		 * unknown fields.
		 */
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}

		public JmaProto$JmaRawFileDbKeyValueProto getDefaultInstanceForType() {
			return JmaProto$JmaRawFileDbKeyValueProto.getDefaultInstance();
		}

		/**
		 * The check always passes for this type, as there is no required field.
		 */
		public JmaProto$JmaRawFileDbKeyValueProto build() {
			JmaProto$JmaRawFileDbKeyValueProto result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Hands key_ over in its current form, String or ByteString, without conversion.
		 */
		public JmaProto$JmaRawFileDbKeyValueProto buildPartial() {
			JmaProto$JmaRawFileDbKeyValueProto result = new JmaProto$JmaRawFileDbKeyValueProto(this);
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if ((from_bitField0_ & 0x00000001) == 0x00000001) {
				to_bitField0_ |= 0x00000001;
			}
			result.key = key_;
			result.bitField0_ = to_bitField0_;
			onBuilt();
			return result;
		}

		/**
		 * Same-type messages take the direct path; others are merged through descriptors by the
		 * superclass.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof JmaProto$JmaRawFileDbKeyValueProto) {
				return mergeFrom((JmaProto$JmaRawFileDbKeyValueProto) other);
			}
			super.mergeFrom(other);
			return this;
		}

		public Builder mergeFrom(JmaProto$JmaRawFileDbKeyValueProto other) {
			// Identity check against the default instance, which has nothing set and needs no
			// merging.
			if (other == JmaProto$JmaRawFileDbKeyValueProto.getDefaultInstance()) {
				return this;
			}
			if (other.hasKey()) {
				// Takes other.key in its raw form, so bytes from a parsed message, even invalid
				// UTF-8, pass through without decoding.
				bitField0_ |= 0x00000001;
				key_ = other.key;
				onChanged();
			}
			mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		/**
		 * Whatever was parsed, even before a failure, is merged in the finally block; the
		 * exception is then rethrown.
		 */
		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			JmaProto$JmaRawFileDbKeyValueProto parsedMessage = null;
			try {
				parsedMessage = JmaProto$JmaRawFileDbKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (JmaProto$JmaRawFileDbKeyValueProto) e.getUnfinishedMessage();
				throw e;
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public boolean hasKey() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		public String getKey() {
			Object ref = key_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Same caching rule as the message: only valid UTF-8 is turned into a String.
			if (bs.isValidUtf8()) {
				key_ = s;
			}
			return s;
		}

		public ByteString getKeyBytes() {
			Object ref = key_;
			if (ref instanceof String) {
				// Keeps the encoded bytes, so later calls and buildPartial see the ByteString
				// form.
				ByteString b = ByteString.copyFromUtf8((String) ref);
				key_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Null is rejected; "" still sets the presence bit and is written as an empty field.
		 */
		public Builder setKey(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			key_ = value;
			onChanged();
			return this;
		}

		/**
		 * Takes the bytes with no UTF-8 check; getKey later decodes them and caches the String
		 * only if they are valid.
		 */
		public Builder setKeyBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			key_ = value;
			onChanged();
			return this;
		}

		/**
		 * Clears the bit and resets the key to "", so the next build writes no field 1.
		 */
		public Builder clearKey() {
			bitField0_ = (bitField0_ & ~0x00000001);
			key_ = "";
			onChanged();
			return this;
		}
	}
}
