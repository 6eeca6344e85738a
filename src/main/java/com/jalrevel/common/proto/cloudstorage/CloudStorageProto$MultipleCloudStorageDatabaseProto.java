package com.jalrevel.common.proto.cloudstorage;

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
 * Immutable message holding a repeated list of CloudStorageDatabaseProto under field 1 and an
 * optional ResultProto under field 2.
 */
public final class CloudStorageProto$MultipleCloudStorageDatabaseProto extends GeneratedMessage implements CloudStorageProto$MultipleCloudStorageDatabaseProtoOrBuilder {
    private static final CloudStorageProto$MultipleCloudStorageDatabaseProto defaultInstance;
    public static final int DATA_FIELD_NUMBER = 1;
    public static Parser<CloudStorageProto$MultipleCloudStorageDatabaseProto> PARSER;
    public static final int RESULT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks that result_ was present on the wire or was set. hasResult, writeTo and
     * getSerializedSize all test this bit.
     */
    int bitField0_;
    List<CloudStorageProto$CloudStorageDatabaseProto> dataList;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Never null after initFields; when the field is absent, it holds ResultProto's default
     * instance.
     */
    BasicProto$ResultProto result_;
    private final UnknownFieldSet unknownFields;

    private CloudStorageProto$MultipleCloudStorageDatabaseProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private CloudStorageProto$MultipleCloudStorageDatabaseProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private CloudStorageProto$MultipleCloudStorageDatabaseProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    BasicProto$ResultProto$Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. Each occurrence appends one data
                        // entry in wire order.
                        case 10:
                            boolean z;
                            // This local bit tracks list allocation and is separate from
                            // bitField0_. The first entry replaces the shared empty list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.dataList = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            List list = this.dataList;
                            Parser parser = CloudStorageProto$CloudStorageDatabaseProto.PARSER;
                            CodedInputStream codedInputStream = input;
                            list.add(codedInputStream.readMessage(parser, extensionRegistry));
                            break;
                        // Tag 18 is field 2, length-delimited. Per protobuf rules, a repeated
                        // occurrence of a singular message field is merged into the earlier value,
                        // not substituted for it.
                        case 18:
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.result_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // When a previous value exists, the newly read message is merged on
                            // top of it. Fields set in the later occurrence win, and its repeated
                            // fields are appended.
                            this.result_ = input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.result_);
                                // buildPartial is used so that merging never fails on missing
                                // required fields while parsing.
                                this.result_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        default:
                            z = parseUnknownField(input, unknownFields, extensionRegistry, tag);
                            if (!z) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Executes whether parsing succeeds or fails; the list is wrapped only if this parse
            // created it.
            if ((mutable_bitField0_ & 1) == 1) {
                this.dataList = Collections.unmodifiableList(this.dataList);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return CloudStorageProto.multipleDatabaseDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.multipleDatabaseAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseProto.class, CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder.class);
    }

    @Override
    public final Parser<CloudStorageProto$MultipleCloudStorageDatabaseProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<CloudStorageProto$CloudStorageDatabaseProto> getDataList() {
        return this.dataList;
    }

    @Override
    public final List<? extends CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getDataOrBuilderList() {
        return this.dataList;
    }

    @Override
    public final int getDataCount() {
        return this.dataList.size();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto getData(int index) {
        return this.dataList.get(index);
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDataOrBuilder(int index) {
        return this.dataList.get(index);
    }

    @Override
    public final boolean hasResult() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final BasicProto$ResultProto getResult() {
        return this.result_;
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
        return this.result_;
    }

    private void initFields() {
        this.dataList = Collections.emptyList();
        this.result_ = BasicProto$ResultProto.getDefaultInstance();
    }

    @Override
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

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.dataList.size(); i++) {
            output.writeMessage(1, this.dataList.get(i));
        }
        // result_ is written only when present, so a message that was parsed without it
        // re-serializes without it.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(2, this.result_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.dataList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.dataList.get(i));
        }
        // Must test the same bit as writeTo; otherwise the cached size would not match the bytes
        // actually written.
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(2, this.result_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder newBuilder() {
        return CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder.create();
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder newBuilder(CloudStorageProto$MultipleCloudStorageDatabaseProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new CloudStorageProto$MultipleCloudStorageDatabaseProto$Builder(parent);
    }

    static {
        PARSER = new CloudStorageProto$MultipleCloudStorageDatabaseProto$1();
        defaultInstance = new CloudStorageProto$MultipleCloudStorageDatabaseProto(true);
        defaultInstance.initFields();
    }
}
