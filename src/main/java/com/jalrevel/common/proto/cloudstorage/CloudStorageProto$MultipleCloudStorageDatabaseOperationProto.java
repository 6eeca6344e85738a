/*
 * Holds an ordered list of Operation messages under field 1 as an immutable protocol buffer
 * message, with a mutable Builder for putting one together. Bytes come in through the static
 * parseFrom methods, which hand off to PARSER and then to the stream constructor; that constructor
 * reads tags until end of input. Output goes through getSerializedSize, which caches the byte
 * count, and then writeTo. The Builder keeps its list in one of two forms: a plain list guarded by
 * a copy-on-write bit, or, once a nested builder is requested, a RepeatedFieldBuilder. Each list
 * method checks which form is live. buildPartial freezes the plain list and hands it to the new
 * message, so the builder and the message share it until the builder next changes.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloudStorageProto$MultipleCloudStorageDatabaseOperationProto extends GeneratedMessage implements CloudStorageProto$MultipleCloudStorageDatabaseOperationProtoOrBuilder {
    /**
     * Shared empty message built in the static block; Builder.mergeFrom compares against it by
     * identity to skip merging.
     */
    private static final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto defaultInstance;
    /**
     * Assigned in the static block before defaultInstance; every parseFrom and parseDelimitedFrom
     * overload and Builder.mergeFrom parse through it.
     */
    public static Parser<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto> PARSER;
    /**
     * Field number 1; with wire type 2 for a length-delimited message this gives the tag 10
     * matched in the parsing constructor.
     */
    public static final int OPERATION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Byte count cached by getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Package-private so Builder.buildPartial can assign it after construction; the parsing
     * constructor and initFields also set it.
     */
    List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> operationList;
    /**
     * Fields read from the wire whose tags this type does not handle; writeTo writes them back
     * after all field 1 entries.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by Builder.buildPartial; takes the builder's unknown fields but leaves operationList
     * for the caller to fill in.
     */
    private CloudStorageProto$MultipleCloudStorageDatabaseOperationProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; the flag is ignored, and the static block calls initFields
     * afterwards so the list is empty rather than null.
     */
    private CloudStorageProto$MultipleCloudStorageDatabaseOperationProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. Each tag 10 appends a parsed Operation, so repeated
     * occurrences build up in wire order. Tag 0 marks end of input, and any other tag is stored as
     * an unknown field unless parseUnknownField returns false, as for an end-group tag, which also
     * ends the loop.
     */
    CloudStorageProto$MultipleCloudStorageDatabaseOperationProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Starts from the shared empty list so a message with no field 1 still reports
        // getOperationCount as 0.
        initFields();
        // Bit 1 records whether operationList has been swapped for a fresh ArrayList; the empty
        // list from initFields cannot be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left three bits (8) plus wire type 2 for a
                        // length-delimited message.
                        case 10:
                            boolean z;
                            // Allocates the growable list only on the first element, so messages
                            // without operations keep the shared empty list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.operationList = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            List list = this.operationList;
                            Parser parser = CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.PARSER;
                            CodedInputStream codedInputStream = input;
                            // readMessage reads the varint length prefix and parses exactly that
                            // many bytes as one Operation with its PARSER.
                            list.add(codedInputStream.readMessage(parser, extensionRegistry));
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
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // keep what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are rewrapped so callers only see
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and failure alike, so even a partial message handed out with an
            // exception has a read-only list and a built unknown-field set.
            if ((mutable_bitField0_ & 1) == 1) {
                this.operationList = Collections.unmodifiableList(this.operationList);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.multipleDatabaseOperationDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table for this message and its Builder; ensureFieldAccessorsInitialized sets
        // it up from the descriptor on first use.
        return CloudStorageProto.multipleDatabaseOperationAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.class, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder.class);
    }

    @Override
    public final Parser<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> getOperationList() {
        // Returns the internal list itself rather than a copy; parsing and buildPartial leave it
        // wrapped read-only or as the empty list.
        return this.operationList;
    }

    @Override
    public final List<? extends CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder> getOperationOrBuilderList() {
        // Same list object as getOperationList, typed through the read-only view interface.
        return this.operationList;
    }

    @Override
    public final int getOperationCount() {
        return this.operationList.size();
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getOperation(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getOperationCount() - 1.
        return this.operationList.get(index);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder getOperationOrBuilder(int index) {
        return this.operationList.get(index);
    }

    /**
     * Default for field 1, used by the parsing constructor and for defaultInstance; the builder
     * path skips it because buildPartial assigns the list.
     */
    private void initFields() {
        this.operationList = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // The first call stores 1 and returns true; later calls answer from the cached byte.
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
        // Computes and caches the sizes of this message and each Operation first, so the length
        // prefixes that writeMessage emits come from memoized values.
        getSerializedSize();
        for (int i = 0; i < this.operationList.size(); i++) {
            // Each element is written as its own field 1 entry in list order, which is how the
            // parsing constructor rebuilds the list.
            output.writeMessage(1, this.operationList.get(i));
        }
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Computed once and reused; nothing changes the message once it is handed out, so the
        // cached value stays valid.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.operationList.size(); i++) {
            // computeMessageSize adds the tag byte, the varint length and the body. An Operation
            // of 5 bytes costs 1 + 1 + 5 = 7, and one of 200 bytes costs 1 + 2 + 200 = 203.
            size += CodedOutputStream.computeMessageSize(1, this.operationList.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its source and optional extension registry to PARSER;
        // malformed input surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        // Reads a varint length prefix first and then that many bytes, so several messages written
        // back to back can be read one at a time from one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder newBuilder() {
        // Each call returns a fresh, empty Builder.
        return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder.create();
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder newBuilder(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto prototype) {
        // Copies the prototype in through mergeFrom, which shares its list rather than copying it
        // until the builder changes.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent builder, so changes inside it are reported upward through
        // onChanged.
        return new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder(parent);
    }

    static {
        // PARSER is set before defaultInstance is created; defaultInstance then gets its empty
        // list from initFields.
        PARSER = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$1();
        defaultInstance = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto(true);
        defaultInstance.initFields();
    }

    /**
     * Builder of MultipleCloudStorageDatabaseOperationProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$MultipleCloudStorageDatabaseOperationProtoOrBuilder {
        /**
         * Bit 0x1 set means operation_ is a private ArrayList this builder may change in place.
         * When it is clear, the list may be the shared empty list or one owned by a built or
         * merged message, and it must be copied before any change.
         */
        private int bitField0_;
        /**
         * Live only while operationBuilder_ is null; getOperationFieldBuilder moves its contents
         * into operationBuilder_ and sets this to null.
         */
        private List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> operation_ = Collections.emptyList();
        /**
         * Created lazily by getOperationFieldBuilder when nested Operation builders are needed;
         * once set it holds the list, and every accessor routes through it.
         */
        private RepeatedFieldBuilder<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder> operationBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            // The parent is notified when this builder changes, so an enclosing builder can mark
            // itself changed.
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.multipleDatabaseOperationAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.class, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.Builder.class);
        }

        /**
         * Resets the list in whichever form is live and clears the ownership bit, so the next add
         * allocates a new list.
         */
        public Builder clear() {
            super.clear();
            if (operationBuilder_ == null) {
                operation_ = Collections.emptyList();
            } else {
                operationBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Builds a snapshot and merges it into a new builder; because buildPartial freezes the
            // list, both builders share it until one of them changes.
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto getDefaultInstanceForType() {
            return CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.getDefaultInstance();
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto build() {
            // Throws if the built message reports itself uninitialized; otherwise returns the
            // message exactly as buildPartial made it.
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto buildPartial() {
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto result = new CloudStorageProto$MultipleCloudStorageDatabaseOperationProto(this);
            if (operationBuilder_ == null) {
                // An owned list is wrapped read-only for the message and the ownership bit
                // dropped, so a later add copies it instead of changing the built message's list.
                // For example, add A and buildPartial to get M1 with [A]; adding B then copies to
                // [A, B] while M1 still holds [A].
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    operation_ = Collections.unmodifiableList(operation_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.operationList = operation_;
            } else {
                // In nested-builder mode the RepeatedFieldBuilder builds every child builder and
                // returns the resulting list.
                result.operationList = operationBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed merge below; other Message types fall back to
            // the reflective merge in GeneratedMessage.Builder.
            if (other instanceof CloudStorageProto$MultipleCloudStorageDatabaseOperationProto) {
                return mergeFrom((CloudStorageProto$MultipleCloudStorageDatabaseOperationProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto other) {
            // An identity check against the shared empty instance skips all work for that case.
            if (other == CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.getDefaultInstance()) {
                return this;
            }
            if (operationBuilder_ == null) {
                if (!other.operationList.isEmpty()) {
                    // When this builder holds nothing yet, it adopts the other message's list
                    // instead of copying it and clears the ownership bit, so any later edit copies
                    // first.
                    if (operation_.isEmpty()) {
                        operation_ = other.operationList;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other's elements are appended after ours, so merging [A]
                        // into a builder holding [B] gives [B, A].
                        ensureOperationIsMutable();
                        operation_.addAll(other.operationList);
                    }
                    onChanged();
                }
            } else if (!other.operationList.isEmpty()) {
                // An empty nested builder is disposed, and the builder returns to plain-list mode
                // holding the other message's list.
                if (operationBuilder_.isEmpty()) {
                    operationBuilder_.dispose();
                    operationBuilder_ = null;
                    operation_ = other.operationList;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    operationBuilder_.addAllMessages(other.operationList);
                }
            }
            // Unknown fields of the other message are merged into this builder's set as well.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$MultipleCloudStorageDatabaseOperationProto parsedMessage = null;
            try {
                // parsePartialFrom does not require initialization, so the merge below runs on
                // whatever was parsed.
                parsedMessage = CloudStorageProto$MultipleCloudStorageDatabaseOperationProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message attached by the parsing constructor is
                // recovered, so the finally block still merges it; the exception is then rethrown.
                parsedMessage = (CloudStorageProto$MultipleCloudStorageDatabaseOperationProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void ensureOperationIsMutable() {
            // Copy-on-write: only the first change after adopting or freezing a list pays for a
            // copy. For example, after adopting another message's three operations, an add copies
            // them into a new ArrayList and appends a fourth, leaving the other message's list at
            // three.
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                operation_ = new ArrayList<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation>(operation_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> getOperationList() {
            // Plain-list mode wraps the list object currently held in a read-only view rather than
            // copying it.
            return operationBuilder_ == null ? Collections.unmodifiableList(operation_) : operationBuilder_.getMessageList();
        }

        public int getOperationCount() {
            return operationBuilder_ == null ? operation_.size() : operationBuilder_.getCount();
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation getOperation(int index) {
            return operationBuilder_ == null ? operation_.get(index) : operationBuilder_.getMessage(index);
        }

        /**
         * Makes the list private, then replaces the element at index; in plain-list mode a null
         * value throws NullPointerException.
         */
        public Builder setOperation(int index, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation value) {
            if (operationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationIsMutable();
                operation_.set(index, value);
                onChanged();
            } else {
                operationBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends to the end; in plain-list mode a null value throws NullPointerException before
         * the list is copied.
         */
        public Builder addOperation(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation value) {
            if (operationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationIsMutable();
                operation_.add(value);
                onChanged();
            } else {
                operationBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder at call time, so later edits to that builder do not reach this
         * list.
         */
        public Builder addOperation(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder builderForValue) {
            if (operationBuilder_ == null) {
                ensureOperationIsMutable();
                operation_.add(builderForValue.build());
                onChanged();
            } else {
                operationBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list private, then appends every element of values in iteration order.
         */
        public Builder addAllOperation(Iterable<? extends CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation> values) {
            if (operationBuilder_ == null) {
                ensureOperationIsMutable();
                addAll(values, operation_);
                onChanged();
            } else {
                operationBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Goes back to the shared empty list instead of emptying the current one, which a built
         * message may share.
         */
        public Builder clearOperation() {
            if (operationBuilder_ == null) {
                operation_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                operationBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first if the list is shared, then removes by index, shifting later elements down
         * by one.
         */
        public Builder removeOperation(int index) {
            if (operationBuilder_ == null) {
                ensureOperationIsMutable();
                operation_.remove(index);
                onChanged();
            } else {
                operationBuilder_.remove(index);
            }
            return this;
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder getOperationBuilder(int index) {
            // Switches to nested-builder mode if not already in it; the returned builder edits the
            // element at index in place, and its changes appear at the next build.
            return getOperationFieldBuilder().getBuilder(index);
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder getOperationOrBuilder(int index) {
            // Plain-list mode returns the element itself; nested mode returns the child builder if
            // one exists, otherwise the message.
            return operationBuilder_ == null ? operation_.get(index) : operationBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder> getOperationOrBuilderList() {
            if (operationBuilder_ != null) {
                return operationBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(operation_);
        }

        public CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder addOperationBuilder() {
            // Appends a builder seeded from the empty Operation and returns it for the caller to
            // fill in.
            return getOperationFieldBuilder().addBuilder(CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.getDefaultInstance());
        }

        public List<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder> getOperationBuilderList() {
            return getOperationFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder> getOperationFieldBuilder() {
            if (operationBuilder_ == null) {
                // Hands the current list and its ownership bit to RepeatedFieldBuilder so it knows
                // whether it must copy before changing it. It then nulls operation_ so no path
                // reads the stale plain list.
                operationBuilder_ = new RepeatedFieldBuilder<CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$Operation.Builder, CloudStorageProto$MultipleCloudStorageDatabaseOperationProto$OperationOrBuilder>(operation_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                operation_ = null;
            }
            return operationBuilder_;
        }
    }
}
