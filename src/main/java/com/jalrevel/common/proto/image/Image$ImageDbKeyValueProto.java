/*
 * Holds one optional string field, title (field 1), as an immutable protobuf message with a
 * mutable Builder, using the same parse and build paths as the image contents message. The title
 * lives in an Object field that holds either a String or the raw ByteString read from the wire.
 * getTitle and getTitleBytes convert between the two forms on demand and cache the result. Parsing
 * does no UTF-8 check; decoding waits until getTitle is called. Presence is bit 0x1 of bitField0_,
 * and descriptor data comes from static fields of Image.
 */
package com.jalrevel.common.proto.image;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code com.jalrevel.common.proto.image.ImageDbKeyValueProto}
 */
public final class Image$ImageDbKeyValueProto extends
        GeneratedMessage implements
        Image$ImageDbKeyValueProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ImageDbKeyValueProto.newBuilder() to construct.
    private Image$ImageDbKeyValueProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields collected by the builder are carried into the message so writeTo writes
        // them back out.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves title_ unset until the static block calls initFields, so the default instance reads
     * as an empty string.
     */
    private Image$ImageDbKeyValueProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Image$ImageDbKeyValueProto defaultInstance;

    public static Image$ImageDbKeyValueProto getDefaultInstance() {
        return defaultInstance;
    }

    public Image$ImageDbKeyValueProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Image$ImageDbKeyValueProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from an empty string, so a stream without field 1 gives "" from getTitle.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // As in the contents message, field 1 with the length-delimited wire type arrives
                // as tag (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Keeps the raw bytes without a UTF-8 check, so malformed text does not
                        // make the parse fail. getTitle decodes the bytes later.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        title_ = bs;
                        break;
                    }
                    default: {
                        // Unrecognized tags go to unknownFields. A false result (an end-group tag)
                        // ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can merge whatever was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Image.imageDbKeyValueProtoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Image.imageDbKeyValueProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Image$ImageDbKeyValueProto.class, Image$ImageDbKeyValueProto.Builder.class);
    }

    /**
     * All static parse methods below delegate here, and each call runs the stream constructor
     * above.
     */
    public static Parser<Image$ImageDbKeyValueProto> PARSER =
            new AbstractParser<Image$ImageDbKeyValueProto>() {
                public Image$ImageDbKeyValueProto parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Image$ImageDbKeyValueProto(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Image$ImageDbKeyValueProto> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 set means title was present on the wire or set on a builder, including when it is
     * set to an empty string.
     */
    int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString. Every reader must test the type before casting, as getTitle
     * and getTitleBytes do.
     */
    Object title_;

    /**
     * <code>optional string title = 1;</code>
     */
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string title = 1;</code>
     */
    public String getTitle() {
        // A cached String is returned as is. Otherwise the bytes are decoded on each call until a
        // valid decode is cached.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the String only when the bytes are valid UTF-8. Otherwise the raw bytes stay
            // in place, so writeTo emits the original bytes rather than a re-encoding of a lossy
            // decoded string.
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string title = 1;</code>
     */
    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so later writes don't re-encode. For example, "é"
            // becomes the 2 bytes 0xC3 0xA9. A later getTitle then decodes again.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        title_ = "";
    }

    /**
     * -1 means not yet computed. Nothing here stores 0, so isInitialized returns true on every
     * call.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Goes through getTitleBytes, which may switch title_ to its ByteString form as a side
            // effect.
            output.writeBytes(1, getTitleBytes());
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks an empty cache. For the title "abc": 1 tag byte, 1 length byte and 3 data bytes
        // give 5, plus the unknown fields' size.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes the superclass's replacement object in place of this one.
        return super.writeReplace();
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Image$ImageDbKeyValueProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Image$ImageDbKeyValueProto parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Image$ImageDbKeyValueProto parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream. The library parser returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Image$ImageDbKeyValueProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Image$ImageDbKeyValueProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Image$ImageDbKeyValueProto.Builder newBuilder() {
        return Image$ImageDbKeyValueProto.Builder.create();
    }

    public Image$ImageDbKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static Image$ImageDbKeyValueProto.Builder newBuilder(Image$ImageDbKeyValueProto prototype) {
        // Merges the prototype into a fresh builder, so the result starts with the prototype's
        // title, presence bit and unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    public Image$ImageDbKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @java.lang.Override
    protected Image$ImageDbKeyValueProto.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // A builder with a parent reports each change to that parent through onChanged.
        Image$ImageDbKeyValueProto.Builder builder = new Image$ImageDbKeyValueProto.Builder(parent);
        return builder;
    }

    static {
        // Creates the instance returned by getDefaultInstance and compared by identity in
        // Builder.mergeFrom.
        defaultInstance = new Image$ImageDbKeyValueProto(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.jalrevel.common.proto.image.ImageDbKeyValueProto)

    /**
     * Builder of ImageDbKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements Image$ImageDbKeyValueProtoOrBuilder {
        /**
         * The builder's own presence bits, which buildPartial copies into the message.
         */
        private int bitField0_;
        /**
         * Holds the same String-or-ByteString form as the message field, with the same lazy
         * conversion.
         */
        private Object title_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Image.imageDbKeyValueProtoFieldAccessorTable .ensureFieldAccessorsInitialized(Image$ImageDbKeyValueProto.class, Image$ImageDbKeyValueProto.Builder.class);
        }

        public Builder clear() {
            super.clear();
            // Resets superclass state such as unknown fields, then the title and its bit.
            title_ = "";
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Takes a snapshot through buildPartial and merges it into a new builder, so the two
            // builders change independently.
            return create().mergeFrom(buildPartial());
        }

        public Image$ImageDbKeyValueProto getDefaultInstanceForType() {
            return Image$ImageDbKeyValueProto.getDefaultInstance();
        }

        public Image$ImageDbKeyValueProto build() {
            // isInitialized is always true here, so build never throws for this type.
            Image$ImageDbKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Image$ImageDbKeyValueProto buildPartial() {
            // The message shares the builder's title object in whichever form it is in. Both
            // String and ByteString are immutable.
            Image$ImageDbKeyValueProto result = new Image$ImageDbKeyValueProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.title_ = title_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed path. Other Message types use the superclass's
            // descriptor-driven merge.
            if (other instanceof Image$ImageDbKeyValueProto) {
                return mergeFrom((Image$ImageDbKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Image$ImageDbKeyValueProto other) {
            // Merging the default instance changes nothing, so the identity check skips it.
            if (other == Image$ImageDbKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasTitle()) {
                bitField0_ |= 0x00000001;
                // Copies the stored object directly rather than calling getTitle, so no decoding
                // or encoding happens during a merge.
                title_ = other.title_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Image$ImageDbKeyValueProto parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partial message, then the
                // exception propagates.
                parsedMessage = Image$ImageDbKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Image$ImageDbKeyValueProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String only for valid UTF-8. Invalid bytes are kept, so
            // buildPartial passes the original bytes on.
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                // Encodes the String to UTF-8 once and keeps the bytes for later calls.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setTitle(String value) {
            // Null is rejected. Use clearTitle to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            title_ = value;
            onChanged();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Stored as given, with no UTF-8 check. getTitle decodes the bytes later and keeps
            // them unchanged if they are not valid UTF-8.
            title_ = value;
            onChanged();
            return this;
        }

        public Builder clearTitle() {
            // Clears bit 0x1 and restores the empty string, so hasTitle turns false.
            bitField0_ = (bitField0_ & ~0x00000001);
            title_ = "";
            onChanged();
            return this;
        }
    }
}
