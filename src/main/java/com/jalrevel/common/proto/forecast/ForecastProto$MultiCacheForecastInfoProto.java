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
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$Builder;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a repeated info list (field 1) and an optional result (field 2); once
 * built, its lists and unknown fields are not changed, so getters can hand out the stored
 * references.
 */
public final class ForecastProto$MultiCacheForecastInfoProto extends GeneratedMessage
        implements ForecastProto$MultiCacheForecastInfoProtoOrBuilder {
    public static final int INFO_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static Parser<ForecastProto$MultiCacheForecastInfoProto> PARSER = new ForecastProto$MultiCacheForecastInfoProto$1();
    private static final ForecastProto$MultiCacheForecastInfoProto defaultInstance = new ForecastProto$MultiCacheForecastInfoProto(true);
    private static final long serialVersionUID = 0;
    BasicProto$ResultProto result;
    int bitField0_;
    List<ForecastProto$CacheForecastInfoProto> info;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        ForecastProto$MultiCacheForecastInfoProto.defaultInstance.initFields();
    }

    private ForecastProto$MultiCacheForecastInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            BasicProto$ResultProto$Builder resultBuilder;
            this.initFields();
            boolean done = false;
            int mutable_bitField0_ = 0;
            UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // embedded message; each occurrence appends one element, so repeats
                            // keep their order.
                            case 10: {
                                // The first tag 10 swaps the shared empty list for a fresh
                                // ArrayList; the bit records that the swap happened so later
                                // entries reuse it and the list is sealed at the end.
                                if((mutable_bitField0_ & 1) != 1) {
                                    this.info = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.info.add(input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry));
                                continue;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); a second occurrence
                            // is merged into the first instead of replacing it, following protobuf
                            // rules for a non-repeated message field.
                            case 18: {
                                if((this.bitField0_ & 1) == 1) {
                                    resultBuilder = this.result.toBuilder();
                                }
                                else {
                                    resultBuilder = null;
                                }
                                this.result = input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                                if(resultBuilder != null) {
                                    resultBuilder.mergeFrom(this.result);
                                    this.result = resultBuilder.buildPartial();
                                }
                                // Set only after a result is read, so hasResult stays false and
                                // the default instance is kept when field 2 is absent.
                                this.bitField0_ |= 1;
                                continue;
                            }
                            // Tags this class does not know are kept in unknownFields so they are
                            // written back out unchanged; a false return means an end-group tag,
                            // which stops parsing.
                            default: {
                                if(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Attaching the partly built message lets a caller read what was parsed
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch(IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable throwable) {
                    // Even on failure the list is sealed and the unknown fields are built, so the
                    // unfinished message attached to the exception is consistent and cannot be
                    // changed.
                    if((mutable_bitField0_ & 1) == 1) {
                        this.info = Collections.unmodifiableList(this.info);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if((mutable_bitField0_ & 1) == 1) {
                this.info = Collections.unmodifiableList(this.info);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
        catch(Throwable throwable) {
            // Passes on the exception as it is, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    private ForecastProto$MultiCacheForecastInfoProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; its fields are set by the static block through
     * initFields.
     */
    private ForecastProto$MultiCacheForecastInfoProto(boolean marker) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Defaults are an empty list and the result's default instance, never null, so getters need no
     * null checks.
     */
    private void initFields() {
        this.info = Collections.emptyList();
        this.result = BasicProto$ResultProto.getDefaultInstance();
    }

    public static ForecastProto$MultiCacheForecastInfoProto getDefaultInstance() {
        return ForecastProto$MultiCacheForecastInfoProto.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.multiCacheForecastInfoProtoDescriptor;
    }

    public static ForecastProto$MultiCacheForecastInfoProto$Builder newBuilder() {
        return ForecastProto$MultiCacheForecastInfoProto$Builder.create();
    }

    public static ForecastProto$MultiCacheForecastInfoProto$Builder newBuilder(ForecastProto$MultiCacheForecastInfoProto prototype) {
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder().mergeFrom(prototype);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data);
    }

    public static ForecastProto$MultiCacheForecastInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER.parseFrom(data, extensionRegistry);
    }

    protected final ForecastProto$MultiCacheForecastInfoProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new ForecastProto$MultiCacheForecastInfoProto$Builder(parent);
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final ForecastProto$MultiCacheForecastInfoProto getDefaultInstanceForType() {
        return ForecastProto$MultiCacheForecastInfoProto.defaultInstance;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final ForecastProto$CacheForecastInfoProto getInfo(int index) {
        return this.info.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final int getInfoCount() {
        return this.info.size();
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final List<ForecastProto$CacheForecastInfoProto> getInfoList() {
        return this.info;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final ForecastProto$CacheForecastInfoProtoOrBuilder getInfoOrBuilder(int index) {
        return this.info.get(index);
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final List<? extends ForecastProto$CacheForecastInfoProtoOrBuilder> getInfoOrBuilderList() {
        return this.info;
    }

    @Override  // com.google.protobuf.MessageLite
    public final Parser<ForecastProto$MultiCacheForecastInfoProto> getParserForType() {
        return ForecastProto$MultiCacheForecastInfoProto.PARSER;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final BasicProto$ResultProto getResult() {
        return this.result;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
        return this.result;
    }

    /**
     * Size is cached after the first call; this holds because the message cannot change. Example:
     * one info of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7 bytes.
     */
    @Override  // com.google.protobuf.MessageLite
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            return memoized;
        }
        int size = 0;
        for(int i = 0; i < this.info.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.info.get(i));
        }
        // The result counts only when set, matching writeTo, so the size agrees with the bytes
        // written.
        if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(2, this.result);
        }
        int total = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override  // com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProtoOrBuilder
    public final boolean hasResult() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.multiCacheForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultiCacheForecastInfoProto.class, ForecastProto$MultiCacheForecastInfoProto$Builder.class);
    }

    /**
     * No required fields here, so the state is set to 1 on the first check and never becomes
     * false.
     */
    @Override  // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        switch(state) {
            case 0: {
                return false;
            }
            case 1: {
                return true;
            }
            default: {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return this.createBuilder(parent);
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultiCacheForecastInfoProto$Builder newBuilderForType() {
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder();
    }

    @Override  // com.google.protobuf.Message
    public final ForecastProto$MultiCacheForecastInfoProto$Builder toBuilder() {
        return ForecastProto$MultiCacheForecastInfoProto.newBuilder(this);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override  // com.google.protobuf.MessageLite
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so nested sizes are cached before writeMessage writes the length prefixes.
        this.getSerializedSize();
        for(int i = 0; i < this.info.size(); ++i) {
            output.writeMessage(1, this.info.get(i));
        }
        if((this.bitField0_ & 1) == 1) {
            output.writeMessage(2, this.result);
        }
        this.getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
