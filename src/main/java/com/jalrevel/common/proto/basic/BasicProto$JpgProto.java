/*
 * Holds one optional byte string in field 1 as a protobuf message, with a presence bit so that an
 * explicitly set empty string differs from an absent one. The static parse methods hand off to
 * PARSER, which reaches the stream constructor. The Builder holds the bytes until buildPartial
 * copies them and the bit into a new message. The message caches its serialized size after the
 * first computation, so it must stay unchanged once built. writeTo emits field 1 only when it is
 * present, followed by any unknown fields kept from parsing.
 */
package com.jalrevel.common.proto.basic;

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

public final class BasicProto$JpgProto extends GeneratedMessage implements
		BasicProto$JpgProtoOrBuilder {
	private static final long serialVersionUID = 0;

	/**
	 * One parser shared by the static parse methods, getParserForType and Builder.mergeFrom.
	 */
	public static Parser<BasicProto$JpgProto> PARSER = new BasicProto$JpgProto$1();
	public static final int JPG_FIELD_NUMBER = 1;
	/**
	 * The constructor without parsing leaves jpg_ null until the static block sets it to
	 * ByteString.EMPTY; its presence bit stays clear.
	 */
	private static final BasicProto$JpgProto defaultInstance = new BasicProto$JpgProto(
			true);

	static {
		defaultInstance.initFields();
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return BasicProto.jpgProtoDescriptor;
	}

	public static BasicProto$JpgProto getDefaultInstance() {
		return defaultInstance;
	}

	public static BasicProto$JpgProto.Builder newBuilder() {
		return BasicProto$JpgProto.Builder.create();
	}

	public static BasicProto$JpgProto.Builder newBuilder(
			BasicProto$JpgProto proto) {
		// Starts from an empty builder; the default instance is skipped by mergeFrom, so it adds
		// nothing.
		return newBuilder().mergeFrom(proto);
	}

	public static BasicProto$JpgProto parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static BasicProto$JpgProto parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static BasicProto$JpgProto parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BasicProto$JpgProto parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static BasicProto$JpgProto parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static BasicProto$JpgProto parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static BasicProto$JpgProto parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static BasicProto$JpgProto parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static BasicProto$JpgProto parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BasicProto$JpgProto parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * -1 until isInitialized first runs, after which it holds 1.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until getSerializedSize first runs, after which it holds the byte count.
	 */
	private int memoizedSerializedSize = -1;
	/**
	 * Bit 0 is set when field 1 was parsed or set on the builder.
	 */
	int bitField0_;
	private final UnknownFieldSet unknownFields;
	/**
	 * Package-visible so that Builder.buildPartial can assign it after construction; it never
	 * holds null once built, because initFields or setJpg fills it.
	 */
	ByteString jpg_;

	// Reads fields until the end of input or a tag that cannot be kept as unknown field
	BasicProto$JpgProto(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Starts jpg_ as ByteString.EMPTY, so a message with no field 1 returns empty bytes rather
		// than null.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (done == false) {
				// A tag of 0 marks the end of input and stops the loop.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; a repeated
				// field replaces the earlier bytes.
				case 10: {
					this.bitField0_ |= (1 << 0);
					this.jpg_ = input.readBytes();
					break;
				}
				default:
					// Unrecognized tags are saved as unknown fields; a false return means the tag
					// ends the message.
					if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						break;
					}

					done = true;
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partial message travels with the exception so that a builder can merge whatever
			// was read.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Wraps other stream failures in the protobuf exception type, with the same partial
			// message attached.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on every exit path, so the final unknownFields field is always assigned.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private BasicProto$JpgProto(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private BasicProto$JpgProto(boolean noInit) {
		super();
		// Only the default instance uses this constructor; it carries no unknown fields.
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private void initFields() {
		this.jpg_ = ByteString.EMPTY;
	}

	public BasicProto$JpgProto getDefaultInstanceForType() {
		return defaultInstance;
	}

	public ByteString getJpg() {
		// Returns ByteString.EMPTY when absent; hasJpg distinguishes that from an explicitly set
		// empty value.
		return this.jpg_;
	}

	public Parser<BasicProto$JpgProto> getParserForType() {
		return PARSER;
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: 3 bytes of data cost 1 tag byte, 1 length byte and 3 data bytes, 5 in all; a
		// set but empty value costs 2.
		int i = 0;
		byte memoizedIsInitialized = (byte) (this.bitField0_ & 1);
		if (memoizedIsInitialized == 1) {
			i = i + CodedOutputStream.computeBytesSize(1, this.jpg_);
		}

		i = i + this.getUnknownFields().getSerializedSize();
		// The cached size assumes jpg_ and bitField0_ do not change after the first call.
		this.memoizedSerializedSize = i;
		return i;
	}

	public UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	protected BasicProto$JpgProto.Builder newBuilderForParent(
			GeneratedMessage.BuilderParent parent) {
		BasicProto$JpgProto.Builder builder = new BasicProto$JpgProto.Builder(
				parent);
		return builder;
	}

	public boolean hasJpg() {
		byte i = (byte) (this.bitField0_ & 1);
		return i == 1;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return
		BasicProto.jpgProtoFieldAccessorTable.ensureFieldAccessorsInitialized(
				BasicProto$JpgProto.class,
				BasicProto$JpgProto.Builder.class);
	}

	public boolean isInitialized() {
		// Nothing here assigns 0, so the first call stores 1 and every later call returns true.
		byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized == 1) {
			return true;
		}

		if (memoizedIsInitialized == 0) {
			return false;
		}

		this.memoizedIsInitialized = 1;
		return true;
	}

	protected Message.Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return this.newBuilderForParent(parent);
	}

	public BasicProto$JpgProto.Builder newBuilderForType() {
		return newBuilder();
	}

	public BasicProto$JpgProto.Builder toBuilder() {
		return newBuilder(this);
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before the bytes are written.
		this.getSerializedSize();
		byte memoizedIsInitialized = (byte) (this.bitField0_ & 1);
		// Decided by the presence bit, so an explicitly set empty string is written as tag 10 with
		// length 0.
		if (memoizedIsInitialized == 1) {
			output.writeBytes(1, this.jpg_);
		}

		// Writes back fields that parsing kept but did not recognize.
		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Builder of JpgProto messages.
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$JpgProtoOrBuilder {
		/**
		 * Bit 0 tracks whether jpg_ was set or merged since the builder was created or cleared.
		 */
		private int bitField0_;
		/**
		 * Starts empty rather than null, so getJpg on a new builder returns empty bytes.
		 */
		private ByteString jpg_ = ByteString.EMPTY;

		private Builder() {
		}

		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
		}

		private static Builder create() {
			return new Builder();
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return BasicProto.jpgProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$JpgProto.class, BasicProto$JpgProto.Builder.class);
		}

		public Builder clear() {
			// Resets the base builder's unknown fields, then returns jpg_ and its bit to the unset
			// state.
			super.clear();
			jpg_ = ByteString.EMPTY;
			bitField0_ = 0;
			return this;
		}

		public Builder clone() {
			// Copies the current state through buildPartial into a new builder.
			return create().mergeFrom(buildPartial());
		}

		public BasicProto$JpgProto getDefaultInstanceForType() {
			return BasicProto$JpgProto.getDefaultInstance();
		}

		public BasicProto$JpgProto build() {
			BasicProto$JpgProto result = buildPartial();
			// Cannot throw for this type, because isInitialized always returns true.
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		public BasicProto$JpgProto buildPartial() {
			BasicProto$JpgProto result = new BasicProto$JpgProto(this);
			// Carries over only the presence bit; jpg_ is copied whatever its state.
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if ((from_bitField0_ & 0x00000001) == 0x00000001) {
				to_bitField0_ |= 0x00000001;
			}
			// The message and the builder share this ByteString; ByteString cannot be modified, so
			// no copy is needed.
			result.jpg_ = jpg_;
			result.bitField0_ = to_bitField0_;
			// Marks the base builder clean, so a later change notifies any parent builder again.
			onBuilt();
			return result;
		}

		public Builder mergeFrom(Message other) {
			if (other instanceof BasicProto$JpgProto) {
				return mergeFrom((BasicProto$JpgProto) other);
			}
			// Other message types are merged by the base class using their descriptors.
			super.mergeFrom(other);
			return this;
		}

		public Builder mergeFrom(BasicProto$JpgProto other) {
			// The default instance has nothing set, so it is skipped by identity.
			if (other == BasicProto$JpgProto.getDefaultInstance()) {
				return this;
			}
			// Only present bytes replace this builder's value; absent ones leave it unchanged.
			if (other.hasJpg()) {
				setJpg(other.getJpg());
			}
			mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			BasicProto$JpgProto parsedMessage = null;
			try {
				parsedMessage = BasicProto$JpgProto.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Takes the message the parsing constructor attached, so the finally block can
				// merge the fields read before the failure and the exception is then rethrown.
				parsedMessage = (BasicProto$JpgProto) e.getUnfinishedMessage();
				throw e;
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public boolean hasJpg() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		public ByteString getJpg() {
			return jpg_;
		}

		public Builder setJpg(ByteString value) {
			// Null is rejected; to remove the value, call clearJpg.
			if (value == null) {
				throw new NullPointerException();
			}
			// Sets the presence bit, so even ByteString.EMPTY counts as set.
			bitField0_ |= 0x00000001;
			jpg_ = value;
			onChanged();
			return this;
		}

		public Builder clearJpg() {
			// Clears only bit 0, then restores the empty default.
			bitField0_ = (bitField0_ & ~0x00000001);
			jpg_ = ByteString.EMPTY;
			onChanged();
			return this;
		}
	}
}
