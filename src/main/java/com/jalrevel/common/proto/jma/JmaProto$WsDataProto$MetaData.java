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

/**
 * Protobuf type {@code com.satoq.common.proto.jma.WsDataProto.MetaData}.
 * One named value attached to a WsDataProto.
 */
public final class JmaProto$WsDataProto$MetaData extends GeneratedMessage implements JmaProto$WsDataProto$MetaDataOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Parses without an initialization check. A malformed stream ends in
     * InvalidProtocolBufferException carrying the fields read so far.
     */
    public static Parser<JmaProto$WsDataProto$MetaData> PARSER = new AbstractParser<JmaProto$WsDataProto$MetaData>() {
        public JmaProto$WsDataProto$MetaData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new JmaProto$WsDataProto$MetaData(input, extensionRegistry);
        }
    };
    /**
     * Built with the no-init constructor, so its fields stay null until the static block runs
     * initFields.
     */
    private static final JmaProto$WsDataProto$MetaData defaultInstance = new JmaProto$WsDataProto$MetaData(true);

    static {
        // Without this, getKey or getValue on the default instance would cast null and fail.
        defaultInstance.initFields();
    }

    /**
     * Bit 0x1 marks key as set and 0x2 marks value. Has-checks, writeTo and mergeFrom all read
     * these bits.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. The getters convert lazily and cache the result here.
     */
    Object key_;
    Object value_;
    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Fields do not change after construction, so a computed size stays
     * valid.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * Takes only the builder's unknown fields; buildPartial copies the field values in afterwards.
     */
    private JmaProto$WsDataProto$MetaData(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private JmaProto$WsDataProto$MetaData(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. A tag is field number << 3 | wire
     * type: 10 = 1<<3|2 is key and 18 = 2<<3|2 is value, both length-delimited.
     */
    private JmaProto$WsDataProto$MetaData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // The bytes are kept undecoded; getKey converts them on first use.
                        key_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        value_ = input.readBytes();
                        break;
                    }
                    default:
                        // Unrecognised fields go into unknownFields so writeTo writes them back. A
                        // false return means an end-group tag ended this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached above has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * These empty strings are what the getters return for an unset field.
     */
    private void initFields() {
        key_ = "";
        value_ = "";
    }

    public static JmaProto$WsDataProto$MetaData getDefaultInstance() {
        return defaultInstance;
    }

    public JmaProto$WsDataProto$MetaData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return JmaProto.metaDataDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return JmaProto.metaDataFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataProto$MetaData.class, JmaProto$WsDataProto$MetaData.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<JmaProto$WsDataProto$MetaData> getParserForType() {
        return PARSER;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * Caches the decoded String only when the bytes are valid UTF-8, so getKeyBytes still returns
     * the original bytes for invalid input.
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
     * Encodes the String once and caches the ByteString in its place.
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
     * No field is required, so this always returns true; the memo only skips the repeat check.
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
        // Fills the size memo before writing, so a later length-prefix computation reuses it.
        getSerializedSize();
        // Only fields whose has-bit is set are written, so a key explicitly set to "" is still
        // written.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only key "ab" set, the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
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
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object from GeneratedMessage rather than
     * this class's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static JmaProto$WsDataProto$MetaData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataProto$MetaData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataProto$MetaData parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataProto$MetaData parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataProto$MetaData parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static JmaProto$WsDataProto$MetaData.Builder newBuilder() {
        return Builder.create();
    }

    /**
     * The new builder starts with the prototype's set fields and unknown fields.
     */
    public static JmaProto$WsDataProto$MetaData.Builder newBuilder(JmaProto$WsDataProto$MetaData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public JmaProto$WsDataProto$MetaData.Builder newBuilderForType() {
        return newBuilder();
    }

    public JmaProto$WsDataProto$MetaData.Builder toBuilder() {
        return newBuilder(this);
    }

    protected JmaProto$WsDataProto$MetaData.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder of MetaData messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$WsDataProto$MetaDataOrBuilder {
        private int bitField0_;
        private Object key_ = "";
        private Object value_ = "";

        private Builder() {
        }

        /**
         * Used for a builder nested in a parent builder; onChanged reports edits to that parent.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return JmaProto.metaDataFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataProto$MetaData.class, JmaProto$WsDataProto$MetaData.Builder.class);
        }

        public Builder clear() {
            super.clear();
            key_ = "";
            value_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial, so the clone gets the same values without an initialization
         * check.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public JmaProto$WsDataProto$MetaData getDefaultInstanceForType() {
            return JmaProto$WsDataProto$MetaData.getDefaultInstance();
        }

        /**
         * Throws only for an uninitialized result, which isInitialized never reports here.
         */
        public JmaProto$WsDataProto$MetaData build() {
            JmaProto$WsDataProto$MetaData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public JmaProto$WsDataProto$MetaData buildPartial() {
            // Values are shared, not copied. String and ByteString are immutable, so later builder
            // edits do not reach the result.
            JmaProto$WsDataProto$MetaData result = new JmaProto$WsDataProto$MetaData(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Copied even when unset, so the result holds the builder's "" rather than null.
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
            // Other message types fall back to the descriptor-based merge of the superclass.
            if (other instanceof JmaProto$WsDataProto$MetaData) {
                return mergeFrom((JmaProto$WsDataProto$MetaData) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(JmaProto$WsDataProto$MetaData other) {
            // The default instance has no fields set, so merging it changes nothing.
            if (other == JmaProto$WsDataProto$MetaData.getDefaultInstance()) {
                return this;
            }
            // Only fields set in other overwrite this builder's; unset ones keep the current
            // value.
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
            // Unknown fields from both messages are combined.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was parsed before a failure is still merged in the finally block, and then the
         * exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            JmaProto$WsDataProto$MetaData parsedMessage = null;
            try {
                parsedMessage = JmaProto$WsDataProto$MetaData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (JmaProto$WsDataProto$MetaData) e.getUnfinishedMessage();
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

        public Builder setKey(String value) {
            // Null is rejected; clearKey is the way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given. They are decoded, and checked for UTF-8 validity, only when
         * getKey is called.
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

        public Builder clearKey() {
            // Clears the has-bit and restores the default, so writeTo skips the field.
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

        public Builder setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearValue() {
            // Clears the has-bit and restores the default, so writeTo skips the field.
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = "";
            onChanged();
            return this;
        }
    }
}
