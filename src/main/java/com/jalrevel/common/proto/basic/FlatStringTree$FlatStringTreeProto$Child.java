/*
 * Child is a protobuf message that pairs a string key (field 1) with a nested Element node (field
 * 2), so an Element's list of Child entries forms a keyed tree. A Child is immutable once it is
 * constructed, either by the stream-parsing constructor behind PARSER or by Builder.buildPartial.
 * In both cases bitField0_ records which fields were present: mask 1 for the key and mask 2 for
 * the node. The key is stored as either a String or a ByteString and is converted lazily whenever
 * one accessor needs the other form. Serialized size is computed once, cached, and reused by
 * writeTo, while Builder holds the mutable state and can switch the node into nested-builder mode.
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

public final class FlatStringTree$FlatStringTreeProto$Child extends GeneratedMessage
        implements FlatStringTree$FlatStringTreeProto$ChildOrBuilder
{

    private static final long serialVersionUID = 0L;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds either the raw ByteString read from the wire or a decoded String. getKey and
     * getKeyBytes swap between the two forms and cache whichever form they produced.
     */
    Object key_;
    public static final int NODE_FIELD_NUMBER = 2;
    /**
     * Starts as the Element default instance, so getNode returns that instance rather than null
     * when field 2 was never set.
     */
    FlatStringTree$FlatStringTreeProto$Element node_;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means the size has not been computed yet. getSerializedSize fills this in once, which is
     * valid only because the message does not change after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * -1 means not yet checked and 1 means initialized. isInitialized stores its answer here so
     * later calls skip the check.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which then assigns the field values and presence bits directly
     * on the result.
     */
    private FlatStringTree$FlatStringTreeProto$Child(final GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Creates the shared default instance without setting any fields. The static block below calls
     * initFields once the instance exists, giving it the empty key and the default node.
     */
    private FlatStringTree$FlatStringTreeProto$Child(final boolean noInit)
    {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final FlatStringTree$FlatStringTreeProto$Child defaultInstance = new FlatStringTree$FlatStringTreeProto$Child(true);

    static
    {
        defaultInstance.initFields();
    }
    /**
     * Presence bits. Mask 1 means the key was set and mask 2 means the node was set. These bits
     * alone decide hasKey, hasNode and what writeTo emits, so an empty-string key is still written
     * if its bit is set.
     */
    int bitField0_;

    public static FlatStringTree$FlatStringTreeProto$Child getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Child getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField declines a tag, for example
     * an end-group tag. A tag is (field number << 3) | wire type, so field 1 length-delimited is
     * 10 and field 2 is 18. Any other field goes into unknownFields, so it survives a
     * parse-and-write round trip.
     */
    private FlatStringTree$FlatStringTreeProto$Child(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // Defaults must be in place before the loop, because a field absent from the input is
        // never assigned inside it.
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
                        // The key is kept as raw bytes, so an invalid UTF-8 key is not rejected
                        // here. Decoding waits until getKey is called.
                        key_ = input.readBytes();
                        bitField0_ |= 1;
                        break;
                    case 18:
                        // When field 2 appears more than once on the wire, the new node is merged
                        // into the earlier one instead of replacing it. Example: an earlier node
                        // with value "a" and a later node with only child entries gives a node
                        // that keeps "a" and gains those children.
                        FlatStringTree$FlatStringTreeProto$Element.Builder subBuilder = null;
                        if ((bitField0_ & 2) == 2)
                        {
                            subBuilder = node_.toBuilder();
                        }
                        node_ = input.readMessage(FlatStringTree$FlatStringTreeProto$Element.PARSER,
                                extensionRegistry);
                        if (subBuilder != null)
                        {
                            subBuilder.mergeFrom(node_);
                            node_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 2;
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this half-built message lets Builder.mergeFrom keep the fields that were
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped so callers see one exception type, and the wrapper
            // still carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so even a partially parsed message has a finished
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor is set up by the FlatStringTree static initializer, which runs the first time
     * FlatStringTree is referenced here.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return FlatStringTree.childDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // The accessor table is shared with Builder and bound to both classes on first use. The
        // field names given to it in FlatStringTree must be Key and Node to match these accessors.
        return FlatStringTree.childFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto$Child.class, FlatStringTree$FlatStringTreeProto$Child.Builder.class);
    }
    /**
     * Every static parseFrom overload delegates to this parser. parsePartialFrom goes through the
     * stream constructor, and AbstractParser's parseFrom adds the initialization check on top.
     */
    public static Parser<FlatStringTree$FlatStringTreeProto$Child> PARSER = new AbstractParser<FlatStringTree$FlatStringTreeProto$Child>()
    {
        @Override
        public FlatStringTree$FlatStringTreeProto$Child parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return new FlatStringTree$FlatStringTreeProto$Child(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FlatStringTree$FlatStringTreeProto$Child> getParserForType()
    {
        return PARSER;
    }

    @Override
    public boolean hasKey()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes the stored bytes as UTF-8 but caches the String only when the bytes are valid.
     * Invalid input therefore keeps its original bytes for getKeyBytes and writeTo, instead of the
     * replacement characters in the decoded String.
     */
    @Override
    public String getKey()
    {
        Object ref = key_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                key_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String key once and caches the ByteString, so repeated sizing and writing do not
     * re-encode it.
     */
    @Override
    public ByteString getKeyBytes()
    {
        Object ref = key_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasNode()
    {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Element getNode()
    {
        return node_;
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$ElementOrBuilder getNodeOrBuilder()
    {
        return node_;
    }

    /**
     * Sets the values that getKey and getNode report when neither the wire nor a builder supplies
     * them.
     */
    private void initFields()
    {
        key_ = "";
        node_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
    }

    /**
     * Child declares no required fields, so there is nothing to test. The first call caches 1 and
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
        // Computes and caches the sizes of this message and its node before writing. writeMessage
        // needs the node's size as a length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
        {
            // Writes the key as bytes under tag 10, preserving the exact bytes that were
            // originally read.
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 2) == 2)
        {
            output.writeMessage(2, node_);
        }
        // Unknown fields are written last, after both known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length prefix and payload for each present field, then adds the unknown fields.
     * Example: a key "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. The result is
     * cached, so it relies on the message never changing afterwards.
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
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((bitField0_ & 2) == 2)
        {
            size += CodedOutputStream.computeMessageSize(2, node_);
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
    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back on one stream. Returns null if the stream is already at its end.
     */
    public static FlatStringTree$FlatStringTreeProto$Child parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static FlatStringTree$FlatStringTreeProto$Child parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public FlatStringTree$FlatStringTreeProto$Child.Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static FlatStringTree$FlatStringTreeProto$Child.Builder newBuilder()
    {
        return FlatStringTree$FlatStringTreeProto$Child.Builder.create();
    }

    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent)
    {
        // The library calls this when the message is nested inside a parent builder, so edits made
        // through the returned builder notify that parent.
        return createBuilder(parent);
    }

    protected final FlatStringTree$FlatStringTreeProto$Child.Builder createBuilder(final GeneratedMessage.BuilderParent parent)
    {
        return new FlatStringTree$FlatStringTreeProto$Child.Builder(parent);
    }

    /**
     * Returns a new builder filled by merging this message. Changes to that builder never affect
     * this instance.
     */
    @Override
    public FlatStringTree$FlatStringTreeProto$Child.Builder toBuilder()
    {
        return newBuilder(this);
    }

    public static FlatStringTree$FlatStringTreeProto$Child.Builder newBuilder(final FlatStringTree$FlatStringTreeProto$Child prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder of Child messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements FlatStringTree$FlatStringTreeProto$ChildOrBuilder {
        /**
         * Mask 1 means the key is set and mask 2 means the node is set. buildPartial copies
         * exactly these bits to the message.
         */
        private int bitField0_;
        private Object key_ = "";
        /**
         * Used only while nodeBuilder_ is null. Once getNodeFieldBuilder runs, this field is set
         * to null and the node lives in nodeBuilder_.
         */
        private FlatStringTree$FlatStringTreeProto$Element node_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
        private SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder> nodeBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FlatStringTree.childFieldAccessorTable.ensureFieldAccessorsInitialized(FlatStringTree$FlatStringTreeProto$Child.class, FlatStringTree$FlatStringTreeProto$Child.Builder.class);
        }

        /**
         * Resets both fields and their presence bits. In nested-builder mode the node builder is
         * cleared in place rather than dropped, so builders already handed out through
         * getNodeBuilder stay attached.
         */
        public Builder clear() {
            super.clear();
            key_ = "";
            if (nodeBuilder_ == null) {
                node_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
            } else {
                nodeBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial and a merge into a new builder, so the clone shares no
            // mutable builder state with this one.
            return create().mergeFrom(buildPartial());
        }

        public FlatStringTree$FlatStringTreeProto$Child getDefaultInstanceForType() {
            return FlatStringTree$FlatStringTreeProto$Child.getDefaultInstance();
        }

        /**
         * Throws when required fields are missing. Child has none, so in practice this behaves
         * like buildPartial.
         */
        public FlatStringTree$FlatStringTreeProto$Child build() {
            FlatStringTree$FlatStringTreeProto$Child result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The key is copied even when unset, which gives the built message the empty default. In
         * nested mode nodeBuilder_.build() produces the node, and onBuilt tells the library the
         * result now reflects the builder's state.
         */
        public FlatStringTree$FlatStringTreeProto$Child buildPartial() {
            FlatStringTree$FlatStringTreeProto$Child result = new FlatStringTree$FlatStringTreeProto$Child(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.key_ = key_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.node_ = nodeBuilder_ == null ? node_ : nodeBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof FlatStringTree$FlatStringTreeProto$Child) {
                return mergeFrom((FlatStringTree$FlatStringTreeProto$Child) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Returns early for the default instance, since it carries nothing. A set key in other
         * overwrites this builder's key, a set node is merged field by field through mergeNode,
         * and unknown fields are merged last.
         */
        public Builder mergeFrom(FlatStringTree$FlatStringTreeProto$Child other) {
            if (other == FlatStringTree$FlatStringTreeProto$Child.getDefaultInstance()) {
                return this;
            }
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                // Copies the stored form as it is, whether String or bytes, so no decoding happens
                // during the merge.
                key_ = other.key_;
                onChanged();
            }
            if (other.hasNode()) {
                mergeNode(other.getNode());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On malformed input, the fields read before the error are still merged into this builder,
         * and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FlatStringTree$FlatStringTreeProto$Child parsedMessage = null;
            try {
                parsedMessage = FlatStringTree$FlatStringTreeProto$Child.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FlatStringTree$FlatStringTreeProto$Child) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasKey() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null, stores the String and marks the key present. Even "" counts as present and
         * will be written.
         */
        public Builder setKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation. They are decoded only when getKey is called.
         */
        public Builder setKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores the empty default, so the key is no longer written.
         */
        public Builder clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }

        public boolean hasNode() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public FlatStringTree$FlatStringTreeProto$Element getNode() {
            return nodeBuilder_ == null ? node_ : nodeBuilder_.getMessage();
        }

        /**
         * Replaces the node outright, unlike mergeNode, and marks it present.
         */
        public Builder setNode(FlatStringTree$FlatStringTreeProto$Element value) {
            if (nodeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                node_ = value;
                onChanged();
            } else {
                nodeBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        public Builder setNode(FlatStringTree$FlatStringTreeProto$Element.Builder builderForValue) {
            if (nodeBuilder_ == null) {
                // Builds the given builder now, so later edits to that builder do not reach this
                // field.
                node_ = builderForValue.build();
                onChanged();
            } else {
                nodeBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Merges only when a node is already set and it is not the shared default instance.
         * Otherwise the argument replaces the node directly, which avoids copying into a builder
         * for nothing. Example: an existing node with value "x", merged with a node holding one
         * child, gives value "x" plus that child.
         */
        public Builder mergeNode(FlatStringTree$FlatStringTreeProto$Element value) {
            if (nodeBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && node_ != FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance()) {
                    node_ = FlatStringTree$FlatStringTreeProto$Element.newBuilder(node_).mergeFrom(value).buildPartial();
                } else {
                    node_ = value;
                }
                onChanged();
            } else {
                nodeBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Restores the default node and clears mask 2, so field 2 is no longer written.
         */
        public Builder clearNode() {
            if (nodeBuilder_ == null) {
                node_ = FlatStringTree$FlatStringTreeProto$Element.getDefaultInstance();
                onChanged();
            } else {
                nodeBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Marks the node present before returning its builder. A caller who takes the builder and
         * never edits it still gets field 2 written, as an empty message.
         */
        public FlatStringTree$FlatStringTreeProto$Element.Builder getNodeBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getNodeFieldBuilder().getBuilder();
        }

        public FlatStringTree$FlatStringTreeProto$ElementOrBuilder getNodeOrBuilder() {
            return nodeBuilder_ == null ? node_ : nodeBuilder_.getMessageOrBuilder();
        }

        /**
         * On the first call, switches to nested-builder mode: the SingleFieldBuilder is seeded
         * with the current node and node_ is set to null. From then on every node accessor must go
         * through nodeBuilder_.
         */
        private SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder> getNodeFieldBuilder() {
            if (nodeBuilder_ == null) {
                nodeBuilder_ = new SingleFieldBuilder<FlatStringTree$FlatStringTreeProto$Element, FlatStringTree$FlatStringTreeProto$Element.Builder, FlatStringTree$FlatStringTreeProto$ElementOrBuilder>(getNode(), getParentForChildren(), isClean());
                node_ = null;
            }
            return nodeBuilder_;
        }
    }
}
