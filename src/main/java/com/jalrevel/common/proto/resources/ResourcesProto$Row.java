/*
 * Holds a list of strings in field 1 of a protocol buffer message and converts it to and from the
 * wire format. Parsing goes through the stream constructor, which reads each field 1 entry into
 * items_ and keeps any other field in unknownFields; getSerializedSize and writeTo walk the same
 * list back out. The nested Builder gathers strings in a copy-on-write list, and buildPartial
 * hands that list to a new message as a read-only view. The serialized size is computed on the
 * first request and then served from a cache.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ResourcesProto$Row extends GeneratedMessage
        implements ResourcesProto$RowOrBuilder {
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Set once in the static block before defaultInstance is built; every parseFrom and
     * parseDelimitedFrom overload and getParserForType delegate to it.
     */
    public static Parser<ResourcesProto$Row> PARSER;
    /**
     * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by reference and returns early on a match.
     */
    private static final ResourcesProto$Row defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Holds one of three lists: the shared LazyStringArrayList.EMPTY, a read-only view made at the
     * end of parsing, or the list a builder handed over. Entries may stay as ByteString until they
     * are read as String.
     */
    LazyStringList items_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize replaces it on its first call.
     */
    private int memoizedSerializedSize;
    /**
     * Fields with any tag other than field 1, kept so that writeTo emits them again after the
     * items.
     */
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new ResourcesProto$Row$1();
        defaultInstance = new ResourcesProto$Row(true);
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which assigns items_ after this returns; only the unknown
     * fields are taken from the builder here.
     */
    private ResourcesProto$Row(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
     * false on an end-group tag, so one message can be read from inside a larger stream.
     */
    ResourcesProto$Row(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet
                .newBuilder();
        boolean set = false;
        int mutableBitField0 = 0;
        try {
            while (!set) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        set = true;
                        break;
                    default:
                        // Any tag other than 0 or 10 is stored in unknownFieldsBuilder; a false
                        // return ends the loop.
                        if (parseUnknownField(input,
                                unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        }
                        set = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                    case 10:
                        // The raw bytes are stored without a UTF-8 check; decoding waits until
                        // getItem.
                        ByteString bs = input.readBytes();
                        // Bit 1 of mutableBitField0 marks that items_ now points to a private
                        // list, so the shared EMPTY list from initFields is never appended to.
                        // With three item tags, the list is created on the first tag and reused
                        // for the other two.
                        if ((mutableBitField0 &
                                1) !=
                                1) {
                            this.items_ = new LazyStringArrayList();
                            mutableBitField0 |= 1;
                        }
                        this.items_.add(bs);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O errors are wrapped so that callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. A list created while parsing is wrapped
            // read-only, and the unknown fields read so far are frozen into the message.
            if ((mutableBitField0 &
                    1) ==
                    1) {
                this.items_ = this.items_
                        .getUnmodifiableView();
            }
            this.unknownFields = unknownFieldsBuilder
                    .build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only used for the default instance; items_ stays null until initFields runs in the static
     * block.
     */
    private ResourcesProto$Row(boolean noInit) {
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    public static ResourcesProto$Row getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ResourcesProto.rowDescriptor;
    }

    public static ResourcesProto$Row.Builder newBuilder() {
        return ResourcesProto$Row.Builder.create();
    }

    /**
     * Copies prototype into a fresh builder through mergeFrom; a default prototype gives an
     * untouched builder.
     */
    public static ResourcesProto$Row.Builder newBuilder(ResourcesProto$Row prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ResourcesProto$Row parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ResourcesProto$Row parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ResourcesProto$Row parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResourcesProto$Row parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResourcesProto$Row parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ResourcesProto$Row parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$Row parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ResourcesProto$Row parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$Row parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResourcesProto$Row parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Starts with the shared empty list; the parse constructor replaces it when the first item
     * arrives.
     */
    private void initFields() {
        this.items_ = LazyStringArrayList.EMPTY;
    }

    protected final ResourcesProto$Row.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ResourcesProto$Row.Builder(parent);
    }

    public final ResourcesProto$Row getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * index must lie between 0 and getItemCount() - 1.
     */
    public final String getItem(int index) {
        return this.items_
                .get(index);
    }

    public final ByteString getItemBytes(int index) {
        return this.items_
                .getByteString(index);
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    /**
     * Returns the stored list itself rather than a copy; it is read-only whether it came from
     * parsing, from a builder or from the default instance.
     */
    public final ProtocolStringList getItemList() {
        return this.items_;
    }

    public final Parser<ResourcesProto$Row> getParserForType() {
        return PARSER;
    }

    /**
     * Each item costs one tag byte, because field 1 fits in a one-byte tag, plus a varint length
     * and its bytes. For items "ab" and "c", the data sizes 3 and 2 give 5, and the 2 tag bytes
     * bring the total to 7 before unknown fields are added. The result is stored so that later
     * calls return at once.
     */
    public final int getSerializedSize() {
        int dataSize;
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int i;
        dataSize = 0;
        for (i = 0; i < this.items_.size(); i++) {
            dataSize += CodedOutputStream
                    .computeBytesSizeNoTag(this.items_
                            .getByteString(i));
        }
        memoizedSize = (dataSize + 0) + (getItemList().size() * 1);
        this.memoizedSerializedSize = (memoizedSize + getUnknownFields()
                .getSerializedSize());
        return this.memoizedSerializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourcesProto.rowAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$Row.class,
                ResourcesProto$Row.Builder.class);
    }

    /**
     * This message has no required fields, so the first call stores 1 and every later call returns
     * true from the cache.
     */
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

    public final ResourcesProto$Row.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder shares this message's read-only list until its first edit, because mergeFrom
     * on an empty builder takes the list without copying it.
     */
    public final ResourcesProto$Row.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Fills the size cache first, then writes each item under field 1 in list order and finally
     * the unknown fields, giving the byte count that getSerializedSize reports.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeBytes(1, this.items_
                    .getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Builder of Row messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$RowOrBuilder {
        /**
         * Bit 1 set means item_ is a list this builder created and may change in place. Bit 1
         * clear means item_ is shared (EMPTY or another message's list) and must be copied before
         * any edit.
         */
        private int bitField0_;
        private LazyStringList item_ = LazyStringArrayList.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourcesProto.rowAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$Row.class, ResourcesProto$Row.Builder.class);
        }

        /**
         * Drops the items by pointing back at the shared empty list and clearing bit 1, so the
         * next add copies instead of changing EMPTY.
         */
        public Builder clear() {
            super.clear();
            item_ = LazyStringArrayList.EMPTY;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by way of buildPartial, which makes the current list read-only and clears bit 1,
         * so both this builder and the clone copy on their next edit.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ResourcesProto$Row getDefaultInstanceForType() {
            return ResourcesProto$Row.getDefaultInstance();
        }

        public ResourcesProto$Row build() {
            ResourcesProto$Row result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The message takes the builder's list directly. If the builder owned that list, it is
         * first wrapped read-only and bit 1 is cleared, so a later addItem copies rather than
         * changing the built message.
         */
        public ResourcesProto$Row buildPartial() {
            ResourcesProto$Row result = new ResourcesProto$Row(this);
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                item_ = item_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.items_ = item_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ResourcesProto$Row) {
                return mergeFrom((ResourcesProto$Row) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Items from other are appended after the existing ones. If this builder has none, it
         * shares other's read-only list and clears bit 1; otherwise it makes its own copy and
         * appends, so ["a"] merged with ["b","c"] gives ["a","b","c"]. Unknown fields are merged
         * as well.
         */
        public Builder mergeFrom(ResourcesProto$Row other) {
            // Reference check: the default instance adds nothing, so onChanged is skipped.
            if (other == ResourcesProto$Row.getDefaultInstance()) {
                return this;
            }
            if (!other.items_.isEmpty()) {
                if (item_.isEmpty()) {
                    item_ = other.items_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemIsMutable();
                    item_.addAll(other.items_);
                }
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails part way, the finally block still merges the unfinished message taken
         * from the exception before the exception propagates, so the builder keeps whatever items
         * were read.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ResourcesProto$Row parsedMessage = null;
            try {
                parsedMessage = ResourcesProto$Row.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ResourcesProto$Row) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step run before every in-place edit; only the first edit after a share or
         * a build pays for the copy.
         */
        private void ensureItemIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                item_ = new LazyStringArrayList(item_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Wrapped in a read-only view so callers can change the list only through the builder's
         * methods.
         */
        public ProtocolStringList getItemList() {
            return item_.getUnmodifiableView();
        }

        public int getItemCount() {
            return item_.size();
        }

        public String getItem(int index) {
            return item_.get(index);
        }

        public ByteString getItemBytes(int index) {
            return item_.getByteString(index);
        }

        /**
         * Rejects null; index must refer to an existing item.
         */
        public Builder setItem(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addItem(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends the values in order through the GeneratedMessage.Builder addAll helper, after
         * making sure the list is owned.
         */
        public Builder addAllItem(Iterable<String> values) {
            ensureItemIsMutable();
            addAll(values, item_);
            onChanged();
            return this;
        }

        /**
         * Shares the empty list again and clears bit 1, as clear does for this field.
         */
        public Builder clearItem() {
            item_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Stores raw bytes without a UTF-8 check; getItem decodes them later.
         */
        public Builder addItemBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.add(value);
            onChanged();
            return this;
        }
    }
}
