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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code com.satoq.common.proto.postcard.PostcardContentsMetaProto}.
 * Title, message and author of a postcard, stored apart from its image.
 */
public final class PostcardProto$PostcardContentsMetaProto extends GeneratedMessage implements PostcardProto$PostcardContentsMetaProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each wire tag is (field number << 3) | 2 for a length-delimited field: title 1 gives tag 10,
     * message 2 gives 18, userId 3 gives 26.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 3;
    public static Parser<PostcardProto$PostcardContentsMetaProto> PARSER = new AbstractParser<PostcardProto$PostcardContentsMetaProto>() {
        public PostcardProto$PostcardContentsMetaProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PostcardProto$PostcardContentsMetaProto(input, extensionRegistry);
        }
    };
    /**
     * Built with the no-init constructor, so its fields stay null until the static block below
     * sets them to "".
     */
    private static final PostcardProto$PostcardContentsMetaProto defaultInstance = new PostcardProto$PostcardContentsMetaProto(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Presence bits: 0x1 title, 0x2 message, 0x4 userId. A field whose bit is clear still reads as
     * "" but is not serialized.
     */
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString and is converted lazily by its
     * getters.
     */
    Object title_;
    Object message_;
    Object userId_;
    /**
     * A value of -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    private PostcardProto$PostcardContentsMetaProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PostcardProto$PostcardContentsMetaProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private PostcardProto$PostcardContentsMetaProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Fields absent from the input must read as "", so defaults are set before any tag is
        // consumed.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The bit is set even when the value read is empty, so an explicit ""
                        // survives a round trip.
                        bitField0_ |= 0x00000001;
                        // The raw bytes are kept; UTF-8 decoding waits until getTitle is first
                        // called.
                        title_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        message_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        userId_ = input.readBytes();
                        break;
                    }
                    default:
                        // Unrecognized tags are kept in unknownFields. A false return means an
                        // end-group tag, which also stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so a caller can keep the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on every path, including failure, because the final unknownFields field
            // must be assigned before the constructor exits.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only empty strings; presence bits are left untouched.
     */
    private void initFields() {
        title_ = "";
        message_ = "";
        userId_ = "";
    }

    public static PostcardProto$PostcardContentsMetaProto getDefaultInstance() {
        return defaultInstance;
    }

    public PostcardProto$PostcardContentsMetaProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardContentsMetaDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardContentsMetaAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardContentsMetaProto.class, PostcardProto$PostcardContentsMetaProto.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<PostcardProto$PostcardContentsMetaProto> getParserForType() {
        return PARSER;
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
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise each call
        // decodes again and getTitleBytes keeps returning the original bytes.
        if (bs.isValidUtf8()) {
            title_ = s;
        }
        return s;
    }

    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            // The encoded bytes replace the String in the field, so later serialization does not
            // encode it again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasMessage() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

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

    public boolean hasUserId() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getUserId() {
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            userId_ = s;
        }
        return s;
    }

    public ByteString getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The message has no required fields, so this is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getTitleBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getMessageBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getUserIdBytes());
        }
        // Unknown fields go last, so fields this class does not know are kept on a round trip.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Computed once and memoized, since the message does not change after construction.
        // Example: a title of "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // getTitleBytes caches the encoded form here, which writeTo then reuses.
            size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getUserIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass replacement, which stores the encoded bytes.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * With no required fields, the parse methods throw only on malformed input.
     */
    public static PostcardProto$PostcardContentsMetaProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardContentsMetaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardContentsMetaProto parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PostcardProto$PostcardContentsMetaProto parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. Returns null when the stream
     * is already at its end.
     */
    public static PostcardProto$PostcardContentsMetaProto parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PostcardProto$PostcardContentsMetaProto.Builder newBuilder() {
        return Builder.create();
    }

    public static PostcardProto$PostcardContentsMetaProto.Builder newBuilder(PostcardProto$PostcardContentsMetaProto prototype) {
        // Copies only the fields that are set in the prototype, along with its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    public PostcardProto$PostcardContentsMetaProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public PostcardProto$PostcardContentsMetaProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected PostcardProto$PostcardContentsMetaProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder of PostcardContentsMetaProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardContentsMetaProtoOrBuilder {
        /**
         * Uses the same presence bits as the message: 0x1 title, 0x2 message, 0x4 userId.
         */
        private int bitField0_;
        private Object title_ = "";
        private Object message_ = "";
        private Object userId_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostcardProto.postcardContentsMetaAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardContentsMetaProto.class, PostcardProto$PostcardContentsMetaProto.Builder.class);
        }

        /**
         * Clears the presence bits as well as the values, so every has* returns false afterwards.
         */
        public Builder clear() {
            super.clear();
            title_ = "";
            message_ = "";
            userId_ = "";
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Goes through buildPartial, so the copy shares the String and ByteString values,
            // which are immutable.
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardContentsMetaProto getDefaultInstanceForType() {
            return PostcardProto$PostcardContentsMetaProto.getDefaultInstance();
        }

        public PostcardProto$PostcardContentsMetaProto build() {
            PostcardProto$PostcardContentsMetaProto result = buildPartial();
            // isInitialized is always true here, so build never throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public PostcardProto$PostcardContentsMetaProto buildPartial() {
            PostcardProto$PostcardContentsMetaProto result = new PostcardProto$PostcardContentsMetaProto(this);
            // Values are copied whether or not their bit is set; only the bits decide presence in
            // the result.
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
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.userId_ = userId_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof PostcardProto$PostcardContentsMetaProto) {
                return mergeFrom((PostcardProto$PostcardContentsMetaProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PostcardProto$PostcardContentsMetaProto other) {
            // Matching by identity with the default instance skips the merge, since it has no
            // fields set.
            if (other == PostcardProto$PostcardContentsMetaProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasTitle()) {
                bitField0_ |= 0x00000001;
                // Copies the stored object in whichever form it is in, String or ByteString,
                // without converting it.
                title_ = other.title_;
                onChanged();
            }
            if (other.hasMessage()) {
                bitField0_ |= 0x00000002;
                message_ = other.message_;
                onChanged();
            }
            if (other.hasUserId()) {
                bitField0_ |= 0x00000004;
                userId_ = other.userId_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardContentsMetaProto parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardContentsMetaProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are merged in the finally block before the
                // exception is rethrown.
                parsedMessage = (PostcardProto$PostcardContentsMetaProto) e.getUnfinishedMessage();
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

        public Builder setTitle(String value) {
            // Null is rejected; use clearTitle to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are not checked for UTF-8. Invalid sequences come back from getTitle as
         * replacement characters.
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

        public Builder clearTitle() {
            // Clears the presence bit so the field is no longer serialized, and resets the value
            // to "".
            bitField0_ = (bitField0_ & ~0x00000001);
            title_ = "";
            onChanged();
            return this;
        }

        public boolean hasMessage() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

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

        public Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            message_ = value;
            onChanged();
            return this;
        }

        public Builder clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            message_ = "";
            onChanged();
            return this;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            userId_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            userId_ = "";
            onChanged();
            return this;
        }
    }
}
