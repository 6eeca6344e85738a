/*
 * Carries a list of CloudStorageDatabaseProto entries under field 1 and an optional ResultProto
 * under field 2, as an immutable message plus a Builder. Parsing appends each field 1 entry in
 * wire order and merges repeated field 2 entries into one result. Serialization writes the list,
 * then the result only if it is present, then unknown fields. A bit tracks whether the result is
 * present, because result_ holds the empty ResultProto rather than null when it is unset. The
 * Builder keeps the list in copy-on-write or RepeatedFieldBuilder form and the result as a plain
 * value or inside a SingleFieldBuilder; buildPartial maps the builder's bits onto the message's.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloudStorageProto$MultipleCloudStorageDatabaseProto extends GeneratedMessage implements CloudStorageProto$MultipleCloudStorageDatabaseProtoOrBuilder {
    /**
     * Empty instance: empty list, default result, presence bit 0.
     */
    private static final CloudStorageProto$MultipleCloudStorageDatabaseProto defaultInstance;
    /**
     * Field 1, matched as tag 10 by the parsing constructor.
     */
    public static final int DATA_FIELD_NUMBER = 1;
    public static Parser<CloudStorageProto$MultipleCloudStorageDatabaseProto> PARSER;
    /**
     * Field 2; the tag is (2 << 3) | 2 = 18 for a length-delimited message.
     */
    public static final int RESULT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Bit 0x1 is set when field 2 is present and is read by hasResult, writeTo and
     * getSerializedSize; it is package-private so Builder.buildPartial can set it.
     */
    int bitField0_;
    /**
     * Unmodifiable or the shared empty list once the message is built or parsed.
     */
    List<CloudStorageProto$CloudStorageDatabaseProto> dataList;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Defaults to the empty ResultProto, so getResult returns a value even when hasResult is
     * false.
     */
    BasicProto$ResultProto result_;
    private final UnknownFieldSet unknownFields;

    /**
     * Used by buildPartial, which fills in dataList, result_ and bitField0_ afterwards.
     */
    private CloudStorageProto$MultipleCloudStorageDatabaseProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * For the shared default instance only; the static block applies initFields afterwards.
     */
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

    /**
     * Reads fields until tag 0 or an end-group tag. Field 1 messages build up in order, and field
     * 2 messages are combined into one result.
     */
    CloudStorageProto$MultipleCloudStorageDatabaseProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Local bit recording whether dataList has been replaced by a growable ArrayList; it is
        // separate from bitField0_, which tracks the result.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    BasicProto$ResultProto.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            boolean z;
                            // The first field 1 entry replaces the shared empty list with an
                            // ArrayList.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.dataList = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            List list = this.dataList;
                            Parser parser = CloudStorageProto$CloudStorageDatabaseProto.PARSER;
                            CodedInputStream codedInputStream = input;
                            list.add(codedInputStream.readMessage(parser, extensionRegistry));
                            break;
                        case 18:
                            // A second field 2 occurrence is merged into the first. If the first
                            // sets one field and the second sets another, the result carries both;
                            // for a singular field set in both, the later value wins.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.result_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // The new occurrence is parsed on its own first; when an earlier one
                            // exists, the new one is then merged over a builder of the earlier
                            // one.
                            this.result_ = input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.result_);
                                this.result_ = subBuilder.buildPartial();
                            }
                            // Marks field 2 present whether it came once or several times.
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
                    // The partial message, with any entries and result read so far, travels with
                    // the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // The freeze happens in finally, so even a partial message is read-only.
            if ((mutable_bitField0_ & 1) == 1) {
                this.dataList = Collections.unmodifiableList(this.dataList);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.multipleDatabaseDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CloudStorageProto.multipleDatabaseAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseProto.class, CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder.class);
    }

    @Override
    public final Parser<CloudStorageProto$MultipleCloudStorageDatabaseProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<CloudStorageProto$CloudStorageDatabaseProto> getDataList() {
        // Returns the internal list directly; it was made read-only when the message was built or
        // parsed.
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
        // True only if field 2 was parsed or set on the builder; an empty result that was
        // explicitly set still counts as present.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final BasicProto$ResultProto getResult() {
        // Returns the empty ResultProto when field 2 was never set, so use hasResult to tell an
        // absent result from an empty one.
        return this.result_;
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
        return this.result_;
    }

    /**
     * Sets the empty list and the empty result; the parsing constructor calls it first, and the
     * static block applies it to the default instance.
     */
    private void initFields() {
        this.dataList = Collections.emptyList();
        this.result_ = BasicProto$ResultProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Neither the entries nor the result are checked here; the first call caches 1 and returns
        // true.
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
        // Fills the size caches of this message and its children before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.dataList.size(); i++) {
            output.writeMessage(1, this.dataList.get(i));
        }
        // The result is written only when its presence bit is set, so an unset result adds no
        // bytes.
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
            // Each entry costs one tag byte, the varint body length and the body; three entries of
            // 10 bytes each add 3 × (1 + 1 + 10) = 36.
            size += CodedOutputStream.computeMessageSize(1, this.dataList.get(i));
        }
        if ((this.bitField0_ & 1) == 1) {
            // Counted only when present; a present but empty ResultProto still costs 2 bytes, the
            // tag plus a zero length.
            size += CodedOutputStream.computeMessageSize(2, this.result_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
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
        // Length-prefixed read, for streams holding several messages back to back.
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

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder newBuilder() {
        return CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder.create();
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder newBuilder(CloudStorageProto$MultipleCloudStorageDatabaseProto prototype) {
        // Takes the prototype's list by reference and merges its result if present.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder(parent);
    }

    static {
        // PARSER first, then the default instance, whose fields come from initFields.
        PARSER = new CloudStorageProto$MultipleCloudStorageDatabaseProto$1();
        defaultInstance = new CloudStorageProto$MultipleCloudStorageDatabaseProto(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of MultipleCloudStorageDatabaseProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$MultipleCloudStorageDatabaseProtoOrBuilder {
        /**
         * Bit 0x1 means data_ is a private ArrayList that may be changed in place; bit 0x2 means a
         * result was set. buildPartial moves bit 0x2 to the message's bit 0x1.
         */
        private int bitField0_;
        /**
         * Used only while dataBuilder_ is null; starts as the shared empty list.
         */
        private List<CloudStorageProto$CloudStorageDatabaseProto> data_ = Collections.emptyList();
        /**
         * Set lazily by getDataFieldBuilder; once set, data_ is null and list calls go through it.
         */
        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> dataBuilder_;
        /**
         * Plain result value while resultBuilder_ is null; getResultFieldBuilder sets it to null
         * when it takes over.
         */
        private BasicProto$ResultProto result_ = BasicProto$ResultProto.getDefaultInstance();
        /**
         * Created by getResultFieldBuilder, for example via getResultBuilder; from then on it
         * holds the result value.
         */
        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> resultBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.multipleDatabaseAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseProto.class, CloudStorageProto$MultipleCloudStorageDatabaseProto.Builder.class);
        }

        /**
         * Resets both fields in whichever form is live and clears both bits, so hasResult turns
         * false and the next data add allocates a new list.
         */
        public Builder clear() {
            super.clear();
            if (dataBuilder_ == null) {
                data_ = Collections.emptyList();
            } else {
                dataBuilder_.clear();
            }
            if (resultBuilder_ == null) {
                result_ = BasicProto$ResultProto.getDefaultInstance();
            } else {
                resultBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Snapshot and re-merge: the list ends up shared by both builders until one changes,
            // and the result is merged into the new builder if it was set.
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseProto getDefaultInstanceForType() {
            return CloudStorageProto$MultipleCloudStorageDatabaseProto.getDefaultInstance();
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseProto build() {
            CloudStorageProto$MultipleCloudStorageDatabaseProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies builder state into a new message. The list is frozen and shared, the result is
         * taken from the plain value or built from the nested builder, and presence bit 0x2
         * becomes the message's bit 0x1.
         */
        public CloudStorageProto$MultipleCloudStorageDatabaseProto buildPartial() {
            CloudStorageProto$MultipleCloudStorageDatabaseProto result = new CloudStorageProto$MultipleCloudStorageDatabaseProto(this);
            // Snapshot of the builder bits, read below to decide result presence.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (dataBuilder_ == null) {
                // Freezes the owned list and drops ownership, so adding to this builder later
                // copies instead of altering the built message. Build with [A], add B, and the
                // message still holds [A].
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    data_ = Collections.unmodifiableList(data_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.dataList = data_;
            } else {
                result.dataList = dataBuilder_.build();
            }
            // Builder bit 0x2 (result set) maps to message bit 0x1 (hasResult); for example,
            // builder bits 0x3 give the message 0x1.
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000001;
            }
            // The result value is copied over whether or not it was set; only the bit decides
            // hasResult.
            result.result_ = resultBuilder_ == null ? result_ : resultBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$MultipleCloudStorageDatabaseProto) {
                return mergeFrom((CloudStorageProto$MultipleCloudStorageDatabaseProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CloudStorageProto$MultipleCloudStorageDatabaseProto other) {
            // Merging the shared empty instance is skipped.
            if (other == CloudStorageProto$MultipleCloudStorageDatabaseProto.getDefaultInstance()) {
                return this;
            }
            if (dataBuilder_ == null) {
                if (!other.dataList.isEmpty()) {
                    // An empty builder list adopts the other message's read-only list without
                    // copying it and marks it as not owned.
                    if (data_.isEmpty()) {
                        data_ = other.dataList;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // A non-empty builder list is made private, and the other entries are
                        // appended after its own.
                        ensureDataIsMutable();
                        data_.addAll(other.dataList);
                    }
                    onChanged();
                }
            } else if (!other.dataList.isEmpty()) {
                // A nested builder holding nothing is disposed, and the other message's list is
                // adopted in plain mode.
                if (dataBuilder_.isEmpty()) {
                    dataBuilder_.dispose();
                    dataBuilder_ = null;
                    data_ = other.dataList;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    dataBuilder_.addAllMessages(other.dataList);
                }
            }
            // The result is merged only when the other message has one, so an absent result never
            // clears ours.
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$MultipleCloudStorageDatabaseProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$MultipleCloudStorageDatabaseProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message from the exception so the finally block merges
                // what was read, then rethrows.
                parsedMessage = (CloudStorageProto$MultipleCloudStorageDatabaseProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void ensureDataIsMutable() {
            // Copies on the first change after sharing. After adopting a two-entry list, addData
            // copies both entries and appends a third, leaving the source list at two.
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                data_ = new ArrayList<CloudStorageProto$CloudStorageDatabaseProto>(data_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<CloudStorageProto$CloudStorageDatabaseProto> getDataList() {
            // Plain mode gives a read-only view of the list object currently held.
            return dataBuilder_ == null ? Collections.unmodifiableList(data_) : dataBuilder_.getMessageList();
        }

        public int getDataCount() {
            return dataBuilder_ == null ? data_.size() : dataBuilder_.getCount();
        }

        public CloudStorageProto$CloudStorageDatabaseProto getData(int index) {
            return dataBuilder_ == null ? data_.get(index) : dataBuilder_.getMessage(index);
        }

        /**
         * Makes the list private, then replaces the entry at index; in plain mode a null value
         * throws NullPointerException.
         */
        public Builder setData(int index, CloudStorageProto$CloudStorageDatabaseProto value) {
            if (dataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.set(index, value);
                onChanged();
            } else {
                dataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end; in plain mode a null value throws NullPointerException.
         */
        public Builder addData(CloudStorageProto$CloudStorageDatabaseProto value) {
            if (dataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(value);
                onChanged();
            } else {
                dataBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built now, so later edits to it are not seen here.
         */
        public Builder addData(CloudStorageProto$CloudStorageDatabaseProto.Builder builderForValue) {
            if (dataBuilder_ == null) {
                ensureDataIsMutable();
                data_.add(builderForValue.build());
                onChanged();
            } else {
                dataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list private, then appends all of values in iteration order.
         */
        public Builder addAllData(Iterable<? extends CloudStorageProto$CloudStorageDatabaseProto> values) {
            if (dataBuilder_ == null) {
                ensureDataIsMutable();
                addAll(values, data_);
                onChanged();
            } else {
                dataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Points back at the shared empty list instead of clearing the current one, which a built
         * message may share.
         */
        public Builder clearData() {
            if (dataBuilder_ == null) {
                data_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                dataBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies if shared before removing, so a built message keeps its entries.
         */
        public Builder removeData(int index) {
            if (dataBuilder_ == null) {
                ensureDataIsMutable();
                data_.remove(index);
                onChanged();
            } else {
                dataBuilder_.remove(index);
            }
            return this;
        }

        public CloudStorageProto$CloudStorageDatabaseProto.Builder getDataBuilder(int index) {
            // Moves to nested-builder mode if needed and returns an editable builder for the entry
            // at index.
            return getDataFieldBuilder().getBuilder(index);
        }

        public CloudStorageProto$CloudStorageDatabaseProtoOrBuilder getDataOrBuilder(int index) {
            return dataBuilder_ == null ? data_.get(index) : dataBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getDataOrBuilderList() {
            if (dataBuilder_ != null) {
                return dataBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(data_);
        }

        public CloudStorageProto$CloudStorageDatabaseProto.Builder addDataBuilder() {
            // Adds an entry seeded from the empty CloudStorageDatabaseProto and returns its
            // builder.
            return getDataFieldBuilder().addBuilder(CloudStorageProto$CloudStorageDatabaseProto.getDefaultInstance());
        }

        public List<CloudStorageProto$CloudStorageDatabaseProto.Builder> getDataBuilderList() {
            return getDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder> getDataFieldBuilder() {
            if (dataBuilder_ == null) {
                // Hands over the current list with its ownership flag so RepeatedFieldBuilder
                // copies it first if it is shared; data_ is then nulled so only dataBuilder_ holds
                // the list.
                dataBuilder_ = new RepeatedFieldBuilder<CloudStorageProto$CloudStorageDatabaseProto, CloudStorageProto$CloudStorageDatabaseProto.Builder, CloudStorageProto$CloudStorageDatabaseProtoOrBuilder>(data_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                data_ = null;
            }
            return dataBuilder_;
        }

        public boolean hasResult() {
            // Reads bit 0x2, which setResult, mergeResult and getResultBuilder set and which
            // clearResult and clear reset.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public BasicProto$ResultProto getResult() {
            // Returns the empty ResultProto when nothing was set.
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessage();
        }

        /**
         * Replaces any earlier result outright and marks it present; in plain mode a null value
         * throws NullPointerException.
         */
        public Builder setResult(BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result_ = value;
                onChanged();
            } else {
                resultBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Builds the given builder now, stores the result and marks it present.
         */
        public Builder setResult(BasicProto$ResultProto.Builder builderForValue) {
            if (resultBuilder_ == null) {
                result_ = builderForValue.build();
                onChanged();
            } else {
                resultBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Combines value with the current result. If one is set and is not the empty instance, the
         * fields of value are merged over it; otherwise value replaces it. Either way the result
         * is then marked present.
         */
        public Builder mergeResult(BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                // Merging into the empty instance would yield value itself, so in that case value
                // is stored directly.
                if ((bitField0_ & 0x00000002) == 0x00000002 && result_ != BasicProto$ResultProto.getDefaultInstance()) {
                    result_ = BasicProto$ResultProto.newBuilder(result_).mergeFrom(value).buildPartial();
                } else {
                    result_ = value;
                }
                onChanged();
            } else {
                resultBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Restores the empty result and clears its presence bit.
         */
        public Builder clearResult() {
            if (resultBuilder_ == null) {
                result_ = BasicProto$ResultProto.getDefaultInstance();
                onChanged();
            } else {
                resultBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public BasicProto$ResultProto.Builder getResultBuilder() {
            // Marks the result present before the caller edits anything, so hasResult is true even
            // if the returned builder is never changed.
            bitField0_ |= 0x00000002;
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        public BasicProto$ResultProtoOrBuilder getResultOrBuilder() {
            return resultBuilder_ == null ? result_ : resultBuilder_.getMessageOrBuilder();
        }

        private SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> getResultFieldBuilder() {
            if (resultBuilder_ == null) {
                // Seeds the field builder with getResult(), called while resultBuilder_ is still
                // null so it returns result_. It then clears result_ so the nested builder alone
                // holds the value.
                resultBuilder_ = new SingleFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder>(getResult(), getParentForChildren(), isClean());
                result_ = null;
            }
            return resultBuilder_;
        }
    }
}
