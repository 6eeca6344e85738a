/*
 * Holds one entry message with three optional fields: a key-value submessage (field 1), a contents
 * submessage (field 2) and an int64 timeMillis (field 3). A Builder assembles it. Every static
 * parse method delegates to PARSER, and the stream constructor decodes wire tags into the fields.
 * Output goes through writeTo, which depends on getSerializedSize. Presence lives in bitField0_
 * (0x1, 0x2, 0x4); the has methods, size computation, writeTo and Builder.buildPartial all read or
 * set the same bits. Builder keeps each submessage either as a plain value or, once its nested
 * builder is asked for, inside a SingleFieldBuilder.
 */
package com.jalrevel.common.proto.postcard;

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

public final class PostcardProto$PostcardEntryProto extends GeneratedMessage implements PostcardProto$PostcardEntryProtoOrBuilder
{
    /**
     * A wire tag is (field number << 3) | wire type. Fields 1 and 2 are length-delimited (type 2),
     * giving tags 10 and 18; field 3 is a varint (type 0), giving tag 24. These are the case
     * labels in the parsing constructor.
     */
    public static final int CONTENTS_FIELD_NUMBER = 2;
    public static final int KEY_VALUE_FIELD_NUMBER = 1;
    public static final int TIME_MILLIS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Used by every static parseFrom and parseDelimitedFrom overload and returned by
     * getParserForType.
     */
    public static Parser<PostcardProto$PostcardEntryProto> PARSER = new PostcardProto$PostcardEntryProto$1();
    /**
     * Created by the boolean constructor with null fields; the static block at the end of the
     * class fills them. Builder.mergeFrom compares against this exact object to skip merging an
     * empty message.
     */
    private static final PostcardProto$PostcardEntryProto defaultInstance = new PostcardProto$PostcardEntryProto(true);
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not; isInitialized here only ever
     * stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize fills it on first call.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits: 0x1 keyValue, 0x2 contents, 0x4 timeMillis. It is package-private so
     * Builder.buildPartial can write it after construction.
     */
    int bitField0_;
    PostcardProto$PostcardContentsProto contents_;
    PostcardProto$PostcardDbKeyValueProto keyValue_;
    private final UnknownFieldSet unknownFields;
    /**
     * Read through getTimeMillis; it counts as present only when bit 0x4 is set, since 0 is also
     * the default.
     */
    long timeMillis;

    // Reads fields by tag until the end of input or an unknown field that cannot be kept.
    PostcardProto$PostcardEntryProto(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Fills the fields with defaults first, so fields missing from the input read as default
        // instances or 0 rather than null.
        this.initFields();
        // Collects fields with unrecognized tags so that writeTo can emit them again unchanged.
        final UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        PostcardProto$PostcardDbKeyValueProto.Builder builder = null;
                        // If field 1 already appeared earlier in the same input, the new
                        // occurrence is merged into the earlier value instead of replacing it,
                        // following protobuf's rule for repeated singular message fields.
                        if ((this.bitField0_ & 0x1) == 0x1) {
                            builder = this.keyValue_.toBuilder();
                        }
                        this.keyValue_ = input.readMessage(PostcardProto$PostcardDbKeyValueProto.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.keyValue_);
                            this.keyValue_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 0x1;
                        break;
                    case 18:
                        PostcardProto$PostcardContentsProto.Builder builder2 = null;
                        // Same merge-on-repeat handling as field 1, here for contents.
                        if ((this.bitField0_ & 0x2) == 0x2) {
                            builder2 = this.contents_.toBuilder();
                        }
                        this.contents_ = input.readMessage(PostcardProto$PostcardContentsProto.PARSER, extensionRegistry);
                        if (builder2 != null) {
                            builder2.mergeFrom(this.contents_);
                            this.contents_ = builder2.buildPartial();
                        }
                        this.bitField0_ |= 0x2;
                        break;
                    case 24:
                        // A repeated tag 24 simply overwrites, so the last timeMillis in the input
                        // wins.
                        this.bitField0_ |= 0x4;
                        this.timeMillis = input.readInt64();
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!this.parseUnknownField(input, unknown, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge the fields read before the error.
            throw ex.setUnfinishedMessage(this);
        }
        catch (IOException ex2) {
            // Any other I/O failure is wrapped so callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs even when parsing fails, so the final unknownFields is assigned before the
            // unfinished message is handed out with the exception.
            this.unknownFields = unknown.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Field values and presence bits are copied in afterwards by Builder.buildPartial; only the
     * unknown fields come from the builder here.
     */
    private PostcardProto$PostcardEntryProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; its fields stay null until the static block calls initFields.
     */
    private PostcardProto$PostcardEntryProto(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.keyValue_ = PostcardProto$PostcardDbKeyValueProto.getDefaultInstance();
        this.contents_ = PostcardProto$PostcardContentsProto.getDefaultInstance();
        this.timeMillis = 0L;
    }

    public static PostcardProto$PostcardEntryProto getDefaultInstance() {
        return PostcardProto$PostcardEntryProto.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardEntryDescriptor;
    }

    public static PostcardProto$PostcardEntryProto.Builder newBuilder() {
        return com.jalrevel.common.proto.postcard.PostcardProto$PostcardEntryProto.Builder.create();
    }

    /**
     * Starts from an empty builder and merges the given message into it, so the builder begins
     * with that message's fields and unknown fields.
     */
    public static PostcardProto$PostcardEntryProto.Builder newBuilder(final PostcardProto$PostcardEntryProto postcardEntry) {
        return newBuilder().mergeFrom(postcardEntry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static PostcardProto$PostcardEntryProto parseDelimitedFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseDelimitedFrom(inputStream);
    }

    public static PostcardProto$PostcardEntryProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(byteString);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(codedInputStream);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(inputStream);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(array);
    }

    public static PostcardProto$PostcardEntryProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardEntryProto.PARSER.parseFrom(array, extensionRegistryLite);
    }

    /**
     * Gives a builder tied to a parent, so changes in the nested builder are reported upward;
     * newBuilderForType(parent) uses it.
     */
    protected PostcardProto$PostcardEntryProto.Builder createBuilder(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new PostcardProto$PostcardEntryProto.Builder(generatedMessage$BuilderParent);
    }

    @Override
    public PostcardProto$PostcardContentsProto getContents() {
        return this.contents_;
    }

    @Override
    public PostcardProto$PostcardContentsProtoOrBuilder getContentsOrBuilder() {
        return this.contents_;
    }

    @Override
    public PostcardProto$PostcardEntryProto getDefaultInstanceForType() {
        return PostcardProto$PostcardEntryProto.defaultInstance;
    }

    @Override
    public PostcardProto$PostcardDbKeyValueProto getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public PostcardProto$PostcardDbKeyValueProtoOrBuilder getKeyValueOrBuilder() {
        return this.keyValue_;
    }

    @Override
    public Parser<PostcardProto$PostcardEntryProto> getParserForType() {
        return PostcardProto$PostcardEntryProto.PARSER;
    }

    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int serializedSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            serializedSize = 0 + CodedOutputStream.computeMessageSize(1, this.keyValue_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            serializedSize += CodedOutputStream.computeMessageSize(2, this.contents_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            serializedSize += CodedOutputStream.computeInt64Size(3, this.timeMillis);
        }
        final int n = serializedSize + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    public long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasContents() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public boolean hasKeyValue() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public boolean hasTimeMillis() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardEntryAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardEntryProto.class, PostcardProto$PostcardEntryProto.Builder.class);
    }

    @Override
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

    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return this.createBuilder(generatedMessage$BuilderParent);
    }

    @Override
    public PostcardProto$PostcardEntryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PostcardProto$PostcardEntryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: it computes and caches the nested messages' sizes, which
        // writeMessage needs to write their length prefixes.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeMessage(1, this.keyValue_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeMessage(2, this.contents_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeInt64(3, this.timeMillis);
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    static {
        // Runs after defaultInstance is created, replacing its null fields with defaults.
        defaultInstance.initFields();
    }

    /**
     * Builder of PostcardEntryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardEntryProtoOrBuilder {
        private int bitField0_;
        /**
         * Until getKeyValueBuilder is called the value lives here. After that keyValueBuilder_
         * owns it and this field is null, so every accessor checks keyValueBuilder_ first.
         */
        private PostcardProto$PostcardDbKeyValueProto keyValue_ = PostcardProto$PostcardDbKeyValueProto.getDefaultInstance();
        private SingleFieldBuilder<PostcardProto$PostcardDbKeyValueProto, PostcardProto$PostcardDbKeyValueProto.Builder, PostcardProto$PostcardDbKeyValueProtoOrBuilder> keyValueBuilder_;
        /**
         * Same split as keyValue_: used only while contentsBuilder_ is null.
         */
        private PostcardProto$PostcardContentsProto contents_ = PostcardProto$PostcardContentsProto.getDefaultInstance();
        private SingleFieldBuilder<PostcardProto$PostcardContentsProto, PostcardProto$PostcardContentsProto.Builder, PostcardProto$PostcardContentsProtoOrBuilder> contentsBuilder_;
        private long timeMillis_;

        private Builder() {
        }

        /**
         * A builder with a parent passes change notifications to it through onChanged.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostcardProto.postcardEntryAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardEntryProto.class, PostcardProto$PostcardEntryProto.Builder.class);
        }

        /**
         * Clears nested builders in place instead of dropping them, so builders already handed out
         * by getKeyValueBuilder or getContentsBuilder stay attached.
         */
        public Builder clear() {
            super.clear();
            if (keyValueBuilder_ == null) {
                keyValue_ = PostcardProto$PostcardDbKeyValueProto.getDefaultInstance();
            } else {
                keyValueBuilder_.clear();
            }
            if (contentsBuilder_ == null) {
                contents_ = PostcardProto$PostcardContentsProto.getDefaultInstance();
            } else {
                contentsBuilder_.clear();
            }
            timeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Copies through buildPartial, so the clone shares the current submessage values but
            // has its own presence bits and builders.
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardEntryProto getDefaultInstanceForType() {
            return PostcardProto$PostcardEntryProto.getDefaultInstance();
        }

        public PostcardProto$PostcardEntryProto build() {
            // Because isInitialized reports true for every instance, this returns the same result
            // as buildPartial.
            PostcardProto$PostcardEntryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies presence bits one by one and always copies the submessage values, which are
         * default instances when absent. For a submessage held in a nested builder, it takes that
         * builder's built message.
         */
        public PostcardProto$PostcardEntryProto buildPartial() {
            PostcardProto$PostcardEntryProto result = new PostcardProto$PostcardEntryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.keyValue_ = keyValueBuilder_ == null ? keyValue_ : keyValueBuilder_.build();
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.contents_ = contentsBuilder_ == null ? contents_ : contentsBuilder_.build();
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.timeMillis = timeMillis_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed merge below; any other Message goes
            // through the reflective merge in GeneratedMessage.Builder.
            if (other instanceof PostcardProto$PostcardEntryProto) {
                return mergeFrom((PostcardProto$PostcardEntryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PostcardProto$PostcardEntryProto other) {
            // Identity check against the shared default instance skips a merge that would change
            // nothing.
            if (other == PostcardProto$PostcardEntryProto.getDefaultInstance()) {
                return this;
            }
            // Submessages present in other are merged field by field; timeMillis, when present,
            // overwrites the current value.
            if (other.hasKeyValue()) {
                mergeKeyValue(other.getKeyValue());
            }
            if (other.hasContents()) {
                mergeContents(other.getContents());
            }
            if (other.hasTimeMillis()) {
                setTimeMillis(other.getTimeMillis());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails partway, the finally block still merges the fields read before the
         * error, and then the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardEntryProto parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardEntryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PostcardProto$PostcardEntryProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasKeyValue() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PostcardProto$PostcardDbKeyValueProto getKeyValue() {
            return keyValueBuilder_ == null ? keyValue_ : keyValueBuilder_.getMessage();
        }

        /**
         * Null is rejected directly only when no nested builder exists; otherwise the value goes
         * to the SingleFieldBuilder.
         */
        public Builder setKeyValue(PostcardProto$PostcardDbKeyValueProto value) {
            if (keyValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyValue_ = value;
                onChanged();
            } else {
                keyValueBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Builds the given builder right away, so later changes to that builder do not reach this
         * one.
         */
        public Builder setKeyValue(PostcardProto$PostcardDbKeyValueProto.Builder builderForValue) {
            if (keyValueBuilder_ == null) {
                keyValue_ = builderForValue.build();
                onChanged();
            } else {
                keyValueBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If field 1 is already set and not the shared default instance, the two values are merged
         * field by field. Otherwise value is adopted as is. Because the test compares identity, a
         * field set explicitly to the default instance is replaced rather than merged.
         */
        public Builder mergeKeyValue(PostcardProto$PostcardDbKeyValueProto value) {
            if (keyValueBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && keyValue_ != PostcardProto$PostcardDbKeyValueProto.getDefaultInstance()) {
                    keyValue_ = PostcardProto$PostcardDbKeyValueProto.newBuilder(keyValue_).mergeFrom(value).buildPartial();
                } else {
                    keyValue_ = value;
                }
                onChanged();
            } else {
                keyValueBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets the value and clears bit 0x1, so writeTo and getSerializedSize skip field 1.
         */
        public Builder clearKeyValue() {
            if (keyValueBuilder_ == null) {
                keyValue_ = PostcardProto$PostcardDbKeyValueProto.getDefaultInstance();
                onChanged();
            } else {
                keyValueBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks field 1 present at once, even if the returned builder is never changed, and
         * switches this builder to holding the value in keyValueBuilder_.
         */
        public PostcardProto$PostcardDbKeyValueProto.Builder getKeyValueBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getKeyValueFieldBuilder().getBuilder();
        }

        public PostcardProto$PostcardDbKeyValueProtoOrBuilder getKeyValueOrBuilder() {
            return keyValueBuilder_ == null ? keyValue_ : keyValueBuilder_.getMessageOrBuilder();
        }

        private SingleFieldBuilder<PostcardProto$PostcardDbKeyValueProto, PostcardProto$PostcardDbKeyValueProto.Builder, PostcardProto$PostcardDbKeyValueProtoOrBuilder> getKeyValueFieldBuilder() {
            // Created on first use and seeded with the current value. keyValue_ is then nulled so
            // the SingleFieldBuilder is the only source of the value.
            if (keyValueBuilder_ == null) {
                keyValueBuilder_ = new SingleFieldBuilder<PostcardProto$PostcardDbKeyValueProto, PostcardProto$PostcardDbKeyValueProto.Builder, PostcardProto$PostcardDbKeyValueProtoOrBuilder>(getKeyValue(), getParentForChildren(), isClean());
                keyValue_ = null;
            }
            return keyValueBuilder_;
        }

        public boolean hasContents() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PostcardProto$PostcardContentsProto getContents() {
            return contentsBuilder_ == null ? contents_ : contentsBuilder_.getMessage();
        }

        /**
         * Same null rule as setKeyValue: checked here only when no nested builder exists.
         */
        public Builder setContents(PostcardProto$PostcardContentsProto value) {
            if (contentsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                contents_ = value;
                onChanged();
            } else {
                contentsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        public Builder setContents(PostcardProto$PostcardContentsProto.Builder builderForValue) {
            if (contentsBuilder_ == null) {
                contents_ = builderForValue.build();
                onChanged();
            } else {
                contentsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Same merge rule as mergeKeyValue: an explicitly set, non-default value is merged into,
         * and anything else is replaced.
         */
        public Builder mergeContents(PostcardProto$PostcardContentsProto value) {
            if (contentsBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && contents_ != PostcardProto$PostcardContentsProto.getDefaultInstance()) {
                    contents_ = PostcardProto$PostcardContentsProto.newBuilder(contents_).mergeFrom(value).buildPartial();
                } else {
                    contents_ = value;
                }
                onChanged();
            } else {
                contentsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        public Builder clearContents() {
            if (contentsBuilder_ == null) {
                contents_ = PostcardProto$PostcardContentsProto.getDefaultInstance();
                onChanged();
            } else {
                contentsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Like getKeyValueBuilder, this sets bit 0x2 before returning, whether or not the nested
         * builder is later changed.
         */
        public PostcardProto$PostcardContentsProto.Builder getContentsBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getContentsFieldBuilder().getBuilder();
        }

        public PostcardProto$PostcardContentsProtoOrBuilder getContentsOrBuilder() {
            return contentsBuilder_ == null ? contents_ : contentsBuilder_.getMessageOrBuilder();
        }

        private SingleFieldBuilder<PostcardProto$PostcardContentsProto, PostcardProto$PostcardContentsProto.Builder, PostcardProto$PostcardContentsProtoOrBuilder> getContentsFieldBuilder() {
            // Lazily created and seeded with getContents(); contents_ is nulled after.
            if (contentsBuilder_ == null) {
                contentsBuilder_ = new SingleFieldBuilder<PostcardProto$PostcardContentsProto, PostcardProto$PostcardContentsProto.Builder, PostcardProto$PostcardContentsProtoOrBuilder>(getContents(), getParentForChildren(), isClean());
                contents_ = null;
            }
            return contentsBuilder_;
        }

        public boolean hasTimeMillis() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getTimeMillis() {
            return timeMillis_;
        }

        /**
         * Sets the presence bit even for 0. Example: setTimeMillis(0) makes hasTimeMillis true,
         * and writeTo then emits 2 bytes (tag 24 and a zero varint).
         */
        public Builder setTimeMillis(long value) {
            bitField0_ |= 0x00000004;
            timeMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimeMillis() {
            // Clears bit 0x4 and resets the value to 0, so field 3 is no longer written.
            bitField0_ = (bitField0_ & ~0x00000004);
            timeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
