/*
 * Message with three optional values (two strings and one int64), each tracked by a presence bit,
 * together with its Builder. The stream constructor reads tags until the end of input and sets a
 * bit in bitField0_ for each known field it reads. Unrecognized tags go to unknownFields, and
 * writeTo emits them after the known fields. Each string is held as either a String or a
 * ByteString, and every accessor converts to the form it returns and caches that form. The Builder
 * keeps its own copies of the fields, and buildPartial moves them and their bits into a new
 * message.
 */
package com.jalrevel.common.proto.weathercache;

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
 * Protobuf type {@code com.jalrevel.common.proto.weathercache.WeatherCacheRequests.Request}
 */
public final class WeatherCacheProto$WeatherCacheRequests$Request extends GeneratedMessage implements WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder {
    /**
     * Single parser instance that every static parseFrom and parseDelimitedFrom overload, and
     * getParserForType, delegate to.
     */
    public static Parser<WeatherCacheProto$WeatherCacheRequests$Request> PARSER = new WeatherCacheProto$WeatherCacheRequests$Request$1();
    private static final long serialVersionUID = 0L;
    /**
     * Created by the no-init constructor, so its fields stay null until the static block runs
     * initFields; bitField0_ stays 0, so every has* method returns false on it.
     */
    private static final WeatherCacheProto$WeatherCacheRequests$Request defaultInstance = new WeatherCacheProto$WeatherCacheRequests$Request(true);
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized is the only code that reads
     * or writes it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on the first call and returns it on
     * later calls.
     */
    private int memoizedSerializedSize = -1;
    /**
     * <code>optional string msid = 1;</code>
     */
    public static final int MSID_FIELD_NUMBER = 1;
    /**
     * Bit 1 marks msid as present, 2 marks locale and 4 marks targetTimeMillis. It is
     * package-private so that the Builder's buildPartial can write it.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString: parsing stores raw bytes, and the getters swap the
     * value to whichever form they return.
     */
    Object msid;
    /**
     * <code>optional string locale = 2;</code>
     */
    public static final int LOCALE_FIELD_NUMBER = 2;
    Object locale;
    /**
     * <code>optional int64 target_time_millis = 3;</code>
     */
    public static final int TARGET_TIME_MILLIS_FIELD_NUMBER = 3;
    long targetTimeMillis;

    static {
        // Runs after defaultInstance is assigned, so the default instance reads as "" and 0
        // instead of null.
        defaultInstance.initFields();
    }

    WeatherCacheProto$WeatherCacheRequests$Request(CodedInputStream cis, ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        // Gives absent fields their "" and 0 defaults before any tag is read.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean err = false;
            while (!err) {
                // A tag is the field number shifted left 3 bits, OR'd with the wire type; readTag
                // returns 0 at the end of input.
                int tag = cis.readTag();
                switch (tag) {
                    case 0: {
                        err = true;
                        break;
                    }
                    // 10 = (1 << 3) | 2, field 1 length-delimited: msid is kept as raw bytes with
                    // no UTF-8 check here, and getMsid decodes it later.
                    case 10: {
                        this.bitField0_ |= 1;
                        this.msid = cis.readBytes();
                        break;
                    }
                    case 18: {
                        this.bitField0_ |= 2;
                        this.locale = cis.readBytes();
                        break;
                    }
                    // 24 = (3 << 3) | 0, field 3 as a varint.
                    case 24: {
                        this.bitField0_ |= 4;
                        this.targetTimeMillis = cis.readInt64();
                        break;
                    }
                    default: {
                        // Every other tag lands here, including a known number with a different
                        // wire type. For example, tag 8 (field 1 as a varint) is stored as an
                        // unknown field and not as msid. A false result ends the loop.
                        if (!parseUnknownField(cis, unknownFieldsBuilder, er, tag)) {
                            err = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message so that a caller such as Builder.mergeFrom can
            // keep the fields read before the failure.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Wraps other I/O errors so that the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached above still has a non-null
            // unknownFields.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Field values and bits are filled in afterwards by buildPartial; only unknown fields come
     * from the builder here.
     */
    private WeatherCacheProto$WeatherCacheRequests$Request(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field null; used for defaultInstance, whose fields are set by the static block.
     */
    private WeatherCacheProto$WeatherCacheRequests$Request(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return WeatherCacheProto.requestDescriptor;
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request.Builder newBuilder() {
        return WeatherCacheProto$WeatherCacheRequests$Request.Builder.create();
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request.Builder newBuilder(WeatherCacheProto$WeatherCacheRequests$Request prototype) {
        // Only fields that are present in the prototype are copied, along with its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseDelimitedFrom(InputStream is) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(is);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseDelimitedFrom(InputStream is, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(is, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeatherCacheProto$WeatherCacheRequests$Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    protected final WeatherCacheProto$WeatherCacheRequests$Request.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent, so that its edits are reported to that parent.
        return new WeatherCacheProto$WeatherCacheRequests$Request.Builder(parent);
    }

    @Override
    public final WeatherCacheProto$WeatherCacheRequests$Request getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public final String getLocale() {
        // Returns a cached String directly. Otherwise it decodes the bytes, and it caches the
        // String only when the bytes are valid UTF-8. Invalid input therefore keeps its original
        // bytes for getLocaleBytes and is decoded again on every call.
        Object ref = this.locale;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.locale = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public final ByteString getLocaleBytes() {
        // Encodes a String once and caches the ByteString in its place, so a later getLocale has
        // to decode again.
        Object ref = this.locale;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.locale = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * <code>optional string msid = 1;</code>
     */
    @Override
    public final String getMsid() {
        // Uses the same lazy conversion as getLocale.
        Object ref = this.msid;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.msid = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string msid = 1;</code>
     */
    @Override
    public final ByteString getMsidBytes() {
        // Uses the same caching as getLocaleBytes.
        Object ref = this.msid;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.msid = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public final Parser<WeatherCacheProto$WeatherCacheRequests$Request> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Only fields with their presence bit set are counted, so a field explicitly set to ""
        // still costs bytes. Example: with only msid "ab", the size is 1 tag byte + 1 length byte
        // + 2 data bytes = 4.
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            // A varint grows with magnitude: 1000 costs 1 + 2 = 3 bytes, while a negative value
            // such as -1 costs 1 + 10 = 11 bytes.
            size2 += CodedOutputStream.computeInt64Size(3, this.targetTimeMillis);
        }
        // Unknown fields count toward the total because writeTo emits them too.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    /**
     * <code>optional int64 target_time_millis = 3;</code>
     */
    @Override
    public final long getTargetTimeMillis() {
        return this.targetTimeMillis;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <code>optional string locale = 2;</code>
     */
    @Override
    public final boolean hasLocale() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * <code>optional string msid = 1;</code>
     */
    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * <code>optional int64 target_time_millis = 3;</code>
     */
    @Override
    public final boolean hasTargetTimeMillis() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return WeatherCacheProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(WeatherCacheProto$WeatherCacheRequests$Request.class, WeatherCacheProto$WeatherCacheRequests$Request.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked: the first call stores 1, and every call then returns true.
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

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final WeatherCacheProto$WeatherCacheRequests$Request.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final WeatherCacheProto$WeatherCacheRequests$Request.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLocaleBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.targetTimeMillis);
        }
        // Unknown fields go last, so tags this class does not recognize survive a parse and
        // re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Defaults that readers see when a field is absent; the presence bits are not touched here.
     */
    private void initFields() {
        this.msid = "";
        this.locale = "";
        this.targetTimeMillis = 0L;
    }

    /**
     * Builder of Request messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeatherCacheProto$WeatherCacheRequests$RequestOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField0_.
         */
        private int bitField0_;
        /**
         * Like the message field, this holds a String or a ByteString.
         */
        private Object msid_ = "";
        private Object locale_ = "";
        private long targetTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return WeatherCacheProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(WeatherCacheProto$WeatherCacheRequests$Request.class, WeatherCacheProto$WeatherCacheRequests$Request.Builder.class);
        }

        /**
         * Resets values and presence bits together, so has* methods report false afterwards.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            locale_ = "";
            targetTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        public Builder clone() {
            // Snapshots through buildPartial and merges that snapshot into a fresh builder.
            // Because mergeFrom copies only present fields, the clone keeps the same presence
            // bits.
            return create().mergeFrom(buildPartial());
        }

        public WeatherCacheProto$WeatherCacheRequests$Request getDefaultInstanceForType() {
            return WeatherCacheProto$WeatherCacheRequests$Request.getDefaultInstance();
        }

        public WeatherCacheProto$WeatherCacheRequests$Request build() {
            // Differs from buildPartial only by the isInitialized check.
            WeatherCacheProto$WeatherCacheRequests$Request result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public WeatherCacheProto$WeatherCacheRequests$Request buildPartial() {
            WeatherCacheProto$WeatherCacheRequests$Request result = new WeatherCacheProto$WeatherCacheRequests$Request(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Each bit is copied on its own, while every value is copied whether or not its bit is
            // set. A cleared field therefore arrives as "" or 0 with its bit off.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The String or ByteString reference is handed over as-is, with no conversion.
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.locale = locale_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.targetTimeMillis = targetTimeMillis_;
            result.bitField0_ = to_bitField0_;
            // Reports to the superclass that a message was built from this builder.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // Typed merge for Request; any other Message type goes to the superclass merge.
            if (other instanceof WeatherCacheProto$WeatherCacheRequests$Request) {
                return mergeFrom((WeatherCacheProto$WeatherCacheRequests$Request) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(WeatherCacheProto$WeatherCacheRequests$Request other) {
            // The identity check skips the default instance, which has no fields set.
            if (other == WeatherCacheProto$WeatherCacheRequests$Request.getDefaultInstance()) {
                return this;
            }
            // A field present in other overwrites the builder's value, and absent fields leave it
            // unchanged.
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                // Copies the raw field, String or ByteString, so no decoding or encoding happens
                // during a merge.
                msid_ = other.msid;
                onChanged();
            }
            if (other.hasLocale()) {
                bitField0_ |= 0x00000002;
                locale_ = other.locale;
                onChanged();
            }
            if (other.hasTargetTimeMillis()) {
                // The setter sets bit 4 and calls onChanged.
                setTargetTimeMillis(other.getTargetTimeMillis());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the finally block still merges the unfinished message attached by the
         * stream constructor before the exception propagates. The builder keeps whatever fields
         * were read before the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            WeatherCacheProto$WeatherCacheRequests$Request parsedMessage = null;
            try {
                parsedMessage = WeatherCacheProto$WeatherCacheRequests$Request.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (WeatherCacheProto$WeatherCacheRequests$Request) e.getUnfinishedMessage();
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
         * Null throws NullPointerException. Any other value, "" included, sets the presence bit.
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
         * Stores the bytes without a UTF-8 check; getMsid decodes them later.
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

        public Builder clearMsid() {
            // Turns the bit off and restores "", so a later build omits msid from the output.
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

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

        public ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setLocale(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            locale_ = value;
            onChanged();
            return this;
        }

        public Builder clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000002);
            locale_ = "";
            onChanged();
            return this;
        }

        public boolean hasTargetTimeMillis() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public long getTargetTimeMillis() {
            return targetTimeMillis_;
        }

        /**
         * Any long, 0 included, marks the field as present.
         */
        public Builder setTargetTimeMillis(long value) {
            bitField0_ |= 0x00000004;
            targetTimeMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearTargetTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000004);
            targetTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
