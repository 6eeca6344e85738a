/*
 * Holds one optional bytes field, image_jpg (field 1), as an immutable protobuf message with a
 * mutable Builder. Reading goes through PARSER into the private stream constructor, which loops
 * over tags, fills imageJpg_ and records presence in bit 0x1 of bitField0_. Every static parseFrom
 * overload delegates to PARSER. Building goes through Builder.buildPartial, which copies the
 * builder's value and presence bit into a new instance. The descriptor and the reflective accessor
 * table come from static fields of Image. The serialized size is cached on first use, which works
 * because fields are not touched again once the parsing constructor or buildPartial has returned.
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
 * Protobuf type {@code com.jalrevel.common.proto.image.ImageContentsProto}
 */
public final class Image$ImageContentsProto extends
        GeneratedMessage implements
        Image$ImageContentsProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ImageContentsProto.newBuilder() to construct.
    private Image$ImageContentsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields collected by the builder are carried into the message so writeTo writes
        // them back out.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves imageJpg_ unset. Only the static block uses this constructor, and it calls initFields
     * right after, so the default instance reads as empty bytes.
     */
    private Image$ImageContentsProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Image$ImageContentsProto defaultInstance;

    public static Image$ImageContentsProto getDefaultInstance() {
        return defaultInstance;
    }

    public Image$ImageContentsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Image$ImageContentsProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from empty bytes, so a stream without field 1 gives ByteString.EMPTY from
        // getImageJpg rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag gives 0 at end of input. Any other tag packs the field number and wire
                // type, so field 1 with the length-delimited wire type 2 arrives as (1 << 3) | 2 =
                // 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0_ |= 0x00000001;
                        imageJpg_ = input.readBytes();
                        break;
                    }
                    default: {
                        // Unrecognized tags are kept in unknownFields. A false result (an
                        // end-group tag) ends the loop the same way end of input does.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Image.imageContentsProtoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Image.imageContentsProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Image$ImageContentsProto.class, Image$ImageContentsProto.Builder.class);
    }

    /**
     * Each static parseFrom and parseDelimitedFrom below passes through this parser, and
     * getParserForType exposes it to generic code.
     */
    public static Parser<Image$ImageContentsProto> PARSER =
            new AbstractParser<Image$ImageContentsProto>() {
                public Image$ImageContentsProto parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Image$ImageContentsProto(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Image$ImageContentsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 set means image_jpg was present on the wire or set on a builder. The field is
     * package-private so Builder.buildPartial can write it.
     */
    int bitField0_;
    public static final int IMAGE_JPG_FIELD_NUMBER = 1;
    ByteString imageJpg_;

    /**
     * <code>optional bytes image_jpg = 1;</code>
     */
    public boolean hasImageJpg() {
        // Presence is tracked apart from the value, so a field explicitly set to empty bytes still
        // reports true here and is still written out.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional bytes image_jpg = 1;</code>
     */
    public ByteString getImageJpg() {
        // Returns ByteString.EMPTY, not null, when the field is absent.
        return imageJpg_;
    }

    private void initFields() {
        imageJpg_ = ByteString.EMPTY;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false. No shown code stores 0, so isInitialized
     * returns true on every call.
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
        // Fills the size cache before writing, so later size lookups on this instance are a plain
        // field read.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, imageJpg_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // -1 marks the cache as empty. For a 100-byte image, computeBytesSize gives 1 tag byte, 1
        // length byte (since 100 < 128) and 100 data bytes, so 102, plus the unknown fields' own
        // size.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, imageJpg_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes whatever object the superclass's writeReplace returns in place
        // of this one.
        return super.writeReplace();
    }

    public static Image$ImageContentsProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Image$ImageContentsProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Image$ImageContentsProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Image$ImageContentsProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Image$ImageContentsProto parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Image$ImageContentsProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Image$ImageContentsProto parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix before the message, so several messages can follow one
        // another in one stream. The library parser returns null when the stream is already at its
        // end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Image$ImageContentsProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Image$ImageContentsProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Image$ImageContentsProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Image$ImageContentsProto.Builder newBuilder() {
        return Image$ImageContentsProto.Builder.create();
    }

    public Image$ImageContentsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static Image$ImageContentsProto.Builder newBuilder(Image$ImageContentsProto prototype) {
        // Merges the prototype into a fresh builder, so the result starts with the prototype's
        // field, presence bit and unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    public Image$ImageContentsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @java.lang.Override
    protected Image$ImageContentsProto.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent through onChanged.
        Image$ImageContentsProto.Builder builder = new Image$ImageContentsProto.Builder(parent);
        return builder;
    }

    static {
        // Creates the shared instance that getDefaultInstance returns and that Builder.mergeFrom
        // compares against by identity.
        defaultInstance = new Image$ImageContentsProto(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.jalrevel.common.proto.image.ImageContentsProto)

    /**
     * Builder of ImageContentsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements Image$ImageContentsProtoOrBuilder {
        /**
         * The builder's own presence bits, which buildPartial copies into the message.
         */
        private int bitField0_;
        private ByteString imageJpg_ = ByteString.EMPTY;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Image.imageContentsProtoFieldAccessorTable .ensureFieldAccessorsInitialized(Image$ImageContentsProto.class, Image$ImageContentsProto.Builder.class);
        }

        public Builder clear() {
            // Resets superclass state such as unknown fields before resetting this builder's value
            // and bit.
            super.clear();
            imageJpg_ = ByteString.EMPTY;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Takes a snapshot through buildPartial and merges it into a new builder, so later
            // changes to either builder leave the other alone.
            return create().mergeFrom(buildPartial());
        }

        public Image$ImageContentsProto getDefaultInstanceForType() {
            return Image$ImageContentsProto.getDefaultInstance();
        }

        public Image$ImageContentsProto build() {
            // isInitialized is always true for this type, so this never throws and behaves like
            // buildPartial.
            Image$ImageContentsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Image$ImageContentsProto buildPartial() {
            // The message gets the same ByteString object as the builder, which works because
            // ByteString is immutable.
            Image$ImageContentsProto result = new Image$ImageContentsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.imageJpg_ = imageJpg_;
            result.bitField0_ = to_bitField0_;
            // Tells the superclass that the builder has produced a message.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed path below. Any other Message goes through the
            // superclass's descriptor-driven merge.
            if (other instanceof Image$ImageContentsProto) {
                return mergeFrom((Image$ImageContentsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Image$ImageContentsProto other) {
            // Merging the default instance could change nothing, so the identity check skips the
            // work.
            if (other == Image$ImageContentsProto.getDefaultInstance()) {
                return this;
            }
            // A present field replaces the builder's bytes outright rather than appending to them.
            // An absent field leaves the builder's value as it was.
            if (other.hasImageJpg()) {
                setImageJpg(other.getImageJpg());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Image$ImageContentsProto parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the unfinished message before
                // the exception propagates, so the builder keeps every field read before the
                // error.
                parsedMessage = Image$ImageContentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Image$ImageContentsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasImageJpg() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ByteString getImageJpg() {
            return imageJpg_;
        }

        public Builder setImageJpg(ByteString value) {
            // Null is rejected. To unset the field, use clearImageJpg, which also clears the
            // presence bit.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            imageJpg_ = value;
            onChanged();
            return this;
        }

        public Builder clearImageJpg() {
            // Clears only bit 0x1 and restores empty bytes, so hasImageJpg turns false.
            bitField0_ = (bitField0_ & ~0x00000001);
            imageJpg_ = ByteString.EMPTY;
            onChanged();
            return this;
        }
    }
}
