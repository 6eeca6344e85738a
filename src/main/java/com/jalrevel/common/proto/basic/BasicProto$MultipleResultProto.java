/*
 * Holds an immutable message with one repeated field, a list of ResultProto entries under field
 * number 1, plus any unknown fields kept from parsing. Instances come from the stream constructor
 * that PARSER uses, from Builder.buildPartial, or from the shared default instance.
 * getSerializedSize computes and caches the encoded length, and writeTo writes each result as its
 * own field 1 record followed by the unknown fields. The Builder holds the list either as a plain
 * list with a copy-on-write bit or, once nested builders are asked for, inside a
 * RepeatedFieldBuilder, and each list method branches on which form is active.
 */
package com.jalrevel.common.proto.basic;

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

public final class BasicProto$MultipleResultProto extends GeneratedMessage implements BasicProto$MultipleResultProtoOrBuilder {
    /**
     * Built with the no-init constructor, so its results list stays null until the static block
     * below calls initFields.
     */
    private static final BasicProto$MultipleResultProto defaultInstance = new BasicProto$MultipleResultProto(true);
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Every static parse method and Builder.mergeFrom(CodedInputStream, ...) read through this
     * parser.
     */
    public static Parser<BasicProto$MultipleResultProto> PARSER = new BasicProto$MultipleResultProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Starts at -1, meaning not yet computed; isInitialized replaces it with 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores the real total on its first call and
     * returns it from then on.
     */
    private int memoizedSerializedSize;
    private UnknownFieldSet unknownFields;
    /**
     * Either the shared empty list from initFields or an unmodifiable wrapper;
     * Builder.buildPartial assigns it directly after building.
     */
    List<BasicProto$ResultProto> results;

    static {
        // Without this the default instance would keep a null list, and calls such as
        // getResultCount on it would throw NullPointerException.
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2), so each occurrence
     * adds one nested ResultProto.
     */
    BasicProto$MultipleResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        boolean done;
        initFields();
        // Bit 1 records that results now points to a fresh ArrayList; until then it still points
        // to the shared empty list from initFields, which must not be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        // Tags other than 10 are kept in unknownFields so writeTo can emit them
                        // again; a false return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        // The list is created only when the first result arrives, so input with no
                        // field 1 records keeps the shared empty list.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.results = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.results.add(input.readMessage(BasicProto$ResultProto.PARSER, extensionRegistry));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the half-filled message lets Builder.mergeFrom keep whatever was
                    // read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are rethrown as InvalidProtocolBufferException with the
                    // same unfinished message attached.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure the list and unknown fields are frozen before rethrowing, so the
                // unfinished message carried by the exception is as immutable as a complete one.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.results = Collections.unmodifiableList(this.results);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Only a list this constructor created needs wrapping; the shared empty list is already
        // unmodifiable.
        if ((mutable_bitField0_ & 1) == 1) {
            this.results = Collections.unmodifiableList(this.results);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Leaves results unset; buildPartial assigns it right after this constructor returns.
     */
    private BasicProto$MultipleResultProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for defaultInstance; the parameter is ignored, and fields are filled later by
     * the static block.
     */
    private BasicProto$MultipleResultProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.results = Collections.emptyList();
    }

    public static BasicProto$MultipleResultProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final BasicProto$MultipleResultProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BasicProto.multipleResultProtoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return BasicProto.multipleResultProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleResultProto.class, BasicProto$MultipleResultProto.Builder.class);
    }

    @Override
    public final Parser<BasicProto$MultipleResultProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final List<BasicProto$ResultProto> getResultList() {
        return this.results;
    }

    @Override
    public final List<? extends BasicProto$ResultProtoOrBuilder> getResultOrBuilderList() {
        // The same list serves as the OrBuilder view because each ResultProto is also a
        // ResultProtoOrBuilder.
        return this.results;
    }

    @Override
    public final int getResultCount() {
        return this.results.size();
    }

    @Override
    public final BasicProto$ResultProto getResult(int index) {
        // An index outside 0 to getResultCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return this.results.get(index);
    }

    @Override
    public final BasicProto$ResultProtoOrBuilder getResultOrBuilder(int index) {
        return this.results.get(index);
    }

    /**
     * No field is checked, so the first call caches 1 and every call returns true.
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
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the total first makes each nested result cache its own size, which
        // writeMessage reads for the length prefix.
        getSerializedSize();
        for (int i = 0; i < this.results.size(); i++) {
            // Each entry is written as a separate field 1 record in list order, so parsing the
            // output appends them back in the same order.
            output.writeMessage(1, this.results.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The cached total stays correct because no field changes after construction.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.results.size(); i++) {
            // Counts the tag, the length prefix and the body of each result; a result whose body
            // is 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.results.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message.
     */
    public static BasicProto$MultipleResultProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BasicProto$MultipleResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BasicProto$MultipleResultProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleResultProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static BasicProto$MultipleResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BasicProto$MultipleResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BasicProto$MultipleResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected final BasicProto$MultipleResultProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BasicProto$MultipleResultProto.Builder(parent);
    }

    @Override
    public final BasicProto$MultipleResultProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BasicProto$MultipleResultProto.Builder newBuilder() {
        return BasicProto$MultipleResultProto.Builder.create();
    }

    /**
     * Copies by merging, so the new builder shares the prototype's unmodifiable list until its
     * first change.
     */
    public static BasicProto$MultipleResultProto.Builder newBuilder(BasicProto$MultipleResultProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final BasicProto$MultipleResultProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Delegating to GeneratedMessage makes Java serialization store the encoded protobuf bytes
     * instead of the object fields.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of MultipleResultProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$MultipleResultProtoOrBuilder {
        /**
         * Bit 1 set means result_ is a private ArrayList this builder may change; clear means
         * result_ may be shared with a built message and must be copied before any change.
         */
        private int bitField0_;
        private List<BasicProto$ResultProto> result_ = Collections.emptyList();
        /**
         * Null until getResultFieldBuilder runs; after that result_ is null and every list
         * operation goes through this object.
         */
        private RepeatedFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> resultBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return BasicProto.multipleResultProtoFieldAccessorTable.ensureFieldAccessorsInitialized(BasicProto$MultipleResultProto.class, BasicProto$MultipleResultProto.Builder.class);
        }

        /**
         * Resets whichever form is active; an existing RepeatedFieldBuilder is emptied and kept,
         * not dropped.
         */
        public Builder clear() {
            super.clear();
            if (resultBuilder_ == null) {
                result_ = Collections.emptyList();
            } else {
                resultBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // buildPartial freezes the list, so the clone and this builder share it until either
            // one copies on its next change.
            return create().mergeFrom(buildPartial());
        }

        public BasicProto$MultipleResultProto getDefaultInstanceForType() {
            return BasicProto$MultipleResultProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which for this message always
         * passes.
         */
        public BasicProto$MultipleResultProto build() {
            BasicProto$MultipleResultProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public BasicProto$MultipleResultProto buildPartial() {
            BasicProto$MultipleResultProto result = new BasicProto$MultipleResultProto(this);
            if (resultBuilder_ == null) {
                // The list is handed to the message wrapped as unmodifiable and bit 1 is cleared,
                // so a later add in this builder copies first instead of changing the built
                // message.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    result_ = Collections.unmodifiableList(result_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.results = result_;
            } else {
                // In nested-builder mode the list is assembled from the current state of each
                // child.
                result.results = resultBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof BasicProto$MultipleResultProto) {
                return mergeFrom((BasicProto$MultipleResultProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BasicProto$MultipleResultProto other) {
            // Merging the default instance would change nothing, so list work and unknown-field
            // merging are skipped.
            if (other == BasicProto$MultipleResultProto.getDefaultInstance()) {
                return this;
            }
            if (resultBuilder_ == null) {
                if (!other.results.isEmpty()) {
                    // An empty builder list adopts the other message's unmodifiable list as is and
                    // copies only on its next change; otherwise it copies, then appends. Merging 2
                    // results into an empty builder shares the list, and merging 3 more then
                    // yields a new ArrayList of 5.
                    if (result_.isEmpty()) {
                        result_ = other.results;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureResultIsMutable();
                        result_.addAll(other.results);
                    }
                    onChanged();
                }
            } else if (!other.results.isEmpty()) {
                // An empty RepeatedFieldBuilder is disposed so the builder goes back to plain-list
                // mode and can share the other list the same way.
                if (resultBuilder_.isEmpty()) {
                    resultBuilder_.dispose();
                    resultBuilder_ = null;
                    result_ = other.results;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    resultBuilder_.addAllMessages(other.results);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BasicProto$MultipleResultProto parsedMessage = null;
            try {
                // parsePartialFrom skips the isInitialized check.
                parsedMessage = BasicProto$MultipleResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message from the exception is merged in the finally block before
                // the exception propagates, so fields read before the error still reach this
                // builder.
                parsedMessage = (BasicProto$MultipleResultProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step: copies result_ into a private ArrayList once and sets bit 1, so a
         * shared list is never changed in place.
         */
        private void ensureResultIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                result_ = new ArrayList<BasicProto$ResultProto>(result_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<BasicProto$ResultProto> getResultList() {
            // The plain list is wrapped so callers cannot change it without going through the
            // methods that call onChanged.
            return resultBuilder_ == null ? Collections.unmodifiableList(result_) : resultBuilder_.getMessageList();
        }

        public int getResultCount() {
            return resultBuilder_ == null ? result_.size() : resultBuilder_.getCount();
        }

        public BasicProto$ResultProto getResult(int index) {
            return resultBuilder_ == null ? result_.get(index) : resultBuilder_.getMessage(index);
        }

        public Builder setResult(int index, BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                // On the plain-list path a null value is rejected before the copy is made.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultIsMutable();
                result_.set(index, value);
                onChanged();
            } else {
                resultBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addResult(BasicProto$ResultProto value) {
            if (resultBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultIsMutable();
                result_.add(value);
                onChanged();
            } else {
                resultBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addResult(BasicProto$ResultProto.Builder builderForValue) {
            if (resultBuilder_ == null) {
                ensureResultIsMutable();
                // The built snapshot is stored, so later edits to builderForValue do not reach
                // this list.
                result_.add(builderForValue.build());
                onChanged();
            } else {
                resultBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllResult(Iterable<? extends BasicProto$ResultProto> values) {
            if (resultBuilder_ == null) {
                ensureResultIsMutable();
                addAll(values, result_);
                onChanged();
            } else {
                resultBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Pointing back at the shared empty list means bit 1 must be cleared, so the next add
         * copies.
         */
        public Builder clearResult() {
            if (resultBuilder_ == null) {
                result_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                resultBuilder_.clear();
            }
            return this;
        }

        /**
         * An index out of range throws from the list after the copy has already been made.
         */
        public Builder removeResult(int index) {
            if (resultBuilder_ == null) {
                ensureResultIsMutable();
                result_.remove(index);
                onChanged();
            } else {
                resultBuilder_.remove(index);
            }
            return this;
        }

        /**
         * The first call moves this builder into nested-builder mode for the rest of its life.
         */
        public BasicProto$ResultProto.Builder getResultBuilder(int index) {
            return getResultFieldBuilder().getBuilder(index);
        }

        public BasicProto$ResultProtoOrBuilder getResultOrBuilder(int index) {
            return resultBuilder_ == null ? result_.get(index) : resultBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends BasicProto$ResultProtoOrBuilder> getResultOrBuilderList() {
            if (resultBuilder_ != null) {
                return resultBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(result_);
        }

        /**
         * Appends a child builder that starts from the default ResultProto and returns it so the
         * caller can edit it in place.
         */
        public BasicProto$ResultProto.Builder addResultBuilder() {
            return getResultFieldBuilder().addBuilder(BasicProto$ResultProto.getDefaultInstance());
        }

        public List<BasicProto$ResultProto.Builder> getResultBuilderList() {
            return getResultFieldBuilder().getBuilderList();
        }

        /**
         * Moves the current list into a RepeatedFieldBuilder, passing bit 1 so the library knows
         * whether the list is already private; result_ is set to null so no plain-list path can
         * keep using the moved list.
         */
        private RepeatedFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder> getResultFieldBuilder() {
            if (resultBuilder_ == null) {
                resultBuilder_ = new RepeatedFieldBuilder<BasicProto$ResultProto, BasicProto$ResultProto.Builder, BasicProto$ResultProtoOrBuilder>(result_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                result_ = null;
            }
            return resultBuilder_;
        }
    }
}
