package com.jalrevel.common.proto.servercommon;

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

/**
 * Protobuf type {@code com.satoq.common.proto.servercommon.CloudFirestoreTestArguments.KeyValue}.
 * One key and value of the document a CloudFirestoreTestArguments writes.
 */
public final class ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue extends GeneratedMessage implements ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static Parser<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> PARSER = new AbstractParser<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue>() {
        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(input, extensionRegistry);
        }
    };
    /**
     * The no-init constructor leaves key_ and value_ null, so the static block below must run
     * initFields before the default instance is handed out.
     */
    private static final ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue defaultInstance = new ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Bit 0x1 marks key as present and bit 0x2 marks value. Presence lives only here, since an
     * unset field still holds "".
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. The getters convert lazily and cache the result back
     * into this field.
     */
    Object key_;
    Object value_;
    /**
     * -1 means not yet computed. Caching is sound because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * initFields runs first so that fields absent from the stream read as "" rather than null.
     */
    private ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        key_ = input.readBytes();
                        break;
                    }
                    // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        value_ = input.readBytes();
                        break;
                    }
                    default:
                        // A false result means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly read message lets a caller such as Builder.mergeFrom keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so the unfinished message still has a usable unknown-field
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        key_ = "";
        value_ = "";
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getDefaultInstance() {
        return defaultInstance;
    }

    public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsKeyValueDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerArgumentsProto.cloudFirestoreTestArgumentsKeyValueFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.class, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue> getParserForType() {
        return PARSER;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * The decoded String is cached only when the bytes are valid UTF-8. For invalid bytes,
     * decoding repeats on every call and getKeyBytes still returns the original bytes.
     */
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key_ = s;
        }
        return s;
    }

    /**
     * Encodes once and caches the bytes in place of the String, so serialization does not
     * re-encode.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * There are no required fields, so this is always true; the memo only skips the check on later
     * calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // Only fields whose has-bit is set are written. A key explicitly set to "" is emitted; an
        // unset key is not.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: key "ab" only gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        // Unknown fields kept from parsing are counted and written back, so they survive a round
        // trip.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder newBuilder() {
        return Builder.create();
    }

    public static ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder newBuilder(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder newBuilderForType() {
        return newBuilder();
    }

    public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder toBuilder() {
        return newBuilder(this);
    }

    protected ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder of KeyValue messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$CloudFirestoreTestArguments$KeyValueOrBuilder {
        private int bitField0_;
        private Object key_ = "";
        private Object value_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.cloudFirestoreTestArgumentsKeyValueFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.class, ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.Builder.class);
        }

        public Builder clear() {
            super.clear();
            key_ = "";
            value_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, so a copy is made without the initialization check that build
         * applies.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue getDefaultInstanceForType() {
            return ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.getDefaultInstance();
        }

        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue build() {
            ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue result = buildPartial();
            if (!result.isInitialized()) {
                // Cannot happen for this type, because isInitialized always returns true.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied whatever the bits say; presence travels only in to_bitField0_. The
         * result shares the builder's immutable String or ByteString references.
         */
        public ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue buildPartial() {
            ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue result = new ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.key_ = key_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.value_ = value_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue) {
                return mergeFrom((ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue other) {
            // The default instance has nothing set, so merging it changes nothing.
            if (other == ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.getDefaultInstance()) {
                return this;
            }
            // Only present fields overwrite this builder; the raw key_ object is copied, keeping
            // its String or ByteString form.
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                key_ = other.key_;
                onChanged();
            }
            if (other.hasValue()) {
                bitField0_ |= 0x00000002;
                value_ = other.value_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the fields read so far are merged in the finally block before the
         * exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue parsedMessage = null;
            try {
                parsedMessage = ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$CloudFirestoreTestArguments$KeyValue) e.getUnfinishedMessage();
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
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected. Clearing a field is done with clearKey instead.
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
         * The bytes are not checked for UTF-8 here; invalid bytes surface only through getKey's
         * decoding.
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
         * Clears the has-bit and restores "", so hasKey becomes false and the field is not
         * serialized.
         */
        public Builder clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are not checked for UTF-8 here; invalid bytes surface only through getValue's
         * decoding.
         */
        public Builder setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the has-bit and restores "", so hasValue becomes false and the field is not
         * serialized.
         */
        public Builder clearValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = "";
            onChanged();
            return this;
        }
    }
}
