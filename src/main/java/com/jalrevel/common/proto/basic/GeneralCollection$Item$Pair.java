package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message holding an optional string key (field 1) and an optional nested Item value
 * (field 2); bitField0_ bit 1 marks key present, bit 2 marks value present.
 */
public final class GeneralCollection$Item$Pair extends GeneratedMessage implements GeneralCollection$Item$PairOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Parser used by every static parseFrom and parseDelimitedFrom overload below.
     */
    public static Parser<GeneralCollection$Item$Pair> PARSER = new GeneralCollection$Item$Pair$1();
    /**
     * Built with the no-init constructor so it does not recurse into class setup; its fields are
     * filled in by the static block.
     */
    private static final GeneralCollection$Item$Pair defaultInstance = new GeneralCollection$Item$Pair(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed, so the size is computed once and
     * then reused.
     */
    private int memoizedSerializedSize = -1;
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the getters convert between the two lazily and cache
     * the result here.
     */
    Object key;
    private final UnknownFieldSet unknownFields;
    GeneralCollection$Item value;

    static {
        defaultInstance.initFields();
    }

    // Reads tagged fields until end of input; unrecognized tags are kept as unknown fields.
    private GeneralCollection$Item$Pair(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be set before reading so absent fields read as "" and the default Item
        // rather than null.
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with length-delimited wire type ((1 << 3) | 2); the raw
                    // bytes are stored and only decoded to a String on first getKey.
                    case 10:
                        this.bitField0_ |= 1;
                        this.key = input.readBytes();
                        break;
                    // Tag 18 is field 2 with length-delimited wire type ((2 << 3) | 2).
                    case 18:
                        GeneralCollection$Item$Builder subBuilder = null;
                        // If field 2 appears more than once, the later occurrence is merged into
                        // the earlier one instead of replacing it.
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.value.toBuilder();
                        }
                        this.value = input.readMessage(GeneralCollection$Item.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.value);
                            this.value = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    default:
                        // A false result means an end-group tag was hit, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure so unknownFields is always assigned before the message escapes
            // via setUnfinishedMessage.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private GeneralCollection$Item$Pair(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag only selects this overload; fields stay unset until initFields runs.
     */
    private GeneralCollection$Item$Pair(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GeneralCollection$Item$Pair getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return GeneralCollection.itemPairDescriptor;
    }

    private void initFields() {
        this.key = "";
        this.value = GeneralCollection$Item.getDefaultInstance();
    }

    public static GeneralCollection$Item$Pair$Builder newBuilder() {
        return GeneralCollection$Item$Pair$Builder.create();
    }

    public static GeneralCollection$Item$Pair$Builder newBuilder(GeneralCollection$Item$Pair prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static GeneralCollection$Item$Pair parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GeneralCollection$Item$Pair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item$Pair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item$Pair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GeneralCollection$Item$Pair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralCollection$Item$Pair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$Item$Pair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GeneralCollection$Item$Pair getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getKey() {
        Object ref = this.key;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The UTF-8 decoded String is cached only when the bytes are valid UTF-8, so invalid input
        // keeps its raw bytes for getKeyBytes and reserialization.
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.key = s;
        }
        return s;
    }

    @Override
    public final ByteString getKeyBytes() {
        Object ref = this.key;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes once and caches the ByteString, so repeated serialization does not re-encode the
        // key.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.key = b;
        return b;
    }

    @Override
    public final Parser<GeneralCollection$Item$Pair> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Only fields whose presence bit is set are counted, matching what writeTo emits.
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, this.value);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneralCollection$Item getValue() {
        return this.value;
    }

    @Override
    public final GeneralCollection$ItemOrBuilder getValueOrBuilder() {
        return this.value;
    }

    @Override
    public final boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneralCollection.itemPairFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$Item$Pair.class, GeneralCollection$Item$Pair$Builder.class);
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
        // There are no required fields, so the answer is always true once computed.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final GeneralCollection$Item$Pair$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final GeneralCollection$Item$Pair$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the memoized sizes of this and nested messages are ready before
        // length-prefixed writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.value);
        }
        getUnknownFields().writeTo(output);
    }

    protected final GeneralCollection$Item$Pair$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new GeneralCollection$Item$Pair$Builder(parent);
    }
}
