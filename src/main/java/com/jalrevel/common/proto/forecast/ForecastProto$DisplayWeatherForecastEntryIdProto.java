package com.jalrevel.common.proto.forecast;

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
 * Immutable message with an enum source (field 1) and a string entryId (field 2); bits 0 and 1 of
 * bitField0_ record which were set.
 */
public final class ForecastProto$DisplayWeatherForecastEntryIdProto extends GeneratedMessage implements ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder {
    public static final int ENTRY_ID_FIELD_NUMBER = 2;
    private static final ForecastProto$DisplayWeatherForecastEntryIdProto defaultInstance;
    public static Parser<ForecastProto$DisplayWeatherForecastEntryIdProto> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter swaps it to the form it returns so
     * later calls avoid re-conversion.
     */
    Object entryId;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;
    ForecastProto$ForecastSourceType source;

    static {
        PARSER = new ForecastProto$DisplayWeatherForecastEntryIdProto$1();
        defaultInstance = new ForecastProto$DisplayWeatherForecastEntryIdProto(true);
        defaultInstance.initFields();
    }

    private ForecastProto$DisplayWeatherForecastEntryIdProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ForecastProto$DisplayWeatherForecastEntryIdProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ForecastProto$DisplayWeatherForecastEntryIdProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    int rawValue;
                    ForecastProto$ForecastSourceType value;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint (1 << 3 | 0).
                        case 8:
                            rawValue = input.readEnum();
                            value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                            // An enum number this build does not know is kept as an unknown varint
                            // under field 1, so it survives re-serialization while hasSource stays
                            // false.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField0_ |= 1;
                            this.source = value;
                            break;
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). Bytes are stored raw;
                        // UTF-8 is checked only when getEntryId decodes them.
                        case 18:
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 2;
                            this.entryId = bytes;
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.displayWeatherForecastEntryIdDescriptor;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.displayWeatherForecastEntryIdFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$DisplayWeatherForecastEntryIdProto.class, ForecastProto$DisplayWeatherForecastEntryIdProto$Builder.class);
    }

    public Parser<ForecastProto$DisplayWeatherForecastEntryIdProto> getParserForType() {
        return PARSER;
    }

    public boolean hasSource() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns INVALID from initFields when the field is absent.
     */
    public ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public boolean hasEntryId() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Invalid UTF-8 is decoded with replacement characters and not cached, so the raw bytes remain
     * for getEntryIdBytes and serialization.
     */
    public String getEntryId() {
        Object ref = this.entryId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.entryId = s;
        }
        return s;
    }

    public ByteString getEntryIdBytes() {
        Object ref = this.entryId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        // Caches the encoding; a data race here only repeats equal work.
        this.entryId = b;
        return b;
    }

    private void initFields() {
        // Defaults reported when the fields are unset; they are not serialized unless the presence
        // bits are set.
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.entryId = "";
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeEnum(1, this.source.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            // Writes the bytes form so a String value is encoded once and reused by
            // getSerializedSize.
            output.writeBytes(2, getEntryIdBytes());
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // The enum is sized by its number as a varint, plus the one-byte tag.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.source.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getEntryIdBytes());
        }
        // Unknown fields, including unrecognized enum numbers, are counted and written after the
        // known fields.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto$Builder newBuilder() {
        return ForecastProto$DisplayWeatherForecastEntryIdProto$Builder.create();
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static ForecastProto$DisplayWeatherForecastEntryIdProto$Builder newBuilder(ForecastProto$DisplayWeatherForecastEntryIdProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastProto$DisplayWeatherForecastEntryIdProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ForecastProto$DisplayWeatherForecastEntryIdProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new ForecastProto$DisplayWeatherForecastEntryIdProto$Builder(parent);
    }

    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }
}
