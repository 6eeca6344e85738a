/*
 * Holds one immutable file record and converts it to and from the protocol buffer wire format. The
 * record has a file name, a bucket, and a value that is either a text string or raw bytes. Parsing
 * runs through PARSER into the stream constructor, which reads tags into the same fields that the
 * Builder fills; Builder.buildPartial copies the Builder's fields into a new message. On both
 * sides, names and the string value are stored as either a String or a ByteString and switch to
 * the other form on first request, keeping the converted form. The message caches its encoded
 * size, and writeTo emits fields 1 to 4 in order, then any unknown fields.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class CloudStorageProto$FileProto extends GeneratedMessage implements CloudStorageProto$FileProtoOrBuilder {
    /**
     * Wire field numbers. The tags in the parsing switch are each number shifted left by three and
     * or'ed with wire type 2 (length-delimited), so field 4 gives 4*8+2 = 34.
     */
    public static final int BUCKET_FIELD_NUMBER = 4;
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    public static final int STRING_FIELD_NUMBER = 2;
    public static final int BYTES_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parseFrom and parseDelimitedFrom call goes through this parser, and so does
     * Builder.mergeFrom when reading from a stream.
     */
    public static Parser<CloudStorageProto$FileProto> PARSER = new CloudStorageProto$FileProto$1();
    /**
     * Shared empty message returned by getDefaultInstance. Its constructor leaves the name fields
     * null, and the static block below then sets them to empty strings.
     */
    private static final CloudStorageProto$FileProto DEFAULT_INSTANCE = new CloudStorageProto$FileProto(true);
    private final UnknownFieldSet unknownFields;
    /**
     * Cached encoded size, where -1 means not yet computed. Caching holds because fields change
     * after construction only between their String and ByteString forms, which encode to the same
     * bytes.
     */
    private int memoizedSerializedSize;
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * bucket_ and fileName_ each hold either a String or a ByteString; the getters convert between
     * the two and keep the converted form.
     */
    Object bucket_;
    Object fileName_;
    /**
     * Tells which oneof member value_ holds: 0 for none, 2 for the string field and 3 for the
     * bytes field, matching their field numbers.
     */
    int valueCase_;
    /**
     * Holds a String or ByteString when valueCase_ is 2, and a ByteString when it is 3.
     */
    Object value_;
    /**
     * Presence bits in the message: 0x1 marks the file name and 0x8 the bucket. The Builder uses
     * 0x2 for the bucket, and buildPartial translates it.
     */
    int bitField0_;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by Builder.buildPartial, which assigns the field values after this constructor returns;
     * only the unknown fields are taken from the builder here.
     */
    private CloudStorageProto$FileProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.valueCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE: it has no unknown fields, and its name fields stay null
     * until initFields runs in the static block.
     */
    private CloudStorageProto$FileProto(final boolean b) {
        this.valueCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // Reads tags until the end of input; unrecognized fields are kept in unknownFields.
    CloudStorageProto$FileProto(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.valueCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Sets the names to empty strings, so a message whose input lacks field 1 or field 4 still
        // returns "" from those getters.
        this.initFields();
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means the input has ended. Tag 18, for example, is field 2 with wire
                // type 2.
                final int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField stores the field in the unknown-field builder and
                        // returns false on an end-group tag, which also ends the loop.
                        if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        final ByteString bytes = codedInputStream.readBytes();
                        this.bitField0_ |= 0x1;
                        this.fileName_ = bytes;
                        break;
                    case 18:
                        final ByteString bytes2 = codedInputStream.readBytes();
                        // Fields 2 and 3 share value_, so whichever appears later in the input
                        // replaces the earlier one: tag 18 followed by tag 26 leaves valueCase_ at
                        // 3.
                        this.valueCase_ = 2;
                        this.value_ = bytes2;
                        break;
                    case 26:
                        this.valueCase_ = 3;
                        this.value_ = codedInputStream.readBytes();
                        break;
                    case 34:
                        final ByteString bytes3 = codedInputStream.readBytes();
                        this.bitField0_ |= 0x8;
                        this.bucket_ = bytes3;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so callers can recover a partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read failures are rethrown as a protocol buffer error that carries the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message has a non-null unknown
            // field set.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }

    private void initFields() {
        this.fileName_ = "";
        this.bucket_ = "";
    }

    public static CloudStorageProto$FileProto getDefaultInstance() {
        return CloudStorageProto$FileProto.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.fileDescriptor;
    }

    public static CloudStorageProto$FileProto.Builder newBuilder() {
        return CloudStorageProto$FileProto.Builder.create();
    }

    /**
     * Starts a Builder preloaded with each field that is present in fileProto.
     */
    public static CloudStorageProto$FileProto.Builder newBuilder(final CloudStorageProto$FileProto fileProto) {
        return newBuilder().mergeFrom(fileProto);
    }

    public static CloudStorageProto$FileProto parseDelimitedFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseDelimitedFrom(inputStream);
    }

    public static CloudStorageProto$FileProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static CloudStorageProto$FileProto parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(byteString);
    }

    public static CloudStorageProto$FileProto parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static CloudStorageProto$FileProto parseFrom(final CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(codedInputStream);
    }

    public static CloudStorageProto$FileProto parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static CloudStorageProto$FileProto parseFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(inputStream);
    }

    public static CloudStorageProto$FileProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static CloudStorageProto$FileProto parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(array);
    }

    public static CloudStorageProto$FileProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return CloudStorageProto$FileProto.PARSER.parseFrom(array, extensionRegistryLite);
    }

    protected CloudStorageProto$FileProto.Builder createBuilder(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new CloudStorageProto$FileProto.Builder(generatedMessage$BuilderParent);
    }

    /**
     * Returns the bucket as text. Bytes are decoded as UTF-8, but the String is kept only when the
     * bytes are valid UTF-8, so malformed bytes stay stored and getBucketBytes still returns them
     * unchanged.
     */
    public String getBucket() {
        final Object bucket_ = this.bucket_;
        if (bucket_ instanceof String) {
            return (String)bucket_;
        }
        final ByteString byteString = (ByteString)bucket_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.bucket_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the ByteString, so later calls and
     * serialization reuse it.
     */
    public ByteString getBucketBytes() {
        final Object bucket_ = this.bucket_;
        if (bucket_ instanceof String) {
            final ByteString fromUtf8 = ByteString.copyFromUtf8((String)bucket_);
            this.bucket_ = fromUtf8;
            return fromUtf8;
        }
        return (ByteString)bucket_;
    }

    /**
     * Returns empty bytes unless the oneof holds field 3, so an empty bytes value looks the same
     * as an unset one here; hasBytes tells them apart.
     */
    public ByteString getBytes() {
        if (this.valueCase_ == 3) {
            return (ByteString)this.value_;
        }
        return ByteString.EMPTY;
    }

    public CloudStorageProto$FileProto getDefaultInstanceForType() {
        return CloudStorageProto$FileProto.DEFAULT_INSTANCE;
    }

    /**
     * Same conversion rules as getBucket, applied to the file name.
     */
    public String getFileName() {
        final Object fileName_ = this.fileName_;
        if (fileName_ instanceof String) {
            return (String)fileName_;
        }
        final ByteString byteString = (ByteString)fileName_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.fileName_ = stringUtf8;
        }
        return stringUtf8;
    }

    public ByteString getFileNameBytes() {
        final Object fileName_ = this.fileName_;
        if (fileName_ instanceof String) {
            final ByteString fromUtf8 = ByteString.copyFromUtf8((String)fileName_);
            this.fileName_ = fromUtf8;
            return fromUtf8;
        }
        return (ByteString)fileName_;
    }

    public Parser<CloudStorageProto$FileProto> getParserForType() {
        return CloudStorageProto$FileProto.PARSER;
    }

    /**
     * Adds up each present field's tag byte, length prefix and data, plus the unknown fields. For
     * example, a file name of "a.txt" alone costs 1 tag byte + 1 length byte + 5 data bytes = 7.
     */
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeBytesSize = 0;
        // Presence is decided by the bit, not by the value, so a file name explicitly set to "" is
        // still counted and written.
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeBytesSize = 0 + CodedOutputStream.computeBytesSize(1, this.getFileNameBytes());
        }
        if (this.valueCase_ == 2) {
            computeBytesSize += CodedOutputStream.computeBytesSize(2, this.getStringBytes());
        }
        if (this.valueCase_ == 3) {
            computeBytesSize += CodedOutputStream.computeBytesSize(3, (ByteString)this.value_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            computeBytesSize += CodedOutputStream.computeBytesSize(4, this.getBucketBytes());
        }
        final int serializedSize = computeBytesSize + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * When the oneof holds something other than the string member, this returns "" and leaves
     * value_ alone. The decoded String is stored only in case 2, so a bytes value is never
     * overwritten by a String.
     */
    public String getString() {
        Object value_;
        if (this.valueCase_ == 2) {
            value_ = this.value_;
        }
        else {
            value_ = "";
        }
        if (value_ instanceof String) {
            return (String)value_;
        }
        final ByteString byteString = (ByteString)value_;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8() && this.valueCase_ == 2) {
            this.value_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Works like getString, but keeps the encoded ByteString, and only in case 2.
     */
    public ByteString getStringBytes() {
        Object value_;
        if (this.valueCase_ == 2) {
            value_ = this.value_;
        }
        else {
            value_ = "";
        }
        if (value_ instanceof String) {
            final ByteString fromUtf8 = ByteString.copyFromUtf8((String)value_);
            if (this.valueCase_ == 2) {
                this.value_ = fromUtf8;
            }
            return fromUtf8;
        }
        return (ByteString)value_;
    }

    public UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Hands the raw valueCase_ code (0, 2 or 3) to the ValueCase enum lookup.
     */
    public CloudStorageProto$FileProto$ValueCase getValueCase() {
        return CloudStorageProto$FileProto$ValueCase.valueOf(this.valueCase_);
    }

    /**
     * Checks 0x8, which is the message's bucket bit, not the Builder's 0x2.
     */
    public boolean hasBucket() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public boolean hasBytes() {
        return this.valueCase_ == 3;
    }

    public boolean hasFileName() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public boolean hasString() {
        return this.valueCase_ == 2;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor-based field accessors, used for reflective field access, to this
        // class and its Builder.
        return CloudStorageProto.fileAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$FileProto.class, CloudStorageProto$FileProto.Builder.class);
    }

    /**
     * No field is checked here, so a first call records 1 and returns true.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return this.createBuilder(generatedMessage$BuilderParent);
    }

    public CloudStorageProto$FileProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public CloudStorageProto$FileProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization is delegated to the replacement object supplied by the protocol buffer
     * superclass.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Fills the size cache first, then writes fields in order 1 to 4 and finally the unknown
     * fields. This follows the same conditions as the tally in getSerializedSize.
     */
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getFileNameBytes());
        }
        if (this.valueCase_ == 2) {
            codedOutputStream.writeBytes(2, this.getStringBytes());
        }
        if (this.valueCase_ == 3) {
            codedOutputStream.writeBytes(3, (ByteString)this.value_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeBytes(4, this.getBucketBytes());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of FileProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$FileProtoOrBuilder {
        /**
         * Builder presence bits: 0x1 marks the file name and 0x2 the bucket.
         */
        private int bitField0_;
        /**
         * Oneof state, using the same codes as the message: 0 for none, 2 for string, 3 for bytes.
         */
        private int valueCase_ = 0;
        private Object value_;
        private Object fileName_ = "";
        private Object bucket_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.fileAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$FileProto.class, CloudStorageProto$FileProto.Builder.class);
        }

        /**
         * Returns every field to its empty default and drops the oneof value.
         */
        public Builder clear() {
            super.clear();
            fileName_ = "";
            bucket_ = "";
            bitField0_ = 0;
            valueCase_ = 0;
            value_ = null;
            return this;
        }

        /**
         * Copies the Builder by building a partial message and merging it into a fresh Builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$FileProto getDefaultInstanceForType() {
            return CloudStorageProto$FileProto.getDefaultInstance();
        }

        /**
         * Throws only if the built message reports itself uninitialized; see isInitialized.
         */
        public CloudStorageProto$FileProto build() {
            CloudStorageProto$FileProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the fields into a new message and translates the bucket bit 0x2 into the
         * message's 0x8, so Builder bits 0x3 become 0x9. Name fields are copied even when their
         * bit is clear, so an unset name carries its "" default.
         */
        public CloudStorageProto$FileProto buildPartial() {
            CloudStorageProto$FileProto result = new CloudStorageProto$FileProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.fileName_ = fileName_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000008;
            }
            result.bucket_ = bucket_;
            result.bitField0_ = to_bitField0_;
            result.value_ = value_;
            result.valueCase_ = valueCase_;
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge for FileProto, and the superclass's descriptor-driven merge for any
         * other message type.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$FileProto) {
                return mergeFrom((CloudStorageProto$FileProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overwrites only the fields that other has set, and a set string or bytes member replaces
         * whichever oneof member this Builder holds. Unknown fields are merged rather than
         * replaced, and merging the default instance changes nothing.
         */
        public Builder mergeFrom(CloudStorageProto$FileProto other) {
            if (other == CloudStorageProto$FileProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasFileName()) {
                bitField0_ |= 0x00000001;
                fileName_ = other.fileName_;
                onChanged();
            }
            if (other.hasString()) {
                valueCase_ = 2;
                // Copies the stored object as is, whether String or ByteString, so no conversion
                // is done.
                value_ = other.value_;
                onChanged();
            }
            if (other.hasBytes()) {
                setBytes(other.getBytes());
            }
            if (other.hasBucket()) {
                bitField0_ |= 0x00000002;
                bucket_ = other.bucket_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges whatever was parsed, including the partial message from a
         * failed parse, before the exception propagates. After a throw, the Builder can therefore
         * hold part of the input.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$FileProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$FileProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CloudStorageProto$FileProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CloudStorageProto$FileProto$ValueCase getValueCase() {
            return CloudStorageProto$FileProto$ValueCase.valueOf(valueCase_);
        }

        /**
         * Clears whichever oneof member is set, string or bytes.
         */
        public Builder clearValue() {
            valueCase_ = 0;
            value_ = null;
            onChanged();
            return this;
        }

        public boolean hasFileName() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getFileName() {
            Object ref = fileName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fileName_ = s;
            }
            return s;
        }

        public ByteString getFileNameBytes() {
            Object ref = fileName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fileName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null. An empty string still counts as set, because the presence bit is raised.
         */
        public Builder setFileName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            fileName_ = value;
            onChanged();
            return this;
        }

        public Builder setFileNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            fileName_ = value;
            onChanged();
            return this;
        }

        /**
         * Drops the presence bit and restores the empty default.
         */
        public Builder clearFileName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            fileName_ = "";
            onChanged();
            return this;
        }

        public boolean hasString() {
            return valueCase_ == 2;
        }

        /**
         * Follows the same rules as the message's getString: returns "" unless the case is 2, and
         * keeps the decoded form only in case 2.
         */
        public String getString() {
            Object ref = valueCase_ == 2 ? value_ : "";
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (valueCase_ == 2 && bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        public ByteString getStringBytes() {
            Object ref = valueCase_ == 2 ? value_ : "";
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                if (valueCase_ == 2) {
                    value_ = b;
                }
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Selecting the string member discards any bytes value held in value_.
         */
        public Builder setString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 2;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder setStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 2;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Does nothing when the bytes member is set, unlike clearValue.
         */
        public Builder clearString() {
            if (valueCase_ == 2) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasBytes() {
            return valueCase_ == 3;
        }

        public ByteString getBytes() {
            return valueCase_ == 3 ? (ByteString) value_ : ByteString.EMPTY;
        }

        /**
         * Selecting the bytes member discards any string held in value_.
         */
        public Builder setBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 3;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearBytes() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Checks the Builder's bucket bit 0x2.
         */
        public boolean hasBucket() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getBucket() {
            Object ref = bucket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bucket_ = s;
            }
            return s;
        }

        public ByteString getBucketBytes() {
            Object ref = bucket_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bucket_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 0x2, which buildPartial maps to the message's 0x8.
         */
        public Builder setBucket(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            bucket_ = value;
            onChanged();
            return this;
        }

        public Builder setBucketBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            bucket_ = value;
            onChanged();
            return this;
        }

        public Builder clearBucket() {
            bitField0_ = (bitField0_ & ~0x00000002);
            bucket_ = "";
            onChanged();
            return this;
        }
    }
}
