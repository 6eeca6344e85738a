/*
 * Holds a protocol-buffer message with three string fields (field numbers 1–3) and one int64 field
 * (field number 4), and records whether each was set in a presence bit in bitField0_. Parsing goes
 * through PARSER into the stream constructor, which reads tagged fields until the input ends and
 * keeps any unrecognised fields. writeTo and getSerializedSize emit only the fields whose bit is
 * set, in field-number order, followed by the unknown fields. String fields are stored as either
 * String or ByteString, and each getter converts lazily and caches the converted form. The nested
 * Builder keeps its own values and bits; buildPartial copies them into a new message, and
 * mergeFrom copies only the fields that are set.
 */
package com.jalrevel.common.proto.forecast;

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

public final class ForecastProto$CacheForecastInfoListDbProto extends GeneratedMessage implements ForecastProto$CacheForecastInfoListDbProtoOrBuilder {
    /**
     * Field numbers map to wire tags as (number << 3) | wireType. For example, field 3 with the
     * length-delimited type 2 gives 26, which is the case label in the parsing switch.
     */
    public static final int DATABASE_ENTRY_ID_FIELD_NUMBER = 3;
    public static final int MSID_FIELD_NUMBER = 1;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 4;
    public static final int SOURCE_STR_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here, and every one ends up
     * in the private stream constructor.
     */
    public static Parser<ForecastProto$CacheForecastInfoListDbProto> PARSER = new AbstractParser<ForecastProto$CacheForecastInfoListDbProto>() {
        @Override
        public ForecastProto$CacheForecastInfoListDbProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$CacheForecastInfoListDbProto(input, extensionRegistry);
        }
    };
    /**
     * Built with the no-init constructor, so its fields stay null until the static block calls
     * initFields. Static initialisers run in textual order, so that block must stay after this
     * line.
     */
    private static final ForecastProto$CacheForecastInfoListDbProto defaultInstance = new ForecastProto$CacheForecastInfoListDbProto(true);
    /**
     * Holds either a String or a ByteString; the getters swap it between the two forms on demand.
     */
    Object databaseEntryId;
    long obtainedTimeMillis;
    Object msid;
    /**
     * Presence bits: 1 is msid, 2 is sourceStr, 4 is databaseEntryId and 8 is obtainedTimeMillis.
     * A value can be present and still equal its default, such as an explicit 0.
     */
    int bitField0_;
    /**
     * Tri-state memo: -1 means not yet evaluated, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. getSerializedSize fills it on first use.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    Object sourceStr;

    /**
     * Used only by Builder.buildPartial, which assigns the field values and bitField0_ right after
     * this returns.
     */
    private ForecastProto$CacheForecastInfoListDbProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the field values null; only the default instance uses this path, and initFields fills
     * it afterwards.
     */
    private ForecastProto$CacheForecastInfoListDbProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ForecastProto$CacheForecastInfoListDbProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before reading, so a field that is absent from the input reads back as
        // "" or 0 with its presence bit clear.
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 32 is (4 << 3) | 0, a varint for field 4. A field that repeats in the input
                // overwrites the earlier value.
                switch (tag) {
                    // A tag of 0 means the end of the input.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The raw bytes are stored without decoding. UTF-8 conversion happens only
                        // when getMsid is called.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.msid = bs;
                        break;
                    case 18:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 2;
                        this.sourceStr = bs2;
                        break;
                    case 26:
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 4;
                        this.databaseEntryId = bs3;
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.obtainedTimeMillis = input.readInt64();
                        break;
                    default:
                        // An unrecognised tag is saved into unknownFields so that it is written
                        // out again. A false return ends the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially read message is attached to the exception, so Builder.mergeFrom can
            // still merge what was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is wrapped in the protobuf exception type and carries the
            // partial message too.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the final unknownFields is always assigned,
            // even on a message that is handed out through an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    static {
        // Gives the default instance "" and 0 values instead of nulls.
        defaultInstance.initFields();
    }

    public static ForecastProto$CacheForecastInfoListDbProto getDefaultInstance() {
        return defaultInstance;
    }

    public final ForecastProto$CacheForecastInfoListDbProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheForecastInfoListDbProtoDescriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection-based access goes through this table, which is initialised on first use
        // against the message and Builder classes.
        return ForecastProto.cacheForecastInfoListDbProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheForecastInfoListDbProto.class, ForecastProto$CacheForecastInfoListDbProto.Builder.class);
    }

    public final Parser<ForecastProto$CacheForecastInfoListDbProto> getParserForType() {
        return PARSER;
    }

    public final boolean hasMsid() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * If the stored bytes are valid UTF-8, the decoded String replaces them, so later calls skip
     * decoding. Invalid bytes are decoded again on every call and kept as they are, so writeTo
     * emits the original bytes.
     */
    public final String getMsid() {
        Object ref = this.msid;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        if (!((ByteString) ref).isValidUtf8()) {
            return s;
        }
        this.msid = s;
        return s;
    }

    /**
     * The reverse of getMsid: a stored String is encoded once and replaced by its ByteString,
     * which writeTo and getSerializedSize then reuse.
     */
    public final ByteString getMsidBytes() {
        Object ref = this.msid;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid = b;
        return b;
    }

    public final boolean hasSourceStr() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same lazy decode-and-cache rule as getMsid, applied to field 2.
     */
    public final String getSourceStr() {
        Object ref = this.sourceStr;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        if (!((ByteString) ref).isValidUtf8()) {
            return s;
        }
        this.sourceStr = s;
        return s;
    }

    public final ByteString getSourceStrBytes() {
        Object ref = this.sourceStr;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sourceStr = b;
        return b;
    }

    public final boolean hasDatabaseEntryId() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Same lazy decode-and-cache rule as getMsid, applied to field 3.
     */
    public final String getDatabaseEntryId() {
        Object ref = this.databaseEntryId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        if (!((ByteString) ref).isValidUtf8()) {
            return s;
        }
        this.databaseEntryId = s;
        return s;
    }

    public final ByteString getDatabaseEntryIdBytes() {
        Object ref = this.databaseEntryId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.databaseEntryId = b;
        return b;
    }

    /**
     * The presence bit is needed because a value of 0 cannot, by itself, tell an explicit 0 from
     * an unset field.
     */
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 8) == 8;
    }

    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis;
    }

    /**
     * Resets all four values to their defaults; it does not touch the presence bits.
     */
    private void initFields() {
        this.msid = "";
        this.sourceStr = "";
        this.databaseEntryId = "";
        this.obtainedTimeMillis = 0;
    }

    /**
     * The body never sets 0, so the result is always true, and the memo makes repeat calls
     * trivial.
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
     * Delegates Java serialisation to GeneratedMessage's replacement form.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        // Fields are written in ascending field number, and only when their bit is set. An unset
        // field produces no bytes, even if it holds a value.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getSourceStrBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getDatabaseEntryIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.obtainedTimeMillis);
        }
        // Unrecognised fields from the parsed input are appended last, unchanged.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: msid "abc" with only bit 1 set gives computeBytesSize 1 tag byte + 1 length byte +
     * 3 data bytes = 5, plus the size of any unknown fields.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cached size is returned without recomputing it.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getMsidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSourceStrBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getDatabaseEntryIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.obtainedTimeMillis);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static ForecastProto$CacheForecastInfoListDbProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheForecastInfoListDbProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheForecastInfoListDbProto.Builder newBuilder() {
        return ForecastProto$CacheForecastInfoListDbProto.Builder.create();
    }

    public final ForecastProto$CacheForecastInfoListDbProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ForecastProto$CacheForecastInfoListDbProto.Builder newBuilder(ForecastProto$CacheForecastInfoListDbProto prototype) {
        // Starts from an empty Builder and copies only the fields the prototype has set.
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$CacheForecastInfoListDbProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a Builder attached to a parent builder, so that changes can be reported upward
     * through onChanged.
     */
    protected final ForecastProto$CacheForecastInfoListDbProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$CacheForecastInfoListDbProto.Builder(parent);
    }

    /**
     * Builder of CacheForecastInfoListDbProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheForecastInfoListDbProtoOrBuilder {
        /**
         * The Builder's own presence bits use the same layout as the message's bitField0_.
         */
        private int bitField0_;
        private Object msid_ = "";
        private Object sourceStr_ = "";
        private Object databaseEntryId_ = "";
        private long obtainedTimeMillis_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheForecastInfoListDbProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheForecastInfoListDbProto.class, ForecastProto$CacheForecastInfoListDbProto.Builder.class);
        }

        /**
         * Resets every value and clears all presence bits, so a later build yields an empty
         * message.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            sourceStr_ = "";
            databaseEntryId_ = "";
            obtainedTimeMillis_ = 0L;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies the current state by building a snapshot and merging it into a fresh Builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheForecastInfoListDbProto getDefaultInstanceForType() {
            return ForecastProto$CacheForecastInfoListDbProto.getDefaultInstance();
        }

        /**
         * The shown isInitialized always returns true, so this throw is never reached here.
         */
        public ForecastProto$CacheForecastInfoListDbProto build() {
            ForecastProto$CacheForecastInfoListDbProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each builder bit maps to the same message bit. The values are copied whether or not
         * their bit is set, so an unset field carries its default into the message.
         */
        public ForecastProto$CacheForecastInfoListDbProto buildPartial() {
            ForecastProto$CacheForecastInfoListDbProto result = new ForecastProto$CacheForecastInfoListDbProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The stored object is copied as it is, String or ByteString, with no conversion.
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.sourceStr = sourceStr_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.databaseEntryId = databaseEntryId_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.obtainedTimeMillis = obtainedTimeMillis_;
            result.bitField0_ = to_bitField0_;
            // Signals that a message has been built from this Builder.
            onBuilt();
            return result;
        }

        /**
         * Messages of this type take the field-by-field path below; other message types fall back
         * to the generic reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheForecastInfoListDbProto) {
                return mergeFrom((ForecastProto$CacheForecastInfoListDbProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$CacheForecastInfoListDbProto other) {
            // The default instance has no bits set, so merging it would change nothing.
            if (other == ForecastProto$CacheForecastInfoListDbProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                // Copies the raw stored object, so a ByteString that has not been decoded stays
                // undecoded in the Builder.
                msid_ = other.msid;
                onChanged();
            }
            if (other.hasSourceStr()) {
                bitField0_ |= 0x00000002;
                sourceStr_ = other.sourceStr;
                onChanged();
            }
            if (other.hasDatabaseEntryId()) {
                bitField0_ |= 0x00000004;
                databaseEntryId_ = other.databaseEntryId;
                onChanged();
            }
            if (other.hasObtainedTimeMillis()) {
                // The setter sets bit 8 and calls onChanged, matching what the three string
                // branches do inline.
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            // Unknown fields from the other message are merged into this Builder's set.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the partial message taken from the exception is merged in the finally
         * block before the exception propagates, so fields read before the error are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheForecastInfoListDbProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheForecastInfoListDbProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheForecastInfoListDbProto) e.getUnfinishedMessage();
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
         * Decodes a stored ByteString on demand and caches the String only if the bytes are valid
         * UTF-8.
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
         * Encodes a stored String once and caches the resulting ByteString.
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
         * A null value is rejected before any state changes, so a failed call leaves the bit and
         * the value as they were.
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
         * The bytes are stored without UTF-8 validation; getMsid later decodes them and caches
         * only valid input.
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
         * Clears bit 1 and restores "", so hasMsid is false and the field is not written.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasSourceStr() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same decode-and-cache rule as the Builder's getMsid, for field 2.
         */
        public String getSourceStr() {
            Object ref = sourceStr_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sourceStr_ = s;
            }
            return s;
        }

        public ByteString getSourceStrBytes() {
            Object ref = sourceStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sourceStr_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setSourceStr(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            sourceStr_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without validation, like setMsidBytes.
         */
        public Builder setSourceStrBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            sourceStr_ = value;
            onChanged();
            return this;
        }

        public Builder clearSourceStr() {
            bitField0_ = (bitField0_ & ~0x00000002);
            sourceStr_ = "";
            onChanged();
            return this;
        }

        public boolean hasDatabaseEntryId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same decode-and-cache rule as the Builder's getMsid, for field 3.
         */
        public String getDatabaseEntryId() {
            Object ref = databaseEntryId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                databaseEntryId_ = s;
            }
            return s;
        }

        public ByteString getDatabaseEntryIdBytes() {
            Object ref = databaseEntryId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                databaseEntryId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setDatabaseEntryId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            databaseEntryId_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without validation, like setMsidBytes.
         */
        public Builder setDatabaseEntryIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            databaseEntryId_ = value;
            onChanged();
            return this;
        }

        public Builder clearDatabaseEntryId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            databaseEntryId_ = "";
            onChanged();
            return this;
        }

        public boolean hasObtainedTimeMillis() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public long getObtainedTimeMillis() {
            return obtainedTimeMillis_;
        }

        /**
         * Any long, including 0, sets bit 8, so the value is then written even when it is 0.
         */
        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000008;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 8 and resets the value to 0, so the field is not written.
         */
        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000008);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }
    }
}
