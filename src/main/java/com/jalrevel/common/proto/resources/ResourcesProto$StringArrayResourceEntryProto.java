/*
 * Holds an optional string id in field 1 and a list of strings in field 2 as one protocol buffer
 * message, and converts it to and from the wire format. The stream constructor reads tag 10 into
 * id_ and each tag 18 into items_, keeping other fields as unknown. writeTo emits the id only when
 * its presence bit is set, then the items, then the unknown fields. id_ holds either a String or a
 * ByteString, and getId and getIdBytes convert between them on demand. The Builder tracks id
 * presence and list ownership in separate bits and passes only the presence bit to the built
 * message.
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

public final class ResourcesProto$StringArrayResourceEntryProto extends
        GeneratedMessage implements
        ResourcesProto$StringArrayResourceEntryProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEM_FIELD_NUMBER = 2;
    /**
     * Set once in the static block; every parseFrom and parseDelimitedFrom overload and
     * getParserForType delegate to it.
     */
    public static Parser<ResourcesProto$StringArrayResourceEntryProto> PARSER;
    /**
     * Shared empty message, with no id present and no items; Builder.mergeFrom returns early when
     * it gets this exact instance.
     */
    private static final ResourcesProto$StringArrayResourceEntryProto defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 records that field 1 (the id) is present; hasId, getSerializedSize and writeTo read
     * it. It is set by parsing or copied over by Builder.buildPartial.
     */
    int bitField0_;
    /**
     * Holds either a String or a raw ByteString; getId and getIdBytes store the converted form so
     * later calls skip the conversion.
     */
    Object id_;
    /**
     * Holds the shared EMPTY list, a read-only view made by parsing, or a list handed over by a
     * builder.
     */
    LazyStringList items_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Fields with tags other than 10 or 18, written again at the end by writeTo.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // The default instance skips field setup in its constructor, so initFields must run here
        // to give it "" and the empty list instead of nulls.
        PARSER = new ResourcesProto$StringArrayResourceEntryProto$1();
        defaultInstance = new ResourcesProto$StringArrayResourceEntryProto(
                true);
        defaultInstance.initFields();
    }

    /**
     * buildPartial sets id_, items_ and bitField0_ after this returns; only the unknown fields
     * come from the builder here.
     */
    private ResourcesProto$StringArrayResourceEntryProto(
            GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Loops until readTag returns 0 at the end of input or parseUnknownField returns false on an
     * end-group tag.
     */
    ResourcesProto$StringArrayResourceEntryProto(CodedInputStream input,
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
                    // Tag 10 is field 1, length-delimited. The id is kept as raw bytes and marked
                    // present; if field 1 appears twice, the later value overwrites the earlier
                    // one.
                    case 10:
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.id_ = bs;
                        break;
                    // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                    case 18:
                        ByteString bs2 = input.readBytes();
                        // Bit 2 of the local mutableBitField0 marks that items_ is a private list;
                        // it is separate from the presence bit in bitField0_.
                        if ((mutableBitField0 &
                                2) !=
                                2) {
                            this.items_ = new LazyStringArrayList();
                            mutableBitField0 |= 2;
                        }
                        this.items_.add(bs2);
                        break;
                    default:
                        // Unknown tags go to unknownFieldsBuilder; a false return ends the loop.
                        if (parseUnknownField(input,
                                unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        }
                        set = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message rides along with the exception so that Builder.mergeFrom can
            // still merge it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(
                    e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure: a parsed list is made read-only and the unknown
            // fields are frozen.
            if ((mutableBitField0 &
                    2) ==
                    2) {
                this.items_ = this.items_
                        .getUnmodifiableView();
            }
            this.unknownFields = unknownFieldsBuilder
                    .build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only for the default instance; its fields stay null until initFields runs.
     */
    private ResourcesProto$StringArrayResourceEntryProto(boolean noInit) {
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    public static ResourcesProto$StringArrayResourceEntryProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ResourcesProto.stringArrayResourceEntryDescriptor;
    }

    public static ResourcesProto$StringArrayResourceEntryProto.Builder newBuilder() {
        return ResourcesProto$StringArrayResourceEntryProto.Builder.create();
    }

    public static ResourcesProto$StringArrayResourceEntryProto.Builder newBuilder(
            ResourcesProto$StringArrayResourceEntryProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResourcesProto$StringArrayResourceEntryProto parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * id_ defaults to "" and items_ to the shared empty list. hasId stays false because bitField0_
     * is not touched.
     */
    private void initFields() {
        this.id_ = "";
        this.items_ = LazyStringArrayList.EMPTY;
    }

    protected final ResourcesProto$StringArrayResourceEntryProto.Builder createBuilder(
            GeneratedMessage.BuilderParent parent) {
        return new ResourcesProto$StringArrayResourceEntryProto.Builder(parent);
    }

    public final ResourcesProto$StringArrayResourceEntryProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * If id_ holds bytes, they are decoded as UTF-8. The String replaces the bytes only when they
     * are valid UTF-8, so invalid input keeps its original bytes for getIdBytes and writeTo, and
     * is decoded again on each call.
     */
    public final String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref)
                .toStringUtf8();
        if (((ByteString) ref)
                .isValidUtf8()) {
            this.id_ = s;
        }
        return s;
    }

    /**
     * Encodes a String id as UTF-8 once and stores the bytes; getSerializedSize and writeTo both
     * read the id through here.
     */
    public final ByteString getIdBytes() {
        Object ref = this.id_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString
                .copyFromUtf8((String) ref);
        this.id_ = b;
        return b;
    }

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

    public final ProtocolStringList getItemList() {
        return this.items_;
    }

    public final Parser<ResourcesProto$StringArrayResourceEntryProto> getParserForType() {
        return PARSER;
    }

    /**
     * The id counts only when hasId is true, with its tag, length and bytes; each item adds one
     * tag byte plus its length-prefixed bytes. For example, id "x" gives 1 + 1 + 1 = 3, and items
     * "ab" and "c" give 3 + 2 data bytes plus 2 tag bytes = 7, so the total is 10 before unknown
     * fields.
     */
    public final int getSerializedSize() {
        int dataSize;
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.bitField0_ &
                1) ==
                1) {
            size = 0 +
                    CodedOutputStream.computeBytesSize(1,
                            getIdBytes());
        }
        dataSize = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            dataSize += CodedOutputStream
                    .computeBytesSizeNoTag(this.items_
                            .getByteString(i));
        }
        size = (size + dataSize) + (getItemList().size() * 1);
        this.memoizedSerializedSize = (size + getUnknownFields()
                .getSerializedSize());
        return this.memoizedSerializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * True only when field 1 was parsed or set on the builder; an id explicitly set to "" still
     * counts as present.
     */
    public final boolean hasId() {
        if ((this.bitField0_ & 1) == 1) {
            return true;
        }
        return false;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourcesProto.stringArrayResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$StringArrayResourceEntryProto.class,
                ResourcesProto$StringArrayResourceEntryProto.Builder.class);
    }

    /**
     * There are no required fields, so the first call stores 1 and later calls return true from
     * the cache.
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

    public final ResourcesProto$StringArrayResourceEntryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder takes this message's id and presence bit, and shares the read-only item list
     * until its first edit.
     */
    public final ResourcesProto$StringArrayResourceEntryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes in the same order that getSerializedSize counts: the id under field 1 if present, the
     * items under field 2 in list order, then the unknown fields. An absent id is not written even
     * though getId returns "".
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ &
                1) ==
                1) {
            output.writeBytes(1, getIdBytes());
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeBytes(2, this.items_
                    .getByteString(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Builder of StringArrayResourceEntryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$StringArrayResourceEntryProtoOrBuilder {
        /**
         * Bit 1 means the id has been set. Bit 2 means item_ is owned by this builder and may be
         * edited in place; when bit 2 is clear the list is shared and is copied before any edit.
         */
        private int bitField0_;
        private Object id_ = "";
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
            return ResourcesProto.stringArrayResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$StringArrayResourceEntryProto.class, ResourcesProto$StringArrayResourceEntryProto.Builder.class);
        }

        /**
         * Resets the id to "", shares the empty list again and clears both bits.
         */
        public Builder clear() {
            super.clear();
            id_ = "";
            item_ = LazyStringArrayList.EMPTY;
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, which makes an owned list read-only and clears bit 2, so both
         * builders copy on their next item edit.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ResourcesProto$StringArrayResourceEntryProto getDefaultInstanceForType() {
            return ResourcesProto$StringArrayResourceEntryProto.getDefaultInstance();
        }

        public ResourcesProto$StringArrayResourceEntryProto build() {
            ResourcesProto$StringArrayResourceEntryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Only the presence bit 1 is carried over to the message; bit 2 stays with the builder.
         * id_ is copied even when unset, so the message then holds "" from the start or from
         * clearId. The list is handed over as in Row: if owned, it is wrapped read-only and bit 2
         * is cleared so later edits copy.
         */
        public ResourcesProto$StringArrayResourceEntryProto buildPartial() {
            ResourcesProto$StringArrayResourceEntryProto result = new ResourcesProto$StringArrayResourceEntryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.id_ = id_;
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                item_ = item_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.items_ = item_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ResourcesProto$StringArrayResourceEntryProto) {
                return mergeFrom((ResourcesProto$StringArrayResourceEntryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A present id in other replaces this builder's id in whatever form other stores it, while
         * an absent one leaves this builder's id alone. Items are appended, and this builder
         * shares other's list when it has none of its own.
         */
        public Builder mergeFrom(ResourcesProto$StringArrayResourceEntryProto other) {
            if (other == ResourcesProto$StringArrayResourceEntryProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasId()) {
                bitField0_ |= 0x00000001;
                id_ = other.id_;
                onChanged();
            }
            if (!other.items_.isEmpty()) {
                if (item_.isEmpty()) {
                    item_ = other.items_;
                    bitField0_ = (bitField0_ & ~0x00000002);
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
         * On a parse failure, the unfinished message from the exception is still merged in the
         * finally block before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ResourcesProto$StringArrayResourceEntryProto parsedMessage = null;
            try {
                parsedMessage = ResourcesProto$StringArrayResourceEntryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ResourcesProto$StringArrayResourceEntryProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same lazy decoding as the message's getId: bytes are replaced by the String only when
         * they are valid UTF-8.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        /**
         * Encodes a String id once and stores the bytes in its place.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Marks the id present even for "", so hasId becomes true and the id is written.
         */
        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Bytes are stored without a UTF-8 check; if they are invalid, getId decodes a new copy on
         * each call.
         */
        public Builder setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and resets the id to "", so hasId reports false and the id is
         * not written.
         */
        public Builder clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step before every in-place edit of item_; it runs only when bit 2 is
         * clear.
         */
        private void ensureItemIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                item_ = new LazyStringArrayList(item_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Read-only view, so the list changes only through the builder's methods.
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
         * Appends the values in order through the GeneratedMessage.Builder addAll helper after
         * making sure the list is owned.
         */
        public Builder addAllItem(Iterable<String> values) {
            ensureItemIsMutable();
            addAll(values, item_);
            onChanged();
            return this;
        }

        /**
         * Shares the empty list again and clears bit 2, so the next add copies.
         */
        public Builder clearItem() {
            item_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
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
