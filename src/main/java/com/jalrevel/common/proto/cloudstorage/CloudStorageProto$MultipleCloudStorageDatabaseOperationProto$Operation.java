/*
 * Holds one operation, either an insert payload (field 1) or a delete payload (field 2), each a
 * CloudStorageProto$CloudStorageDatabaseProto. Both payloads share one slot: dataCase_ records
 * which one is set (0 none, 1 insert, 2 delete), and data_ holds the value. The stream constructor
 * reads tags into that slot and keeps unknown fields, and writeTo writes the active case followed
 * by the unknown fields. The nested Builder keeps the same slot and can move the value into a
 * per-field SingleFieldBuilder when a nested builder is requested. buildPartial copies the current
 * case and value into a new message, which is not changed afterwards.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation extends GeneratedMessage
        implements CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder {
    /**
     * Wire tags come from (fieldNumber << 3) | 2, the length-delimited type: delete data is 18 and
     * insert data (below) is 10, the values the parsing switch matches.
     */
    public static final int DELETE_DATA_FIELD_NUMBER = 2;
    public static final int INSERT_DATA_FIELD_NUMBER = 1;
    /**
     * The static parseFrom and parseDelimitedFrom methods, and Builder.mergeFrom(CodedInputStream,
     * ...), all go through this parser.
     */
    public static Parser<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> PARSER = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$1();
    /**
     * Built with the no-init constructor, so it has case 0 and an empty unknown-field set. Getters
     * return it, and Builder.mergeFrom skips it by an identity check.
     */
    private static final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation DEFAULT_INSTANCE = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(
            true);
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Selects how data_ is cast: 1 means data_ is the insert payload, 2 means it is the delete
     * payload, and 0 means neither is set.
     */
    int dataCase_;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs. The message is not changed after construction, so the
     * cached value stays valid.
     */
    private int memoizedSerializedSize;
    /**
     * One object for both cases. Read it only through dataCase_, because the same field is reused
     * when the case switches.
     */
    Object data_;
    private final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, which ends
     * an enclosing group. If a tag appears more than once, the last occurrence decides the case.
     */
    CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        this.dataCase_ = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    CloudStorageProto$CloudStorageDatabaseProto.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // If the insert case is already set, the newly read message is merged into
                        // the earlier one, as protobuf requires for a repeated message field. If
                        // the delete case was set, its value is simply replaced.
                        case 10:
                            subBuilder = null;
                            if (this.dataCase_ == 1) {
                                subBuilder = ((CloudStorageProto$CloudStorageDatabaseProto) this.data_).toBuilder();
                            }
                            this.data_ = input.readMessage(CloudStorageProto$CloudStorageDatabaseProto.PARSER,
                                    (ExtensionRegistryLite) extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((CloudStorageProto$CloudStorageDatabaseProto) this.data_);
                                this.data_ = subBuilder.buildPartial();
                            }
                            this.dataCase_ = 1;
                            break;
                        // The same merge-or-replace rule applies to the delete payload under tag
                        // 18.
                        case 18:
                            subBuilder = null;
                            if (this.dataCase_ == 2) {
                                subBuilder = ((CloudStorageProto$CloudStorageDatabaseProto) this.data_).toBuilder();
                            }
                            this.data_ = input.readMessage(CloudStorageProto$CloudStorageDatabaseProto.PARSER,
                                    (ExtensionRegistryLite) extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((CloudStorageProto$CloudStorageDatabaseProto) this.data_);
                                this.data_ = subBuilder.buildPartial();
                            }
                            this.dataCase_ = 2;
                            break;
                        default:
                            // Unrecognized tags are kept in unknownFields, so re-serializing does
                            // not drop them.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly built message so callers such as Builder.mergeFrom can
                    // still merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw sneakyThrow(th);
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Only the unknown fields come from the builder here. buildPartial then sets data_ and
     * dataCase_ directly.
     */
    private CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.dataCase_ = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE. It skips parsing and starts with an empty unknown-field set.
     */
    private CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(boolean noInit) {
        this.dataCase_ = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Has nothing to set, because the only content is the oneof slot, which starts at case 0 in
     * every constructor.
     */
    private void initFields() {
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.operationDescriptor;
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder newBuilder() {
        return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder.create();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder newBuilder(
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation prototype) {
        // Copies the prototype by merging it into a fresh builder, so the result starts with the
        // same case and unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes as the message, so several messages
     * can share one stream.
     */
    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseDelimitedFrom(
                input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseDelimitedFrom(
                input, extensionRegistry);
    }

    /**
     * Every parseFrom overload delegates to PARSER. They differ only in the input source and
     * whether an extension registry is passed.
     */
    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(
                data, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(input,
                extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(input,
                extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(
                data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) PARSER.parseFrom(data,
                extensionRegistry);
    }

    protected final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder createBuilder(
            GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder(parent);
    }

    /**
     * Reports the active case as the DataCase enum, taken from the raw dataCase_ number.
     */
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase getDataCase() {
        return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase.valueOf(this.dataCase_);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: if the delete case is not active, including when insert is set, it
     * returns the payload type's default instance.
     */
    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto getDeleteData() {
        if (this.dataCase_ == 2) {
            return (CloudStorageProto$CloudStorageDatabaseProto) this.data_;
        }
        return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDeleteDataOrBuilder() {
        if (this.dataCase_ == 2) {
            return (CloudStorageProto$CloudStorageDatabaseProto) this.data_;
        }
        return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
    }

    /**
     * Same rule for insert: the default instance unless case 1 is active.
     */
    @Override
    public final CloudStorageProto$CloudStorageDatabaseProto getInsertData() {
        if (this.dataCase_ == 1) {
            return (CloudStorageProto$CloudStorageDatabaseProto) this.data_;
        }
        return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
    }

    @Override
    public final CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getInsertDataOrBuilder() {
        if (this.dataCase_ == 1) {
            return (CloudStorageProto$CloudStorageDatabaseProto) this.data_;
        }
        return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
    }

    @Override
    public final Parser<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> getParserForType() {
        return PARSER;
    }

    /**
     * Computed once and memoized. dataCase_ holds one value, so at most one of the two branches
     * adds to size. Example: an insert payload of 5 bytes costs 1 tag byte plus 1 length byte plus
     * 5, giving 7, plus any unknown-field bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.dataCase_ == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (CloudStorageProto$CloudStorageDatabaseProto) this.data_);
        }
        if (this.dataCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (CloudStorageProto$CloudStorageDatabaseProto) this.data_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasDeleteData() {
        return this.dataCase_ == 2;
    }

    @Override
    public final boolean hasInsertData() {
        return this.dataCase_ == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.operationAccessorTable.ensureFieldAccessorsInitialized(
                CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.class,
                CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder.class);
    }

    /**
     * The message has no required fields, so this caches and returns true. Builder.build therefore
     * never throws for an uninitialized message.
     */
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Defers Java serialization to GeneratedMessage's replacement object.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * getSerializedSize runs first so sizes are memoized before writeMessage emits length
     * prefixes. Output order is field 1 or 2, then the unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (this.dataCase_ == 1) {
            output.writeMessage(1, (CloudStorageProto$CloudStorageDatabaseProto) this.data_);
        }
        if (this.dataCase_ == 2) {
            output.writeMessage(2, (CloudStorageProto$CloudStorageDatabaseProto) this.data_);
        }
        getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of Operation messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder {
        /**
         * Mirrors the message's slot. Once a SingleFieldBuilder exists for the active case, data_
         * is null and the value lives in that field builder instead.
         */
        private int dataCase_ = 0;
        private Object data_;
        /**
         * Created lazily by getInsertDataFieldBuilder, and null until a nested builder for insert
         * data is requested. deleteDataBuilder_ below works the same way for delete data.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> insertDataBuilder_;
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> deleteDataBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.operationAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.class, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder.class);
        }

        /**
         * Resets the slot to no case after the superclass clears the unknown fields.
         */
        public Builder clear() {
            super.clear();
            dataCase_ = 0;
            data_ = null;
            return this;
        }

        /**
         * Copies through buildPartial, so the clone starts from the built payload rather than
         * sharing this builder's field builders.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getDefaultInstanceForType() {
            return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.getDefaultInstance();
        }

        /**
         * Uses buildPartial and then checks initialization, which always passes for this message.
         */
        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation build() {
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Starts from the raw data_. If a field builder exists for the active case, its built
         * message replaces data_. The case is copied last, so the result matches this builder's
         * current choice.
         */
        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation buildPartial() {
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation result = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation(this);
            result.data_ = data_;
            if (dataCase_ == 1 && insertDataBuilder_ != null) {
                result.data_ = insertDataBuilder_.build();
            }
            if (dataCase_ == 2 && deleteDataBuilder_ != null) {
                result.data_ = deleteDataBuilder_.build();
            }
            result.dataCase_ = dataCase_;
            onBuilt();
            return result;
        }

        /**
         * Takes the typed merge path for Operation messages; other messages go through the
         * generic, descriptor-driven merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) {
                return mergeFrom((CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A message holds at most one case, so at most one of the two merges below runs. Merging a
         * payload of the other case replaces this builder's current payload.
         */
        public Builder mergeFrom(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation other) {
            if (other == CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.getDefaultInstance()) {
                return this;
            }
            if (other.hasInsertData()) {
                mergeInsertData(other.getInsertData());
            }
            if (other.hasDeleteData()) {
                mergeDeleteData(other.getDeleteData());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails part-way, the finally block still merges whatever was read before the
         * exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase getDataCase() {
            return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation$DataCase.valueOf(dataCase_);
        }

        /**
         * Drops the value of whichever case is active and marks the builder changed.
         */
        public Builder clearData() {
            dataCase_ = 0;
            data_ = null;
            onChanged();
            return this;
        }

        public boolean hasInsertData() {
            return dataCase_ == 1;
        }

        /**
         * Reads from the field builder if one exists, otherwise from data_. Falls back to the
         * default instance when insert is not the active case.
         */
        public CloudStorageProto$CloudStorageDatabaseProto getInsertData() {
            if (dataCase_ == 1) {
                return insertDataBuilder_ == null ? (CloudStorageProto$CloudStorageDatabaseProto) data_ : insertDataBuilder_.getMessage();
            }
            return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
        }

        /**
         * A null value is rejected here on the raw path. Setting insert always switches the case
         * to 1, discarding any delete payload.
         */
        public Builder setInsertData(CloudStorageProto$CloudStorageDatabaseProto value) {
            if (insertDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                insertDataBuilder_.setMessage(value);
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * The given builder is built right away, so later changes to builderForValue do not reach
         * this message.
         */
        public Builder setInsertData(CloudStorageProto$CloudStorageDatabaseProto.Builder builderForValue) {
            if (insertDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                insertDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * Merges field by field only when insert is already set to a non-default value. Otherwise
         * value replaces the slot. Example: with delete active (case 2), data_ becomes value and
         * the case becomes 1.
         */
        public Builder mergeInsertData(CloudStorageProto$CloudStorageDatabaseProto value) {
            if (insertDataBuilder_ == null) {
                if (dataCase_ == 1 && data_ != CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance()) {
                    data_ = CloudStorageProto$CloudStorageDatabaseProto.newBuilder((CloudStorageProto$CloudStorageDatabaseProto) data_).mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else if (dataCase_ == 1) {
                insertDataBuilder_.mergeFrom(value);
            } else {
                insertDataBuilder_.setMessage(value);
            }
            dataCase_ = 1;
            return this;
        }

        /**
         * Does nothing unless insert is the active case, so it never clears a delete payload.
         */
        public Builder clearInsertData() {
            if (dataCase_ == 1) {
                dataCase_ = 0;
                data_ = null;
                if (insertDataBuilder_ != null) {
                    insertDataBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Switches the case to insert and returns a mutable nested builder. Its edits appear in
         * the next buildPartial.
         */
        public CloudStorageProto$CloudStorageDatabaseProto.Builder getInsertDataBuilder() {
            return getInsertDataFieldBuilder().getBuilder();
        }

        public CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getInsertDataOrBuilder() {
            if (dataCase_ == 1) {
                return insertDataBuilder_ == null ? (CloudStorageProto$CloudStorageDatabaseProto) data_ : insertDataBuilder_.getMessageOrBuilder();
            }
            return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
        }

        /**
         * On first use, wraps the current insert value, or the default instance if another case
         * was active, in a SingleFieldBuilder. It then always sets case 1 and marks the builder
         * changed.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getInsertDataFieldBuilder() {
            if (insertDataBuilder_ == null) {
                if (!(dataCase_ == 1)) {
                    data_ = CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
                }
                insertDataBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder>((CloudStorageProto$CloudStorageDatabaseProto) data_, getParentForChildren(), isClean());
                // Set to null so the field builder becomes the only holder of the insert value.
                data_ = null;
            }
            dataCase_ = 1;
            onChanged();
            return insertDataBuilder_;
        }

        public boolean hasDeleteData() {
            return dataCase_ == 2;
        }

        public CloudStorageProto$CloudStorageDatabaseProto getDeleteData() {
            if (dataCase_ == 2) {
                return deleteDataBuilder_ == null ? (CloudStorageProto$CloudStorageDatabaseProto) data_ : deleteDataBuilder_.getMessage();
            }
            return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
        }

        /**
         * Same as setInsertData, but sets case 2 and replaces any insert payload.
         */
        public Builder setDeleteData(CloudStorageProto$CloudStorageDatabaseProto value) {
            if (deleteDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                onChanged();
            } else {
                deleteDataBuilder_.setMessage(value);
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * Builds builderForValue immediately, so later changes to it have no effect here.
         */
        public Builder setDeleteData(CloudStorageProto$CloudStorageDatabaseProto.Builder builderForValue) {
            if (deleteDataBuilder_ == null) {
                data_ = builderForValue.build();
                onChanged();
            } else {
                deleteDataBuilder_.setMessage(builderForValue.build());
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * Merges into an existing non-default delete payload; otherwise value takes the slot and
         * the case becomes 2.
         */
        public Builder mergeDeleteData(CloudStorageProto$CloudStorageDatabaseProto value) {
            if (deleteDataBuilder_ == null) {
                if (dataCase_ == 2 && data_ != CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance()) {
                    data_ = CloudStorageProto$CloudStorageDatabaseProto.newBuilder((CloudStorageProto$CloudStorageDatabaseProto) data_).mergeFrom(value).buildPartial();
                } else {
                    data_ = value;
                }
                onChanged();
            } else if (dataCase_ == 2) {
                deleteDataBuilder_.mergeFrom(value);
            } else {
                deleteDataBuilder_.setMessage(value);
            }
            dataCase_ = 2;
            return this;
        }

        /**
         * A no-op unless delete is the active case.
         */
        public Builder clearDeleteData() {
            if (dataCase_ == 2) {
                dataCase_ = 0;
                data_ = null;
                if (deleteDataBuilder_ != null) {
                    deleteDataBuilder_.clear();
                }
                onChanged();
            }
            return this;
        }

        /**
         * Switches the case to delete and hands out a mutable nested builder.
         */
        public CloudStorageProto$CloudStorageDatabaseProto.Builder getDeleteDataBuilder() {
            return getDeleteDataFieldBuilder().getBuilder();
        }

        public CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDeleteDataOrBuilder() {
            if (dataCase_ == 2) {
                return deleteDataBuilder_ == null ? (CloudStorageProto$CloudStorageDatabaseProto) data_ : deleteDataBuilder_.getMessageOrBuilder();
            }
            return CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
        }

        /**
         * Lazily moves the current delete value, or the default instance if another case was
         * active, into a SingleFieldBuilder, then clears data_ and sets case 2.
         */
        private SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getDeleteDataFieldBuilder() {
            if (deleteDataBuilder_ == null) {
                if (!(dataCase_ == 2)) {
                    data_ = CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance();
                }
                deleteDataBuilder_ = new SingleFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder>((CloudStorageProto$CloudStorageDatabaseProto) data_, getParentForChildren(), isClean());
                data_ = null;
            }
            dataCase_ = 2;
            onChanged();
            return deleteDataBuilder_;
        }
    }
}
