/*
 * Holds one record of four optional fields (a user id string, latitude and longitude doubles, and
 * an msid string) as an immutable protocol buffers message with a mutable Builder. Bytes come in
 * through the static parseFrom and parseDelimitedFrom methods, which delegate to PARSER, and go
 * out through writeTo, which emits fields in the same order that getSerializedSize sums them.
 * Presence of each field is tracked bit by bit in bitField0_, and Builder.buildPartial copies
 * those bits into a new message. String fields are held as either a String or a ByteString, and
 * their getters convert between the two lazily, caching the converted form back into the field.
 */
package com.jalrevel.common.proto.postcard;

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
 * After construction only the lazy String/ByteString caches and the memoized size and
 * initialization flags change.
 */
public final class PostcardProto$PostcardDbKeyValueProto extends GeneratedMessage implements PostcardProto$PostcardDbKeyValueProtoOrBuilder
{
    /**
     * Shared empty instance returned by getDefaultInstance; built in the static block with every
     * field at its default and no presence bits set.
     */
    private static final PostcardProto$PostcardDbKeyValueProto defaultInstance;
    public static final int LAT_FIELD_NUMBER = 2;
    public static final int LON_FIELD_NUMBER = 3;
    /**
     * Used by every static parse method and by Builder.mergeFrom(CodedInputStream,
     * ExtensionRegistryLite); assigned in the static block.
     */
    public static Parser<PostcardProto$PostcardDbKeyValueProto> PARSER;
    public static final int MSID_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 userId, 0x2 lat, 0x4 lon, 0x8 msid. A field is written and reported by
     * its has-method only when its bit is set, so a value equal to the default still round-trips
     * if its bit is on.
     */
    int bitField0_;
    /**
     * Holds a String or a ByteString; getMsid and getMsidBytes swap between the two forms and
     * cache the result here.
     */
    Object msid;
    double lon;
    double lat;
    Object userId;
    /**
     * -1 means not yet computed; getSerializedSize stores the total here on its first call.
     */
    private int memoizedSerializedSize;
    /**
     * -1 means unknown and 1 means initialized; isInitialized fills it in.
     */
    private byte memoizedIsInitialized;
    /**
     * Fields with tags not handled by the parse loop, kept so writeTo emits them again after the
     * known fields.
     */
    private final UnknownFieldSet unknownFields;
    
    /**
     * Reads tag/value pairs until tag 0 (end of input) or until parseUnknownField returns false.
     * Each known field sets its presence bit and stores its value, so a field number that appears
     * twice keeps the later value.
     */
    PostcardProto$PostcardDbKeyValueProto(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Starting from defaults means any field absent from the input reads as an empty string or
        // 0.0.
        this.initFields();
        final UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        // End of input.
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // The raw bytes are stored and decoded only when getUserId is called.
                    case 10: {
                        final ByteString bytes = input.readBytes();
                        this.bitField0_ |= 0x1;
                        this.userId = bytes;
                        break;
                    }
                    // Tag 17 is field 2 with wire type 1 (64-bit): (2 << 3) | 1 = 17.
                    case 17: {
                        this.bitField0_ |= 0x2;
                        this.lat = input.readDouble();
                        break;
                    }
                    // Tag 25 is (3 << 3) | 1, field 3 read as a 64-bit double.
                    case 25: {
                        this.bitField0_ |= 0x4;
                        this.lon = input.readDouble();
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2, field 4 read as length-delimited bytes.
                    case 34: {
                        final ByteString bytes2 = input.readBytes();
                        this.bitField0_ |= 0x8;
                        this.msid = bytes2;
                        break;
                    }
                    // Unrecognized tags go into the unknown-field builder; a false return ends the
                    // loop.
                    default: {
                        if (!this.parseUnknownField(input, builder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException ex2) {
            // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
            // before the failure.
            throw ex2.setUnfinishedMessage(this);
        }
        catch (IOException cause) {
            // Other I/O errors are rewrapped so callers see only InvalidProtocolBufferException,
            // still carrying the partial message.
            throw new InvalidProtocolBufferException(cause.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure, so the final unknownFields is assigned on every
            // path, including when an exception escapes.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    /**
     * Used by Builder.buildPartial, which then copies field values and presence bits in; unknown
     * fields come from the builder.
     */
    private PostcardProto$PostcardDbKeyValueProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the default instance; the two string fields stay null until the static block
     * calls initFields.
     */
    private PostcardProto$PostcardDbKeyValueProto(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    private void initFields() {
        this.userId = "";
        this.lat = 0.0;
        this.lon = 0.0;
        this.msid = "";
    }
    
    public static PostcardProto$PostcardDbKeyValueProto getDefaultInstance() {
        return PostcardProto$PostcardDbKeyValueProto.defaultInstance;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return PostcardProto.postcardDbKeyValueDescriptor;
    }
    
    public static PostcardProto$PostcardDbKeyValueProto.Builder newBuilder() {
        return PostcardProto$PostcardDbKeyValueProto.Builder.create();
    }
    
    /**
     * Copies only the fields whose presence bits are set in prototype, plus its unknown fields,
     * via Builder.mergeFrom.
     */
    public static PostcardProto$PostcardDbKeyValueProto.Builder newBuilder(final PostcardProto$PostcardDbKeyValueProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another on one stream.
     */
    public static PostcardProto$PostcardDbKeyValueProto parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseDelimitedFrom(input);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(data);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(input);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(input);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(data);
    }
    
    public static PostcardProto$PostcardDbKeyValueProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PostcardProto$PostcardDbKeyValueProto.PARSER.parseFrom(data, extensionRegistry);
    }
    
    protected final PostcardProto$PostcardDbKeyValueProto.Builder createBuilder(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new PostcardProto$PostcardDbKeyValueProto.Builder(generatedMessage$BuilderParent);
    }
    
    
    @Override
    public final PostcardProto$PostcardDbKeyValueProto getDefaultInstanceForType() {
        return PostcardProto$PostcardDbKeyValueProto.defaultInstance;
    }
    
    @Override
    public final double getLat() {
        return this.lat;
    }
    
    @Override
    public final double getLon() {
        return this.lon;
    }
    
    /**
     * A ByteString is decoded as UTF-8 on each call until a valid decode is cached as a String;
     * bytes that are not valid UTF-8 stay stored as bytes and are decoded again on every call.
     */
    @Override
    public final String getMsid() {
        final Object msid = this.msid;
        if (msid instanceof String) {
            return (String)msid;
        }
        final ByteString byteString = (ByteString)msid;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.msid = stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Encodes a String to UTF-8 once and stores the ByteString in its place, so later size and
     * write calls reuse the same bytes.
     */
    @Override
    public final ByteString getMsidBytes() {
        final Object msid = this.msid;
        if (msid instanceof String) {
            this.msid = ByteString.copyFromUtf8((String)msid);
            return (ByteString)this.msid;
        }
        return (ByteString)msid;
    }
    
    @Override
    public final Parser<PostcardProto$PostcardDbKeyValueProto> getParserForType() {
        return PostcardProto$PostcardDbKeyValueProto.PARSER;
    }
    
    /**
     * Sums the encoded size of each present field plus the unknown fields and memoizes the total.
     * Example: userId "abc" and lat set give (1 tag + 1 length + 3) + (1 tag + 8) = 14 bytes.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeBytesSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            computeBytesSize = 0 + CodedOutputStream.computeBytesSize(1, this.getUserIdBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            computeBytesSize += CodedOutputStream.computeDoubleSize(2, this.lat);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            computeBytesSize += CodedOutputStream.computeDoubleSize(3, this.lon);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            computeBytesSize += CodedOutputStream.computeBytesSize(4, this.getMsidBytes());
        }
        // The memo is written once and never reset, which holds because the message's fields are
        // not changed after construction.
        return this.memoizedSerializedSize = computeBytesSize + this.getUnknownFields().getSerializedSize();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Same lazy decoding as getMsid: valid UTF-8 bytes are replaced by the decoded String.
     */
    @Override
    public final String getUserId() {
        final Object userId = this.userId;
        if (userId instanceof String) {
            return (String)userId;
        }
        final ByteString byteString = (ByteString)userId;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.userId = stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Same lazy encoding as getMsidBytes, caching the ByteString in place of the String.
     */
    @Override
    public final ByteString getUserIdBytes() {
        final Object userId = this.userId;
        if (userId instanceof String) {
            this.userId = ByteString.copyFromUtf8((String)userId);
            return (ByteString)this.userId;
        }
        return (ByteString)userId;
    }
    
    @Override
    public final boolean hasLat() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public final boolean hasLon() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public final boolean hasMsid() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    @Override
    public final boolean hasUserId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostcardProto.postcardDbKeyValueAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardDbKeyValueProto.class, PostcardProto$PostcardDbKeyValueProto.Builder.class);
    }
    
    /**
     * No field is required, so the first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return this.createBuilder(generatedMessage$BuilderParent);
    }
    
    
    @Override
    public final PostcardProto$PostcardDbKeyValueProto.Builder newBuilderForType() {
        return newBuilder();
    }
    
    
    /**
     * The new builder holds only the fields whose bits are set here, plus unknown fields.
     */
    @Override
    public final PostcardProto$PostcardDbKeyValueProto.Builder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Calls getSerializedSize first so the size is memoized before any bytes are written. Fields
     * are written in field-number order and then the unknown fields, matching the sum in
     * getSerializedSize, so the byte count written equals the reported size.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getUserIdBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeDouble(2, this.lat);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeDouble(3, this.lon);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeBytes(4, this.getMsidBytes());
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    static {
        // PARSER is set before the default instance is built; initFields runs separately because
        // the boolean constructor leaves the string fields null.
        PostcardProto$PostcardDbKeyValueProto.PARSER = new PostcardProto$PostcardDbKeyValueProto$1();
        defaultInstance = new PostcardProto$PostcardDbKeyValueProto(true);
        PostcardProto$PostcardDbKeyValueProto.defaultInstance.initFields();
    }

    /**
     * Builder of PostcardDbKeyValueProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardDbKeyValueProtoOrBuilder {
        /**
         * Same presence-bit layout as the message: 0x1 userId, 0x2 lat, 0x4 lon, 0x8 msid.
         */
        private int bitField0_;
        /**
         * String or ByteString, converted lazily by the getters below just like the message's
         * fields.
         */
        private Object userId_ = "";
        private double lat_;
        private double lon_;
        private Object msid_ = "";

        private Builder() {
        }

        /**
         * Builder tied to a parent, created through the message's createBuilder.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostcardProto.postcardDbKeyValueAccessorTable.ensureFieldAccessorsInitialized(PostcardProto$PostcardDbKeyValueProto.class, PostcardProto$PostcardDbKeyValueProto.Builder.class);
        }

        /**
         * Resets every field to its default and clears all presence bits, so a cleared builder
         * builds a message with the same content as the default instance.
         */
        public Builder clear() {
            super.clear();
            userId_ = "";
            lat_ = 0D;
            lon_ = 0D;
            msid_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a fresh builder, so only set
         * fields and unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public PostcardProto$PostcardDbKeyValueProto getDefaultInstanceForType() {
            return PostcardProto$PostcardDbKeyValueProto.getDefaultInstance();
        }

        /**
         * The check passes for any field values, because the new message has no required fields to
         * fail isInitialized.
         */
        public PostcardProto$PostcardDbKeyValueProto build() {
            PostcardProto$PostcardDbKeyValueProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied whether or not their bit is set; only the bits decide what the
         * has-methods report and what writeTo emits. String fields are handed over in their
         * current form without re-encoding.
         */
        public PostcardProto$PostcardDbKeyValueProto buildPartial() {
            PostcardProto$PostcardDbKeyValueProto result = new PostcardProto$PostcardDbKeyValueProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.userId = userId_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.lat = lat_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.lon = lon_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.msid = msid_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of other types are merged field by field through the superclass, using
         * descriptors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof PostcardProto$PostcardDbKeyValueProto) {
                return mergeFrom((PostcardProto$PostcardDbKeyValueProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing. Only fields set in other overwrite this
         * builder: merging a message with only lat 1.5 into a builder holding userId "u" yields
         * userId "u" and lat 1.5. String fields are copied in their current String or ByteString
         * form.
         */
        public Builder mergeFrom(PostcardProto$PostcardDbKeyValueProto other) {
            if (other == PostcardProto$PostcardDbKeyValueProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasUserId()) {
                bitField0_ |= 0x00000001;
                userId_ = other.userId;
                onChanged();
            }
            if (other.hasLat()) {
                setLat(other.getLat());
            }
            if (other.hasLon()) {
                setLon(other.getLon());
            }
            if (other.hasMsid()) {
                bitField0_ |= 0x00000008;
                msid_ = other.msid;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * When parsing fails, the partial message attached to the exception is merged in the
         * finally block before the exception propagates, so fields read before the error stay in
         * the builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PostcardProto$PostcardDbKeyValueProto parsedMessage = null;
            try {
                parsedMessage = PostcardProto$PostcardDbKeyValueProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PostcardProto$PostcardDbKeyValueProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes lazily and caches the String only when the bytes are valid UTF-8.
         */
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding in place of the String so repeated calls return the same
         * ByteString.
         */
        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; an empty string is accepted and still marks the field present.
         */
        public Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Bytes are stored as given, without a UTF-8 check; getUserId decodes them later.
         */
        public Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores the empty default, so hasUserId is false and the field is
         * left out of the built message's output.
         */
        public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            userId_ = "";
            onChanged();
            return this;
        }

        public boolean hasLat() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public double getLat() {
            return lat_;
        }

        /**
         * Any double, including NaN or 0.0, marks lat present; setting 0.0 differs from clearLat
         * because the bit stays on and the value is written out.
         */
        public Builder setLat(double value) {
            bitField0_ |= 0x00000002;
            lat_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores 0.0, so the field is omitted from output.
         */
        public Builder clearLat() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lat_ = 0D;
            onChanged();
            return this;
        }

        public boolean hasLon() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public double getLon() {
            return lon_;
        }

        /**
         * Like setLat: any value, including 0.0, sets the presence bit.
         */
        public Builder setLon(double value) {
            bitField0_ |= 0x00000004;
            lon_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores 0.0, so the field is omitted from output.
         */
        public Builder clearLon() {
            bitField0_ = (bitField0_ & ~0x00000004);
            lon_ = 0D;
            onChanged();
            return this;
        }

        public boolean hasMsid() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Decodes lazily and caches the String only when the bytes are valid UTF-8.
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
         * Caches the UTF-8 encoding in place of the String.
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
         * Null is rejected; an empty string still marks msid present.
         */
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
         * Bytes are stored as given, without a UTF-8 check.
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

        /**
         * Clears the bit and restores the empty default.
         */
        public Builder clearMsid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            msid_ = "";
            onChanged();
            return this;
        }
    }
}
