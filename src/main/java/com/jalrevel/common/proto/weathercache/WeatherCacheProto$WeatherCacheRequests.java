/*
 * Container message holding an ordered list of Request entries under field 1, together with its
 * Builder. The stream constructor hands each length-delimited entry to Request.PARSER and appends
 * the result, then makes the list unmodifiable when parsing ends. writeTo emits each entry as a
 * nested message, followed by unknown fields. The Builder keeps entries in a plain list until a
 * nested builder is requested, and after that in a RepeatedFieldBuilder. Every list method checks
 * which of the two modes is active, and a bit records whether the plain list is the builder's own
 * mutable copy.
 */
package com.jalrevel.common.proto.weathercache;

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

/**
 * Protobuf type {@code com.jalrevel.common.proto.weathercache.WeatherCacheRequests}
 */
public final class WeatherCacheProto$WeatherCacheRequests extends GeneratedMessage implements WeatherCacheProto$WeatherCacheRequestsOrBuilder {
    /**
     * Single parser instance used by every static parse overload and getParserForType.
     */
    public static Parser<WeatherCacheProto$WeatherCacheRequests> PARSER = new WeatherCacheProto$WeatherCacheRequests$1();
    private static final long serialVersionUID = 0L;
    /**
     * Created without initialization; the static block then gives it an empty list.
     */
    private static final WeatherCacheProto$WeatherCacheRequests defaultInstance = new WeatherCacheProto$WeatherCacheRequests(true);
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    public static final int REQUEST_FIELD_NUMBER = 1;
    /**
     * Either emptyList from initFields, an unmodifiable list after parsing, or the list the
     * builder handed over at build time.
     */
    List<WeatherCacheProto$WeatherCacheRequests$Request> requests;

    static {
        defaultInstance.initFields();
    }

    WeatherCacheProto$WeatherCacheRequests(CodedInputStream cis, ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        initFields();
        // Local bit 1 records that requests has been replaced by a fresh ArrayList, so the list is
        // allocated once and wrapped at the end.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean err = false;
            while (!err) {
                int tag = cis.readTag();
                switch (tag) {
                    case 0: {
                        err = true;
                        break;
                    }
                    // 10 = (1 << 3) | 2, field 1 length-delimited. Each occurrence appends, so
                    // three such entries give a list of size 3 in wire order.
                    case 10: {
                        if ((mutable_bitField0_ & 1) != 1) {
                            mutable_bitField0_ |= 1;
                            this.requests = new ArrayList();
                        }
                        // readMessage reads the length prefix and parses that slice with Request's
                        // parser, using the same extension registry.
                        this.requests.add(cis.readMessage(WeatherCacheProto$WeatherCacheRequests$Request.PARSER, er));
                        break;
                    }
                    default: {
                        if (!parseUnknownField(cis, unknownFieldsBuilder, er, tag)) {
                            err = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partial message, so a caller can recover entries read before the
            // failure.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Wraps other I/O errors into the single exception type that the constructor throws.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps the list only if one was allocated; otherwise it stays the emptyList from
            // initFields. Because this runs in finally, an unfinished message also carries an
            // unmodifiable list.
            if ((mutable_bitField0_ & 1) == 1) {
                this.requests = Collections.unmodifiableList(this.requests);
            }
            // Builds unknown fields on failure as well, so the partial message is complete enough
            // to merge.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private WeatherCacheProto$WeatherCacheRequests(GeneratedMessage.Builder<?> builder) {
        // The entry list is assigned afterwards by the builder's buildPartial.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private WeatherCacheProto$WeatherCacheRequests(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static WeatherCacheProto$WeatherCacheRequests getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return WeatherCacheProto.weatherCacheRequestsDescriptor;
    }

    public static WeatherCacheProto$WeatherCacheRequests.Builder newBuilder() {
        return WeatherCacheProto$WeatherCacheRequests.Builder.create();
    }

    public static WeatherCacheProto$WeatherCacheRequests.Builder newBuilder(WeatherCacheProto$WeatherCacheRequests prototype) {
        // Copies the prototype's entries and unknown fields into a new builder.
        return newBuilder().mergeFrom(prototype);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseDelimitedFrom(InputStream is) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(is);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseDelimitedFrom(InputStream is, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(is, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeatherCacheProto$WeatherCacheRequests parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    protected final WeatherCacheProto$WeatherCacheRequests.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new WeatherCacheProto$WeatherCacheRequests.Builder(parent);
    }

    @Override
    public final WeatherCacheProto$WeatherCacheRequests getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<WeatherCacheProto$WeatherCacheRequests> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each entry costs its tag, a varint length and its own size. Example: one Request with
        // only msid "ab" (4 bytes) gives 1 + 1 + 4 = 6. An empty list with no unknown fields gives
        // 0.
        int size2 = 0;
        for (int i = 0; i < this.requests.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, this.requests.get(i));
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
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return WeatherCacheProto.weatherCacheRequestsFieldAccessorTable.ensureFieldAccessorsInitialized(WeatherCacheProto$WeatherCacheRequests.class, WeatherCacheProto$WeatherCacheRequests.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Checks neither fields nor entries: the first call stores 1, and every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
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
    public final WeatherCacheProto$WeatherCacheRequests.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final WeatherCacheProto$WeatherCacheRequests.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    @Override
    public final WeatherCacheProto$WeatherCacheRequests$Request getRequest(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        return this.requests.get(index);
    }

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    @Override
    public final int getRequestCount() {
        return this.requests.size();
    }

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    @Override
    public final List<WeatherCacheProto$WeatherCacheRequests$Request> getRequestList() {
        // Returns the stored list itself, not a copy.
        return this.requests;
    }

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    @Override
    public final WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder getRequestOrBuilder(int index) {
        return this.requests.get(index);
    }

    /**
     * <code>repeated .com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request request = 1;</code>
     */
    @Override
    public final List<? extends WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder> getRequestOrBuilderList() {
        // The same list as getRequestList, typed by the interface that Request implements.
        return this.requests;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches each entry's size through computeMessageSize, so the
        // length prefixes written by writeMessage reuse those values.
        getSerializedSize();
        for (int i = 0; i < this.requests.size(); i++) {
            output.writeMessage(1, this.requests.get(i));
        }
        // Unknown fields are written after all entries, which keeps them through a round trip.
        getUnknownFields().writeTo(output);
    }

    private void initFields() {
        // Starts as a shared empty list, so a message without entries allocates nothing.
        this.requests = Collections.emptyList();
    }

    /**
     * Builder of WeatherCacheRequests messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeatherCacheProto$WeatherCacheRequestsOrBuilder {
        /**
         * Bit 1 means request_ is this builder's own ArrayList. When the bit is clear, the list
         * may be shared: emptyList, another message's list, or a list already handed to a built
         * message.
         */
        private int bitField0_;
        /**
         * Used only while requestBuilder_ is null; it is set to null when the field builder takes
         * over.
         */
        private List<WeatherCacheProto$WeatherCacheRequests$Request> request_ = Collections.emptyList();
        /**
         * Created lazily by getRequestFieldBuilder. While it is non-null, every list operation
         * goes through it.
         */
        private RepeatedFieldBuilder<WeatherCacheProto$WeatherCacheRequests$Request, WeatherCacheProto$WeatherCacheRequests$Request.Builder, WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder> requestBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return WeatherCacheProto.weatherCacheRequestsFieldAccessorTable.ensureFieldAccessorsInitialized(WeatherCacheProto$WeatherCacheRequests.class, WeatherCacheProto$WeatherCacheRequests.Builder.class);
        }

        /**
         * Empties the entries but keeps the current storage mode.
         */
        public Builder clear() {
            super.clear();
            if (requestBuilder_ == null) {
                request_ = Collections.emptyList();
            } else {
                requestBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Snapshots through buildPartial and merges that snapshot into a fresh builder.
            return create().mergeFrom(buildPartial());
        }

        public WeatherCacheProto$WeatherCacheRequests getDefaultInstanceForType() {
            return WeatherCacheProto$WeatherCacheRequests.getDefaultInstance();
        }

        public WeatherCacheProto$WeatherCacheRequests build() {
            WeatherCacheProto$WeatherCacheRequests result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public WeatherCacheProto$WeatherCacheRequests buildPartial() {
            WeatherCacheProto$WeatherCacheRequests result = new WeatherCacheProto$WeatherCacheRequests(this);
            // In list mode, an owned list is wrapped unmodifiable and its bit is dropped. The
            // built message and the builder then share a list neither can change. The builder's
            // next edit copies the list through ensureRequestIsMutable and leaves the message's
            // list intact.
            if (requestBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    request_ = Collections.unmodifiableList(request_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.requests = request_;
            } else {
                result.requests = requestBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof WeatherCacheProto$WeatherCacheRequests) {
                return mergeFrom((WeatherCacheProto$WeatherCacheRequests) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(WeatherCacheProto$WeatherCacheRequests other) {
            // Merging the default instance adds nothing, so it is skipped.
            if (other == WeatherCacheProto$WeatherCacheRequests.getDefaultInstance()) {
                return this;
            }
            if (requestBuilder_ == null) {
                if (!other.requests.isEmpty()) {
                    // An empty builder takes other's list by reference with the bit off, because
                    // it does not own that list; its first later edit copies the list.
                    if (request_.isEmpty()) {
                        request_ = other.requests;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise other's entries are appended into the owned copy, after the
                        // builder's existing entries.
                        ensureRequestIsMutable();
                        request_.addAll(other.requests);
                    }
                    onChanged();
                }
            } else if (!other.requests.isEmpty()) {
                // A field builder that holds nothing is disposed, and list mode resumes with
                // other's list shared by reference.
                if (requestBuilder_.isEmpty()) {
                    requestBuilder_.dispose();
                    requestBuilder_ = null;
                    request_ = other.requests;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // A non-empty field builder appends other's entries after its own.
                    requestBuilder_.addAllMessages(other.requests);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            WeatherCacheProto$WeatherCacheRequests parsedMessage = null;
            try {
                parsedMessage = WeatherCacheProto$WeatherCacheRequests.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The entries parsed before the failure are merged by the finally block, and then
                // the error propagates.
                parsedMessage = (WeatherCacheProto$WeatherCacheRequests) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write. For example, after taking over another message's two-entry list,
         * addRequest first copies both entries into a new ArrayList and then appends the third.
         * The other message's list stays unchanged.
         */
        private void ensureRequestIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                request_ = new ArrayList<WeatherCacheProto$WeatherCacheRequests$Request>(request_);
                bitField0_ |= 0x00000001;
            }
        }

        public List<WeatherCacheProto$WeatherCacheRequests$Request> getRequestList() {
            // In list mode this returns an unmodifiable view of request_, so callers cannot edit
            // the builder through it.
            return requestBuilder_ == null ? Collections.unmodifiableList(request_) : requestBuilder_.getMessageList();
        }

        public int getRequestCount() {
            return requestBuilder_ == null ? request_.size() : requestBuilder_.getCount();
        }

        public WeatherCacheProto$WeatherCacheRequests$Request getRequest(int index) {
            return requestBuilder_ == null ? request_.get(index) : requestBuilder_.getMessage(index);
        }

        /**
         * In list mode, null is rejected before any copy is made. An index outside the list throws
         * from List.set after the copy.
         */
        public Builder setRequest(int index, WeatherCacheProto$WeatherCacheRequests$Request value) {
            if (requestBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRequestIsMutable();
                request_.set(index, value);
                onChanged();
            } else {
                requestBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addRequest(WeatherCacheProto$WeatherCacheRequests$Request value) {
            if (requestBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRequestIsMutable();
                request_.add(value);
                onChanged();
            } else {
                requestBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built now, so later changes to it are not seen by this list.
         */
        public Builder addRequest(WeatherCacheProto$WeatherCacheRequests$Request.Builder builderForValue) {
            if (requestBuilder_ == null) {
                ensureRequestIsMutable();
                request_.add(builderForValue.build());
                onChanged();
            } else {
                requestBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every value into the owned copy in iteration order.
         */
        public Builder addAllRequest(Iterable<? extends WeatherCacheProto$WeatherCacheRequests$Request> values) {
            if (requestBuilder_ == null) {
                ensureRequestIsMutable();
                addAll(values, request_);
                onChanged();
            } else {
                requestBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode, drops back to the shared empty list and clears the ownership bit.
         */
        public Builder clearRequest() {
            if (requestBuilder_ == null) {
                request_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                requestBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies the list if it is shared, then removes the entry; an index outside the list
         * throws.
         */
        public Builder removeRequest(int index) {
            if (requestBuilder_ == null) {
                ensureRequestIsMutable();
                request_.remove(index);
                onChanged();
            } else {
                requestBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to field-builder mode, which lasts until a merge into an empty
         * field builder disposes it.
         */
        public WeatherCacheProto$WeatherCacheRequests$Request.Builder getRequestBuilder(int index) {
            return getRequestFieldBuilder().getBuilder(index);
        }

        public WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder getRequestOrBuilder(int index) {
            // Reads an entry without switching modes, so no nested builders are created.
            return requestBuilder_ == null ? request_.get(index) : requestBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder> getRequestOrBuilderList() {
            if (requestBuilder_ != null) {
                return requestBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(request_);
        }

        public WeatherCacheProto$WeatherCacheRequests$Request.Builder addRequestBuilder() {
            // Appends a builder seeded from the default Request; edits made to it appear in the
            // list once built.
            return getRequestFieldBuilder().addBuilder(WeatherCacheProto$WeatherCacheRequests$Request.getDefaultInstance());
        }

        public List<WeatherCacheProto$WeatherCacheRequests$Request.Builder> getRequestBuilderList() {
            return getRequestFieldBuilder().getBuilderList();
        }

        /**
         * Hands over the current list and its ownership bit, together with the parent for change
         * notifications and the isClean state. request_ is set to null, so the field builder alone
         * holds the entries.
         */
        private RepeatedFieldBuilder<WeatherCacheProto$WeatherCacheRequests$Request, WeatherCacheProto$WeatherCacheRequests$Request.Builder, WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder> getRequestFieldBuilder() {
            if (requestBuilder_ == null) {
                requestBuilder_ = new RepeatedFieldBuilder<WeatherCacheProto$WeatherCacheRequests$Request, WeatherCacheProto$WeatherCacheRequests$Request.Builder, WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder>(request_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
                request_ = null;
            }
            return requestBuilder_;
        }
    }
}
