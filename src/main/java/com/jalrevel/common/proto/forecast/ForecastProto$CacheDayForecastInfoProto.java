/*
 * Holds one cached day-forecast record as a protobuf message and converts it to and from the
 * protobuf wire format. The record has an obtained-time timestamp, a source enum, an msid string,
 * a repeated list of Params messages and a version enum. Bytes enter through PARSER or the static
 * parse methods, which reach the stream constructor; its tag loop fills the fields and sets
 * presence bits in bitField0_. A built message is not changed afterwards; edits go through the
 * nested Builder, which keeps its own presence bits and holds params either in a plain list or in
 * a RepeatedFieldBuilder, and buildPartial copies it all into a new message. writeTo calls
 * getSerializedSize first so the memoized sizes are filled before anything is written.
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

public final class ForecastProto$CacheDayForecastInfoProto extends GeneratedMessage implements ForecastProto$CacheDayForecastInfoProtoOrBuilder {
    /**
     * Wire field numbers. VERSION uses 100, so its varint tag is 100 << 3 = 800, the case the
     * parsing constructor matches.
     */
    public static final int MSID_FIELD_NUMBER = 3;
    public static final int OBTAINED_TIME_MILLIS_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 100;
    private static final long serialVersionUID = 0;
    /**
     * Returned by getParserForType and used by every static parseFrom and parseDelimitedFrom
     * method and by Builder.mergeFrom(CodedInputStream, ...).
     */
    public static Parser<ForecastProto$CacheDayForecastInfoProto> PARSER = new ForecastProto$CacheDayForecastInfoProto$1();
    private static final ForecastProto$CacheDayForecastInfoProto defaultInstance;
    /**
     * Message presence bits: 1 obtainedTimeMillis, 2 source, 4 msid, 8 version. params has no bit;
     * an empty list is written as nothing.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; getMsid and getMsidBytes may swap it to whichever
     * form was asked for last.
     */
    Object msid;
    long obtainedTimeMillis;
    List<ForecastProto$CacheDayForecastInfoProto$Params> params;
    /**
     * -1 means not yet computed; isInitialized stores 1 here after its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize caches the total here, which holds only because
     * a built message's fields are not reassigned.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    ForecastProto$CacheForecastVersion version;
    ForecastProto$ForecastSourceType source;

    static {
        // Built with the no-init constructor, then given the initFields defaults;
        // getDefaultInstance returns it and Builder.mergeFrom compares against it by identity.
        defaultInstance = new ForecastProto$CacheDayForecastInfoProto(true);
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, storing each
     * known field and setting its presence bit. Each tag is (field number << 3) | wire type: for
     * example 8 is field 1 as a varint and 34 is field 4 length-delimited.
     */
    ForecastProto$CacheDayForecastInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults first, so fields absent from the input keep the initFields values
        // instead of Java nulls and zeroes.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Local bit 8 records whether params has already been replaced by a growable ArrayList. It
        // is separate from bitField0_, where 8 means version.
        int mutable_bitField0_ = 0;
        try {
            while (done == false) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.obtainedTimeMillis = input.readInt64();
                        continue;
                    case 16:
                        // An enum number that ForecastSourceType does not know leaves source at
                        // INVALID and hasSource false.
                        int rawValue = input.readEnum();
                        ForecastProto$ForecastSourceType value = ForecastProto$ForecastSourceType.valueOf(rawValue);
                        if (value == null) {
                            // Unrecognized enum numbers are kept as unknown fields
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            this.bitField0_ |= 2;
                            this.source = value;
                        }
                        continue;
                    case 26:
                        // msid is stored as raw bytes without UTF-8 validation; getMsid decodes it
                        // later.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 4;
                        this.msid = bs;
                        continue;
                    case 34:
                        // The first params element replaces the shared empty list from initFields
                        // with an ArrayList. Later elements append, so repeated tag-34 entries
                        // build up in wire order.
                        if ((mutable_bitField0_ & 8) != 8) {
                            this.params = new ArrayList<>();
                            mutable_bitField0_ |= 8;
                        }
                        this.params.add(input.readMessage(ForecastProto$CacheDayForecastInfoProto$Params.PARSER, extensionRegistry));
                        continue;
                    case 800:
                        // Tag 800 is field 100 as a varint. Unknown version numbers go to the
                        // unknown fields in the same way as unknown source numbers.
                        int rawValue2 = input.readEnum();
                        ForecastProto$CacheForecastVersion value2 = ForecastProto$CacheForecastVersion.valueOf(rawValue2);
                        if (value2 == null) {
                            unknownFields.mergeVarintField(100, rawValue2);
                        } else {
                            this.bitField0_ |= 8;
                            this.version = value2;
                        }
                        continue;
                    default:
                        // Any other tag is kept in unknownFields, so it is written back out by
                        // writeTo. A false result ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        } else {
                            continue;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps a plain I/O error in the protobuf exception type, with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partly parsed message ends up with a
            // read-only params list and a built unknown-field set.
            if ((mutable_bitField0_ & 8) == 8) {
                this.params = Collections.unmodifiableList(this.params);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which assigns every field value after this constructor
     * returns.
     */
    private ForecastProto$CacheDayForecastInfoProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used to create the default instance; its fields stay at Java defaults until the static
     * block calls initFields.
     */
    private ForecastProto$CacheDayForecastInfoProto(boolean noInit) {
        super();
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$CacheDayForecastInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.cacheDayForecastInfoProtoDescriptor;
    }

    public static ForecastProto$CacheDayForecastInfoProto.Builder newBuilder() {
        return ForecastProto$CacheDayForecastInfoProto.Builder.create();
    }

    public static ForecastProto$CacheDayForecastInfoProto.Builder newBuilder(ForecastProto$CacheDayForecastInfoProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$CacheDayForecastInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * These are the values getters return for absent fields. params uses the shared immutable
     * empty list, so an unset message allocates no list.
     */
    private void initFields() {
        this.obtainedTimeMillis = 0;
        this.source = ForecastProto$ForecastSourceType.INVALID;
        this.msid = "";
        this.params = Collections.emptyList();
        this.version = ForecastProto$CacheForecastVersion.INVALID_VERSION;
    }

    protected final ForecastProto$CacheDayForecastInfoProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$CacheDayForecastInfoProto.Builder(parent);
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final String getMsid() {
        // Decodes the bytes form lazily. The String is cached back only when the bytes are valid
        // UTF-8; for example, bytes 0x41 0x42 become "AB" and replace the ByteString. Malformed
        // bytes are decoded again on every call, and getMsidBytes keeps returning them unchanged.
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

    @Override
    public final ByteString getMsidBytes() {
        // Encodes the String once and caches the bytes, because getSerializedSize and writeTo both
        // call this method.
        Object ref = this.msid;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msid = b;
        return b;
    }

    @Override
    public final long getObtainedTimeMillis() {
        return this.obtainedTimeMillis;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto$Params getParams(int index) {
        return this.params.get(index);
    }

    @Override
    public final int getParamsCount() {
        return this.params.size();
    }

    @Override
    public final List<ForecastProto$CacheDayForecastInfoProto$Params> getParamsList() {
        return this.params;
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int index) {
        return this.params.get(index);
    }

    @Override
    public final List<? extends ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList() {
        return this.params;
    }

    @Override
    public final Parser<ForecastProto$CacheDayForecastInfoProto> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when there is one. Otherwise it adds each present scalar, every
        // params element and the unknown fields, in the same order writeTo uses. Example: with
        // only obtainedTimeMillis set to 5, the size is 1 tag byte plus 1 varint byte, 2 in all.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeEnumSize(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.computeBytesSize(3, getMsidBytes());
        }
        for (int i = 0; i < this.params.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.params.get(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            size2 += CodedOutputStream.computeEnumSize(100, this.version.getNumber());
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final ForecastProto$ForecastSourceType getSource() {
        return this.source;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final ForecastProto$CacheForecastVersion getVersion() {
        return this.version;
    }

    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasObtainedTimeMillis() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean hasSource() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasVersion() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.cacheDayForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheDayForecastInfoProto.class, ForecastProto$CacheDayForecastInfoProto.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is checked beyond the cached flag, so the first call stores 1 and every call
        // returns true.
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
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ForecastProto$CacheDayForecastInfoProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // This is the hook Java serialization calls; the replacement object comes from
        // GeneratedMessage.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called only for its side effect of filling the memoized sizes before any bytes are
        // written.
        getSerializedSize();
        // Writes fields in ascending field-number order, matching getSerializedSize. Version
        // (field 100) comes last, before the unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.obtainedTimeMillis);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.source.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getMsidBytes());
        }
        for (int i = 0; i < this.params.size(); i++) {
            output.writeMessage(4, this.params.get(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeEnum(100, this.version.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Builder of CacheDayForecastInfoProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$CacheDayForecastInfoProtoOrBuilder {
        /**
         * Builder bits differ from the message's bits: 1 obtainedTimeMillis, 2 source, 4 msid, 8
         * means params_ is a mutable ArrayList owned by this builder, 16 version.
         */
        private int bitField0_;
        private long obtainedTimeMillis_;
        private ForecastProto$ForecastSourceType source_ = ForecastProto$ForecastSourceType.INVALID;
        private Object msid_ = "";
        private List<ForecastProto$CacheDayForecastInfoProto$Params> params_ = Collections.emptyList();
        /**
         * Created lazily by getParamsFieldBuilder. Once it is non-null it holds the params and
         * params_ is null, so every params method branches on it.
         */
        private RepeatedFieldBuilder<ForecastProto$CacheDayForecastInfoProto$Params, ForecastProto$CacheDayForecastInfoProto$Params.Builder, ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder> paramsBuilder_;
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
            return ForecastProto.cacheDayForecastInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$CacheDayForecastInfoProto.class, ForecastProto$CacheDayForecastInfoProto.Builder.class);
        }

        /**
         * Resets every field to its initFields default and clears all bits, including the bit that
         * marks params as mutable.
         */
        public Builder clear() {
            super.clear();
            obtainedTimeMillis_ = 0L;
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

        public Builder clone() {
            // Copies through a partial build. The clone starts by adopting the built, read-only
            // params list, so it shares no mutable list with this builder.
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$CacheDayForecastInfoProto getDefaultInstanceForType() {
            return ForecastProto$CacheDayForecastInfoProto.getDefaultInstance();
        }

        public ForecastProto$CacheDayForecastInfoProto build() {
            // buildPartial does no checks; only this method throws, and only when isInitialized
            // returns false.
            ForecastProto$CacheDayForecastInfoProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ForecastProto$CacheDayForecastInfoProto buildPartial() {
            ForecastProto$CacheDayForecastInfoProto result = new ForecastProto$CacheDayForecastInfoProto(this);
            // Copies each presence bit across. Every value is copied even when its bit is clear,
            // so an unset field carries the builder's default.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.obtainedTimeMillis = obtainedTimeMillis_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.source = source_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.msid = msid_;
            if (paramsBuilder_ == null) {
                // Freezes the builder's list and clears its mutable bit so the message and the
                // builder can share it. The next builder edit copies it first through
                // ensureParamsIsMutable.
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    params_ = Collections.unmodifiableList(params_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.params = params_;
            } else {
                result.params = paramsBuilder_.build();
            }
            // Builder bit 16 (version) becomes message bit 8. For example, builder bits 0x13
            // (time, source, version) give message bits 0x0B.
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000008;
            }
            result.version = version_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed merge below; any other Message goes through
            // the descriptor-based merge in the base class.
            if (other instanceof ForecastProto$CacheDayForecastInfoProto) {
                return mergeFrom((ForecastProto$CacheDayForecastInfoProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ForecastProto$CacheDayForecastInfoProto other) {
            // Merging the default instance would change nothing, so it is skipped by an identity
            // check.
            if (other == ForecastProto$CacheDayForecastInfoProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasObtainedTimeMillis()) {
                setObtainedTimeMillis(other.getObtainedTimeMillis());
            }
            if (other.hasSource()) {
                setSource(other.getSource());
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000004;
                // Copies the raw field rather than calling getMsid, so a ByteString value stays
                // undecoded.
                msid_ = other.msid;
                onChanged();
            }
            if (paramsBuilder_ == null) {
                if (!other.params.isEmpty()) {
                    // When this builder has no params yet, it adopts other's read-only list
                    // without copying and clears the mutable bit. Otherwise it copies into a
                    // mutable list and appends, so both messages' params are joined in order.
                    if (params_.isEmpty()) {
                        params_ = other.params;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureParamsIsMutable();
                        params_.addAll(other.params);
                    }
                    onChanged();
                }
            } else if (!other.params.isEmpty()) {
                // An empty field builder is disposed and the builder adopts other's list directly;
                // a non-empty one appends other's messages.
                if (paramsBuilder_.isEmpty()) {
                    paramsBuilder_.dispose();
                    paramsBuilder_ = null;
                    params_ = other.params;
                    bitField0_ = (bitField0_ & ~0x00000008);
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

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$CacheDayForecastInfoProto parsedMessage = null;
            try {
                // On a parse error, the finally block still merges the partly read message before
                // the exception propagates, so fields read before the failure are kept.
                parsedMessage = ForecastProto$CacheDayForecastInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$CacheDayForecastInfoProto) e.getUnfinishedMessage();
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

        public boolean hasSource() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public ForecastProto$ForecastSourceType getSource() {
            return source_;
        }

        public Builder setSource(ForecastProto$ForecastSourceType value) {
            // null is rejected; use clearSource to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            source_ = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {
            bitField0_ = (bitField0_ & ~0x00000002);
            source_ = ForecastProto$ForecastSourceType.INVALID;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getMsid() {
            Object ref = msid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same lazy decoding as the message getter: the String replaces the bytes only when
            // they are valid UTF-8.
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
            bitField0_ |= 0x00000004;
            msid_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as given, without UTF-8 validation.
         */
        public Builder setMsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            msid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            msid_ = "";
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: params_ may be the shared empty list or a list adopted from a built
         * message, and neither may be changed. It is copied into an ArrayList once, and bit 8 then
         * marks it as owned.
         */
        private void ensureParamsIsMutable() {
            if ((bitField0_ & 0x00000008) != 0x00000008) {
                params_ = new ArrayList<ForecastProto$CacheDayForecastInfoProto$Params>(params_);
                bitField0_ |= 0x00000008;
            }
        }

        public List<ForecastProto$CacheDayForecastInfoProto$Params> getParamsList() {
            // Wrapped read-only so callers cannot change the list without going through onChanged
            // and the mutable bit.
            return paramsBuilder_ == null ? Collections.unmodifiableList(params_) : paramsBuilder_.getMessageList();
        }

        public int getParamsCount() {
            return paramsBuilder_ == null ? params_.size() : paramsBuilder_.getCount();
        }

        public ForecastProto$CacheDayForecastInfoProto$Params getParams(int index) {
            return paramsBuilder_ == null ? params_.get(index) : paramsBuilder_.getMessage(index);
        }

        public Builder setParams(int index, ForecastProto$CacheDayForecastInfoProto$Params value) {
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

        public Builder addParams(ForecastProto$CacheDayForecastInfoProto$Params value) {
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
         * Builds builderForValue right away, so later changes to it do not reach this list.
         */
        public Builder addParams(ForecastProto$CacheDayForecastInfoProto$Params.Builder builderForValue) {
            if (paramsBuilder_ == null) {
                ensureParamsIsMutable();
                params_.add(builderForValue.build());
                onChanged();
            } else {
                paramsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAllParams(Iterable<? extends ForecastProto$CacheDayForecastInfoProto$Params> values) {
            if (paramsBuilder_ == null) {
                ensureParamsIsMutable();
                addAll(values, params_);
                onChanged();
            } else {
                paramsBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearParams() {
            if (paramsBuilder_ == null) {
                // Goes back to the shared empty list instead of clearing in place, because params_
                // may be a list this builder does not own.
                params_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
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
         * Switches this builder into field-builder mode, so the returned nested builder stays
         * linked to this one.
         */
        public ForecastProto$CacheDayForecastInfoProto$Params.Builder getParamsBuilder(int index) {
            return getParamsFieldBuilder().getBuilder(index);
        }

        public ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder getParamsOrBuilder(int index) {
            return paramsBuilder_ == null ? params_.get(index) : paramsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder> getParamsOrBuilderList() {
            if (paramsBuilder_ != null) {
                return paramsBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(params_);
        }

        public ForecastProto$CacheDayForecastInfoProto$Params.Builder addParamsBuilder() {
            return getParamsFieldBuilder().addBuilder(ForecastProto$CacheDayForecastInfoProto$Params.getDefaultInstance());
        }

        public List<ForecastProto$CacheDayForecastInfoProto$Params.Builder> getParamsBuilderList() {
            return getParamsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<ForecastProto$CacheDayForecastInfoProto$Params, ForecastProto$CacheDayForecastInfoProto$Params.Builder, ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder> getParamsFieldBuilder() {
            if (paramsBuilder_ == null) {
                // Passes the current list, and whether this builder owns it (bit 8), to the field
                // builder, then nulls params_ so only paramsBuilder_ holds the data.
                paramsBuilder_ = new RepeatedFieldBuilder<ForecastProto$CacheDayForecastInfoProto$Params, ForecastProto$CacheDayForecastInfoProto$Params.Builder, ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder>(params_, (bitField0_ & 0x00000008) == 0x00000008, getParentForChildren(), isClean());
                params_ = null;
            }
            return paramsBuilder_;
        }

        public boolean hasVersion() {
            // Version uses builder bit 16, not 8, because bit 8 is the params-mutable flag.
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public ForecastProto$CacheForecastVersion getVersion() {
            return version_;
        }

        public Builder setVersion(ForecastProto$CacheForecastVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            version_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000010);
            version_ = ForecastProto$CacheForecastVersion.INVALID_VERSION;
            onChanged();
            return this;
        }
    }
}
