/*
 * Defines one protocol-buffer message with a 64-bit time value, five text fields and a repeated
 * list of MetaData sub-messages, plus the Builder that assembles it. The stream constructor
 * decodes wire bytes field by field, and it records in bitField0_ which fields were present. The
 * static parse methods all go through PARSER. Builder setters record values and presence bits, and
 * buildPartial copies them into a new message. After construction a message changes only by
 * swapping each text field between its String and ByteString forms, and writeTo emits only the
 * fields whose presence bit is set, followed by any unknown fields kept from parsing.
 */
package com.jalrevel.common.proto.jma;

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

public final class JmaProto$WsDataProto extends GeneratedMessage implements JmaProto$WsDataProtoOrBuilder {
    /**
     * Built with the no-init constructor, so its fields stay null until the static block runs
     * initFields. getDefaultInstance returns it, and Builder.mergeFrom compares against it by
     * identity so it can skip merging an empty message.
     */
    private static final JmaProto$WsDataProto DEFAULT_INSTANCE = new JmaProto$WsDataProto(true);
    /**
     * Wire field numbers, which must match the tags in the parsing switch. For example, META 100
     * with the length-delimited wire type gives tag 100<<3|2 = 802.
     */
    public static final int META_FIELD_NUMBER = 100;
    public static Parser<JmaProto$WsDataProto> PARSER = new JmaProto$WsDataProto$1();
    public static final int POINT_FIELD_NUMBER = 3;
    public static final int START_TIME_MILLIS_WITH_TIMEZONE_OFFSET_FIELD_NUMBER = 1;
    public static final int SYNOP_DATE_HOUR_FIELD_NUMBER = 2;
    public static final int SYNOP_FIELD_NUMBER = 4;
    public static final int SYUKAN_FIELD_NUMBER = 5;
    public static final int YOHOU_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for the start time, 2 for synopDateHour, 4 for point, 8 for synop, 16 for
     * syukan and 32 for yohou. The meta list has no bit here, so its presence is read from its
     * size.
     */
    int bitField0_;
    List<JmaProto$WsDataProto$MetaData> metaList_;
    /**
     * -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on first use.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each text field holds either a String or a ByteString, and the getters replace one form with
     * the other as a cache.
     */
    Object point_;
    long startTimeMillisWithTimezoneOffset_;
    Object synopDateHour_;
    Object synop_;
    Object syukan_;
    /**
     * Fields whose tags the parser does not recognise; writeTo writes them back so they survive a
     * round trip.
     */
    private final UnknownFieldSet unknownFields;
    Object yohou_;

    static {
        // Must run after DEFAULT_INSTANCE is constructed. Without it the default's text fields and
        // metaList_ would be null, and getMetaCount on it would throw.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until end of input or an end-group tag. A tag that appears again overwrites the
     * earlier scalar value, while each meta tag appends one element.
     */
    JmaProto$WsDataProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder mutable_unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 64 records that metaList_ has been swapped for a fresh ArrayList during this parse;
        // initFields leaves an immutable empty list that cannot be appended to.
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    ByteString value;
                    // A tag is fieldNumber<<3|wireType, so 8 is field 1 as a varint and 18 is
                    // field 2 as length-delimited bytes. readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.startTimeMillisWithTimezoneOffset_ = input.readInt64();
                            break;
                        case 18:
                            // Raw bytes are stored and UTF-8 decoding is left to the getters, so
                            // invalid UTF-8 does not make parsing fail.
                            value = input.readBytes();
                            this.bitField0_ |= 2;
                            this.synopDateHour_ = value;
                            break;
                        case 26:
                            value = input.readBytes();
                            this.bitField0_ |= 4;
                            this.point_ = value;
                            break;
                        case 34:
                            value = input.readBytes();
                            this.bitField0_ |= 8;
                            this.synop_ = value;
                            break;
                        case 42:
                            value = input.readBytes();
                            this.bitField0_ |= 16;
                            this.syukan_ = value;
                            break;
                        case 50:
                            value = input.readBytes();
                            this.bitField0_ |= 32;
                            this.yohou_ = value;
                            break;
                        // 802 is 100<<3|2. Each occurrence appends one MetaData, so elements keep
                        // their wire order.
                        case 802:
                            if ((mutable_bitField0_ & 64) != 64) {
                                this.metaList_ = new ArrayList<>();
                                mutable_bitField0_ |= 64;
                            }
                            this.metaList_.add(input.readMessage(JmaProto$WsDataProto$MetaData.PARSER, extensionRegistry));
                            break;
                        default:
                            // parseUnknownField stores the field in mutable_unknownFields. A false
                            // return means an end-group tag was read, which ends this message.
                            if (parseUnknownField(input, mutable_unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so that a caller such as
                    // Builder.mergeFrom(CodedInputStream) can still merge what was read before the
                    // failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Also runs on failure, so the unfinished message carried by the exception has a
                // read-only list and a non-null unknown-field set.
                if ((mutable_bitField0_ & 64) == 64) {
                    this.metaList_ = Collections.unmodifiableList(this.metaList_);
                }
                this.unknownFields = mutable_unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezes the list only if this parse created it; otherwise it is still the shared
        // immutable empty list.
        if ((mutable_bitField0_ & 64) == 64) {
            this.metaList_ = Collections.unmodifiableList(this.metaList_);
        }
        this.unknownFields = mutable_unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Sets only unknownFields; Builder.buildPartial assigns every other field and the presence
     * bits right after this returns.
     */
    private JmaProto$WsDataProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE, and it leaves the value fields at Java defaults until
     * initFields runs.
     */
    private JmaProto$WsDataProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static JmaProto$WsDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return JmaProto.wsDataDescriptor;
    }

    /**
     * These defaults are what the getters return for an absent field: 0, "" and an empty list.
     */
    private void initFields() {
        this.startTimeMillisWithTimezoneOffset_ = 0;
        this.synopDateHour_ = "";
        this.point_ = "";
        this.synop_ = "";
        this.syukan_ = "";
        this.yohou_ = "";
        this.metaList_ = Collections.emptyList();
    }

    public static JmaProto$WsDataProto.Builder newBuilder() {
        return JmaProto$WsDataProto.Builder.create();
    }

    /**
     * Goes through mergeFrom, so only fields present in the prototype are copied and marked
     * present.
     */
    public static JmaProto$WsDataProto.Builder newBuilder(JmaProto$WsDataProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final JmaProto$WsDataProto.Builder toBuilder() {
        return newBuilder(this);
    }

    public final JmaProto$WsDataProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The parent lets a nested builder report its changes to an enclosing builder.
     */
    protected final JmaProto$WsDataProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new JmaProto$WsDataProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    public final Parser<JmaProto$WsDataProto> getParserForType() {
        return PARSER;
    }

    /**
     * Java serialization goes through the replacement object chosen by GeneratedMessage.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static JmaProto$WsDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another on a single
     * stream.
     */
    public static JmaProto$WsDataProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static JmaProto$WsDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static JmaProto$WsDataProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The first call stores 1 and returns true. There are no field checks, so build() accepts any
     * combination of set fields.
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
     * getStartTimeMillisWithTimezoneOffset returns 0 when the field is absent, so this is the only
     * way to tell absence from an explicit 0.
     */
    public final boolean hasStartTimeMillisWithTimezoneOffset() {
        return (this.bitField0_ & 1) == 1;
    }

    public final long getStartTimeMillisWithTimezoneOffset() {
        return this.startTimeMillisWithTimezoneOffset_;
    }

    public final boolean hasSynopDateHour() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes stored bytes and caches the String only when they are valid UTF-8. Invalid bytes are
     * kept so that the bytes getter and writeTo still emit the original input, and they are
     * decoded again on every call.
     */
    public final String getSynopDateHour() {
        Object ref = this.synopDateHour_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.synopDateHour_ = s;
        return s;
    }

    /**
     * Encodes a String once and caches the ByteString, so a later writeTo or getSerializedSize
     * does not encode again.
     */
    public final ByteString getSynopDateHourBytes() {
        Object ref = this.synopDateHour_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.synopDateHour_ = b;
        return b;
    }

    public final boolean hasPoint() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Same decode-and-cache rule as getSynopDateHour.
     */
    public final String getPoint() {
        Object ref = this.point_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.point_ = s;
        return s;
    }

    /**
     * Caches the UTF-8 encoding in place of the String.
     */
    public final ByteString getPointBytes() {
        Object ref = this.point_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.point_ = b;
        return b;
    }

    public final boolean hasSynop() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Caches the decoded String only when the bytes are valid UTF-8.
     */
    public final String getSynop() {
        Object ref = this.synop_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.synop_ = s;
        return s;
    }

    /**
     * Encoding result replaces the stored String.
     */
    public final ByteString getSynopBytes() {
        Object ref = this.synop_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.synop_ = b;
        return b;
    }

    public final boolean hasSyukan() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * Decodes lazily; invalid UTF-8 keeps the raw bytes stored.
     */
    public final String getSyukan() {
        Object ref = this.syukan_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.syukan_ = s;
        return s;
    }

    /**
     * Stores the encoded form for reuse by serialization.
     */
    public final ByteString getSyukanBytes() {
        Object ref = this.syukan_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.syukan_ = b;
        return b;
    }

    public final boolean hasYohou() {
        return (this.bitField0_ & 32) == 32;
    }

    /**
     * Same decode-and-cache rule as the other text getters.
     */
    public final String getYohou() {
        Object ref = this.yohou_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.yohou_ = s;
        return s;
    }

    /**
     * Encodes once and caches the bytes.
     */
    public final ByteString getYohouBytes() {
        Object ref = this.yohou_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.yohou_ = b;
        return b;
    }

    /**
     * After parsing or building, the list is read-only or the shared empty list, so callers cannot
     * modify it.
     */
    public final List<JmaProto$WsDataProto$MetaData> getMetaList() {
        return this.metaList_;
    }

    public final List<? extends JmaProto$WsDataProto$MetaDataOrBuilder> getMetaOrBuilderList() {
        return this.metaList_;
    }

    public final int getMetaCount() {
        return this.metaList_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getMetaCount().
     */
    public final JmaProto$WsDataProto$MetaData getMeta(int index) {
        return this.metaList_.get(index);
    }

    public final JmaProto$WsDataProto$MetaDataOrBuilder getMetaOrBuilder(int index) {
        return this.metaList_.get(index);
    }

    /**
     * Writes fields in field-number order, then each MetaData under field 100, then the unknown
     * fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the total size before any bytes are written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.startTimeMillisWithTimezoneOffset_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getSynopDateHourBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getPointBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getSynopBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getSyukanBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getYohouBytes());
        }
        // Repeated elements are written one per tag, not packed.
        for (int i = 0; i < this.metaList_.size(); i++) {
            output.writeMessage(100, this.metaList_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized, which is sound because the message content does not change after construction.
     * Example: a start time of 5 costs 1 tag byte + 1 varint byte = 2, whereas a negative value
     * takes a 10-byte varint, so 11; a text "abc" in field 2 costs 1 + 1 + 3 = 5.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.startTimeMillisWithTimezoneOffset_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSynopDateHourBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getPointBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getSynopBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getSyukanBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getYohouBytes());
        }
        // Tag 802 needs a 2-byte varint because it exceeds 127, plus a length prefix and the
        // sub-message body.
        for (int i = 0; i < this.metaList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(100, this.metaList_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Provides the reflection accessors for this class and its Builder, taken from JmaProto.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return JmaProto.wsDataFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataProto.class, JmaProto$WsDataProto.Builder.class);
    }

    public final JmaProto$WsDataProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder of WsDataProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$WsDataProtoOrBuilder {
        /**
         * Uses the same presence bits as the message, plus 0x40, which means meta_ is a private
         * ArrayList this builder may modify in place.
         */
        private int bitField0_;
        private long startTimeMillisWithTimezoneOffset_;
        private Object synopDateHour_ = "";
        private Object point_ = "";
        private Object synop_ = "";
        private Object syukan_ = "";
        private Object yohou_ = "";
        /**
         * Only one of meta_ and metaBuilder_ is in use at a time; getMetaFieldBuilder moves the
         * list into metaBuilder_ and sets meta_ to null.
         */
        private List<JmaProto$WsDataProto$MetaData> meta_ = Collections.emptyList();
        private RepeatedFieldBuilder<JmaProto$WsDataProto$MetaData, JmaProto$WsDataProto$MetaData.Builder, JmaProto$WsDataProto$MetaDataOrBuilder> metaBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return JmaProto.wsDataFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataProto.class, JmaProto$WsDataProto.Builder.class);
        }

        /**
         * Resets every value to its default and clears all presence bits, including 0x40, so the
         * next meta edit copies the list before changing it.
         */
        public Builder clear() {
            super.clear();
            startTimeMillisWithTimezoneOffset_ = 0L;
            synopDateHour_ = "";
            point_ = "";
            synop_ = "";
            syukan_ = "";
            yohou_ = "";
            if (metaBuilder_ == null) {
                meta_ = Collections.emptyList();
            } else {
                metaBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Goes through buildPartial, so the new builder shares the frozen meta list until either
         * side edits it.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public JmaProto$WsDataProto getDefaultInstanceForType() {
            return JmaProto$WsDataProto.getDefaultInstance();
        }

        /**
         * Fails only if isInitialized is false on the result.
         */
        public JmaProto$WsDataProto build() {
            JmaProto$WsDataProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Presence bits are copied bit by bit, while values are copied unconditionally; absent
         * fields already hold their defaults.
         */
        public JmaProto$WsDataProto buildPartial() {
            JmaProto$WsDataProto result = new JmaProto$WsDataProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.startTimeMillisWithTimezoneOffset_ = startTimeMillisWithTimezoneOffset_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.synopDateHour_ = synopDateHour_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.point_ = point_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.synop_ = synop_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.syukan_ = syukan_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.yohou_ = yohou_;
            // Wraps the builder's own list as read-only and drops bit 0x40, so a later builder
            // edit copies the list first and the built message never sees that change.
            if (metaBuilder_ == null) {
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    meta_ = Collections.unmodifiableList(meta_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.metaList_ = meta_;
            } else {
                result.metaList_ = metaBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            // onBuilt is the library hook run after each message this builder produces.
            onBuilt();
            return result;
        }

        /**
         * Messages of other types are merged field by field through the reflective merge in the
         * superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof JmaProto$WsDataProto) {
                return mergeFrom((JmaProto$WsDataProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Present scalar and text fields in other overwrite this builder's values, and other's
         * meta elements are appended after the existing ones.
         */
        public Builder mergeFrom(JmaProto$WsDataProto other) {
            if (other == JmaProto$WsDataProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasStartTimeMillisWithTimezoneOffset()) {
                setStartTimeMillisWithTimezoneOffset(other.getStartTimeMillisWithTimezoneOffset());
            }
            // Copies the stored object as is, whether String or ByteString, without converting it.
            if (other.hasSynopDateHour()) {
                bitField0_ |= 0x00000002;
                synopDateHour_ = other.synopDateHour_;
                onChanged();
            }
            if (other.hasPoint()) {
                bitField0_ |= 0x00000004;
                point_ = other.point_;
                onChanged();
            }
            if (other.hasSynop()) {
                bitField0_ |= 0x00000008;
                synop_ = other.synop_;
                onChanged();
            }
            if (other.hasSyukan()) {
                bitField0_ |= 0x00000010;
                syukan_ = other.syukan_;
                onChanged();
            }
            if (other.hasYohou()) {
                bitField0_ |= 0x00000020;
                yohou_ = other.yohou_;
                onChanged();
            }
            // If this builder has no elements, it adopts other's read-only list without copying
            // and clears 0x40, so the first edit copies it; otherwise it copies the list and
            // appends to the copy.
            if (metaBuilder_ == null) {
                if (!other.metaList_.isEmpty()) {
                    if (meta_.isEmpty()) {
                        meta_ = other.metaList_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureMetaIsMutable();
                        meta_.addAll(other.metaList_);
                    }
                    onChanged();
                }
            } else if (!other.metaList_.isEmpty()) {
                // An empty field builder is dropped in favour of the plain list, avoiding a copy
                // of other's elements.
                if (metaBuilder_.isEmpty()) {
                    metaBuilder_.dispose();
                    metaBuilder_ = null;
                    meta_ = other.metaList_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    metaBuilder_.addAllMessages(other.metaList_);
                }
            }
            // Unknown fields from other are merged into this builder's set.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message first and then merges it, so a failure in the middle does not
         * leave half-applied field assignments.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            JmaProto$WsDataProto parsedMessage = null;
            try {
                parsedMessage = JmaProto$WsDataProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (JmaProto$WsDataProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Runs even when parsing fails, so fields read before the error are merged and the
                // exception is then rethrown.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasStartTimeMillisWithTimezoneOffset() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getStartTimeMillisWithTimezoneOffset() {
            return startTimeMillisWithTimezoneOffset_;
        }

        /**
         * onChanged lets an enclosing builder, if any, see the new value.
         */
        public Builder setStartTimeMillisWithTimezoneOffset(long value) {
            bitField0_ |= 0x00000001;
            startTimeMillisWithTimezoneOffset_ = value;
            onChanged();
            return this;
        }

        /**
         * Marks the field absent again; the getter then returns 0.
         */
        public Builder clearStartTimeMillisWithTimezoneOffset() {
            bitField0_ = (bitField0_ & ~0x00000001);
            startTimeMillisWithTimezoneOffset_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasSynopDateHour() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Like the message getter, it caches the decoded String only when the bytes are valid
         * UTF-8.
         */
        public String getSynopDateHour() {
            Object ref = synopDateHour_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                synopDateHour_ = s;
            }
            return s;
        }

        /**
         * Caches the encoded bytes in place of the String.
         */
        public ByteString getSynopDateHourBytes() {
            Object ref = synopDateHour_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                synopDateHour_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null explicitly, because a null stored value would break the getters and
         * serialization.
         */
        public Builder setSynopDateHour(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            synopDateHour_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are stored without a UTF-8 check; getSynopDateHour decodes them later.
         */
        public Builder setSynopDateHourBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            synopDateHour_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to "" and clears the bit, so hasSynopDateHour becomes false.
         */
        public Builder clearSynopDateHour() {
            bitField0_ = (bitField0_ & ~0x00000002);
            synopDateHour_ = "";
            onChanged();
            return this;
        }

        public boolean hasPoint() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Decodes on demand and keeps the String only for valid UTF-8.
         */
        public String getPoint() {
            Object ref = point_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                point_ = s;
            }
            return s;
        }

        public ByteString getPointBytes() {
            Object ref = point_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                point_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
         */
        public Builder setPoint(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            point_ = value;
            onChanged();
            return this;
        }

        public Builder setPointBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            point_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default "" and marks the field absent.
         */
        public Builder clearPoint() {
            bitField0_ = (bitField0_ & ~0x00000004);
            point_ = "";
            onChanged();
            return this;
        }

        public boolean hasSynop() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getSynop() {
            Object ref = synop_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                synop_ = s;
            }
            return s;
        }

        public ByteString getSynopBytes() {
            Object ref = synop_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                synop_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Accepts any non-null String and marks synop present.
         */
        public Builder setSynop(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            synop_ = value;
            onChanged();
            return this;
        }

        public Builder setSynopBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            synop_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears synop's presence bit and value together.
         */
        public Builder clearSynop() {
            bitField0_ = (bitField0_ & ~0x00000008);
            synop_ = "";
            onChanged();
            return this;
        }

        public boolean hasSyukan() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getSyukan() {
            Object ref = syukan_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                syukan_ = s;
            }
            return s;
        }

        public ByteString getSyukanBytes() {
            Object ref = syukan_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                syukan_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Accepts any non-null String and marks syukan present.
         */
        public Builder setSyukan(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            syukan_ = value;
            onChanged();
            return this;
        }

        public Builder setSyukanBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            syukan_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears syukan's presence bit and value together.
         */
        public Builder clearSyukan() {
            bitField0_ = (bitField0_ & ~0x00000010);
            syukan_ = "";
            onChanged();
            return this;
        }

        public boolean hasYohou() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getYohou() {
            Object ref = yohou_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                yohou_ = s;
            }
            return s;
        }

        public ByteString getYohouBytes() {
            Object ref = yohou_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                yohou_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Accepts any non-null String and marks yohou present.
         */
        public Builder setYohou(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            yohou_ = value;
            onChanged();
            return this;
        }

        public Builder setYohouBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            yohou_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears yohou's presence bit and value together.
         */
        public Builder clearYohou() {
            bitField0_ = (bitField0_ & ~0x00000020);
            yohou_ = "";
            onChanged();
            return this;
        }

        /**
         * Copies meta_ into a new ArrayList the first time it is about to be modified, because it
         * may be the immutable empty list, a built message's list or one adopted by mergeFrom.
         */
        private void ensureMetaIsMutable() {
            if ((bitField0_ & 0x00000040) != 0x00000040) {
                meta_ = new ArrayList<JmaProto$WsDataProto$MetaData>(meta_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * Returns a read-only view in plain-list mode, so callers must use the add, set and remove
         * methods instead.
         */
        public List<JmaProto$WsDataProto$MetaData> getMetaList() {
            return metaBuilder_ == null ? Collections.unmodifiableList(meta_) : metaBuilder_.getMessageList();
        }

        public int getMetaCount() {
            return metaBuilder_ == null ? meta_.size() : metaBuilder_.getCount();
        }

        public JmaProto$WsDataProto$MetaData getMeta(int index) {
            return metaBuilder_ == null ? meta_.get(index) : metaBuilder_.getMessage(index);
        }

        /**
         * Throws IndexOutOfBoundsException if index is outside the current list.
         */
        public Builder setMeta(int index, JmaProto$WsDataProto$MetaData value) {
            if (metaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMetaIsMutable();
                meta_.set(index, value);
                onChanged();
            } else {
                metaBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder addMeta(JmaProto$WsDataProto$MetaData value) {
            if (metaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMetaIsMutable();
                meta_.add(value);
                onChanged();
            } else {
                metaBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to builderForValue are not
         * reflected in this list.
         */
        public Builder addMeta(JmaProto$WsDataProto$MetaData.Builder builderForValue) {
            if (metaBuilder_ == null) {
                ensureMetaIsMutable();
                meta_.add(builderForValue.build());
                onChanged();
            } else {
                metaBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * The values are appended in iteration order after the existing elements.
         */
        public Builder addAllMeta(Iterable<? extends JmaProto$WsDataProto$MetaData> values) {
            if (metaBuilder_ == null) {
                ensureMetaIsMutable();
                addAll(values, meta_);
                onChanged();
            } else {
                metaBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Returns to the shared empty list and drops 0x40, so no copy is made until the next edit.
         */
        public Builder clearMeta() {
            if (metaBuilder_ == null) {
                meta_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                metaBuilder_.clear();
            }
            return this;
        }

        /**
         * Later elements shift down by one, as with List.remove.
         */
        public Builder removeMeta(int index) {
            if (metaBuilder_ == null) {
                ensureMetaIsMutable();
                meta_.remove(index);
                onChanged();
            } else {
                metaBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder into field-builder mode for good, unless a later mergeFrom into an
         * empty builder drops it.
         */
        public JmaProto$WsDataProto$MetaData.Builder getMetaBuilder(int index) {
            return getMetaFieldBuilder().getBuilder(index);
        }

        public JmaProto$WsDataProto$MetaDataOrBuilder getMetaOrBuilder(int index) {
            return metaBuilder_ == null ? meta_.get(index) : metaBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends JmaProto$WsDataProto$MetaDataOrBuilder> getMetaOrBuilderList() {
            if (metaBuilder_ != null) {
                return metaBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(meta_);
        }

        /**
         * Appends a builder that starts from MetaData's default instance; the caller fills it in
         * place.
         */
        public JmaProto$WsDataProto$MetaData.Builder addMetaBuilder() {
            return getMetaFieldBuilder().addBuilder(JmaProto$WsDataProto$MetaData.getDefaultInstance());
        }

        public List<JmaProto$WsDataProto$MetaData.Builder> getMetaBuilderList() {
            return getMetaFieldBuilder().getBuilderList();
        }

        /**
         * Hands meta_ and its ownership flag to the RepeatedFieldBuilder, which copies the list
         * before changing it if it is not owned. meta_ then becomes null, and every meta method
         * checks metaBuilder_ first.
         */
        private RepeatedFieldBuilder<JmaProto$WsDataProto$MetaData, JmaProto$WsDataProto$MetaData.Builder, JmaProto$WsDataProto$MetaDataOrBuilder> getMetaFieldBuilder() {
            if (metaBuilder_ == null) {
                metaBuilder_ = new RepeatedFieldBuilder<JmaProto$WsDataProto$MetaData, JmaProto$WsDataProto$MetaData.Builder, JmaProto$WsDataProto$MetaDataOrBuilder>(meta_, (bitField0_ & 0x00000040) == 0x00000040, getParentForChildren(), isClean());
                meta_ = null;
            }
            return metaBuilder_;
        }
    }
}
