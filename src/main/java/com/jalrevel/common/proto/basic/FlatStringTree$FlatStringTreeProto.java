/*
 * FlatStringTreeProto is the top-level protobuf message, wrapping one optional Element (field 1)
 * that serves as the root of the tree formed by Element and Child. Parsing reads tag 10 as often
 * as it appears and merges every occurrence into a single root. bitField0_ mask 1 records whether
 * a root was seen. Builder holds the root either as a plain Element or, after getRootBuilder,
 * inside a SingleFieldBuilder, and buildPartial turns whichever form is active into the immutable
 * message. Size is cached after the first computation and reused by writeTo.
 */
package com.jalrevel.common.proto.basic;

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

public final class FlatStringTree$FlatStringTreeProto extends GeneratedMessage
        implements FlatStringTree$FlatStringTreeProtoOrBuilder
{

    private static final long serialVersionUID = 0L;
    public static final int ROOT_FIELD_NUMBER = 1;
    /**
     * Defaults to the empty Element instance, which getRoot returns when no root was read. hasRoot
     * tells that case apart from an empty root that was actually sent.
     */
    FlatStringTree$FlatStringTreeProto$Element root_;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means the size has not been computed yet. It is filled once, which relies on the message
     * being immutable.
     */
    private int memoizedSerializedSize = -1;
    /**
     * -1 means not yet checked and 1 means initialized. isInitialized caches its result here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which then assigns the root and presence bit directly.
     */
    private FlatStringTree$FlatStringTreeProto(final GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Creates the shared default instance. The static block below then gives it the default root
     * through initFields.
     */
    private FlatStringTree$FlatStringTreeProto(final boolean noInit)
    {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final FlatStringTree$FlatStringTreeProto defaultInstance = new FlatStringTree$FlatStringTreeProto(true);

    static
    {
        defaultInstance.initFields();
    }
    /**
     * Only mask 1, root present, is used. It alone decides hasRoot and whether writeTo emits field
     * 1.
     */
    int bitField0_;

    public static FlatStringTree$FlatStringTreeProto getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Loops until tag 0 or until parseUnknownField refuses a tag, such as an end-group tag. Tag 10
     * is (1 << 3) | 2, which is field 1 with the length-delimited wire type, and every other field
     * is kept in unknownFields.
     */
    private FlatStringTree$FlatStringTreeProto(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                final int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    case 10:
                        // A second root on the wire is merged into the first instead of replacing
                        // it. Example: roots with values "a" and then "b" give value "b", with
                        // both child lists concatenated.
                        FlatStringTree$FlatStringTreeProto$Element.Builder subBuilder = null;
                        if ((bitField0_ & 1) == 1)
                        {
                            subBuilder = root_.toBuilder();
                        }
                        root_ = input.readMessage(FlatStringTree$FlatStringTreeProto$Element.PARSER,
                                extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(root_);
                            root_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 1;
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching the partial message lets Builder.mergeFrom keep the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures become InvalidProtocolBufferException and still carry the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so the unknown-field set is always finished.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Set up by the FlatStringTree static initializer, which the first reference to FlatStringTree
     * triggers.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return FlatStringTree.flatStringTreeProtoDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // rootFieldAccessorTable holds the accessors for this top-level message, bound with the
        // single field name Root.
        return FlatStringTree.rootFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto.class, FlatStringTree$FlatStringTreeProto.Builder.class);
    }
    /**
     * Every static parse overload ends here. parsePartialFrom builds through the stream
     * constructor.
     */
    public static Parser<FlatStringTree$FlatStringTreeProto> PARSER = new AbstractParser<FlatStringTree$FlatStringTreeProto>()
    {
        @Override
        public FlatStringTree$FlatStringTreeProto parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return new FlatStringTree$FlatStringTreeProto(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FlatStringTree$FlatStringTreeProto> getParserForType()
    {
        return PARSER;
    }

    @Override
    public boolean hasRoot()
    {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Element getRoot()
    {
        // Returns the default Element, not null, when no root was set. Use hasRoot to distinguish
        // the two cases.
        return root_;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$ElementOrBuilder getRootOrBuilder()
    {
        return root_;
    }

    private void initFields()
    {
        root_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
    }

    /**
     * No required fields are declared and the root is not checked, so the first call caches 1 and
     * every call returns true.
     */
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException
    {
        // Fills the cached sizes of the whole tree first, because writeMessage needs the root's
        // size as its length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
        {
            // The root is written under tag 10, with a length prefix taken from the root's cached
            // size.
            output.writeMessage(1, root_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the root field and the unknown fields, then caches the total. Example: an empty root
     * that is present costs 2 bytes, tag 10 plus a zero length, while an absent root costs 0.
     */
    @Override
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        if ((bitField0_ & 1) == 1)
        {
            size += CodedOutputStream.computeMessageSize(1, root_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
        // Hands Java serialization over to the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * All static parse overloads delegate to PARSER and throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static FlatStringTree$FlatStringTreeProto parseFrom(final ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes. Returns null if the stream is already
     * at its end.
     */
    public static FlatStringTree$FlatStringTreeProto parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto.Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static FlatStringTree$FlatStringTreeProto.Builder newBuilder()
    {
        return FlatStringTree$FlatStringTreeProto.Builder.create();
    }

    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
    {
        // Used when this message is nested in a parent builder, so edits through the returned
        // builder notify the parent.
        return createBuilder(parent);
    }

    protected final FlatStringTree$FlatStringTreeProto.Builder createBuilder(final GeneratedMessage.BuilderParent parent)
    {
        return new FlatStringTree$FlatStringTreeProto.Builder(parent);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto.Builder toBuilder()
    {
        // Returns a new builder filled by merging this message. The message itself is never
        // changed.
        return newBuilder(this);
    }

    public static FlatStringTree$FlatStringTreeProto.Builder newBuilder(final FlatStringTree$FlatStringTreeProto prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder of FlatStringTreeProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements FlatStringTree$FlatStringTreeProtoOrBuilder {
        /**
         * Mask 1 means the root is set. buildPartial copies exactly this bit to the message.
         */
        private int bitField0_;
        /**
         * Used only while rootBuilder_ is null. getRootFieldBuilder sets it to null when it moves
         * the root into the field builder.
         */
        private FlatStringTree$FlatStringTreeProto$Element root_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
        private SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder> rootBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FlatStringTree.rootFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto.class, FlatStringTree$FlatStringTreeProto.Builder.class);
        }

        /**
         * Resets the root and its presence bit. In nested mode the root builder is cleared in
         * place, so builders handed out earlier stay attached.
         */
        public Builder clear() {
            super.clear();
            if (rootBuilder_ == null) {
                root_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
            } else {
                rootBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial and a merge into a new builder, so the clone shares no
            // builder state with this one.
            return create().mergeFrom(buildPartial());
        }

        public FlatStringTree$FlatStringTreeProto getDefaultInstanceForType() {
            return FlatStringTree$FlatStringTreeProto.getDefaultInstance();
        }

        /**
         * Throws when required fields are missing. None are declared, so in practice this matches
         * buildPartial.
         */
        public FlatStringTree$FlatStringTreeProto build() {
            FlatStringTree$FlatStringTreeProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The root is copied even when unset, giving the result the default Element. In nested
         * mode rootBuilder_.build() produces it, and onBuilt tells the library the result is
         * current.
         */
        public FlatStringTree$FlatStringTreeProto buildPartial() {
            FlatStringTree$FlatStringTreeProto result = new FlatStringTree$FlatStringTreeProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.root_ = rootBuilder_ == null ? root_ : rootBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof FlatStringTree$FlatStringTreeProto) {
                return mergeFrom((FlatStringTree$FlatStringTreeProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Returns early for the default instance. A present root in other is merged through
         * mergeRoot, and unknown fields are merged afterwards.
         */
        public Builder mergeFrom(FlatStringTree$FlatStringTreeProto other) {
            if (other == FlatStringTree$FlatStringTreeProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasRoot()) {
                mergeRoot(other.getRoot());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Merges the fields read before a parse error into this builder, then rethrows the
         * exception.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FlatStringTree$FlatStringTreeProto parsedMessage = null;
            try {
                parsedMessage = FlatStringTree$FlatStringTreeProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FlatStringTree$FlatStringTreeProto) e.getUnfinishedMessage();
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

        public FlatStringTree$FlatStringTreeProto$Element getRoot() {
            return rootBuilder_ == null ? root_ : rootBuilder_.getMessage();
        }

        /**
         * Replaces the root outright, unlike mergeRoot, and marks it present.
         */
        public Builder setRoot(FlatStringTree$FlatStringTreeProto$Element value) {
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

        public Builder setRoot(FlatStringTree$FlatStringTreeProto$Element.Builder builderForValue) {
            if (rootBuilder_ == null) {
                // Builds the given builder now, so later edits to it do not reach this field.
                root_ = builderForValue.build();
                onChanged();
            } else {
                rootBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Merges field by field only when a root is already set and it is not the shared default
         * instance. Otherwise the argument replaces the root directly. Example: an existing root
         * with value "x", merged with a root holding two children, gives value "x" plus those
         * children.
         */
        public Builder mergeRoot(FlatStringTree$FlatStringTreeProto$Element value) {
            if (rootBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && root_ != FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance()) {
                    root_ = FlatStringTree$FlatStringTreeProto$Element.newBuilder(root_).mergeFrom(value).buildPartial();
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
         * Restores the default root and clears mask 1, so field 1 is no longer written.
         */
        public Builder clearRoot() {
            if (rootBuilder_ == null) {
                root_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
                onChanged();
            } else {
                rootBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the root present before returning its builder. A root taken this way and left
         * untouched is still written, as an empty message.
         */
        public FlatStringTree$FlatStringTreeProto$Element.Builder getRootBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getRootFieldBuilder().getBuilder();
        }

        public FlatStringTree$FlatStringTreeProto$ElementOrBuilder getRootOrBuilder() {
            return rootBuilder_ == null ? root_ : rootBuilder_.getMessageOrBuilder();
        }

        /**
         * On the first call, seeds a SingleFieldBuilder with the current root and sets root_ to
         * null. From then on every root accessor goes through rootBuilder_.
         */
        private SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder> getRootFieldBuilder() {
            if (rootBuilder_ == null) {
                rootBuilder_ = new SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder>(getRoot(), getParentForChildren(), isClean());
                root_ = null;
            }
            return rootBuilder_;
        }
    }
}
