/*
 * Holds a message with one optional bytes field and converts it to and from the protobuf wire
 * format. Parsing goes through PARSER into the stream constructor. That constructor reads tag 10
 * into jmaRawFile, sets bit 0x1 of bitField0_ and keeps every other field as unknown bytes.
 * Writing emits the field only while that bit is set, then the unknown fields, using a serialized
 * size that is memoized on first use. The Builder keeps its own bit and value until buildPartial
 * copies both into a new message.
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

public final class JmaProto$JmaRawFileContentsProto extends GeneratedMessage implements
		JmaProto$JmaRawFileContentsProtoOrBuilder {
	public static final int JMA_RAW_FILE_FIELD_NUMBER = 1;
	/**
	 * Every static parse method delegates here. parsePartialFrom builds the message through the
	 * stream constructor, and the parseFrom and parseDelimitedFrom forms of AbstractParser wrap it
	 * with their input handling.
	 */
	public static Parser<JmaProto$JmaRawFileContentsProto> PARSER = new AbstractParser<JmaProto$JmaRawFileContentsProto>() {
		@Override
		public JmaProto$JmaRawFileContentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new JmaProto$JmaRawFileContentsProto(input, extensionRegistry);
		}
	};
	private static final long serialVersionUID = 0;
	/**
	 * Built with the constructor that skips field setup, so jmaRawFile stays null until the static
	 * block below runs initFields. mergeFrom compares against this instance by identity.
	 */
	private static final JmaProto$JmaRawFileContentsProto defaultInstance = new JmaProto$JmaRawFileContentsProto(true);

	static {
		JmaProto$JmaRawFileContentsProto.defaultInstance.initFields();
	}

	public static JmaProto$JmaRawFileContentsProto getDefaultInstance() {
		return JmaProto$JmaRawFileContentsProto.defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return JmaProto.rawFileContentsDescriptor;
	}

	public static JmaProto$JmaRawFileContentsProto.Builder newBuilder() {
		return JmaProto$JmaRawFileContentsProto.Builder.create();
	}

	/**
	 * Starts from an empty builder and merges the prototype, so only fields set on the prototype,
	 * plus its unknown fields, are carried over.
	 */
	public static JmaProto$JmaRawFileContentsProto.Builder newBuilder(JmaProto$JmaRawFileContentsProto prototype) {
		return JmaProto$JmaRawFileContentsProto.newBuilder().mergeFrom(prototype);
	}

	/**
	 * Reads a varint length prefix first and parses only that many bytes, so several messages can
	 * be read one after another from one stream.
	 */
	public static JmaProto$JmaRawFileContentsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseDelimitedFrom(input);
	}

	public static JmaProto$JmaRawFileContentsProto parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	/**
	 * This and the byte-array and stream forms below parse to the end of the input; a truncated or
	 * malformed field raises InvalidProtocolBufferException.
	 */
	public static JmaProto$JmaRawFileContentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(data);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(data, extensionRegistry);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(input);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(input, extensionRegistry);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(input);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(input, extensionRegistry);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(data);
	}

	public static JmaProto$JmaRawFileContentsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return JmaProto$JmaRawFileContentsProto.PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * Presence bits: bit 0x1 is set when jmaRawFile was read from input or copied from a builder
	 * whose bit was set.
	 */
	int bitField0_;

	/**
	 * Defaults to ByteString.EMPTY. An empty value with bit 0x1 set is still written out, while an
	 * unset one is not.
	 */
	ByteString jmaRawFile;

	/**
	 * -1 means not yet computed; any other value is the byte count cached by getSerializedSize.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * -1 means unchecked and 1 means checked. The message has no required field, so the check
	 * always passes.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * Bytes of fields this type does not know, kept so writeTo can emit them again unchanged.
	 */
	private final UnknownFieldSet unknownFields;

	/**
	 * Reads tags until end of input (a tag of 0) or until parseUnknownField rejects an end-group
	 * tag.
	 */
	private JmaProto$JmaRawFileContentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Sets jmaRawFile to EMPTY, so a message without field 1 still returns a non-null value.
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
					// Any other tag, including field 1 sent with a different wire type, is stored
					// in unknownFields. A false result means an end-group tag, which stops the
					// loop.
					if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				// Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A later occurrence
				// of the field replaces an earlier one.
				case 10: {
					this.bitField0_ |= 0x1;
					this.jmaRawFile = input.readBytes();
					break;
				}
				}
			}
		}
		catch (InvalidProtocolBufferException e) {
			// Attaches the partly read message, so callers such as Builder.mergeFrom can keep what
			// was parsed before the failure.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e2) {
			// Plain I/O errors are rewrapped, so callers only have to handle
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
		}
		finally {
			// Runs on success and failure alike, so the final unknownFields is always assigned and
			// the unfinished message attached to an exception is usable.
			this.unknownFields = unknownFields.build();
			this.makeExtensionsImmutable();
		}
	}

	/**
	 * Used by buildPartial. It takes the builder's unknown fields, while buildPartial sets the
	 * field and bit itself.
	 */
	private JmaProto$JmaRawFileContentsProto(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * The flag is ignored; this form leaves jmaRawFile null for the static initializer to fill.
	 */
	private JmaProto$JmaRawFileContentsProto(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private void initFields() {
		this.jmaRawFile = ByteString.EMPTY;
	}

	protected final JmaProto$JmaRawFileContentsProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
		final JmaProto$JmaRawFileContentsProto.Builder builder = new JmaProto$JmaRawFileContentsProto.Builder(parent);
		return builder;
	}

	@Override
	public final JmaProto$JmaRawFileContentsProto getDefaultInstanceForType() {
		return JmaProto$JmaRawFileContentsProto.defaultInstance;
	}

	@Override
	public final ByteString getJmaRawFile() {
		return this.jmaRawFile;
	}

	@Override
	public final Parser<JmaProto$JmaRawFileContentsProto> getParserForType() {
		return JmaProto$JmaRawFileContentsProto.PARSER;
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 0x1) {
			// Example: a 3-byte payload costs 1 tag byte, 1 length byte and 3 data bytes, so 5
			// plus the unknown fields' size is cached.
			size += CodedOutputStream.computeBytesSize(1, this.jmaRawFile);
		}
		size += this.getUnknownFields().getSerializedSize();
		return this.memoizedSerializedSize = size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	public final boolean hasJmaRawFile() {
		// True only when field 1 was present, which separates an empty payload that was sent from
		// one that was never set.
		return (this.bitField0_ & 0x1) == 0x1;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return JmaProto.rawFileContentsFieldAccessors.ensureFieldAccessorsInitialized(
				JmaProto$JmaRawFileContentsProto.class, JmaProto$JmaRawFileContentsProto.Builder.class);
	}

	@Override
	public final boolean isInitialized() {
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
	public final JmaProto$JmaRawFileContentsProto.Builder newBuilderForType() {
		return JmaProto$JmaRawFileContentsProto.newBuilder();
	}

	@Override
	public final JmaProto$JmaRawFileContentsProto.Builder toBuilder() {
		return JmaProto$JmaRawFileContentsProto.newBuilder(this);
	}

	@Override
	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Called for its side effect of filling memoizedSerializedSize before writing; the
		// returned value is not used.
		this.getSerializedSize();
		if ((this.bitField0_ & 0x1) == 0x1) {
			output.writeBytes(1, this.jmaRawFile);
		}
		// Unknown fields go last, after the known field, in the same order getSerializedSize
		// counts them.
		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Builder of JmaRawFileContentsProto messages.
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$JmaRawFileContentsProtoOrBuilder {
		/**
		 * Presence bit for jmaRawFile_, copied to the message's bitField0_ by buildPartial.
		 */
		private int bitField0_;
		/**
		 * Kept at EMPTY whenever the bit is clear: at creation and after clear or clearJmaRawFile.
		 */
		private ByteString jmaRawFile_ = ByteString.EMPTY;

		private Builder() {
		}

		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
		}

		private static Builder create() {
			return new Builder();
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return JmaProto.rawFileContentsFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$JmaRawFileContentsProto.class, JmaProto$JmaRawFileContentsProto.Builder.class);
		}

		/**
		 * Resets the field and its presence bit after the superclass clears the unknown fields.
		 */
		public Builder clear() {
			super.clear();
			jmaRawFile_ = ByteString.EMPTY;
			bitField0_ = 0;
			return this;
		}

		/**
		 * Copies through a partial build, so the clone starts with the same field, bit and unknown
		 * fields.
		 */
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}

		public JmaProto$JmaRawFileContentsProto getDefaultInstanceForType() {
			return JmaProto$JmaRawFileContentsProto.getDefaultInstance();
		}

		/**
		 * isInitialized always returns true for this type, so this returns the same result as
		 * buildPartial.
		 */
		public JmaProto$JmaRawFileContentsProto build() {
			JmaProto$JmaRawFileContentsProto result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * The bit is copied only when set, so an unset field stays absent in the result even
		 * though its EMPTY value is copied too.
		 */
		public JmaProto$JmaRawFileContentsProto buildPartial() {
			JmaProto$JmaRawFileContentsProto result = new JmaProto$JmaRawFileContentsProto(this);
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if ((from_bitField0_ & 0x00000001) == 0x00000001) {
				to_bitField0_ |= 0x00000001;
			}
			result.jmaRawFile = jmaRawFile_;
			result.bitField0_ = to_bitField0_;
			onBuilt();
			return result;
		}

		/**
		 * Messages of this same type take the direct path below. Any other Message is merged
		 * through the superclass's descriptor-based merge.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof JmaProto$JmaRawFileContentsProto) {
				return mergeFrom((JmaProto$JmaRawFileContentsProto) other);
			}
			super.mergeFrom(other);
			return this;
		}

		public Builder mergeFrom(JmaProto$JmaRawFileContentsProto other) {
			// The default instance has no fields set, so merging it would change nothing and is
			// skipped by identity.
			if (other == JmaProto$JmaRawFileContentsProto.getDefaultInstance()) {
				return this;
			}
			// Only a set field overwrites; an unset one leaves this builder's value as it is.
			if (other.hasJmaRawFile()) {
				setJmaRawFile(other.getJmaRawFile());
			}
			mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		/**
		 * Parses from the stream and merges the result into this builder, replacing jmaRawFile_ if
		 * the input carried it.
		 */
		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			JmaProto$JmaRawFileContentsProto parsedMessage = null;
			try {
				parsedMessage = JmaProto$JmaRawFileContentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// On a parse error, the partly read message is still merged by the finally block
				// before the exception propagates.
				parsedMessage = (JmaProto$JmaRawFileContentsProto) e.getUnfinishedMessage();
				throw e;
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public boolean hasJmaRawFile() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		public ByteString getJmaRawFile() {
			return jmaRawFile_;
		}

		/**
		 * Null is rejected; any other value, including EMPTY, sets the presence bit.
		 */
		public Builder setJmaRawFile(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			jmaRawFile_ = value;
			onChanged();
			return this;
		}

		/**
		 * After this, hasJmaRawFile is false and buildPartial produces a message that writes no
		 * field 1.
		 */
		public Builder clearJmaRawFile() {
			bitField0_ = (bitField0_ & ~0x00000001);
			jmaRawFile_ = ByteString.EMPTY;
			onChanged();
			return this;
		}
	}
}
