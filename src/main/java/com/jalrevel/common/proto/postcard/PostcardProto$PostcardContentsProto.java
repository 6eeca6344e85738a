package com.jalrevel.common.proto.postcard;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code com.satoq.common.proto.postcard.PostcardContentsProto}.
 * Contents of a postcard: its metadata and its JPEG image.
 */
public final class PostcardProto$PostcardContentsProto extends GeneratedMessage implements PostcardProto$PostcardContentsProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire tags: meta is (1 << 3) | 2 = 10 and imageJpg is (2 << 3) | 2 = 18, both
     * length-delimited.
     */
    public static final int META_FIELD_NUMBER = 1;
    public static final int IMAGE_JPG_FIELD_NUMBER = 2;
    public static Parser<PostcardProto$PostcardContentsProto> PARSER = new AbstractParser<PostcardProto$PostcardContentsProto>() {
        public PostcardProto$PostcardContentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PostcardProto$PostcardContentsProto(input, extensionRegistry);
        }
    };
    private static final PostcardProto$PostcardContentsProto defaultInstance = new PostcardProto$PostcardContentsProto(true);

    static {
        defaultInstance.initFields();
    }

    int bitField0_;
    PostcardProto$PostcardContentsMetaProto meta_;
    /**
     * Raw bytes, stored and written as given; nothing checks that they are a JPEG.
     */
    ByteString imageJpg_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private PostcardProto$PostcardContentsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PostcardProto$PostcardContentsProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private PostcardProto$PostcardContentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // When field 1 occurs more than once, the occurrences are merged rather
                        // than replaced. Example: a first chunk carrying only a title and a second
                        // carrying only a message yield a meta with both set.
                        PostcardProto$PostcardContentsMetaProto.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                            subBuilder = meta_.toBuilder();
                        }
                        // readMessage reads the length prefix and parses only that many bytes.
                        meta_ = input.readMessage(PostcardProto$PostcardContentsMetaProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(meta_);
                            meta_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // If field 2 repeats, the last occurrence replaces the earlier ones.
                        imageJpg_ = input.readBytes();
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, because unknownFields is final and must be assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        // getMeta never returns null; an unset meta is the shared default instance.
        meta_ = PostcardProto$PostcardContentsMetaProto.getDefaultInstance();
        imageJpg_ = ByteString.EMPTY;
    }

    public static PostcardProto$PostcardContentsProto getDefaultInstance() {
        return defaultInstance;
    }

    public PostcardProto$PostcardContentsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardContentsDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardContentsAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardContentsProto.class, PostcardProto$PostcardContentsProto.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<PostcardProto$PostcardContentsProto> getParserForType() {
        return PARSER;
    }

    public boolean hasMeta() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public PostcardProto$PostcardContentsMetaProto getMeta() {
        // Returns the default instance when unset; check hasMeta to tell the two apart.
        return meta_;
    }

    public PostcardProto$PostcardContentsMetaProtoOrBuilder getMetaOrBuilder() {
        return meta_;
    }

    public boolean hasImageJpg() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public ByteString getImageJpg() {
        return imageJpg_;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No required fields in this message or in meta, so this is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // The nested message is written with a length prefix taken from its own serialized
            // size.
            output.writeMessage(1, meta_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, imageJpg_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Example: a meta of 4 bytes costs 1 tag byte + 1 length byte + 4 = 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, meta_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, imageJpg_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static PostcardProto$PostcardContentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardContentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardContentsProto parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PostcardProto$PostcardContentsProto parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PostcardProto$PostcardContentsProto parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PostcardProto$PostcardContentsProto.Builder newBuilder() {
        return Builder.create();
    }

    public static PostcardProto$PostcardContentsProto.Builder newBuilder(PostcardProto$PostcardContentsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PostcardProto$PostcardContentsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public PostcardProto$PostcardContentsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected PostcardProto$PostcardContentsProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder of PostcardContentsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardContentsProtoOrBuilder {
        private int bitField0_;
        /**
         * Only one of meta_ and metaBuilder_ is in use at a time. Once metaBuilder_ exists, meta_
         * is null and all access goes through metaBuilder_.
         */
        private PostcardProto$PostcardContentsMetaProto meta_ = PostcardProto$PostcardContentsMetaProto.getDefaultInstance();
        private SingleFieldBuilder<PostcardProto$PostcardContentsMetaProto, PostcardProto$PostcardContentsMetaProto.Builder, PostcardProto$PostcardContentsMetaProtoOrBuilder> metaBuilder_;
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
            return PostcardProto.postcardContentsAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardContentsProto.class, PostcardProto$PostcardContentsProto.Builder.class);
        }

        public Builder clear() {
            super.clear();
            // Depends on which of meta_ and metaBuilder_ currently holds the value.
            if (metaBuilder_ == null) {
                meta_ = PostcardProto$PostcardContentsMetaProto.getDefaultInstance();
            } else {
                metaBuilder_.clear();
            }
            imageJpg_ = ByteString.EMPTY;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardContentsProto getDefaultInstanceForType() {
            return PostcardProto$PostcardContentsProto.getDefaultInstance();
        }

        public PostcardProto$PostcardContentsProto build() {
            PostcardProto$PostcardContentsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public PostcardProto$PostcardContentsProto buildPartial() {
            PostcardProto$PostcardContentsProto result = new PostcardProto$PostcardContentsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // When a nested builder is in use, its current state is built into the result here.
            result.meta_ = metaBuilder_ == null ? meta_ : metaBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.imageJpg_ = imageJpg_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof PostcardProto$PostcardContentsProto) {
                return mergeFrom((PostcardProto$PostcardContentsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PostcardProto$PostcardContentsProto other) {
            if (other == PostcardProto$PostcardContentsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMeta()) {
                // meta is merged into the existing one, while imageJpg below replaces the old
                // value.
                mergeMeta(other.getMeta());
            }
            if (other.hasImageJpg()) {
                setImageJpg(other.getImageJpg());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardContentsProto parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardContentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are merged in before the exception is rethrown.
                parsedMessage = (PostcardProto$PostcardContentsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasMeta() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PostcardProto$PostcardContentsMetaProto getMeta() {
            return metaBuilder_ == null ? meta_ : metaBuilder_.getMessage();
        }

        public Builder setMeta(PostcardProto$PostcardContentsMetaProto value) {
            if (metaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meta_ = value;
                onChanged();
            } else {
                metaBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder setMeta(PostcardProto$PostcardContentsMetaProto.Builder builderForValue) {
            if (metaBuilder_ == null) {
                // The builder is built right away, so later changes to builderForValue are not
                // seen.
                meta_ = builderForValue.build();
                onChanged();
            } else {
                metaBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder mergeMeta(PostcardProto$PostcardContentsMetaProto value) {
            if (metaBuilder_ == null) {
                // The merge happens only when a non-default meta is already set; otherwise value
                // is taken as it is. The comparison is by identity.
                if ((bitField0_ & 0x00000001) == 0x00000001 && meta_ != PostcardProto$PostcardContentsMetaProto.getDefaultInstance()) {
                    // A fresh builder is used so the existing meta_ instance is not changed.
                    meta_ = PostcardProto$PostcardContentsMetaProto.newBuilder(meta_).mergeFrom(value).buildPartial();
                } else {
                    meta_ = value;
                }
                onChanged();
            } else {
                metaBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder clearMeta() {
            if (metaBuilder_ == null) {
                meta_ = PostcardProto$PostcardContentsMetaProto.getDefaultInstance();
                onChanged();
            } else {
                metaBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public PostcardProto$PostcardContentsMetaProto.Builder getMetaBuilder() {
            // Marks meta as set even if the caller changes nothing through the returned builder.
            bitField0_ |= 0x00000001;
            onChanged();
            return getMetaFieldBuilder().getBuilder();
        }

        public PostcardProto$PostcardContentsMetaProtoOrBuilder getMetaOrBuilder() {
            return metaBuilder_ == null ? meta_ : metaBuilder_.getMessageOrBuilder();
        }

        private SingleFieldBuilder<PostcardProto$PostcardContentsMetaProto, PostcardProto$PostcardContentsMetaProto.Builder, PostcardProto$PostcardContentsMetaProtoOrBuilder> getMetaFieldBuilder() {
            if (metaBuilder_ == null) {
                // The current value and clean state pass into the field builder. meta_ is then
                // nulled so that only one copy exists.
                metaBuilder_ = new SingleFieldBuilder<PostcardProto$PostcardContentsMetaProto, PostcardProto$PostcardContentsMetaProto.Builder, PostcardProto$PostcardContentsMetaProtoOrBuilder>(getMeta(), getParentForChildren(), isClean());
                meta_ = null;
            }
            return metaBuilder_;
        }

        public boolean hasImageJpg() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public ByteString getImageJpg() {
            return imageJpg_;
        }

        public Builder setImageJpg(ByteString value) {
            // Null is rejected; use clearImageJpg to unset. An empty ByteString is accepted and
            // counts as set.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            imageJpg_ = value;
            onChanged();
            return this;
        }

        public Builder clearImageJpg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            imageJpg_ = ByteString.EMPTY;
            onChanged();
            return this;
        }
    }
}
