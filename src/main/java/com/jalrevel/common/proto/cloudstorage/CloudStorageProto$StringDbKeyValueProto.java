/*
 * Protobuf message carrying one optional string key, field number 1, with a nested Builder for
 * constructing it. The static parseFrom overloads delegate to PARSER, while the stream-reading
 * constructor decodes tags into key_. Builder.buildPartial hands its key and presence bit to a new
 * instance. Both classes store the key as either a String or a UTF-8 ByteString, converting lazily
 * on access, and bit 0 of bitField0_ tracks whether it was set. Serialized size and the
 * initialization check are memoized per instance.
 */
package com.jalrevel.common.proto.cloudstorage;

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

public final class CloudStorageProto$StringDbKeyValueProto extends GeneratedMessage implements CloudStorageProto$StringDbKeyValueProtoOrBuilder {
    /**
     * Wire field number of key; with wire type 2 it forms the tag 10 checked in the parsing
     * switch.
     */
    public static final int KEY_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Single parser used by all static parse overloads and returned by getParserForType.
     */
    public static Parser<CloudStorageProto$StringDbKeyValueProto> PARSER = new CloudStorageProto$StringDbKeyValueProto$1();
    /**
     * Created through the no-init constructor, so key_ is null until the static block after it
     * calls initFields, because static initializers run in order.
     */
    private static final CloudStorageProto$StringDbKeyValueProto defaultInstance = new CloudStorageProto$StringDbKeyValueProto(true);
    /**
     * Tri-state memo: -1 unknown, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means no size has been computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Bit 0 (mask 1) marks key as present; hasKey, writeTo and getSerializedSize test it.
     */
    int bitField0_;
    /**
     * Either a String or a ByteString; getKey and getKeyBytes overwrite it with the form they last
     * produced.
     */
    Object key_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Leaves key_ at its Java default and uses the shared empty unknown-field set; only the
     * default instance is made this way.
     */
    private CloudStorageProto$StringDbKeyValueProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Adopts the builder's unknown fields; buildPartial sets key_ and bitField0_ afterwards.
     */
    private CloudStorageProto$StringDbKeyValueProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Loops over tags until tag 0 ends the input or parseUnknownField returns false; a repeated
     * field 1 overwrites the earlier key.
     */
    CloudStorageProto$StringDbKeyValueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts key_ at "" so a message without field 1 reads back empty while hasKey is false.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                ByteString bs;
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, field 1 as length-delimited bytes; they are kept raw and
                    // only decoded when getKey is called.
                    case 10:
                        bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.key_ = bs;
                        break;
                    default:
                        // Unrecognized fields are retained and written back out by writeTo; a
                        // false return stops the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so callers can recover what was
            // parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Rewraps plain I/O errors as InvalidProtocolBufferException, again with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message still carries a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CloudStorageProto.stringDbKeyValueDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds CloudStorageProto's accessor table to this class and its Builder for reflective
        // access.
        return CloudStorageProto.stringDbKeyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$StringDbKeyValueProto.class, CloudStorageProto$StringDbKeyValueProto.Builder.class);
    }

    @Override
    public final Parser<CloudStorageProto$StringDbKeyValueProto> getParserForType() {
        return PARSER;
    }

    /**
     * Default key; it keeps key_ non-null for both the parsing constructor and the default
     * instance.
     */
    private void initFields() {
        this.key_ = "";
    }

    /**
     * There are no required fields, so the first call records 1 and returns true, and subsequent
     * calls return the memo.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing, so later size queries reuse it.
        getSerializedSize();
        // Writes field 1 only when the presence bit is set; otherwise only unknown fields are
        // emitted.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: key "id" set and no unknown fields gives 1 tag byte + 1 length byte + 2 data bytes
     * = 4, cached in memoizedSerializedSize.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cached size is never reset; the message's content is fixed once built, and
        // getKeyBytes only changes the form of key_.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        size2 += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final String getKey() {
        // Returns a cached String directly, otherwise decodes the stored bytes as UTF-8.
        Object ref = this.key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Cache the decoded string only when the bytes are valid UTF-8.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Keeping the ByteString for invalid input means getKeyBytes still yields the original
        // bytes rather than a re-encoding with replacement characters.
        if (bs.isValidUtf8()) {
            this.key_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getKeyBytes() {
        Object ref = this.key_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.key_ = b;
        return b;
    }

    @Override
    public final boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Creates a builder tied to a parent, which is told of changes through onChanged.
     */
    protected final CloudStorageProto$StringDbKeyValueProto.Builder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
        return new CloudStorageProto$StringDbKeyValueProto.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Returns a fresh Builder whose key is empty and unset.
     */
    public static CloudStorageProto$StringDbKeyValueProto.Builder newBuilder() {
        return CloudStorageProto$StringDbKeyValueProto.Builder.create();
    }

    @Override
    public final CloudStorageProto$StringDbKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's key only when hasKey is true, plus its unknown fields.
     */
    public static CloudStorageProto$StringDbKeyValueProto.Builder newBuilder(CloudStorageProto$StringDbKeyValueProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final CloudStorageProto$StringDbKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Shared empty instance; Builder.mergeFrom skips it by identity.
     */
    public static CloudStorageProto$StringDbKeyValueProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CloudStorageProto$StringDbKeyValueProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Delegates to PARSER; the parseDelimitedFrom variants expect a varint length prefix before
     * the message bytes.
     */
    public static CloudStorageProto$StringDbKeyValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CloudStorageProto$StringDbKeyValueProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder of StringDbKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$StringDbKeyValueProtoOrBuilder {
        /**
         * Bit 0 tracks whether key has been set on this builder.
         */
        private int bitField0_;
        /**
         * String-or-ByteString holder for the key, initially empty.
         */
        private Object key_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.stringDbKeyValueAccessorTable.ensureFieldAccessorsInitialized(CloudStorageProto$StringDbKeyValueProto.class, CloudStorageProto$StringDbKeyValueProto.Builder.class);
        }

        /**
         * Clears the superclass state, then resets the key and its presence bit.
         */
        public Builder clear() {
            super.clear();
            key_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message and merges it into a new builder, copying key, presence bit and
         * unknown fields.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$StringDbKeyValueProto getDefaultInstanceForType() {
            return CloudStorageProto$StringDbKeyValueProto.getDefaultInstance();
        }

        /**
         * Throws only when isInitialized reports false; otherwise this is the same as
         * buildPartial.
         */
        public CloudStorageProto$StringDbKeyValueProto build() {
            CloudStorageProto$StringDbKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * key_ is copied whether or not it is set; the copied bit alone decides whether it is
         * serialized.
         */
        public CloudStorageProto$StringDbKeyValueProto buildPartial() {
            CloudStorageProto$StringDbKeyValueProto result = new CloudStorageProto$StringDbKeyValueProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.key_ = key_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this exact type use the typed merge; other Message types fall back to
            // the superclass merge.
            if (other instanceof CloudStorageProto$StringDbKeyValueProto) {
                return mergeFrom((CloudStorageProto$StringDbKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CloudStorageProto$StringDbKeyValueProto other) {
            // Merging the default instance is a no-op and fires no change notification.
            if (other == CloudStorageProto$StringDbKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                // Overwrites any key already in the builder and copies the raw field, so a
                // ByteString is not decoded here.
                key_ = other.key_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Merges whatever the parser produced before an error in the finally block before the
         * exception propagates, so a failed call can leave partial data behind.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$StringDbKeyValueProto parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$StringDbKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message attached to the exception, if any.
                parsedMessage = (CloudStorageProto$StringDbKeyValueProto) e.getUnfinishedMessage();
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

        /**
         * The same lazy decode as the message: the String form is cached only for valid UTF-8.
         */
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

        /**
         * Encodes and caches the bytes when key_ currently holds a String.
         */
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
         * Rejects null before touching any state; an empty key still counts as set.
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
         * Accepts any bytes without UTF-8 checks; getKey then decodes invalid sequences with
         * replacement characters.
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
         * Clears bit 0 and resets key_ to "", so hasKey is false and a message built afterwards
         * omits field 1.
         */
        public Builder clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = "";
            onChanged();
            return this;
        }
    }
}
