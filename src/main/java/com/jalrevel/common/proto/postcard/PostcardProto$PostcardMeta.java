/*
 * Holds a message with two optional string fields, title (field 1) and message (field 2), plus a
 * Builder. Each string is stored as an Object that is either a String or a ByteString. The parsing
 * constructor stores raw bytes. The String getters decode UTF-8 and keep the decoded text only
 * when the bytes are valid. The Bytes getters encode text and keep the bytes, which
 * getSerializedSize and writeTo use. Presence is tracked in bitField0_ (0x1 title, 0x2 message),
 * and Builder copies the stored objects across without converting them.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PostcardProto$PostcardMeta extends GeneratedMessage implements PostcardProto$PostcardMetaOrBuilder
{
    /**
     * Both fields are length-delimited (wire type 2), so their tags are 10 for title and 18 for
     * message.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<PostcardProto$PostcardMeta> PARSER = new PostcardProto$PostcardMeta$1();
    private static final PostcardProto$PostcardMeta defaultInstance = new PostcardProto$PostcardMeta(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0_;
    /**
     * Holds a String or a ByteString; getMessage and getMessageBytes swap the form on demand.
     */
    Object message_;
    Object title_;
    private final UnknownFieldSet unknownFields;

    // Reads fields by tag until the end of input or an unknown field that cannot be kept.
    PostcardProto$PostcardMeta(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        final UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Keeps the raw bytes without decoding, so invalid UTF-8 is not rejected
                        // during parsing.
                        final ByteString message = input.readBytes();
                        this.bitField0_ |= 0x1;
                        this.title_ = message;
                        break;
                    case 18:
                        final ByteString message2 = input.readBytes();
                        this.bitField0_ |= 0x2;
                        this.message_ = message2;
                        break;
                    default:
                        // Unrecognized tags are kept in unknown; a false return (end-group tag)
                        // stops parsing.
                        if (!this.parseUnknownField(input, unknown, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolBufferException ex) {
            // Attaches the partly parsed message so Builder.mergeFrom can keep the fields read
            // before the failure.
            throw ex.setUnfinishedMessage(this);
        }
        catch (IOException ex2) {
            throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure, so the final unknownFields is always assigned.
            this.unknownFields = unknown.build();
            this.makeExtensionsImmutable();
        }
    }

    private PostcardProto$PostcardMeta(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance, whose fields are set to empty strings by the static block.
     */
    private PostcardProto$PostcardMeta(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.title_ = "";
        this.message_ = "";
    }

    public static PostcardProto$PostcardMeta getDefaultInstance() {
        return PostcardProto$PostcardMeta.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardMetaDescriptor;
    }

    public static PostcardProto$PostcardMeta.Builder newBuilder() {
        return com.jalrevel.common.proto.postcard.PostcardProto$PostcardMeta.Builder.create();
    }

    public static PostcardProto$PostcardMeta.Builder newBuilder(final PostcardProto$PostcardMeta postcardMeta) {
        return newBuilder().mergeFrom(postcardMeta);
    }

    public static PostcardProto$PostcardMeta parseDelimitedFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseDelimitedFrom(inputStream);
    }

    public static PostcardProto$PostcardMeta parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardMeta parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(byteString);
    }

    public static PostcardProto$PostcardMeta parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static PostcardProto$PostcardMeta parseFrom(final CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(codedInputStream);
    }

    public static PostcardProto$PostcardMeta parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardMeta parseFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(inputStream);
    }

    public static PostcardProto$PostcardMeta parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static PostcardProto$PostcardMeta parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(array);
    }

    public static PostcardProto$PostcardMeta parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PostcardProto$PostcardMeta.PARSER.parseFrom(array, extensionRegistryLite);
    }

    protected PostcardProto$PostcardMeta.Builder createBuilder(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new PostcardProto$PostcardMeta.Builder(generatedMessage$BuilderParent);
    }

    @Override
    public PostcardProto$PostcardMeta getDefaultInstanceForType() {
        return PostcardProto$PostcardMeta.defaultInstance;
    }

    @Override
    public String getMessage() {
        final Object ref = this.message_;
        if (!(ref instanceof String)) {
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.message_ = stringUtf8;
            }
            return stringUtf8;
        }
        return (String)ref;
    }

    @Override
    public ByteString getMessageBytes() {
        final Object ref = this.message_;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.message_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }

    @Override
    public Parser<PostcardProto$PostcardMeta> getParserForType() {
        return PostcardProto$PostcardMeta.PARSER;
    }

    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeBytesSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeBytesSize = 0 + CodedOutputStream.computeBytesSize(1, this.getTitleBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            computeBytesSize += CodedOutputStream.computeBytesSize(2, this.getMessageBytes());
        }
        final int n = computeBytesSize + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    public String getTitle() {
        final Object ref = this.title_;
        if (!(ref instanceof String)) {
            final ByteString byteString = (ByteString)ref;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = stringUtf8;
            }
            return stringUtf8;
        }
        return (String)ref;
    }

    @Override
    public ByteString getTitleBytes() {
        final Object ref = this.title_;
        if (ref instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)ref);
            this.title_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)ref;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasMessage() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardMetaAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardMeta.class, PostcardProto$PostcardMeta.Builder.class);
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
    public PostcardProto$PostcardMeta.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PostcardProto$PostcardMeta.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getTitleBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getMessageBytes());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    static {
        // Fills defaultInstance's fields with empty strings after it is created.
        defaultInstance.initFields();
    }

    /**
     * Builder of PostcardMeta messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardMetaOrBuilder {
        private int bitField0_;
        /**
         * Like the message fields, these hold a String or a ByteString, starting as empty strings.
         */
        private Object title_ = "";
        private Object message_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostcardProto.postcardMetaAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardMeta.class, PostcardProto$PostcardMeta.Builder.class);
        }

        /**
         * Resets both strings to empty and clears both presence bits.
         */
        public Builder clear() {
            super.clear();
            title_ = "";
            message_ = "";
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardMeta getDefaultInstanceForType() {
            return PostcardProto$PostcardMeta.getDefaultInstance();
        }

        public PostcardProto$PostcardMeta build() {
            PostcardProto$PostcardMeta result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public PostcardProto$PostcardMeta buildPartial() {
            // Hands over the stored String or ByteString as is, with no conversion; presence bits
            // are copied separately.
            PostcardProto$PostcardMeta result = new PostcardProto$PostcardMeta(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.title_ = title_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.message_ = message_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof PostcardProto$PostcardMeta) {
                return mergeFrom((PostcardProto$PostcardMeta) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PostcardProto$PostcardMeta other) {
            // Copies the stored objects directly from other, so no UTF-8 conversion happens. A
            // value present in other replaces the current one, and a field absent in other keeps
            // its current value.
            if (other == PostcardProto$PostcardMeta.getDefaultInstance()) {
                return this;
            }
            if (other.hasTitle()) {
                bitField0_ |= 0x00000001;
                title_ = other.title_;
                onChanged();
            }
            if (other.hasMessage()) {
                bitField0_ |= 0x00000002;
                message_ = other.message_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * A parse error still merges whatever was read before it, then rethrows.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardMeta parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardMeta.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PostcardProto$PostcardMeta) e.getUnfinishedMessage();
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

        /**
         * Same lazy decoding as the message getter: the decoded String is kept only for valid
         * UTF-8.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; an empty string is allowed and still sets the presence bit, so it is
         * written.
         */
        public Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without checking UTF-8; getTitle later decodes them and keeps them as
         * bytes if invalid.
         */
        public Builder setTitleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and resets to empty, so title is no longer written.
         */
        public Builder clearTitle() {
            bitField0_ = (bitField0_ & ~0x00000001);
            title_ = "";
            onChanged();
            return this;
        }

        public boolean hasMessage() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Decodes on demand and keeps the String only when the bytes are valid UTF-8.
         */
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }

        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; any other value, even empty, marks message present.
         */
        public Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Takes raw bytes with no UTF-8 check, as setTitleBytes does.
         */
        public Builder setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 0x2 so message is skipped on output.
         */
        public Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            message_ = "";
            onChanged();
            return this;
        }
    }
}
