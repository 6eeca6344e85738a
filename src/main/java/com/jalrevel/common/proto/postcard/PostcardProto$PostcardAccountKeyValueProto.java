/*
 * Holds a protobuf message with one optional string field (number 1) and a Builder that assembles
 * it. Parsing runs through the stream constructor, which stores the raw ByteString and sets bit 1
 * of bitField0_ to mark the field present. Each getter converts between String and UTF-8
 * ByteString on demand and caches the converted form back into the same Object field. The Builder
 * keeps its own value and presence bit, and buildPartial copies both into a new message. The
 * descriptor and accessor table are read from PostcardProto's static fields.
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

public final class PostcardProto$PostcardAccountKeyValueProto extends GeneratedMessage implements PostcardProto$PostcardAccountKeyValueProtoOrBuilder {
    /**
     * Number of the only declared field; writeTo and getSerializedSize pass the literal 1 rather
     * than this constant.
     */
    public static final int KEYVALUE_STRING_FIELD_NUMBER = 1;
    /**
     * Every static parseFrom and parseDelimitedFrom overload and
     * Builder.mergeFrom(CodedInputStream) delegate to this parser.
     */
    public static Parser<PostcardProto$PostcardAccountKeyValueProto> PARSER = new PostcardAccountKeyValueParser();
    private static final long serialVersionUID = 0;
    /**
     * Built with the no-init constructor and filled in by the static block below; static
     * initializers run in textual order, so this assignment happens first.
     */
    private static final PostcardProto$PostcardAccountKeyValueProto defaultInstance = new PostcardProto$PostcardAccountKeyValueProto(true);
    /**
     * Bit value 1 records that keyvalue_string was set; the field is package-private so
     * Builder.buildPartial can write it.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the two getters swap it between forms.
     */
    Object keyvalueString;
    /**
     * -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    PostcardProto$PostcardAccountKeyValueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Sets the default "" so that input without field 1 leaves a non-null value.
        initFields();
        UnknownFieldSet.Builder mutable_unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // field 1 (keyvalue_string), length-delimited
                        case 10:
                            // Tag 10 is (field 1 << 3) | wire type 2, that is 8 + 2.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.keyvalueString = bs;
                            break;
                        default:
                            // Unrecognised tags are kept in mutable_unknownFields; a false return
                            // stops parsing.
                            if (parseUnknownField(input, mutable_unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so that Builder.mergeFrom can recover
                    // what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing throws, so the final unknownFields is assigned before the
            // unfinished message escapes.
            this.unknownFields = mutable_unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only unknown fields come from the builder here; buildPartial sets the value and presence
     * bits afterwards.
     */
    private PostcardProto$PostcardAccountKeyValueProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance, so keyvalueString stays null until the static block calls
     * initFields.
     */
    private PostcardProto$PostcardAccountKeyValueProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardAccountKeyValueDescriptor;
    }

    public static PostcardProto$PostcardAccountKeyValueProto getDefaultInstance() {
        return defaultInstance;
    }

    public static PostcardProto$PostcardAccountKeyValueProto.Builder newBuilder() {
        return PostcardProto$PostcardAccountKeyValueProto.Builder.create();
    }

    public static PostcardProto$PostcardAccountKeyValueProto.Builder newBuilder(PostcardProto$PostcardAccountKeyValueProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PostcardProto$PostcardAccountKeyValueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields() {
        this.keyvalueString = "";
    }

    protected PostcardProto$PostcardAccountKeyValueProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new PostcardProto$PostcardAccountKeyValueProto.Builder(parent);
    }

    public PostcardProto$PostcardAccountKeyValueProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Decodes a stored ByteString as UTF-8. It caches the String only when the bytes are valid
     * UTF-8, so invalid bytes stay raw and writeTo re-emits them unchanged.
     */
    public String getKeyvalueString() {
        Object ref = this.keyvalueString;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.keyvalueString = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString in its place; a later
     * getKeyvalueString call decodes it again.
     */
    public ByteString getKeyvalueStringBytes() {
        Object ref = this.keyvalueString;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.keyvalueString = b;
        return b;
    }

    public Parser<PostcardProto$PostcardAccountKeyValueProto> getParserForType() {
        return PARSER;
    }

    /**
     * Memoized after the first call. For example, with "abc" set, the size is 1 tag byte + 1
     * length byte + 3 payload bytes = 5, plus the size of the unknown fields. With the field
     * absent, only the unknown fields count, so an empty message gives 0.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            fieldsSize = 0 + CodedOutputStream.computeBytesSize(1, getKeyvalueStringBytes());
        }
        int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasKeyvalueString() {
        return (this.bitField0_ & 1) == 1;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardAccountKeyValueAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardAccountKeyValueProto.class, PostcardProto$PostcardAccountKeyValueProto.Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    public PostcardProto$PostcardAccountKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public PostcardProto$PostcardAccountKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization calls this hook; it defers to GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Computes and caches the size before writing. It emits field 1 only when its presence bit is
     * set, then appends the unknown fields so that data kept from parsing is written back out.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyvalueStringBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Builder of PostcardAccountKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardAccountKeyValueProtoOrBuilder {
        /**
         * Bit value 1 marks keyvalueString_ as set; keyvalueString_ holds a String or a
         * ByteString, as in the message.
         */
        private int bitField0_;
        private Object keyvalueString_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostcardProto.postcardAccountKeyValueAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardAccountKeyValueProto.class, PostcardProto$PostcardAccountKeyValueProto.Builder.class);
        }

        /**
         * Resets the value to "" and clears the presence bit, so hasKeyvalueString returns false
         * afterwards.
         */
        public Builder clear() {
            super.clear();
            keyvalueString_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Snapshots the current state with buildPartial and merges it into a fresh builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardAccountKeyValueProto getDefaultInstanceForType() {
            return PostcardProto$PostcardAccountKeyValueProto.getDefaultInstance();
        }

        /**
         * Since isInitialized always returns true for this type, build never throws here and
         * returns the same result as buildPartial.
         */
        public PostcardProto$PostcardAccountKeyValueProto build() {
            PostcardProto$PostcardAccountKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the presence bit and the value reference even when the bit is clear. String and
         * ByteString are immutable, so the builder and the message can share the object.
         */
        public PostcardProto$PostcardAccountKeyValueProto buildPartial() {
            PostcardProto$PostcardAccountKeyValueProto result = new PostcardProto$PostcardAccountKeyValueProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.keyvalueString = keyvalueString_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of this type take the typed merge below; any other Message goes through the
         * superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof PostcardProto$PostcardAccountKeyValueProto) {
                return mergeFrom((PostcardProto$PostcardAccountKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing. Otherwise the other message's value
         * replaces this one only when it has the field, and unknown fields are merged in either
         * case.
         */
        public Builder mergeFrom(PostcardProto$PostcardAccountKeyValueProto other) {
            if (other == PostcardProto$PostcardAccountKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasKeyvalueString()) {
                bitField0_ |= 0x00000001;
                keyvalueString_ = other.keyvalueString;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails, the unfinished message from the exception is still merged in the
         * finally block before the exception propagates, so the fields read so far are kept. A
         * null unfinished message merges nothing.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardAccountKeyValueProto parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardAccountKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PostcardProto$PostcardAccountKeyValueProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasKeyvalueString() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Uses the same decode-and-cache rule as the message getter: the String is cached only for
         * valid UTF-8.
         */
        public String getKeyvalueString() {
            Object ref = keyvalueString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                keyvalueString_ = s;
            }
            return s;
        }

        /**
         * Converts a String to UTF-8 bytes and caches the ByteString in its place.
         */
        public ByteString getKeyvalueStringBytes() {
            Object ref = keyvalueString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                keyvalueString_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null with NullPointerException, then marks the field present and notifies the
         * parent through onChanged.
         */
        public Builder setKeyvalueString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            keyvalueString_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, with no UTF-8 check; getKeyvalueString decodes them later.
         */
        public Builder setKeyvalueStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            keyvalueString_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and restores "", so a later buildPartial yields a message
         * without the field.
         */
        public Builder clearKeyvalueString() {
            bitField0_ = (bitField0_ & ~0x00000001);
            keyvalueString_ = "";
            onChanged();
            return this;
        }
    }
}
