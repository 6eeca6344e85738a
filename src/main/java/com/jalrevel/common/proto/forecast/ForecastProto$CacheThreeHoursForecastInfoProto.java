/*
 * Holds one cached three-hour forecast record as an immutable protocol buffer message with these
 * fields: two 64-bit millisecond timestamps, a source enum, an msid string, a repeated list of
 * Params messages and a version enum. A message is created either by the stream-reading
 * constructor, which decodes tagged fields one at a time, or by the nested Builder, whose
 * buildPartial copies its values and has-bits into a new instance. writeTo and getSerializedSize
 * emit only the fields whose has-bit is set, then any unknown fields kept from parsing. The
 * Builder uses its own bit layout, so buildPartial remaps the version bit.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastProto$CacheThreeHoursForecastInfoProto extends GeneratedMessage implements ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder {
    /**
     * Field numbers on the wire. Each tag is (field number << 3) | wire type. So field 4, which is
     * length-delimited (type 2), gives tag 34, and field 100, a varint, gives tag 800 in the
     * parsing switch.
     */
    public static final int MSID_FIELD_NUMBER = 4;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 1;
    /**
     * Shared parser. Every static parseFrom and parseDelimitedFrom uses it, and so does
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<ForecastProto$CacheThreeHoursForecastInfoProto> PARSER = new ForecastProto$CacheThreeHoursForecastInfoProto$1();
    public static final int PARAMS_FIELD_NUMBER = 5;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 100;
    /**
     * Built by the constructor that leaves fields untouched; the static block below then fills in
     * the defaults. Builder.mergeFrom returns early when it is handed this exact instance.
     */
    private static final ForecastProto$CacheThreeHoursForecastInfoProto defaultInstance = new ForecastProto$CacheThreeHoursForecastInfoProto(true);
    private static final long serialVersionUID = 0;
    /**
     * Has-bits for the message: 1 = obtainedTimeMillis, 2 = startTimeMillisWithTimezoneOffset, 4 =
     * source, 8 = msid, 16 = version. params has no bit, and its presence is judged by list size
     * alone.
     */
    int bitField0_;
    ForecastProto$CacheForecastVersion version;
    List<ForecastProto$CacheThreeHoursForecastInfoProto$Params> params;
    /**
     * Holds either a String or a ByteString. getMsid and getMsidBytes convert it on demand and
     * store the converted form back here.
     */
    Object msid;
    ForecastProto$ForecastSourceType source;
    long startTimeMillisWithTimezoneOffset;
    long obtainedTimeMillis;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs. After that the cached total is returned without
     * recounting.
     */
    private int memoizedSerializedSize;
    /**
     * Holds fields with numbers this class does not decode, plus enum numbers with no matching
     * constant. writeTo emits them again, so a round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // Gives the shared default instance its default values. Its bitField0_ stays 0, so every
        // hasX() on it returns false.
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial. This constructor takes only the unknown fields; the builder
     * assigns every other field after it returns.
     */
    private ForecastProto$CacheThreeHoursForecastInfoProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field at its Java default. The static block calls initFields afterwards.
     */
    private ForecastProto$CacheThreeHoursForecastInfoProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$CacheThreeHoursForecastInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes a message by reading tags until tag 0 (end of input) or until parseUnknownField
     * rejects an end-group tag. initFields runs first, so a field absent from the input keeps its
     * default and a clear has-bit. A scalar field that appears twice keeps its last value, while
     * params gains one element per occurrence.
     */
    ForecastProto$CacheThreeHoursForecastInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Local flag whose bit 16 is set once params has been replaced by a fresh ArrayList. It is
        // separate from bitField0_, where 16 means version.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    int rawValue;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 read as a varint; tags 16 and 24 below are fields 2 and
                        // 3 in the same way.
                        case 8:
                            this.bitField0_ |= 1;
                            this.obtainedTimeMillis = input.readInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.startTimeMillisWithTimezoneOffset = input.readInt64();
                            break;
                        // If valueOf returns null for the raw number, the value is not dropped. It
                        // goes into the unknown fields under field 3, and source keeps INVALID
                        // with its has-bit clear.
                        case 24:
                            rawValue = input.readEnum();
                            ForecastProto$ForecastSourceType value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                            if (value != null) {
                                this.bitField0_ |= 4;
                                this.source = value;
                                break;
                            }
                            unknownFields.mergeVarintField(3, rawValue);
                            break;
                        // Stores the raw bytes with no UTF-8 check. getMsid decodes them later.
                        case 34:
                            ByteString value2 = input.readBytes();
                            this.bitField0_ |= 8;
                            this.msid = value2;
                            break;
                        // Each tag-42 record appends one Params. The ArrayList is created at the
                        // first record because initFields left the immutable
                        // Collections.emptyList() in place.
                        case 42:
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.params = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.params.add(input.readMessage(ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER, extensionRegistry));
                            break;
                        // Tag 800 is field 100. An unknown enum number is kept under field 100, as
                        // in the source case.
                        case 800:
                            rawValue = input.readEnum();
                            ForecastProto$CacheForecastVersion value3 = ForecastProto$CacheForecastVersion.valueOf(rawValue);
                            if (value3 != null) {
                                this.bitField0_ |= 16;
                                this.version = value3;
                                break;
                            }
                            unknownFields.mergeVarintField(100, rawValue);
                            break;
                        default:
                            // parseUnknownField stores the field and returns true. It returns
                            // false at an end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 16) == 16) {
                    this.params = Collections.unmodifiableList(this.params);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Wraps the list only if it was created in the loop; otherwise params is still the empty
        // list from initFields.
        if ((mutable_bitField0_ & 16) == 16) {
            this.params = Collections.unmodifiableList(this.params);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheThreeHoursForecastInfoProtoDescriptor;
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto.Builder newBuilder() {
        return ForecastProto$CacheThreeHoursForecastInfoProto.Builder.create();
    }

    /**
     * Starts a fresh builder and copies into it every field set in prototype.
     */
    public static ForecastProto$CacheThreeHoursForecastInfoProto.Builder newBuilder(ForecastProto$CacheThreeHoursForecastInfoProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages
     * sit back to back in one stream.
     */
    public static ForecastProto$CacheThreeHoursForecastInfoProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheThreeHoursForecastInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.cacheThreeHoursForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheThreeHoursForecastInfoProto.class, ForecastProto$CacheThreeHoursForecastInfoProto.Builder.class);
    }

    public Parser<ForecastProto$CacheThreeHoursForecastInfoProto> getParserForType() {
        return PARSER;
    }

    /**
     * Presence of a field comes only from its has-bit. For example, getObtainedTimeMillis returns
     * 0 when bit 1 is clear, and 0 alone cannot tell "unset" apart from "set to 0".
     */
    public boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 1) == 1;
    }

    public long getObtainedTimeMillis() {
        return this.obtainedTimeMillis;
    }

    public boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 2) == 2;
    }

    public long getStartTimeMillisWithTimezoneOffset() {
        return this.startTimeMillisWithTimezoneOffset;
    }

    public boolean hasSource() {
        return (this.bitField0_ & 4) == 4;
    }

    public ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    public boolean hasMsid() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * If msid still holds bytes, they are decoded as UTF-8. The String is cached only when the
     * bytes are valid UTF-8; invalid bytes are decoded again on each call, and getMsidBytes still
     * returns the exact original bytes.
     */
    public String getMsid() {
        Object ref = this.msid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.msid = s;
        }
        return s;
    }

    /**
     * Encodes a String msid to UTF-8 once and caches the ByteString. getSerializedSize and writeTo
     * both reuse it.
     */
    public ByteString getMsidBytes() {
        Object ref = this.msid;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid = b;
        return b;
    }

    /**
     * There is no hasParams; an empty list means the field is absent. Every path that sets params
     * leaves an unmodifiable or empty list, so callers cannot edit the message through this list.
     */
    public List<ForecastProto$CacheThreeHoursForecastInfoProto$Params> getParamsList() {
        return this.params;
    }

    public List<? extends ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList() {
        return this.params;
    }

    public int getParamsCount() {
        return this.params.size();
    }

    public ForecastProto$CacheThreeHoursForecastInfoProto$Params getParams(int index) {
        return this.params.get(index);
    }

    public ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int index) {
        return this.params.get(index);
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 16) == 16;
    }

    public ForecastProto$CacheForecastVersion getVersion() {
        return this.version;
    }

    /**
     * Defaults for absent fields: zero timestamps, an empty msid, the shared empty params list,
     * and the INVALID constants of both enums.
     */
    private void initFields() {
        this.obtainedTimeMillis = 0;
        this.startTimeMillisWithTimezoneOffset = 0;
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.msid = "";
        this.params = Collections.emptyList();
        this.version = ForecastProto$CacheForecastVersion.INVALID_VERSION;
    }

    /**
     * No required fields are checked. The first call caches 1, and this and every later call
     * return true.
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
     * Writes the fields in field-number order, each only when its has-bit is set. Each params
     * element becomes its own field-5 record, and the unknown fields go last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The result is ignored. The call fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.source.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getMsidBytes());
        }
        int i = 0;
        while (i < this.params.size()) {
            output.writeMessage(5, this.params.get(i));
            i++;
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeEnum(100, this.version.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the encoded size of each present field, each params element and the unknown fields,
     * then caches the total. Example: with only obtainedTimeMillis = 5 set and no unknown fields,
     * the total is 1 tag byte plus 1 varint byte, giving 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.startTimeMillisWithTimezoneOffset);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.source.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            // getMsidBytes may convert msid and cache the result as a side effect.
            size += CodedOutputStream.computeBytesSize(4, getMsidBytes());
        }
        for (int i = 0; i < this.params.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, this.params.get(i));
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeEnumSize(100, this.version.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Creates a builder attached to parent, so changes made through it are reported to the
     * enclosing builder.
     */
    protected ForecastProto$CacheThreeHoursForecastInfoProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$CacheThreeHoursForecastInfoProto.Builder(parent);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    public ForecastProto$CacheThreeHoursForecastInfoProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder holding every set field of this message. This message stays unchanged
     * by later edits to the builder.
     */
    public ForecastProto$CacheThreeHoursForecastInfoProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization writes the object returned by the protobuf superclass instead of this
     * instance's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder of CacheThreeHoursForecastInfoProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheThreeHoursForecastInfoProtoOrBuilder {
        /**
         * Builder has-bits, laid out differently from the message: 1 = obtained, 2 = start, 4 =
         * source, 8 = msid, 0x10 = params_ is a mutable ArrayList owned by this builder, 0x20 =
         * version.
         */
        private int bitField0_;
        private long obtainedTimeMillis_;
        private long startTimeMillisWithTimezoneOffset_;
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private Object msid_ = "";
        /**
         * Starts as the shared immutable empty list. ensureParamsIsMutable copies it into an
         * ArrayList before the first change.
         */
        private List<ForecastProto$CacheThreeHoursForecastInfoProto$Params> params_ = Collections.emptyList();
        /**
         * Null until getParamsFieldBuilder first runs. From then on params_ is null and every
         * params method goes through this field builder.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto$Params, ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder, ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder> paramsBuilder_;
        private ForecastProto$CacheForecastVersion version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.cacheThreeHoursForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheThreeHoursForecastInfoProto.class, ForecastProto$CacheThreeHoursForecastInfoProto.Builder.class);
        }

        /**
         * Resets every field to its default. Setting bitField0_ to 0 also drops params ownership.
         * An existing field builder is cleared rather than discarded.
         */
        public Builder clear() {
            super.clear();
            obtainedTimeMillis_ = 0L;
            startTimeMillisWithTimezoneOffset_ = 0L;
            source_ = ForecastProto$ForecastSourceType.INVALID;
            msid_ = "";
            if (paramsBuilder_ == null) {
                params_ = Collections.emptyList();
            } else {
                paramsBuilder_.clear();
            }
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            bitField0_ = 0;
            return this;
        }

        /**
         * buildPartial also freezes this builder's params list. The next params edit here
         * therefore copies it instead of changing the list the clone received.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto getDefaultInstanceForType() {
            return ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which this message type
         * always passes.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto build() {
            ForecastProto$CacheThreeHoursForecastInfoProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied whether or not they are set, and has-bits are carried over separately.
         * So a field that was cleared still holds its default value in the result.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto buildPartial() {
            ForecastProto$CacheThreeHoursForecastInfoProto result = new ForecastProto$CacheThreeHoursForecastInfoProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.obtainedTimeMillis = obtainedTimeMillis_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.startTimeMillisWithTimezoneOffset = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.msid = msid_;
            // A list owned by this builder is wrapped read-only and its ownership bit is cleared.
            // The message and the builder then share it, and the next builder edit makes a copy
            // first.
            if (paramsBuilder_ == null) {
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    params_ = Collections.unmodifiableList(params_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.params = params_;
            } else {
                result.params = paramsBuilder_.build();
            }
            // Builder bit 0x20 (version) becomes message bit 0x10; builder bit 0x10 is params
            // ownership and is not copied. Example: builder bits 0x31 give message bits 0x11.
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000010;
            }
            result.version = version_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$CacheThreeHoursForecastInfoProto) {
                return mergeFrom((ForecastProto$CacheThreeHoursForecastInfoProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Fields set in other overwrite the values here, and other's params are appended after the
         * current ones. Unknown fields are merged in as well.
         */
        public Builder mergeFrom(ForecastProto$CacheThreeHoursForecastInfoProto other) {
            if (other == ForecastProto$CacheThreeHoursForecastInfoProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasMsid()) {
                // Copies the stored form, String or ByteString, without converting it.
                bitField0_ |= 0x00000008;
                msid_ = other.msid;
                onChanged();
            }
            if (paramsBuilder_ == null) {
                // When this builder has no params yet, it shares other's read-only list and clears
                // the ownership bit, so the first later edit copies the list.
                if (!other.params.isEmpty()) {
                    if (params_.isEmpty()) {
                        params_ = other.params;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureParamsIsMutable();
                        params_.addAll(other.params);
                    }
                    onChanged();
                }
            } else if (!other.params.isEmpty()) {
                // An empty field builder is disposed of, and the builder returns to plain list
                // mode sharing other's list.
                if (paramsBuilder_.isEmpty()) {
                    paramsBuilder_.dispose();
                    paramsBuilder_ = null;
                    params_ = other.params;
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    paramsBuilder_.addAllMessages(other.params);
                }
            }
            if (other.hasVersion()) {
                setVersion(other.getVersion());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * If parsing fails partway, the finally block merges whatever message the exception
         * carried, and only then is the exception rethrown. This builder therefore keeps the
         * fields read before the error.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheThreeHoursForecastInfoProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$CacheThreeHoursForecastInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheThreeHoursForecastInfoProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasObtainedTimeMillis() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getObtainedTimeMillis() {
            return obtainedTimeMillis_;
        }

        public Builder setObtainedTimeMillis(long value) {
            bitField0_ |= 0x00000001;
            obtainedTimeMillis_ = value;
            onChanged();
            return this;
        }

        public Builder clearObtainedTimeMillis() {
            bitField0_ = (bitField0_ & ~0x00000001);
            obtainedTimeMillis_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasStartTimeMillisWithTimezoneOffset() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getStartTimeMillisWithTimezoneOffset() {
            return startTimeMillisWithTimezoneOffset_;
        }

        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000002;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        public Builder clearStartTimeMillisWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00000002);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        /**
         * Null is rejected; clearSource is the way to unset this field. setMsid, setMsidBytes and
         * setVersion follow the same rule.
         */
        public Builder setSource(ForecastProto$ForecastSourceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            source_ = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000004);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000008) == 0x00000008;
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

        public Builder setMsid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, with no UTF-8 check.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            msid_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first change replaces a shared or read-only params_ with a private
         * ArrayList and sets ownership bit 0x10. Later changes skip the copy.
         */
        private void ensureParamsIsMutable() {
            if ((bitField0_ & 0x00000010) != 0x00000010) {
                params_ = new ArrayList<ForecastProto$CacheThreeHoursForecastInfoProto$Params>(params_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * In list mode callers get a read-only wrapper, so they cannot change the builder's list
         * directly.
         */
        public List<ForecastProto$CacheThreeHoursForecastInfoProto$Params> getParamsList() {
            return paramsBuilder_ == null ? Collections.unmodifiableList(params_) : paramsBuilder_.getMessageList();
        }

        public int getParamsCount() {
            return paramsBuilder_ == null ? params_.size() : paramsBuilder_.getCount();
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto$Params getParams(int index) {
            return paramsBuilder_ == null ? params_.get(index) : paramsBuilder_.getMessage(index);
        }

        public Builder setParams(int index, ForecastProto$CacheThreeHoursForecastInfoProto$Params value) {
            if (paramsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureParamsIsMutable();
                params_.set(index, value);
                onChanged();
            } else {
                paramsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addParams(ForecastProto$CacheThreeHoursForecastInfoProto$Params value) {
            if (paramsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureParamsIsMutable();
                params_.add(value);
                onChanged();
            } else {
                paramsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Stores builderForValue.build(), the message as it stands at the time of this call.
         */
        public Builder addParams(ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder builderForValue) {
            if (paramsBuilder_ == null) {
                ensureParamsIsMutable();
                params_.add(builderForValue.build());
                onChanged();
            } else {
                paramsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllParams(Iterable<? extends ForecastProto$CacheThreeHoursForecastInfoProto$Params> values) {
            if (paramsBuilder_ == null) {
                ensureParamsIsMutable();
                addAll(values, params_);
                onChanged();
            } else {
                paramsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Goes back to the shared empty list and drops ownership.
         */
        public Builder clearParams() {
            if (paramsBuilder_ == null) {
                params_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                paramsBuilder_.clear();
            }
            return this;
        }

        public Builder removeParams(int index) {
            if (paramsBuilder_ == null) {
                ensureParamsIsMutable();
                params_.remove(index);
                onChanged();
            } else {
                paramsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Calling this switches the builder permanently into field-builder mode.
         */
        public ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder getParamsBuilder(int index) {
            return getParamsFieldBuilder().getBuilder(index);
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int index) {
            return paramsBuilder_ == null ? params_.get(index) : paramsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList() {
            if (paramsBuilder_ != null) {
                return paramsBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(params_);
        }

        public ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder addParamsBuilder() {
            return getParamsFieldBuilder().addBuilder(ForecastProto$CacheThreeHoursForecastInfoProto$Params.getDefaultInstance());
        }

        public List<ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder> getParamsBuilderList() {
            return getParamsFieldBuilder().getBuilderList();
        }

        /**
         * Moves params_ into a RepeatedFieldBuilder, passing whether this builder owns the list so
         * it knows whether it may change that list in place. params_ is then set to null.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto$Params, ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder, ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder> getParamsFieldBuilder() {
            if (paramsBuilder_ == null) {
                paramsBuilder_ = new RepeatedFieldBuilder<ForecastProto$CacheThreeHoursForecastInfoProto$Params, ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder, ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder>(params_, (bitField0_ & 0x00000010) == 0x00000010, getParentForChildren(), isClean());
                params_ = null;
            }
            return paramsBuilder_;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ForecastProto$CacheForecastVersion getVersion() {
            return version_;
        }

        /**
         * Sets builder bit 0x20, which buildPartial maps to message bit 0x10.
         */
        public Builder setVersion(ForecastProto$CacheForecastVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            version_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            onChanged();
            return this;
        }
    }
}
