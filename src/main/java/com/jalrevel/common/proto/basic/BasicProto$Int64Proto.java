/*
 * Holds one optional signed 64-bit number as a protobuf message, with a presence bit so that an
 * explicit 0 can be told apart from an absent value. Bytes come in through the static parse
 * methods, which hand off to PARSER and reach the stream constructor. The Builder collects a
 * value, and buildPartial copies it and its presence bit into a new message. The message caches
 * its size and initialization results on first use, so its fields must not change after either has
 * been read. writeTo emits field 1 only when bit 0 of bitField0_ is set, then any unknown fields
 * kept from parsing.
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

public final class BasicProto$Int64Proto extends GeneratedMessage
		implements BasicProto$Int64ProtoOrBuilder {
	private static final long serialVersionUID = 0;

	/**
	 * Every static parse method, getParserForType and Builder.mergeFrom go through this one
	 * parser.
	 */
	public static Parser<BasicProto$Int64Proto> PARSER = new BasicProto$Int64Proto$1();
	public static final int VALUE_FIELD_NUMBER = 1;
	/**
	 * Created with the constructor that does no parsing; the static block below sets value_ to 0,
	 * and bitField0_ stays 0, so hasValue() is false on it.
	 */
	private static final BasicProto$Int64Proto defaultInstance = new BasicProto$Int64Proto(
			true);

	static {
		defaultInstance.initFields();
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return BasicProto.int64ProtoDescriptor;
	}

	public static BasicProto$Int64Proto getDefaultInstance() {
		return defaultInstance;
	}

	public static BasicProto$Int64Proto.Builder newBuilder() {
		return BasicProto$Int64Proto.Builder.create();
	}

	public static BasicProto$Int64Proto.Builder newBuilder(
			BasicProto$Int64Proto proto) {
		// Copies the given message's set field and unknown fields into a fresh builder; passing
		// the default instance gives an empty builder, because mergeFrom skips it.
		return newBuilder().mergeFrom(proto);
	}

	/**
	 * -1 means not yet computed; isInitialized stores 1 here on its first call.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; getSerializedSize stores the byte count here on its first call.
	 */
	private int memoizedSerializedSize = -1;
	/**
	 * Bit 0 records that the value was present in the input or was set on the builder.
	 */
	int bitField0_;
	private final UnknownFieldSet unknownFields;
	/**
	 * Package-visible so that Builder.buildPartial can assign it directly after construction.
	 */
	long value_;

	// Reads fields until the end of input or a tag that cannot be kept as unknown field
	BasicProto$Int64Proto(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Resets value_ to 0 first, so a message with no field 1 reads as 0.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (done == false) {
				// readTag returns 0 at the end of input, and the case below then ends the loop.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; if the field repeats,
				// each read overwrites value_, so the last one wins.
				case 8: {
					this.bitField0_ |= (1 << 0);
					this.value_ = input.readInt64();
					break;
				}
				default: {
					// Any other tag is kept in unknownFields so that writeTo can emit it again; a
					// false return means the tag closes the message, so parsing stops.
					if (parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						break;
					}

					done = true;
					break;

				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message to the exception, so Builder.mergeFrom can still
			// merge what was read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Other I/O failures are wrapped as a protobuf exception that carries the same partial
			// message.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on both success and failure, so the final unknownFields field is assigned even
			// on a message that is handed back unfinished.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private BasicProto$Int64Proto(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// bitField0_ and value_ are left at their defaults here; buildPartial fills them in after
		// this constructor returns.
		this.unknownFields = builder.getUnknownFields();
	}

	private BasicProto$Int64Proto(boolean noInit) {
		super();
		// Used only for the default instance, which has no unknown fields.
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static BasicProto$Int64Proto parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static BasicProto$Int64Proto parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static BasicProto$Int64Proto parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BasicProto$Int64Proto parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static BasicProto$Int64Proto parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static BasicProto$Int64Proto parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static BasicProto$Int64Proto parseFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static BasicProto$Int64Proto parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static BasicProto$Int64Proto parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BasicProto$Int64Proto parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	private void initFields() {
		this.value_ = 0;
	}

	protected BasicProto$Int64Proto.Builder newBuilderForParent(
			GeneratedMessage.BuilderParent parent) {
		BasicProto$Int64Proto.Builder builder = new BasicProto$Int64Proto.Builder(
				parent);
		return builder;
	}

	public BasicProto$Int64Proto getDefaultInstanceForType() {
		return defaultInstance;
	}

	public Parser<BasicProto$Int64Proto> getParserForType() {
		return PARSER;
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: a value of 1 costs one tag byte plus one varint byte, 2 in all; any negative
		// value needs a 10-byte varint, giving 11; an unset value adds nothing.
		int i = 0;
		byte memoizedIsInitialized = (byte) (this.bitField0_ & 1);
		if (memoizedIsInitialized == 1) {
			i = i + CodedOutputStream.computeInt64Size(1, this.value_);
		}

		i = i + this.getUnknownFields().getSerializedSize();
		// The cached size stays correct only if the message is not changed after buildPartial
		// returns.
		this.memoizedSerializedSize = i;
		return i;
	}

	public UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	// optional int64 value = 1;
	public long getValue() {
		// Returns 0 when the field is absent; call hasValue to tell that apart from an explicit 0.
		return this.value_;
	}

	public boolean hasValue() {
		byte memoizedIsInitialized = (byte) (this.bitField0_ & 1);
		return memoizedIsInitialized == 1;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return
		BasicProto.int64ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(
				BasicProto$Int64Proto.class,
				BasicProto$Int64Proto.Builder.class);
	}

	public boolean isInitialized() {
		// Nothing in this class stores 0, so the first call stores 1 and every call returns true;
		// the message has no required field to check.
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

	protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		Message.Builder builder = this.newBuilderForParent(parent);
		return builder;
	}

	public BasicProto$Int64Proto.Builder newBuilderForType() {
		return newBuilder();
	}

	public BasicProto$Int64Proto.Builder toBuilder() {
		return newBuilder(this);
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before any bytes are written.
		this.getSerializedSize();
		byte memoizedIsInitialized = (byte) (this.bitField0_ & 1);
		// An explicitly set 0 is still written, as tag 8 followed by a 0 byte, because the check
		// is on the presence bit and not on the value.
		if (memoizedIsInitialized == 1) {
			output.writeInt64(1, this.value_);
		}

		// Emits the fields skipped during parsing, so they survive a parse-and-write round trip.
		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Builder of Int64Proto messages.
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$Int64ProtoOrBuilder {
		/**
		 * Bit 0 marks that setValue was called, or a value was merged in, since the builder was
		 * created or last cleared.
		 */
		private int bitField0_;
		private long value_;

		private Builder() {
		}

		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
		}

		private static Builder create() {
			return new Builder();
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return BasicProto.int64ProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$Int64Proto.class, BasicProto$Int64Proto.Builder.class);
		}

		public Builder clear() {
			// The base clear also resets the builder's unknown fields; the lines below then return
			// the value and its presence bit to the unset state.
			super.clear();
			value_ = 0L;
			bitField0_ = 0;
			return this;
		}

		public Builder clone() {
			// Goes through buildPartial into a fresh builder, so the copy holds the same value and
			// presence bit but changes to it do not affect this builder.
			return create().mergeFrom(buildPartial());
		}

		public BasicProto$Int64Proto getDefaultInstanceForType() {
			return BasicProto$Int64Proto.getDefaultInstance();
		}

		public BasicProto$Int64Proto build() {
			BasicProto$Int64Proto result = buildPartial();
			// isInitialized always returns true for this type, so build gives the same result as
			// buildPartial.
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		public BasicProto$Int64Proto buildPartial() {
			BasicProto$Int64Proto result = new BasicProto$Int64Proto(this);
			// Only bit 0 is carried over; value_ is copied whether or not it is set, and it is 0
			// when unset after creation or clear.
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if ((from_bitField0_ & 0x00000001) == 0x00000001) {
				to_bitField0_ |= 0x00000001;
			}
			result.value_ = value_;
			result.bitField0_ = to_bitField0_;
			// Lets the base builder mark itself clean, so later changes notify any parent builder
			// again.
			onBuilt();
			return result;
		}

		public Builder mergeFrom(Message other) {
			if (other instanceof BasicProto$Int64Proto) {
				return mergeFrom((BasicProto$Int64Proto) other);
			}
			// A message of any other type is merged by the base class through its descriptor.
			super.mergeFrom(other);
			return this;
		}

		public Builder mergeFrom(BasicProto$Int64Proto other) {
			// Identity check: the shared default instance has nothing set, so merging it is
			// skipped.
			if (other == BasicProto$Int64Proto.getDefaultInstance()) {
				return this;
			}
			// Only a present value overwrites this builder's value; an absent one leaves it as it
			// is.
			if (other.hasValue()) {
				setValue(other.getValue());
			}
			mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			BasicProto$Int64Proto parsedMessage = null;
			try {
				parsedMessage = BasicProto$Int64Proto.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// The parsing constructor attached this unfinished message; the finally block
				// merges it before the exception propagates, so fields read before the error stay
				// in the builder.
				parsedMessage = (BasicProto$Int64Proto) e.getUnfinishedMessage();
				throw e;
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public boolean hasValue() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		public long getValue() {
			return value_;
		}

		public Builder setValue(long value) {
			// Sets the presence bit, so even setValue(0) makes hasValue true and the value gets
			// serialized.
			bitField0_ |= 0x00000001;
			value_ = value;
			onChanged();
			return this;
		}

		public Builder clearValue() {
			// Clears only bit 0 and leaves any other bits as they are.
			bitField0_ = (bitField0_ & ~0x00000001);
			value_ = 0L;
			onChanged();
			return this;
		}
	}
}
