/*
 * Holds an immutable protocol buffer message with three optional string fields, an id (field 1),
 * textEn (field 2) and textJa (field 3), plus a Builder that assembles one. Parsing fills the
 * fields from raw bytes and sets one presence bit per field. getSerializedSize and writeTo emit
 * only the fields whose bit is set, followed by any unknown fields kept from the input. Each
 * string lives in an Object that switches between String and ByteString as callers ask for either
 * form. Builder.buildPartial copies values and bits into a new message, and Builder.mergeFrom
 * overwrites only the fields the source has set.
 */
package com.jalrevel.common.proto.resources;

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

public final class ResourcesProto$TranslationResourceEntryProto extends GeneratedMessage implements ResourcesProto$TranslationResourceEntryProtoOrBuilder {
    /**
     * Empty message shared through getDefaultInstance; Builder.mergeFrom compares against it by
     * identity.
     */
    private static final ResourcesProto$TranslationResourceEntryProto DEFAULT_INSTANCE;
    public static Parser<ResourcesProto$TranslationResourceEntryProto> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TEXT_EN_FIELD_NUMBER = 2;
    public static final int TEXT_JA_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for the id, 2 for textEnValue, 4 for textJaValue. A clear bit keeps the
     * field off the wire, even though its value holds the empty default.
     */
    int bitField0_;
    /**
     * Each of the three value fields holds either a String or a ByteString, depending on which
     * getter ran last.
     */
    Object idValue;
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first computes the size.
     */
    private int memoizedSerializedSize;
    Object textEnValue;
    Object textJaValue;
    /**
     * Fields read from input with unhandled tags; they are counted in the size and written back
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // initFields is called here because the constructor used for DEFAULT_INSTANCE does not
        // call it; without it the three values would be null.
        PARSER = new ResourcesProto$TranslationResourceEntryProto$1();
        DEFAULT_INSTANCE = new ResourcesProto$TranslationResourceEntryProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    ResourcesProto$TranslationResourceEntryProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // A tag combines field number and wire type as number * 8 + 2 for these length-delimited
        // strings, giving 10, 18 and 26 for fields 1 to 3. Tag 0 means the input has ended.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 10: {
                            // Stored as raw bytes; UTF-8 decoding waits until a getter asks for a
                            // String. If field 1 appears twice, the later value replaces the
                            // earlier one.
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.idValue = bytes;
                            continue;
                        }
                        case 18: {
                            // Example: bytes 0x12 0x02 followed by two data bytes arrive here as
                            // tag 18 with length 2, and set bit 2 with a two-byte value.
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ |= 2;
                            this.textEnValue = bytes;
                            continue;
                        }
                        case 26: {
                            ByteString bytes = codedInputStream.readBytes();
                            // Bit 4 is the third presence flag, read back by hasTextJa and checked
                            // before field 3 is sized or written.
                            this.bitField0_ |= 4;
                            this.textJaValue = bytes;
                            continue;
                        }
                        default:
                            // Unmatched tags, including any field number above 3, go to
                            // unknownFieldsBuilder; a false return ends the loop.
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partial message travels on the exception, so Builder.mergeFrom can keep
                    // what was already read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The final unknownFields is assigned on the failure path too, so the partial
                // message attached to the exception is complete enough to merge.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    private ResourcesProto$TranslationResourceEntryProto(GeneratedMessage.Builder<?> builder) {
        // Used by Builder.buildPartial, which writes the three values and the presence bits right
        // after this returns.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ResourcesProto$TranslationResourceEntryProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Empty strings are what the getters return when a field is absent.
     */
    private void initFields() {
        this.idValue = "";
        this.textEnValue = "";
        this.textJaValue = "";
    }

    public static ResourcesProto$TranslationResourceEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ResourcesProto.translationResourceEntryDescriptor;
    }

    public static ResourcesProto$TranslationResourceEntryProto.Builder newBuilder() {
        return ResourcesProto$TranslationResourceEntryProto.Builder.create();
    }

    public static ResourcesProto$TranslationResourceEntryProto.Builder newBuilder(ResourcesProto$TranslationResourceEntryProto resourcesProto$TranslationResourceEntryProto) {
        return newBuilder().mergeFrom(resourcesProto$TranslationResourceEntryProto);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ResourcesProto$TranslationResourceEntryProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    protected final ResourcesProto$TranslationResourceEntryProto.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ResourcesProto$TranslationResourceEntryProto.Builder(builderParent);
    }

    public final ResourcesProto$TranslationResourceEntryProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes lazily and stores the String only if the bytes are valid UTF-8; otherwise each call
     * decodes again and the original bytes stay available to getIdBytes and writeTo.
     */
    public final String getId() {
        Object obj = this.idValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.idValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    /**
     * Stores the UTF-8 encoding in place of the String, so later size and write calls do not
     * encode again.
     */
    public final ByteString getIdBytes() {
        Object obj = this.idValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.idValue = copyFromUtf8;
        return copyFromUtf8;
    }

    public final Parser<ResourcesProto$TranslationResourceEntryProto> getParserForType() {
        return PARSER;
    }

    /**
     * Adds tag, length prefix and data for each set field, then the unknown fields, and caches the
     * sum. Example: only the id set, three ASCII bytes long, gives 1 + 1 + 3 = 5; an empty textEn
     * with bit 2 set adds 2 more (tag and zero length), for 7.
     */
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeBytesSize(1, getIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getTextEnBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeBytesSize(3, getTextJaBytes());
        }
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Same lazy conversion as getId, applied to textEnValue.
     */
    public final String getTextEn() {
        Object obj = this.textEnValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textEnValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    /**
     * Like getIdBytes: after this call textEnValue holds bytes until getTextEn decodes it again.
     */
    public final ByteString getTextEnBytes() {
        Object obj = this.textEnValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textEnValue = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy conversion as getId, applied to textJaValue.
     */
    public final String getTextJa() {
        Object obj = this.textJaValue;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.textJaValue = toStringUtf8;
        }
        return toStringUtf8;
    }

    public final ByteString getTextJaBytes() {
        Object obj = this.textJaValue;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.textJaValue = copyFromUtf8;
        return copyFromUtf8;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * True only when field 2 was parsed or set through a builder; an empty value with this bit set
     * is still written.
     */
    public final boolean hasTextEn() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasTextJa() {
        return (this.bitField0_ & 4) == 4;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourcesProto.translationResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$TranslationResourceEntryProto.class, ResourcesProto$TranslationResourceEntryProto.Builder.class);
    }

    /**
     * Only 1 is ever stored in the cache in this class, so the method always returns true and
     * Builder.build never rejects a message.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final ResourcesProto$TranslationResourceEntryProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public final ResourcesProto$TranslationResourceEntryProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes only the fields whose presence bit is set, in field-number order, then the unknown
     * fields; the Bytes getters used here leave each value stored as a ByteString.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getTextEnBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getTextJaBytes());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of TranslationResourceEntryProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ResourcesProto$TranslationResourceEntryProtoOrBuilder {
        /**
         * Same bit layout as the message's bitField0_: 1 for id_, 2 for textEn_, 4 for textJa_.
         */
        private int bitField0_;
        /**
         * Each value starts as the empty default and may hold a String or a ByteString.
         */
        private Object id_ = "";
        private Object textEn_ = "";
        private Object textJa_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourcesProto.translationResourceEntryAccessorTable.ensureFieldAccessorsInitialized(ResourcesProto$TranslationResourceEntryProto.class, ResourcesProto$TranslationResourceEntryProto.Builder.class);
        }

        /**
         * Resets all three values to empty and clears every presence bit.
         */
        public Builder clear() {
            super.clear();
            id_ = "";
            textEn_ = "";
            textJa_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message and merges it into a fresh builder, so the clone gets the same
         * values and presence bits.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ResourcesProto$TranslationResourceEntryProto getDefaultInstanceForType() {
            return ResourcesProto$TranslationResourceEntryProto.getDefaultInstance();
        }

        public ResourcesProto$TranslationResourceEntryProto build() {
            ResourcesProto$TranslationResourceEntryProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ResourcesProto$TranslationResourceEntryProto buildPartial() {
            ResourcesProto$TranslationResourceEntryProto result = new ResourcesProto$TranslationResourceEntryProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Values are copied even when unset, but only set fields get their bit, so unset ones
            // stay off the wire.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.idValue = id_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.textEnValue = textEn_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.textJaValue = textJa_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ResourcesProto$TranslationResourceEntryProto) {
                return mergeFrom((ResourcesProto$TranslationResourceEntryProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Each field is copied only if other has it set, overwriting the value here; fields other
         * lacks keep this builder's values. Example: this has id A and textEn B, other has only id
         * C; the result is id C and textEn B.
         */
        public Builder mergeFrom(ResourcesProto$TranslationResourceEntryProto other) {
            if (other == ResourcesProto$TranslationResourceEntryProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasId()) {
                bitField0_ |= 0x00000001;
                id_ = other.idValue;
                onChanged();
            }
            if (other.hasTextEn()) {
                bitField0_ |= 0x00000002;
                textEn_ = other.textEnValue;
                onChanged();
            }
            if (other.hasTextJa()) {
                bitField0_ |= 0x00000004;
                textJa_ = other.textJaValue;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was parsed before a failure is merged in the finally block, and then the
         * exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ResourcesProto$TranslationResourceEntryProto parsedMessage = null;
            try {
                parsedMessage = ResourcesProto$TranslationResourceEntryProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ResourcesProto$TranslationResourceEntryProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null before touching state; the String is kept unencoded until bytes are asked
         * for.
         */
        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Bytes are stored without a UTF-8 check; getId later decodes them and stores a String
         * only if they are valid.
         */
        public Builder setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 1 and restores the empty default, so a message built afterwards leaves field
         * 1 out of its output.
         */
        public Builder clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = "";
            onChanged();
            return this;
        }

        public boolean hasTextEn() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Stores the decoded String in textEn_ only when the bytes are valid UTF-8.
         */
        public String getTextEn() {
            Object ref = textEn_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                textEn_ = s;
            }
            return s;
        }

        public ByteString getTextEnBytes() {
            Object ref = textEn_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                textEn_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 2, so even an empty string is written as field 2 with zero length.
         */
        public Builder setTextEn(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            textEn_ = value;
            onChanged();
            return this;
        }

        public Builder setTextEnBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            textEn_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing bit 2, not just emptying the value, keeps field 2 off the wire; setTextEn with
         * an empty string would still write it.
         */
        public Builder clearTextEn() {
            bitField0_ = (bitField0_ & ~0x00000002);
            textEn_ = "";
            onChanged();
            return this;
        }

        public boolean hasTextJa() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getTextJa() {
            Object ref = textJa_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                textJa_ = s;
            }
            return s;
        }

        /**
         * Encodes once and keeps the ByteString in textJa_ for later calls.
         */
        public ByteString getTextJaBytes() {
            Object ref = textJa_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                textJa_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets bit 4, so even an empty string is written as field 3 with zero length.
         */
        public Builder setTextJa(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            textJa_ = value;
            onChanged();
            return this;
        }

        /**
         * Stored without a UTF-8 check, like setIdBytes.
         */
        public Builder setTextJaBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            textJa_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 4 and restores the empty default, so field 3 is left out of a message built
         * afterwards.
         */
        public Builder clearTextJa() {
            bitField0_ = (bitField0_ & ~0x00000004);
            textJa_ = "";
            onChanged();
            return this;
        }
    }
}
