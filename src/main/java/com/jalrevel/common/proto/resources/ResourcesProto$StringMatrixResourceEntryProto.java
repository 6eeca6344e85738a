/*
 * Holds an immutable protocol buffer message made of an optional string id (field 1) and a
 * repeated list of row messages (field 2), plus a mutable Builder that assembles one. Bytes come
 * in through the constructor that takes a CodedInputStream, or through PARSER, which the static
 * parse methods and Builder.mergeFrom use. Output leaves through writeTo, which relies on the
 * sizes cached by getSerializedSize. The id sits in one Object field that switches between String
 * and ByteString on demand. The row list is shared read-only between messages and builders, and a
 * builder flag marks when the builder owns a private copy it may edit in place.
 */
package com.jalrevel.common.proto.resources;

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

public final class ResourcesProto$StringMatrixResourceEntryProto extends GeneratedMessage implements ResourcesProto$StringMatrixResourceEntryProtoOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity to skip merging an empty source.
     */
    private static final ResourcesProto$StringMatrixResourceEntryProto DEFAULT_INSTANCE;
    public static Parser<ResourcesProto$StringMatrixResourceEntryProto> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ROW_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Presence flags: bit value 1 means the id was set. hasId, getSerializedSize and writeTo skip
     * the id while it is clear, even though idValue still holds the empty default.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. getId and getIdBytes each convert to their own form
     * and store it back here, so code that reads this field directly must handle both types.
     */
    Object idValue;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size, -1 until getSerializedSize first runs. The fields are only written while
     * the message is being parsed or built, so the cached value stays valid afterwards.
     */
    private int memoizedSerializedSize;
    /**
     * Set once while parsing or in Builder.buildPartial, then only read; the getters hand it out
     * directly.
     */
    List<ResourcesProto$Row> rows;
    /**
     * Fields whose tags this class does not handle, kept so getSerializedSize and writeTo carry
     * them through unchanged.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // DEFAULT_INSTANCE is created through the constructor that skips initFields, so initFields
        // must be called here or idValue and rows would stay null.
        PARSER = new ResourcesProto$StringMatrixResourceEntryProto$1();
        DEFAULT_INSTANCE = new ResourcesProto$StringMatrixResourceEntryProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    ResourcesProto$StringMatrixResourceEntryProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Reads tag after tag until the input ends (tag 0) or parseUnknownField refuses a tag. A
        // tag packs field number and wire type as number * 8 + type, so fields 1 and 2, both
        // length-delimited (type 2), arrive as 10 and 18.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 2 is set once rows has been replaced by a mutable list
        int mutableBitField0 = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 10: {
                            // The id is kept as raw bytes without a UTF-8 check; getId decodes it
                            // later. A second field 1 overwrites the first, so the last one wins.
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.idValue = bytes;
                            continue;
                        }
                        case 18: {
                            // rows starts as the shared immutable empty list from initFields, so
                            // the first row must swap in an ArrayList and later rows reuse it.
                            // Example: bytes 0x12 0x00 0x12 0x00 add two empty rows to one new
                            // list.
                            if ((mutableBitField0 & 2) != 2) {
                                this.rows = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            this.rows.add(codedInputStream.readMessage(ResourcesProto$Row.PARSER, extensionRegistryLite));
                            continue;
                        }
                        default:
                            // Any other tag, such as field 3, is copied into unknownFieldsBuilder;
                            // a false return, which the library gives for an end-group tag, ends
                            // the loop like tag 0.
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets
                    // Builder.mergeFrom(CodedInputStream, ...) keep what was read before the
                    // failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are rewrapped, so callers only see
                    // InvalidProtocolBufferException, which also carries the partial message.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The failure path still freezes rows and assigns the final unknownFields, so the
                // unfinished message handed out with the exception is as read-only as a complete
                // one.
                if ((mutableBitField0 & 2) == 2) {
                    this.rows = Collections.unmodifiableList(this.rows);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Only a list this constructor created is wrapped; if no row arrived, rows stays the
        // shared empty list.
        if ((mutableBitField0 & 2) == 2) {
            this.rows = Collections.unmodifiableList(this.rows);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    private ResourcesProto$StringMatrixResourceEntryProto(GeneratedMessage.Builder<?> builder) {
        // Used by Builder.buildPartial, which fills idValue, rows and bitField0_ right after this
        // returns.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ResourcesProto$StringMatrixResourceEntryProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Used only for DEFAULT_INSTANCE; its field values come from the initFields call in the
        // static block.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        // Defaults for a message with no data: an empty id and the shared immutable empty list.
        this.idValue = "";
        this.rows = Collections.emptyList();
    }

    public static ResourcesProto$StringMatrixResourceEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ResourcesProto.stringMatrixResourceEntryDescriptor;
    }

    public static ResourcesProto$StringMatrixResourceEntryProto.Builder newBuilder() {
        return ResourcesProto$StringMatrixResourceEntryProto.Builder.create();
    }

    public static ResourcesProto$StringMatrixResourceEntryProto.Builder newBuilder(ResourcesProto$StringMatrixResourceEntryProto resourcesProto$StringMatrixResourceEntryProto) {
        // Copies every set field of the given message into a fresh builder through mergeFrom.
        return newBuilder().mergeFrom(resourcesProto$StringMatrixResourceEntryProto);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ResourcesProto$StringMatrixResourceEntryProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ResourcesProto$StringMatrixResourceEntryProto.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ResourcesProto$StringMatrixResourceEntryProto.Builder(builderParent);
    }

    public final ResourcesProto$StringMatrixResourceEntryProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes a ByteString id on first use and stores the String only when the bytes are valid
     * UTF-8. Invalid bytes stay stored as bytes, so each call decodes again and getIdBytes still
     * returns the exact original bytes.
     */
    public final String getId() {
        Object obj = this.idValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.idValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    /**
     * Encodes a String id to UTF-8 once and keeps the bytes in its place, so a later getId decodes
     * again. getSerializedSize and writeTo call this, so after serializing, the field holds bytes.
     */
    public final ByteString getIdBytes() {
        Object obj = this.idValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.idValue = copyFromUtf8;
        return copyFromUtf8;
    }

    public final Parser<ResourcesProto$StringMatrixResourceEntryProto> getParserForType() {
        return PARSER;
    }

    public final ResourcesProto$Row getRow(int i) {
        return this.rows.get(i);
    }

    public final int getRowCount() {
        return this.rows.size();
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public final List<ResourcesProto$Row> getRowList() {
        return this.rows;
    }

    public final ResourcesProto$RowOrBuilder getRowOrBuilder(int i) {
        return this.rows.get(i);
    }

    public final List<? extends ResourcesProto$RowOrBuilder> getRowOrBuilderList() {
        return this.rows;
    }

    /**
     * Sums field 1 (only when set), each row with its tag and length prefix, and the unknown
     * fields, then caches the total. Example: id "abc" and no rows gives 1 tag byte + 1 length
     * byte + 3 data bytes = 5.
     */
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getIdBytes()) + 0 : 0;
        while (i < this.rows.size()) {
            computeBytesSize += CodedOutputStream.computeMessageSize(2, this.rows.get(i));
            i++;
        }
        computeBytesSize += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = computeBytesSize;
        return computeBytesSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourcesProto.stringMatrixResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$StringMatrixResourceEntryProto.class, ResourcesProto$StringMatrixResourceEntryProto.Builder.class);
    }

    /**
     * Nothing in this class stores 0 in the cache, so the first call records 1 and every call
     * returns true; the check in Builder.build therefore always passes.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final ResourcesProto$StringMatrixResourceEntryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public final ResourcesProto$StringMatrixResourceEntryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the superclass's replacement object.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Runs first so the sizes of this message and of each row are cached before writeMessage
        // writes their length prefixes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getIdBytes());
        }
        for (int i = 0; i < this.rows.size(); i++) {
            codedOutputStream.writeMessage(2, this.rows.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of StringMatrixResourceEntryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$StringMatrixResourceEntryProtoOrBuilder {
        /**
         * Bit value 1 marks the id as set; bit value 2 marks row_ as a private ArrayList this
         * builder may edit in place. Only bit 1 is copied to built messages.
         */
        private int bitField0_;
        /**
         * String or ByteString, converted lazily like the message's idValue.
         */
        private Object id_ = "";
        /**
         * Used only while rowBuilder_ is null. It starts as the shared immutable empty list and
         * may be shared with a built or merged message until ensureRowIsMutable copies it.
         */
        private List<ResourcesProto$Row> row_ = Collections.emptyList();
        /**
         * Created on demand by getRowFieldBuilder; from then on it holds the rows and row_ is
         * null. Every row method checks this field to pick its path.
         */
        private RepeatedFieldBuilder<ResourcesProto$Row, ResourcesProto$Row.Builder, ResourcesProto$RowOrBuilder> rowBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourcesProto.stringMatrixResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$StringMatrixResourceEntryProto.class, ResourcesProto$StringMatrixResourceEntryProto.Builder.class);
        }

        /**
         * Resets the id and both bits. A live field builder is emptied but kept, so the builder
         * stays in field-builder mode.
         */
        public Builder clear() {
            super.clear();
            id_ = "";
            if (rowBuilder_ == null) {
                row_ = Collections.emptyList();
            } else {
                rowBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, which freezes row_, so the clone and this builder share one
         * row list and each copies it before its next edit.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ResourcesProto$StringMatrixResourceEntryProto getDefaultInstanceForType() {
            return ResourcesProto$StringMatrixResourceEntryProto.getDefaultInstance();
        }

        public ResourcesProto$StringMatrixResourceEntryProto build() {
            // Same as buildPartial plus the isInitialized check, which this message always passes.
            ResourcesProto$StringMatrixResourceEntryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ResourcesProto$StringMatrixResourceEntryProto buildPartial() {
            ResourcesProto$StringMatrixResourceEntryProto result = new ResourcesProto$StringMatrixResourceEntryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Only the id presence bit is carried over; bit 2 describes the builder's own list and
            // means nothing to the message.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Copied even when unset, in which case id_ holds the empty default.
            result.idValue = id_;
            if (rowBuilder_ == null) {
                // Freezing the list and clearing bit 2 lets the message share row_: the builder's
                // next row edit goes through ensureRowIsMutable, which copies rather than changing
                // the message's rows. Example: add row A, build, add row B, build again; the first
                // message keeps one row and the second has two.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    row_ = Collections.unmodifiableList(row_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.rows = row_;
            } else {
                result.rows = rowBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ResourcesProto$StringMatrixResourceEntryProto) {
                return mergeFrom((ResourcesProto$StringMatrixResourceEntryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ResourcesProto$StringMatrixResourceEntryProto other) {
            // The identity check against the shared empty message skips all work, including
            // onChanged.
            if (other == ResourcesProto$StringMatrixResourceEntryProto.getDefaultInstance()) {
                return this;
            }
            // A set id in other replaces this builder's id; an unset one leaves it as it is.
            if (other.hasId()) {
                bitField0_ |= 0x00000001;
                id_ = other.idValue;
                onChanged();
            }
            if (rowBuilder_ == null) {
                if (!other.rows.isEmpty()) {
                    // With no rows of its own, the builder adopts other's read-only list without
                    // copying and clears bit 2 so a later edit copies first; otherwise other's
                    // rows are appended after the existing ones.
                    if (row_.isEmpty()) {
                        row_ = other.rows;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureRowIsMutable();
                        row_.addAll(other.rows);
                    }
                    onChanged();
                }
            } else if (!other.rows.isEmpty()) {
                // An empty field builder is dropped and the builder goes back to plain list mode,
                // sharing other's list as above.
                if (rowBuilder_.isEmpty()) {
                    rowBuilder_.dispose();
                    rowBuilder_ = null;
                    row_ = other.rows;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    rowBuilder_.addAllMessages(other.rows);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ResourcesProto$StringMatrixResourceEntryProto parsedMessage = null;
            try {
                // On failure, the partial message carried by the exception is merged in the
                // finally block before the exception propagates, so fields read before the error
                // stay in this builder.
                parsedMessage = ResourcesProto$StringMatrixResourceEntryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ResourcesProto$StringMatrixResourceEntryProto) e.getUnfinishedMessage();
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
         * Same lazy decoding as the message's getId, storing the result in id_ only for valid
         * UTF-8.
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
         * Null is rejected before any state changes; the String is stored as given and encoded
         * only when bytes are needed.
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
         * Drops the presence bit and restores the empty default, so a message built afterwards
         * leaves field 1 out.
         */
        public Builder clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = "";
            onChanged();
            return this;
        }

        /**
         * Copies row_ into a new ArrayList unless bit 2 shows this builder already owns one. Every
         * in-place list edit must call this first, because row_ may be the immutable empty list or
         * a list shared with a message.
         */
        private void ensureRowIsMutable() {
            if ((bitField0_ & 0x00000002) != 0x00000002) {
                row_ = new ArrayList<ResourcesProto$Row>(row_);
                bitField0_ |= 0x00000002;
            }
        }

        public List<ResourcesProto$Row> getRowList() {
            // In list mode this returns a read-only view of row_.
            return rowBuilder_ == null ? Collections.unmodifiableList(row_) : rowBuilder_.getMessageList();
        }

        public int getRowCount() {
            return rowBuilder_ == null ? row_.size() : rowBuilder_.getCount();
        }

        public ResourcesProto$Row getRow(int index) {
            return rowBuilder_ == null ? row_.get(index) : rowBuilder_.getMessage(index);
        }

        /**
         * The index must lie within the current row count; in list mode the list is made private
         * first, then the row is replaced.
         */
        public Builder setRow(int index, ResourcesProto$Row value) {
            if (rowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRowIsMutable();
                row_.set(index, value);
                onChanged();
            } else {
                rowBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addRow(ResourcesProto$Row value) {
            if (rowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRowIsMutable();
                row_.add(value);
                onChanged();
            } else {
                rowBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * The given builder is built at once, so changes made to it afterwards do not reach this
         * list.
         */
        public Builder addRow(ResourcesProto$Row.Builder builderForValue) {
            if (rowBuilder_ == null) {
                ensureRowIsMutable();
                row_.add(builderForValue.build());
                onChanged();
            } else {
                rowBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllRow(Iterable<? extends ResourcesProto$Row> values) {
            if (rowBuilder_ == null) {
                ensureRowIsMutable();
                addAll(values, row_);
                onChanged();
            } else {
                rowBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode this swaps in the shared empty list instead of clearing in place, since
         * row_ may be shared with a built message.
         */
        public Builder clearRow() {
            if (rowBuilder_ == null) {
                row_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                rowBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies first so a removal never touches a list shared with a built message; an
         * out-of-range index makes the ArrayList throw.
         */
        public Builder removeRow(int index) {
            if (rowBuilder_ == null) {
                ensureRowIsMutable();
                row_.remove(index);
                onChanged();
            } else {
                rowBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the builder to field-builder mode so the returned row builder can be edited in
         * place.
         */
        public ResourcesProto$Row.Builder getRowBuilder(int index) {
            return getRowFieldBuilder().getBuilder(index);
        }

        public ResourcesProto$RowOrBuilder getRowOrBuilder(int index) {
            return rowBuilder_ == null ? row_.get(index) : rowBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ResourcesProto$RowOrBuilder> getRowOrBuilderList() {
            if (rowBuilder_ != null) {
                return rowBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(row_);
        }

        public ResourcesProto$Row.Builder addRowBuilder() {
            return getRowFieldBuilder().addBuilder(ResourcesProto$Row.getDefaultInstance());
        }

        public List<ResourcesProto$Row.Builder> getRowBuilderList() {
            return getRowFieldBuilder().getBuilderList();
        }

        /**
         * Hands row_ to the field builder together with bit 2, which tells it whether the list is
         * already private, then nulls row_ so only one of the two holds the rows.
         */
        private RepeatedFieldBuilder<ResourcesProto$Row, ResourcesProto$Row.Builder, ResourcesProto$RowOrBuilder> getRowFieldBuilder() {
            if (rowBuilder_ == null) {
                rowBuilder_ = new RepeatedFieldBuilder<ResourcesProto$Row, ResourcesProto$Row.Builder, ResourcesProto$RowOrBuilder>(row_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                row_ = null;
            }
            return rowBuilder_;
        }
    }
}
