/*
 * Holds six optional arguments as a protocol buffer message: one identifier string, three flags
 * and two integers. A mutable Builder assembles the message. Each field's presence is tracked by
 * one bit of bitField0_, and only fields whose bit is set are sized and written; getters return
 * defaults for absent fields. Parsing reads tags from a stream and keeps any unrecognised ones,
 * and Builder.mergeFrom on a stream merges even a partly parsed message before rethrowing. The
 * msid value is held either as a String or as UTF-8 bytes and is converted lazily, caching the
 * form last asked for, while the serialized size is computed once and memoized.
 */
package com.jalrevel.common.proto.servercommon;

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

public final class ServerArgumentsProto$WwcSourceHandlerArguments extends GeneratedMessage implements ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder {
    /**
     * These are the field numbers used as wire keys. Each tag is the field number shifted left
     * three bits with the wire type in the low bits, so field 1 (length-delimited) reads as tag 10
     * and field 200 (varint) as tag 1600.
     */
    public static final int FORCE_RENEW_FIELD_NUMBER = 2;
    public static final int IGNORE_REQUEST_INTERVAL_FIELD_NUMBER = 201;
    public static final int MAX_FORCE_ERROR_FOR_TEST_FIELD_NUMBER = 200;
    public static final int MSID_FIELD_NUMBER = 1;
    public static final int SHOW_SUMMARY_FIELD_NUMBER = 3;
    public static final int VER_FIELD_NUMBER = 4;
    /**
     * This is the shared empty instance, built once in the static initializer with every field at
     * its default and no presence bits set. Builder.mergeFrom compares against it by identity and
     * treats it as a no-op source.
     */
    private static final ServerArgumentsProto$WwcSourceHandlerArguments defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload and getParserForType read this field
     * at call time.
     */
    public static Parser<ServerArgumentsProto$WwcSourceHandlerArguments> PARSER;
    /**
     * Presence bits are 0x1 msid, 0x2 forceRenew, 0x4 showSummary, 0x8 ver, 0x10
     * maxForceErrorForTest and 0x20 ignoreRequestInterval. A field is serialized only when its bit
     * is set, even if its value equals the default.
     */
    int bitField0_;
    boolean forceRenew;
    boolean ignoreRequestInterval;
    int maxForceErrorForTest;
    /**
     * The value -1 means not yet computed; getSerializedSize fills it on the first call and
     * returns the stored value afterwards.
     */
    private int memoizedSerializedSize;
    /**
     * This is a tri-state cache: -1 unknown, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString, and the getters swap it between the two forms, so
     * code reading the field directly must handle both types.
     */
    Object msid;
    boolean showSummary;
    private final UnknownFieldSet unknownFields;
    int ver;

    /**
     * Used by Builder.buildPartial, which assigns field values and presence bits afterwards; only
     * the unknown fields come from the builder here.
     */
    private ServerArgumentsProto$WwcSourceHandlerArguments(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance. The flag is ignored, and the fields are filled in
     * afterwards by initFields in the static initializer.
     */
    private ServerArgumentsProto$WwcSourceHandlerArguments(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        PARSER = new ServerArgumentsProto$WwcSourceHandlerArguments$1();
        // initFields must run on the default instance, because otherwise msid would stay null and
        // getMsid on it would throw.
        defaultInstance = new ServerArgumentsProto$WwcSourceHandlerArguments(true);
        defaultInstance.initFields();
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false, storing each
     * known field and setting its presence bit. A field that appears twice overwrites the earlier
     * value, so the last occurrence wins. On failure, the partly filled message is attached to the
     * thrown exception.
     */
    ServerArgumentsProto$WwcSourceHandlerArguments(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaults are set first so that fields absent from the input report the declared
            // defaults, such as an empty msid instead of null.
            this.initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean dummy = false;
                while (!dummy) {
                    // readTag returns 0 at end of input, which ends the loop through the case
                    // below.
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0: {
                            dummy = true;
                            continue;
                        }
                        // Tag 10 is field 1 with wire type 2. The raw bytes are stored, and
                        // decoding to a String waits until getMsid is called.
                        case 10: {
                            ByteString bytes = stream.readBytes();
                            this.bitField0_ |= 1;
                            this.msid = bytes;
                            continue;
                        }
                        // Tags 16, 24 and 32 are fields 2, 3 and 4 with varint wire type 0.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.forceRenew = stream.readBool();
                            continue;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.showSummary = stream.readBool();
                            continue;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.ver = stream.readInt32();
                            continue;
                        }
                        // Tag 1600 is 200 << 3 with varint wire type 0; field 201 likewise gives
                        // 1608.
                        case 1600: {
                            this.bitField0_ |= 16;
                            this.maxForceErrorForTest = stream.readInt32();
                            continue;
                        }
                        case 1608: {
                            this.bitField0_ |= 32;
                            this.ignoreRequestInterval = stream.readBool();
                            continue;
                        }
                        default: {
                            // Unrecognised tags are preserved in builder so writeTo can emit them
                            // again. A false return, as for an end-group tag, stops parsing.
                            if (this.parseUnknownField(stream, builder, extensionRegistry, tag)) {
                                continue;
                            }
                            dummy = true;
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers such as Builder.mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Any other I/O failure is turned into InvalidProtocolBufferException, which also
                // carries the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and failure alike, so even an unfinished message has its unknown
                // fields assigned.
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }
        catch (Throwable t) {
            // Passes the checked parse exception on without declaring it
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged while the
     * compiler sees no checked exception. The RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * These are the defaults reported for absent fields: empty msid, false flags and zero
     * integers.
     */
    private void initFields() {
        this.msid = "";
        this.forceRenew = false;
        this.showSummary = false;
        this.ver = 0;
        this.maxForceErrorForTest = 0;
        this.ignoreRequestInterval = false;
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServerArgumentsProto.wwcSourceHandlerArgumentsDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use.
        return ServerArgumentsProto.wwcSourceHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceHandlerArguments.class, ServerArgumentsProto$WwcSourceHandlerArguments.Builder.class);
    }

    @Override
    public final Parser<ServerArgumentsProto$WwcSourceHandlerArguments> getParserForType() {
        return PARSER;
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments.Builder newBuilder() {
        return ServerArgumentsProto$WwcSourceHandlerArguments.Builder.create();
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments.Builder newBuilder(ServerArgumentsProto$WwcSourceHandlerArguments prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ServerArgumentsProto$WwcSourceHandlerArguments.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ServerArgumentsProto$WwcSourceHandlerArguments.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final ServerArgumentsProto$WwcSourceHandlerArguments getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns a builder nested under parent, so that later edits notify the parent through
     * onChanged.
     */
    protected final ServerArgumentsProto$WwcSourceHandlerArguments.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ServerArgumentsProto$WwcSourceHandlerArguments.Builder(parent);
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return this.createBuilder(parent);
    }

    @Override
    public final boolean hasMsid() {
        // This reports presence, not content: it is true after parsing or setting msid even if the
        // value is the empty string.
        return (this.bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are therefore decoded again on each call, and getMsidBytes still returns them
     * exactly as read.
     */
    @Override
    public final String getMsid() {
        Object ref = this.msid;
        if (ref instanceof String) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.msid = s;
        }
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the bytes in its place, so the next getMsid
     * decodes again. writeTo and getSerializedSize use this form.
     */
    @Override
    public final ByteString getMsidBytes() {
        Object ref = this.msid;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.msid = b;
            return b;
        }
        return (ByteString)ref;
    }

    @Override
    public final boolean hasForceRenew() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns false when the field is absent; use hasForceRenew to tell absence apart from an
     * explicit false.
     */
    @Override
    public final boolean getForceRenew() {
        return this.forceRenew;
    }

    @Override
    public final boolean hasShowSummary() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    public final boolean getShowSummary() {
        return this.showSummary;
    }

    @Override
    public final boolean hasVer() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    @Override
    public final int getVer() {
        return this.ver;
    }

    @Override
    public final boolean hasMaxForceErrorForTest() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    @Override
    public final int getMaxForceErrorForTest() {
        return this.maxForceErrorForTest;
    }

    @Override
    public final boolean hasIgnoreRequestInterval() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    @Override
    public final boolean getIgnoreRequestInterval() {
        return this.ignoreRequestInterval;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true. As a result,
     * Builder.build never throws for a missing field.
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
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, this.getMsidBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, this.forceRenew);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, this.showSummary);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, this.ver);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeInt32(200, this.maxForceErrorForTest);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            output.writeBool(201, this.ignoreRequestInterval);
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, this.getMsidBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, this.forceRenew);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, this.showSummary);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            // A negative ver takes ten payload bytes, because int32 values are sign-extended to 64
            // bits in varint encoding.
            size += CodedOutputStream.computeInt32Size(4, this.ver);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt32Size(200, this.maxForceErrorForTest);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(201, this.ignoreRequestInterval);
        }
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization writes the superclass's replacement object in place of this one, so
        // these fields are not serialized directly.
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; the two-argument forms also pass the extension
     * registry along.
     */
    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(data);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ServerArgumentsProto$WwcSourceHandlerArguments parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseDelimitedFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(input);
    }

    public static ServerArgumentsProto$WwcSourceHandlerArguments parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Builder of WwcSourceHandlerArguments messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$WwcSourceHandlerArgumentsOrBuilder {
        /**
         * Holds the Builder's presence bits, using the same bit assignments as the message; clear
         * and each clear method reset them.
         */
        private int bitField0_;
        /**
         * Starts as the empty string so getMsid works on a fresh builder. Like the message field,
         * it may hold a String or a ByteString.
         */
        private Object msid_ = "";
        private boolean forceRenew_;
        private boolean showSummary_;
        private int ver_;
        private int maxForceErrorForTest_;
        private boolean ignoreRequestInterval_;

        private Builder() {
        }

        /**
         * Used by createBuilder for a builder nested under a parent; the superclass records the
         * parent so onChanged can notify it.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerArgumentsProto.wwcSourceHandlerArgumentsFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceHandlerArguments.class, ServerArgumentsProto$WwcSourceHandlerArguments.Builder.class);
        }

        /**
         * Resets every field to its default and drops all presence bits, along with the unknown
         * fields kept by the superclass.
         */
        public Builder clear() {
            super.clear();
            msid_ = "";
            forceRenew_ = false;
            showSummary_ = false;
            ver_ = 0;
            maxForceErrorForTest_ = 0;
            ignoreRequestInterval_ = false;
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial, so the clone gets the current values and presence bits
         * without an initialization check.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments getDefaultInstanceForType() {
            return ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance();
        }

        public ServerArgumentsProto$WwcSourceHandlerArguments build() {
            ServerArgumentsProto$WwcSourceHandlerArguments result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value regardless of presence, but copies only the bits that are set. An
         * unset field therefore carries its default or cleared value and has no bit in the result.
         * The builder keeps its own state, so it can still be edited after building.
         */
        public ServerArgumentsProto$WwcSourceHandlerArguments buildPartial() {
            ServerArgumentsProto$WwcSourceHandlerArguments result = new ServerArgumentsProto$WwcSourceHandlerArguments(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.msid = msid_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.forceRenew = forceRenew_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.showSummary = showSummary_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.ver = ver_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.maxForceErrorForTest = maxForceErrorForTest_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.ignoreRequestInterval = ignoreRequestInterval_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Takes the typed path for this message class; any other Message goes through the
         * descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ServerArgumentsProto$WwcSourceHandlerArguments) {
                return mergeFrom((ServerArgumentsProto$WwcSourceHandlerArguments) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies only the fields present in other, overwriting this builder's values, and merges
         * in other's unknown fields. msid is copied as its stored object, String or bytes, without
         * conversion.
         */
        public Builder mergeFrom(ServerArgumentsProto$WwcSourceHandlerArguments other) {
            if (other == ServerArgumentsProto$WwcSourceHandlerArguments.getDefaultInstance()) {
                return this;
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000001;
                msid_ = other.msid;
                onChanged();
            }
            if (other.hasForceRenew()) {
                setForceRenew(other.getForceRenew());
            }
            if (other.hasShowSummary()) {
                setShowSummary(other.getShowSummary());
            }
            if (other.hasVer()) {
                setVer(other.getVer());
            }
            if (other.hasMaxForceErrorForTest()) {
                setMaxForceErrorForTest(other.getMaxForceErrorForTest());
            }
            if (other.hasIgnoreRequestInterval()) {
                setIgnoreRequestInterval(other.getIgnoreRequestInterval());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Whatever was parsed before a failure is still merged in the finally block before the
         * exception is rethrown. The builder may therefore hold a partly merged result when this
         * throws.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ServerArgumentsProto$WwcSourceHandlerArguments parsedMessage = null;
            try {
                parsedMessage = ServerArgumentsProto$WwcSourceHandlerArguments.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerArgumentsProto$WwcSourceHandlerArguments) e.getUnfinishedMessage();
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
         * Null is rejected because a null msid_ would make getMsid and getMsidBytes fail.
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
         * Stores the bytes without checking UTF-8; getMsid later decodes them and leaves them as
         * bytes if they are invalid.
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
         * Drops bit 0x1 and restores the empty string, so hasMsid turns false and getMsid returns
         * "".
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            msid_ = "";
            onChanged();
            return this;
        }

        public boolean hasForceRenew() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean getForceRenew() {
            return forceRenew_;
        }

        /**
         * The presence bit is set even for false, so an explicit false is still written to the
         * wire.
         */
        public Builder setForceRenew(boolean value) {
            bitField0_ |= 0x00000002;
            forceRenew_ = value;
            onChanged();
            return this;
        }

        public Builder clearForceRenew() {
            bitField0_ = (bitField0_ & ~0x00000002);
            forceRenew_ = false;
            onChanged();
            return this;
        }

        public boolean hasShowSummary() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public boolean getShowSummary() {
            return showSummary_;
        }

        public Builder setShowSummary(boolean value) {
            bitField0_ |= 0x00000004;
            showSummary_ = value;
            onChanged();
            return this;
        }

        public Builder clearShowSummary() {
            bitField0_ = (bitField0_ & ~0x00000004);
            showSummary_ = false;
            onChanged();
            return this;
        }

        public boolean hasVer() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getVer() {
            return ver_;
        }

        /**
         * Any int is accepted; setting 0 still marks the field present, and it is written.
         */
        public Builder setVer(int value) {
            bitField0_ |= 0x00000008;
            ver_ = value;
            onChanged();
            return this;
        }

        public Builder clearVer() {
            bitField0_ = (bitField0_ & ~0x00000008);
            ver_ = 0;
            onChanged();
            return this;
        }

        public boolean hasMaxForceErrorForTest() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getMaxForceErrorForTest() {
            return maxForceErrorForTest_;
        }

        /**
         * The value is stored as given, with no range check.
         */
        public Builder setMaxForceErrorForTest(int value) {
            bitField0_ |= 0x00000010;
            maxForceErrorForTest_ = value;
            onChanged();
            return this;
        }

        public Builder clearMaxForceErrorForTest() {
            bitField0_ = (bitField0_ & ~0x00000010);
            maxForceErrorForTest_ = 0;
            onChanged();
            return this;
        }

        public boolean hasIgnoreRequestInterval() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public boolean getIgnoreRequestInterval() {
            return ignoreRequestInterval_;
        }

        public Builder setIgnoreRequestInterval(boolean value) {
            bitField0_ |= 0x00000020;
            ignoreRequestInterval_ = value;
            onChanged();
            return this;
        }

        /**
         * Only bit 0x20 is cleared; the other fields keep their bits and values.
         */
        public Builder clearIgnoreRequestInterval() {
            bitField0_ = (bitField0_ & ~0x00000020);
            ignoreRequestInterval_ = false;
            onChanged();
            return this;
        }
    }
}
