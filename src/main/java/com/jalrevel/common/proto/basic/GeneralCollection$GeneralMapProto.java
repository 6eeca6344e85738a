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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a repeated list of Pair entries under field 1; instances come from
 * parsing, a builder, or the shared default instance.
 */
public final class GeneralCollection$GeneralMapProto extends GeneratedMessage
        implements GeneralCollection$GeneralMapProtoOrBuilder {
    public static final int MAP_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Not final, so reassigning it changes how every static parse method and getParserForType read
     * this type.
     */
    public static Parser<GeneralCollection$GeneralMapProto> PARSER = new GeneralCollection$GeneralMapProto$1();
    private static final GeneralCollection$GeneralMapProto defaultInstance = new GeneralCollection$GeneralMapProto(true);
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the wire size has not been computed; any other value is returned as is, which holds
     * because the message never changes after construction.
     */
    private int memoizedSerializedSize = -1;
    List<GeneralCollection$GeneralMapProto$Pair> mapPairs;
    private final UnknownFieldSet unknownFields;

    static {
        // Runs after the static fields above, so the default instance exposes an empty list rather
        // than a null one.
        defaultInstance.initFields();
    }

    /**
     * Parses until tag 0 or an end-group tag; fields this class does not know are kept in
     * unknownFields so they survive a re-serialize.
     */
    private GeneralCollection$GeneralMapProto(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            UnknownFieldSet$Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            // Bit 1 records that mapPairs was replaced by a mutable list for this parse and still
            // needs wrapping as unmodifiable.
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            case 0:
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence
                            // appends one Pair, so duplicates are all kept in order.
                            case 10:
                                {
                                    // The list is created lazily so a message with no pairs keeps
                                    // the shared empty list from initFields.
                                    if ((mutableBits & 1) != 1) {
                                        mapPairs = new ArrayList<>();
                                        mutableBits |= 1;
                                    }
                                    mapPairs.add(stream.readMessage(GeneralCollection$GeneralMapProto$Pair.PARSER, extensionRegistry));
                                    continue;
                                }
                            default:
                                // A false return marks an end-group tag, which ends this message
                                // like tag 0.
                                if (!parseUnknownField(stream, builder, extensionRegistry, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBits & 1) == 1) {
                        mapPairs = Collections.unmodifiableList(mapPairs);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBits & 1) == 1) {
                mapPairs = Collections.unmodifiableList(mapPairs);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * The builder hands over the list and unknown fields; this constructor takes them as given.
     */
    private GeneralCollection$GeneralMapProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; mapPairs stays null until the static block calls
     * initFields.
     */
    private GeneralCollection$GeneralMapProto(boolean isDefault) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        mapPairs = Collections.emptyList();
    }

    public static GeneralCollection$GeneralMapProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return GeneralCollection.generalMapProtoDescriptor;
    }

    public static GeneralCollection$GeneralMapProto$Builder newBuilder() {
        return GeneralCollection$GeneralMapProto$Builder.newBuilderInstance();
    }

    public static GeneralCollection$GeneralMapProto$Builder newBuilder(GeneralCollection$GeneralMapProto proto) {
        return newBuilder().mergeFrom(proto);
    }

    public static GeneralCollection$GeneralMapProto parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralMapProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GeneralCollection$GeneralMapProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Pair getMap(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMapCount() - 1.
        return mapPairs.get(index);
    }

    @Override
    public final int getMapCount() {
        return mapPairs.size();
    }

    @Override
    public final List<GeneralCollection$GeneralMapProto$Pair> getMapList() {
        // The parse path hands out an unmodifiable list; callers should not try to change it.
        return mapPairs;
    }

    @Override
    public final GeneralCollection$GeneralMapProto$PairOrBuilder getMapOrBuilder(int index) {
        return mapPairs.get(index);
    }

    @Override
    public final List<? extends GeneralCollection$GeneralMapProto$PairOrBuilder> getMapOrBuilderList() {
        return mapPairs;
    }

    @Override
    public final Parser<GeneralCollection$GeneralMapProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int index = 0; index < mapPairs.size(); index++) {
            // Each entry adds its tag, a varint length, and the nested message bytes.
            size += CodedOutputStream.computeMessageSize(1, mapPairs.get(index));
        }
        return this.memoizedSerializedSize = size + getUnknownFields().getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneralCollection.generalMapProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralMapProto.class, GeneralCollection$GeneralMapProto$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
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

    @Override
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Builder newBuilderForType() {
        return newBuilder();
    }

    protected final GeneralCollection$GeneralMapProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new GeneralCollection$GeneralMapProto$Builder(parent);
    }

    @Override
    public final GeneralCollection$GeneralMapProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // Fills the size cache first so nested length prefixes are computed once before writing.
        getSerializedSize();
        for (int index = 0; index < mapPairs.size(); index++) {
            stream.writeMessage(1, mapPairs.get(index));
        }
        // Unknown fields go last so data read from a newer schema is written back unchanged.
        getUnknownFields().writeTo(stream);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
