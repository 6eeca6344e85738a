/*
 * Represents a message with one optional field, number 1, holding a GeneralCollection$Item root,
 * with bit 1 of bitField0_ recording whether the root is present. When the root is absent, getRoot
 * still returns Item's default instance, so hasRoot is the only way to tell an unset root from an
 * empty one. The stream constructor fills the root and merges repeated occurrences, while
 * getSerializedSize and writeTo emit it only when the bit is set. The nested Builder holds the
 * root either as a plain value or in a SingleFieldBuilder, and copies the presence bit into each
 * message it builds.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GeneralCollection$GeneralTreeProto extends GeneratedMessage
        implements GeneralCollection$GeneralTreeProtoOrBuilder {
    /**
     * Field number of the root; with length-delimited wire type 2 it forms the tag 10 (1 << 3 | 2)
     * read by the stream constructor.
     */
    public static final int ROOT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<GeneralCollection$GeneralTreeProto> PARSER = new GeneralCollection$GeneralTreeProto$1();
    /**
     * Empty message shared by getDefaultInstance; its root is set by the static block, because the
     * boolean constructor leaves it null.
     */
    private static final GeneralCollection$GeneralTreeProto defaultInstance = new GeneralCollection$GeneralTreeProto(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Starts as Item's default instance and is replaced when tag 10 is read or by
     * Builder.buildPartial.
     */
    GeneralCollection$Item root;
    /**
     * Bit 1 is the presence flag for root, set by the parser and copied by buildPartial; writeTo
     * and getSerializedSize skip root when it is clear.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses until tag 0 or a tag that parseUnknownField declines, keeping other fields as
     * unknown. On failure, the unknown fields read so far are still set and this partial message
     * is attached to the exception.
     */
    GeneralCollection$GeneralTreeProto(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            case 0:
                                break;
                            // A second tag-10 entry does not simply replace the first: the
                            // existing root is turned into a builder and the newly read Item is
                            // merged into it with mergeFrom.
                            case 10:
                                {
                                    GeneralCollection$Item.Builder rootBuilder;
                                    if ((bitField0_ & 1) == 1) {
                                        rootBuilder = root.toBuilder();
                                    } else {
                                        rootBuilder = null;
                                    }
                                    // root first receives the freshly read Item and is overwritten
                                    // with the merged result only when an earlier root existed.
                                    GeneralCollection$Item parsedRoot = root = stream.readMessage(GeneralCollection$Item.PARSER, extensionRegistry);
                                    if (rootBuilder != null) {
                                        rootBuilder.mergeFrom(parsedRoot);
                                        root = rootBuilder.buildPartial();
                                    }
                                    // Marks the root present, which is what makes hasRoot true and
                                    // makes writeTo emit the field.
                                    bitField0_ |= 1;
                                    continue;
                                }
                            default:
                                if (!parseUnknownField(stream, builder, extensionRegistry, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial message so the caller can reach the fields read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // A plain I/O error is rewrapped so the parse reports a single exception
                        // type.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        } catch (Throwable failure) {
            // Rethrows the original throwable unchanged through sneakyThrow.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Used by Builder.buildPartial, which sets root and bitField0_ right after.
     */
    private GeneralCollection$GeneralTreeProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; bitField0_ stays 0, so the default reports no root.
     */
    private GeneralCollection$GeneralTreeProto(boolean isDefault) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        root = GeneralCollection$Item.getDefaultInstance();
    }

    public static GeneralCollection$GeneralTreeProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GeneralCollection.generalTreeProtoDescriptor;
    }

    public static GeneralCollection$GeneralTreeProto.Builder newBuilder() {
        return GeneralCollection$GeneralTreeProto.Builder.create();
    }

    public static GeneralCollection$GeneralTreeProto.Builder newBuilder(GeneralCollection$GeneralTreeProto proto) {
        return newBuilder().mergeFrom(proto);
    }

    public static GeneralCollection$GeneralTreeProto parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static GeneralCollection$GeneralTreeProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GeneralCollection$GeneralTreeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GeneralCollection$GeneralTreeProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<GeneralCollection$GeneralTreeProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final GeneralCollection$Item getRoot() {
        return root;
    }

    @Override
    public final GeneralCollection$ItemOrBuilder getRootOrBuilder() {
        return root;
    }

    /**
     * Counts root only when bit 1 is set, as tag, length prefix and the Item's own size. For
     * example, a 5-byte root gives 1 + 1 + 5 = 7 bytes plus unknown fields, and a root explicitly
     * set to an empty Item still costs 2 bytes.
     */
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        return this.memoizedSerializedSize = ((bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, root) : 0) + getUnknownFields().getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final boolean hasRoot() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GeneralCollection.generalTreeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralTreeProto.class, GeneralCollection$GeneralTreeProto.Builder.class);
    }

    /**
     * No check is made on root, so this always returns true, and build never rejects a result as
     * uninitialized.
     */
    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final GeneralCollection$GeneralTreeProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final GeneralCollection$GeneralTreeProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final GeneralCollection$GeneralTreeProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new GeneralCollection$GeneralTreeProto.Builder(parent);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Fills the size cache first, then writes root as field 1 only when it is present, followed by
     * the unknown fields, which matches getSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            stream.writeMessage(1, root);
        }
        getUnknownFields().writeTo(stream);
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged even when it is
     * a checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder of GeneralTreeProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GeneralCollection$GeneralTreeProtoOrBuilder {
        /**
         * Bit 1 records whether root was set, apart from its value, so a root equal to the default
         * Item can still be marked present.
         */
        private int bitField0_;
        /**
         * Holds the root while rootBuilder_ is null; set to null once getRootFieldBuilder hands it
         * over.
         */
        private GeneralCollection$Item root_ = GeneralCollection$Item.getDefaultInstance();
        /**
         * Created lazily by getRootFieldBuilder; after that, getRoot, setRoot, mergeRoot and
         * clearRoot all go through it.
         */
        private SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder> rootBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GeneralCollection.generalTreeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GeneralCollection$GeneralTreeProto.class, GeneralCollection$GeneralTreeProto.Builder.class);
        }

        /**
         * Resets the root in whichever mode is active and drops the presence bit.
         */
        public Builder clear() {
            super.clear();
            if (rootBuilder_ == null) {
                root_ = GeneralCollection$Item.getDefaultInstance();
            } else {
                rootBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public GeneralCollection$GeneralTreeProto getDefaultInstanceForType() {
            return GeneralCollection$GeneralTreeProto.getDefaultInstance();
        }

        public GeneralCollection$GeneralTreeProto build() {
            GeneralCollection$GeneralTreeProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Only the presence bit is copied into the message's flags. The root value comes from
         * root_ or from the field builder, and it is copied even when the bit is clear.
         */
        public GeneralCollection$GeneralTreeProto buildPartial() {
            GeneralCollection$GeneralTreeProto result = new GeneralCollection$GeneralTreeProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.root = rootBuilder_ == null ? root_ : rootBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof GeneralCollection$GeneralTreeProto) {
                return mergeFrom((GeneralCollection$GeneralTreeProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges root only when other has one, so merging a message without a root leaves this
         * builder's root and presence bit unchanged.
         */
        public Builder mergeFrom(GeneralCollection$GeneralTreeProto other) {
            if (other == GeneralCollection$GeneralTreeProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasRoot()) {
                mergeRoot(other.getRoot());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * The finally block merges any message obtained, including the unfinished one carried by
         * the exception if present, before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GeneralCollection$GeneralTreeProto parsedMessage = null;
            try {
                parsedMessage = GeneralCollection$GeneralTreeProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GeneralCollection$GeneralTreeProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasRoot() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public GeneralCollection$Item getRoot() {
            return rootBuilder_ == null ? root_ : rootBuilder_.getMessage();
        }

        /**
         * Replaces the root rather than merging it, and marks it present; null is rejected in
         * plain mode.
         */
        public Builder setRoot(GeneralCollection$Item value) {
            if (rootBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                root_ = value;
                onChanged();
            } else {
                rootBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        public Builder setRoot(GeneralCollection$Item.Builder builderForValue) {
            if (rootBuilder_ == null) {
                root_ = builderForValue.build();
                onChanged();
            } else {
                rootBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Merges value into the current root only when a root is present and is not the default
         * Item; otherwise value simply becomes the root. Either way the root is then marked
         * present. Example: with no root set, mergeRoot(x) stores x itself; with root r already
         * set, it stores r merged with x.
         */
        public Builder mergeRoot(GeneralCollection$Item value) {
            if (rootBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && root_ != GeneralCollection$Item.getDefaultInstance()) {
                    root_ = GeneralCollection$Item.newBuilder(root_).mergeFrom(value).buildPartial();
                } else {
                    root_ = value;
                }
                onChanged();
            } else {
                rootBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets to the default Item and clears bit 1, so hasRoot turns false and the built
         * message omits field 1.
         */
        public Builder clearRoot() {
            if (rootBuilder_ == null) {
                root_ = GeneralCollection$Item.getDefaultInstance();
                onChanged();
            } else {
                rootBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks root present before returning the nested builder, so the field is written even if
         * the caller makes no edits.
         */
        public GeneralCollection$Item.Builder getRootBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getRootFieldBuilder().getBuilder();
        }

        public GeneralCollection$ItemOrBuilder getRootOrBuilder() {
            return rootBuilder_ == null ? root_ : rootBuilder_.getMessageOrBuilder();
        }

        /**
         * On first use, seeds the SingleFieldBuilder with the current root, the parent for change
         * notices and isClean(). It then nulls root_, so the field builder is the only holder of
         * the root.
         */
        private SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder> getRootFieldBuilder() {
            if (rootBuilder_ == null) {
                rootBuilder_ = new SingleFieldBuilder<GeneralCollection$Item, GeneralCollection$Item.Builder, GeneralCollection$ItemOrBuilder>(getRoot(), getParentForChildren(), isClean());
                root_ = null;
            }
            return rootBuilder_;
        }
    }
}
