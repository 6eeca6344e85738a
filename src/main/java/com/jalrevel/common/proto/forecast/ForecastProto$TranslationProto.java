/*
 * Holds an immutable message with two optional text fields, a locale (field 1) and a string (field
 * 2), and converts it to and from the protocol buffer binary format. Bytes come in through the
 * static parseFrom methods, which hand off to PARSER, or through the stream constructor, which
 * reads tags until end of input and records in bitField0_ which fields arrived. writeTo and
 * getSerializedSize test the same bits, so only present fields are written. Each text field is
 * stored as either a String or a ByteString and converted lazily when it is read in the other
 * form. The nested Builder collects values under matching presence bits; buildPartial copies them
 * into a new message, while toBuilder and newBuilder(prototype) go the other way by merging.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$TranslationProto extends GeneratedMessage implements ForecastProto$TranslationProtoOrBuilder {
    public static final int LOCALE_FIELD_NUMBER = 1;
    public static final int STR_FIELD_NUMBER = 2;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom method, and the Builder's
     * stream merge, delegate to; the static block assigns it before the default instance is made.
     */
    public static Parser<ForecastProto$TranslationProto> PARSER;
    /**
     * Empty message returned by getDefaultInstance, with empty-string fields and no presence bits;
     * Builder.mergeFrom compares against it by identity and treats it as a no-op source.
     */
    private static final ForecastProto$TranslationProto defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: value 1 marks locale as set and value 2 marks str. A field holding an empty
     * string without its bit is not written by writeTo.
     */
    int bitField0_;
    /**
     * Holds the locale either as a String or as raw ByteString; the getters swap the stored form
     * so that repeated reads in the same form skip conversion.
     */
    Object locale;
    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached byte count from getSerializedSize, with -1 meaning not yet computed; swapping a field
     * between String and ByteString leaves the encoded length unchanged, so the cache stays
     * correct.
     */
    private int memoizedSerializedSize;
    /**
     * Same dual String or ByteString storage as locale, used for field 2.
     */
    Object str;
    /**
     * Fields read from the wire whose tags this class does not handle, kept so that writeTo can
     * emit them again after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new ForecastProto$TranslationProto$1();
        defaultInstance = new ForecastProto$TranslationProto(true);
        defaultInstance.initFields();
    }

    /**
     * Reads tags until readTag returns 0 at end of input. A tag packs the field number and wire
     * type as number*8+type, so 10 is field 1 and 18 is field 2, both length-delimited (type 2).
     * Text is kept as raw ByteString and decoded only when a String getter is called; if a field
     * repeats, the later value overwrites the earlier one.
     */
    ForecastProto$TranslationProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                ByteString bs;
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.locale = bs;
                        break;
                    case 18:
                        bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.str = bs;
                        break;
                    default:
                        // Any other tag is stored in unknownFields; a false return means an
                        // end-group tag was read, which also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as
            // Builder.mergeFrom(CodedInputStream) keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped in the protocol exception type, so only the
            // declared exception leaves the constructor, still carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the final unknownFields field is assigned before
            // any exception carrying this object propagates.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which fills the text fields and presence bits after this
     * constructor returns.
     */
    private ForecastProto$TranslationProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block for the default instance; the flag is ignored, and
     * initFields fills the fields afterwards.
     */
    private ForecastProto$TranslationProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Both fields default to empty strings, which the getters return when a field was never set.
     */
    private void initFields() {
        this.locale = "";
        this.str = "";
    }

    /**
     * No field carries a required check, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Calling getSerializedSize first fills the size cache before any bytes are written. Present
     * fields are written in number order, field 1 before field 2, followed by the preserved
     * unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getLocaleBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getStrBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded length of each present field plus the unknown fields, then caches the
     * total. Example: locale "en" costs one tag byte, one length byte and two data bytes, 4 in
     * all; adding str "Hi" gives 8. getLocaleBytes and getStrBytes also convert a stored String to
     * bytes as a side effect.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getLocaleBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getStrBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the object returned by the superclass in place of this message.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes its input straight to PARSER; the overloads differ only in
     * the input type and in whether an extension registry is supplied.
     */
    public static ForecastProto$TranslationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TranslationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TranslationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$TranslationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$TranslationProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TranslationProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited variants first read a varint length prefix and then parse exactly that many bytes,
     * so several messages can follow one another in one stream.
     */
    public static ForecastProto$TranslationProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$TranslationProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$TranslationProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$TranslationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$TranslationProto.Builder newBuilder() {
        return ForecastProto$TranslationProto.Builder.create();
    }

    public final ForecastProto$TranslationProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh Builder and merges in the prototype, so only its present fields and its
     * unknown fields are copied.
     */
    public static ForecastProto$TranslationProto.Builder newBuilder(ForecastProto$TranslationProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$TranslationProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * A Builder created with a parent reports its changes to that parent, which lets this message
     * be edited inside an enclosing builder.
     */
    protected final ForecastProto$TranslationProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$TranslationProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * Binds reflective field access to the descriptor table kept in ForecastProto; the accessors
     * are set up on first use.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.translationProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TranslationProto.class,
                ForecastProto$TranslationProto.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.translationProtoDescriptor;
    }

    public final ForecastProto$TranslationProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ForecastProto$TranslationProto getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasLocale() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * If the stored value is still bytes, decodes it as UTF-8. The String is cached only when the
     * bytes are valid UTF-8, so invalid input keeps its original bytes for re-serialization and is
     * decoded again on every call.
     */
    public final String getLocale() {
        Object ref = this.locale;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.locale = s;
        }
        return s;
    }

    /**
     * Encodes and caches the UTF-8 bytes when a String is stored; a later getLocale then decodes
     * again, so alternating between the two getters converts every time.
     */
    public final ByteString getLocaleBytes() {
        Object ref = this.locale;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.locale = b;
        return b;
    }

    public final boolean hasStr() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same lazy decode and conditional caching as getLocale, applied to field 2.
     */
    public final String getStr() {
        Object ref = this.str;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.str = s;
        }
        return s;
    }

    /**
     * Same lazy encode and caching as getLocaleBytes, applied to field 2.
     */
    public final ByteString getStrBytes() {
        Object ref = this.str;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.str = b;
        return b;
    }

    public final Parser<ForecastProto$TranslationProto> getParserForType() {
        return PARSER;
    }

    /**
     * Builder of TranslationProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$TranslationProtoOrBuilder {
        /**
         * Presence bits with the same values as the message: 1 for locale, 2 for str.
         */
        private int bitField0_;
        /**
         * Starts as an empty string, like the message default; the setters store either a String
         * or a ByteString here.
         */
        private Object locale_ = "";
        private Object str_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.translationProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$TranslationProto.class, ForecastProto$TranslationProto.Builder.class);
        }

        /**
         * The superclass clears the unknown fields; then both values and all presence bits are
         * reset.
         */
        public Builder clear() {
            super.clear();
            locale_ = "";
            str_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a new Builder, so present
         * fields and unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$TranslationProto getDefaultInstanceForType() {
            return ForecastProto$TranslationProto.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so this call in practice never throws.
         */
        public ForecastProto$TranslationProto build() {
            ForecastProto$TranslationProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each presence bit and hands over the stored value objects unchanged. A value is
         * copied even when its bit is clear, and in that case it is always an empty string,
         * because every method here that clears a bit also resets the value.
         */
        public ForecastProto$TranslationProto buildPartial() {
            ForecastProto$TranslationProto result = new ForecastProto$TranslationProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.locale = locale_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.str = str_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Instances of this type take the typed merge; any other Message type goes through the
         * superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$TranslationProto) {
                return mergeFrom((ForecastProto$TranslationProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * An identity check against the default instance skips the empty case. Present fields
         * overwrite the builder's values and absent ones leave them alone, so a builder with
         * locale "en" merged with a message holding only str "x" ends with both. The stored object
         * is shared, so raw bytes stay undecoded.
         */
        public Builder mergeFrom(ForecastProto$TranslationProto other) {
            if (other == ForecastProto$TranslationProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000001;
                locale_ = other.locale;
                onChanged();
            }
            if (other.hasStr()) {
                bitField0_ |= 0x00000002;
                str_ = other.str;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error the partly read message is still
         * merged in the finally block before the exception is rethrown, so fields read before the
         * error are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$TranslationProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$TranslationProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$TranslationProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same lazy decode as the message getter, caching into locale_ only for valid UTF-8.
         */
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                locale_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches the bytes when locale_ holds a String.
         */
        public ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null, then sets the presence bit; onChanged notifies a parent builder if one is
         * attached.
         */
        public Builder setLocale(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            locale_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation; getLocale decodes them later.
         */
        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            locale_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears only bit 1 and restores the empty default, leaving str untouched.
         */
        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000001);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasStr() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decode as getLocale, caching into str_.
         */
        public String getStr() {
            Object ref = str_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                str_ = s;
            }
            return s;
        }

        public ByteString getStrBytes() {
            Object ref = str_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                str_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null and sets bit 2 together with the value.
         */
        public Builder setStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            str_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without UTF-8 validation, under bit 2.
         */
        public Builder setStrBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            str_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears only bit 2 and restores the empty default, leaving locale untouched.
         */
        public Builder clearStr() {
            bitField0_ = (bitField0_ & ~0x00000002);
            str_ = "";
            onChanged();
            return this;
        }
    }
}
