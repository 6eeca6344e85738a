/*
 * Carries three optional arguments as an immutable protobuf message and converts it to and from
 * the wire format: msid (text, field 1), source (enum, field 2) and setOwmApiKeyIfOld (flag, field
 * 3). The wire constructor reads tags until end of input. It stores msid as raw bytes, keeps
 * unrecognized enum numbers and unknown tags in unknownFields, and sets one presence bit per field
 * in bitField0_ (1, 2 and 4). msid is held as either a String or a ByteString, and each getter
 * converts it to the form it returns and caches that form. The nested Builder mirrors the fields
 * and bits; buildPartial copies them into a new message, and mergeFrom copies only fields whose
 * bit is set.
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

public final class ForecastProto$LoadForecastInfoCacheArgsProto extends GeneratedMessage implements ForecastProto$LoadForecastInfoCacheArgsProtoOrBuilder {
    public static final int MSID_FIELD_NUMBER = 1;
    public static final int SET_OWM_API_KEY_IF_OLD_FIELD_NUMBER = 3;
    public static final int SOURCE_FIELD_NUMBER = 2;
    /**
     * Shared empty message; its constructor skips initFields, so the static block below supplies
     * its field defaults.
     */
    private static final ForecastProto$LoadForecastInfoCacheArgsProto DEFAULT_INSTANCE = new ForecastProto$LoadForecastInfoCacheArgsProto(true);
    /**
     * Parser used by every static parseFrom and parseDelimitedFrom overload and by
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<ForecastProto$LoadForecastInfoCacheArgsProto> PARSER = new ForecastProto$LoadForecastInfoCacheArgsProto$1();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits in field-number order: 1 for msid, 2 for source, 4 for setOwmApiKeyIfOld.
     */
    int bitField0_;
    boolean setOwmApiKeyIfOld;
    ForecastProto$ForecastSourceType source;
    /**
     * Holds either a String or a ByteString; getMsid and getMsidBytes replace one form with the
     * other on demand.
     */
    Object msid;
    private byte memoizedIsInitialized;
    /**
     * Cached wire size in bytes, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Unread tags and unrecognized source numbers; writeTo emits them after the three known
     * fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Without this, the default instance would report null for msid and source.
        DEFAULT_INSTANCE.initFields();
    }

    // Parses the message from the wire; unrecognized enum values are kept as unknown varint fields.
    ForecastProto$LoadForecastInfoCacheArgsProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before reading, so fields absent from the wire still read as their
        // defaults, with their presence bits clear.
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (field 1 << 3) | wire type 2, a length-prefixed field. The bytes
                    // are stored as they are, with no UTF-8 check; decoding waits until getMsid.
                    case 10: {
                        ByteString readBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 1;
                        this.msid = readBytes;
                        break;
                    }
                    // Tag 16 is (field 2 << 3) | wire type 0, the varint for source.
                    case 16: {
                        int readEnum = codedInputStream.readEnum();
                        ForecastProto$ForecastSourceType valueOf = ForecastProto$ForecastSourceType.valueOf(readEnum);
                        // An enum number with no constant is kept in the unknown fields under
                        // number 2 and leaves hasSource false, so it still reserializes.
                        if (valueOf == null) {
                            newBuilder.mergeVarintField(2, readEnum);
                        } else {
                            this.bitField0_ |= 2;
                            this.source = valueOf;
                        }
                        break;
                    }
                    // Tag 24 is (field 3 << 3) | wire type 0; the bit is set even when the flag
                    // read is false.
                    case 24:
                        this.bitField0_ |= 4;
                        this.setOwmApiKeyIfOld = codedInputStream.readBool();
                        break;
                    default:
                        // Any other tag goes to the unknown fields; parseUnknownField returns
                        // false on an end-group tag, which stops reading.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception so that Builder.mergeFrom can keep
            // them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is assigned before a partial
            // message leaves with the exception.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by buildPartial, which assigns the three fields and bitField0_ after this returns.
     */
    private ForecastProto$LoadForecastInfoCacheArgsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for DEFAULT_INSTANCE; the flag argument only selects this overload, and the unknown
     * field set starts empty.
     */
    private ForecastProto$LoadForecastInfoCacheArgsProto(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.loadForecastInfoCacheArgsProtoDescriptor;
    }

    /**
     * Resets values only; bitField0_ is left alone, so nothing is marked present.
     */
    private void initFields() {
        this.msid = "";
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.setOwmApiKeyIfOld = false;
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto.Builder newBuilder() {
        return ForecastProto$LoadForecastInfoCacheArgsProto.Builder.create();
    }

    /**
     * Copies the given message into a fresh builder; only fields whose presence bit is set are
     * carried over, plus its unknown fields.
     */
    public static ForecastProto$LoadForecastInfoCacheArgsProto.Builder newBuilder(ForecastProto$LoadForecastInfoCacheArgsProto forecastProto$LoadForecastInfoCacheArgsProto) {
        return newBuilder().mergeFrom(forecastProto$LoadForecastInfoCacheArgsProto);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message.
     */
    public static ForecastProto$LoadForecastInfoCacheArgsProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ForecastProto$LoadForecastInfoCacheArgsProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public final ForecastProto$LoadForecastInfoCacheArgsProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Decodes a ByteString as UTF-8 on first use. The String is cached only when the bytes are
     * valid UTF-8; otherwise the original bytes are kept, so writeTo still sends them unchanged.
     */
    public final String getMsid() {
        Object obj = this.msid;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.msid = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes a String to UTF-8 and caches the ByteString, so that getSerializedSize and writeTo
     * do not encode it again.
     */
    public final ByteString getMsidBytes() {
        Object obj = this.msid;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.msid = copyFromUtf8;
        return copyFromUtf8;
    }

    public final Parser<ForecastProto$LoadForecastInfoCacheArgsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Sums each present field: tag byte plus length plus bytes for msid, and tag byte plus value
     * for the others. Unknown fields are then added and the total is cached. For example, msid
     * "abc", a source number below 128 and the flag set give 5 + 2 + 2 = 9 bytes.
     */
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeEnumSize(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeBoolSize(3, this.setOwmApiKeyIfOld);
        }
        this.memoizedSerializedSize = i + getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }

    /**
     * Returns false when the flag is unset; use hasSetOwmApiKeyIfOld to tell unset from an
     * explicit false.
     */
    public final boolean getSetOwmApiKeyIfOld() {
        return this.setOwmApiKeyIfOld;
    }

    public final ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads bit 1 rather than inspecting the text, so an explicitly set value equal to the default
     * still counts as present.
     */
    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasSetOwmApiKeyIfOld() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 2) == 2;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.loadForecastInfoCacheArgsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadForecastInfoCacheArgsProto.class, ForecastProto$LoadForecastInfoCacheArgsProto.Builder.class);
    }

    /**
     * No required fields are checked, so the first call stores 1 and every call returns true.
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

    public final ForecastProto$LoadForecastInfoCacheArgsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    protected final ForecastProto$LoadForecastInfoCacheArgsProto.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ForecastProto$LoadForecastInfoCacheArgsProto.Builder(builderParent);
    }

    public final ForecastProto$LoadForecastInfoCacheArgsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The returned size is not used; the call fills memoizedSerializedSize before anything is
        // written.
        getSerializedSize();
        // Fields are written in field-number order and only when their bit is set; an explicit
        // false flag is still written.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeEnum(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(3, this.setOwmApiKeyIfOld);
        }
        // Unknown fields go last, so unrecognized input survives a parse and write round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Builder of LoadForecastInfoCacheArgsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$LoadForecastInfoCacheArgsProtoOrBuilder {
        /**
         * Same bit layout as the message: 1 msid, 2 source, 4 setOwmApiKeyIfOld.
         */
        private int bitField0_;
        /**
         * Like the message field, holds either a String or a ByteString.
         */
        private Object msid_ = "";
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private boolean setOwmApiKeyIfOld_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.loadForecastInfoCacheArgsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadForecastInfoCacheArgsProto.class, ForecastProto$LoadForecastInfoCacheArgsProto.Builder.class);
        }

        /**
         * super.clear resets the unknown fields; this resets the three values and all presence
         * bits.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            source_ = ForecastProto$ForecastSourceType.INVALID;
            setOwmApiKeyIfOld_ = false;
            bitField0_ = 0;
            return this;
        }

        /**
         * Builds a partial message and merges it into a new builder, so presence bits, values and
         * unknown fields are all kept.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$LoadForecastInfoCacheArgsProto getDefaultInstanceForType() {
            return ForecastProto$LoadForecastInfoCacheArgsProto.getDefaultInstance();
        }

        /**
         * isInitialized returns true for this message, so this gives the same result as
         * buildPartial.
         */
        public ForecastProto$LoadForecastInfoCacheArgsProto build() {
            ForecastProto$LoadForecastInfoCacheArgsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each presence bit is copied one by one, but each value is copied whether or not its bit
         * is set, so unset fields carry the builder's defaults.
         */
        public ForecastProto$LoadForecastInfoCacheArgsProto buildPartial() {
            ForecastProto$LoadForecastInfoCacheArgsProto result = new ForecastProto$LoadForecastInfoCacheArgsProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The String or ByteString object is shared as it is, with no conversion.
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.setOwmApiKeyIfOld = setOwmApiKeyIfOld_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of this same type takes the typed merge below; any other Message uses the
         * reflective merge in GeneratedMessage.Builder.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$LoadForecastInfoCacheArgsProto) {
                return mergeFrom((ForecastProto$LoadForecastInfoCacheArgsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$LoadForecastInfoCacheArgsProto other) {
            // Identity check against the shared default, which has nothing set and no unknown
            // fields, so merging it would change nothing.
            if (other == ForecastProto$LoadForecastInfoCacheArgsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                // Takes other's raw msid object, String or ByteString, which avoids a UTF-8
                // conversion that getMsid would force.
                msid_ = other.msid;
                onChanged();
            }
            // Only present values overwrite, so an unset field in other leaves this builder's
            // value and bit as they are.
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasSetOwmApiKeyIfOld()) {
                setSetOwmApiKeyIfOld(other.getSetOwmApiKeyIfOld());
            }
            // Unknown fields are merged with the ones already held rather than replacing them.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block first merges
         * any partial message attached to the exception, then the exception propagates, so fields
         * read before the error stay in the builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$LoadForecastInfoCacheArgsProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$LoadForecastInfoCacheArgsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$LoadForecastInfoCacheArgsProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same lazy decoding as the message getter: the String is cached only when the bytes are
         * valid UTF-8.
         */
        public String getMsid() {
            Object ref = msid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msid_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and keeps the ByteString for later calls.
         */
        public ByteString getMsidBytes() {
            Object ref = msid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected with NullPointerException; a value sets bit 1 and notifies any parent
         * through onChanged.
         */
        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as they are, with no UTF-8 check; getMsid later caches a String only if
         * they decode cleanly.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 1 and restores the default text.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * Null is rejected with NullPointerException; a value sets bit 2.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            source_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 2 and puts back INVALID.
         */
        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000002);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasSetOwmApiKeyIfOld() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public boolean getSetOwmApiKeyIfOld() {
            return setOwmApiKeyIfOld_;
        }

        /**
         * Sets bit 4 for either value, so false set on purpose is kept apart from unset and is
         * written to the wire.
         */
        public Builder setSetOwmApiKeyIfOld(boolean value) {
            bitField0_ |= 0x00000004;
            setOwmApiKeyIfOld_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 4 and resets the value to false, after which nothing is written for field 3.
         */
        public Builder clearSetOwmApiKeyIfOld() {
            bitField0_ = (bitField0_ & ~0x00000004);
            setOwmApiKeyIfOld_ = false;
            onChanged();
            return this;
        }
    }
}
