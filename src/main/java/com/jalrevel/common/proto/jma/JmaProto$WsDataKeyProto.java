/*
 * Holds one optional string field 1 and moves it between wire bytes, a Java string and a builder.
 * The stream constructor stores field 1 as raw bytes. getSynopDateHour decodes them on demand and
 * caches the string only if the bytes are valid UTF-8, while getSynopDateHourBytes caches the
 * encoded form, so the stored object switches between String and ByteString as it is read.
 * Serialization computes and caches the size, then writes field 1 when its presence bit is set,
 * followed by the unknown fields. The Builder keeps the same String-or-ByteString field and copies
 * it, with the presence bit, into new instances.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class JmaProto$WsDataKeyProto extends GeneratedMessage implements JmaProto$WsDataKeyProtoOrBuilder {
    /**
     * Field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10, the case matched in the
     * parsing constructor.
     */
    public static final int SYNOP_DATE_HOUR_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared by the static parse methods and by the Builder's stream merge; assigned before
     * DEFAULT_INSTANCE in the static block.
     */
    public static Parser<JmaProto$WsDataKeyProto> PARSER;
    /**
     * Empty instance with its presence bit clear; Builder.mergeFrom skips it by identity.
     */
    private static final JmaProto$WsDataKeyProto DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; once cached the size is never recomputed, so the field must not
     * change after the first size call.
     */
    private int memoizedSerializedSize;
    /**
     * Bit 0x1 marks field 1 present; a present field may still hold an empty value, so this bit is
     * the only way to tell "set to empty" from "absent".
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the accessors convert it and store the result back,
     * so it is not final and reads can change it.
     */
    Object synopDateHour;
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new JmaProto$WsDataKeyProto$1();
        DEFAULT_INSTANCE = new JmaProto$WsDataKeyProto(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until tag 0 or an end-group tag, keeping unknown fields. Field 1 is stored as raw
     * bytes without UTF-8 validation, and a repeated field 1 overwrites the earlier value.
     */
    JmaProto$WsDataKeyProto(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            continue;
                        }
                        continue;
                    }
                    case 0: {
                        done = true;
                        continue;
                    }
                    case 10: {
                        // Kept as bytes so invalid UTF-8 is written back out unchanged; decoding
                        // waits until getSynopDateHour is called.
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x1;
                        this.synopDateHour = bs;
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this message lets callers such as Builder.mergeFrom recover the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure, so unknownFields is always assigned before the instance
            // escapes.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used only by Builder.buildPartial, which then assigns the field and presence bit directly.
     */
    private JmaProto$WsDataKeyProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; the static block calls initFields afterwards.
     */
    private JmaProto$WsDataKeyProto(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static JmaProto$WsDataKeyProto getDefaultInstance() {
        return JmaProto$WsDataKeyProto.DEFAULT_INSTANCE;
    }

    public final JmaProto$WsDataKeyProto getDefaultInstanceForType() {
        return JmaProto$WsDataKeyProto.DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return JmaProto.wsDataKeyDescriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return JmaProto.wsDataKeyFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataKeyProto.class, JmaProto$WsDataKeyProto.Builder.class);
    }

    public final Parser<JmaProto$WsDataKeyProto> getParserForType() {
        return JmaProto$WsDataKeyProto.PARSER;
    }

    public final boolean hasSynopDateHour() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes stored bytes as UTF-8. The string replaces the bytes only when they are valid, so
     * invalid input keeps its exact bytes and is decoded again on each call.
     */
    public final String getSynopDateHour() {
        final Object ref = this.synopDateHour;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.synopDateHour = s;
        }
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the bytes in its place, so writeTo and
     * getSerializedSize reuse one encoding.
     */
    public final ByteString getSynopDateHourBytes() {
        final Object ref = this.synopDateHour;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.synopDateHour = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * An absent field reads as the empty string rather than null.
     */
    private void initFields() {
        this.synopDateHour = "";
    }

    /**
     * This message declares no required fields, so any uncached call marks it initialized and
     * returns true.
     */
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Called first to cache the size; that call also converts the field to bytes, which the
        // write below then reuses.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, this.getSynopDateHourBytes());
        }
        this.getUnknownFields().writeTo(output);
    }

    /**
     * A present 10-byte value gives 1 tag byte + 1 length byte + 10 = 12, plus the unknown fields'
     * size.
     */
    public final int getSerializedSize() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int memoizedSerializedSize = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getSynopDateHourBytes());
        }
        return this.memoizedSerializedSize = memoizedSerializedSize + this.getUnknownFields().getSerializedSize();
    }

    /**
     * Hands Java object serialization to the superclass's replacement object.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Creates a builder tied to a parent builder, used when this message is edited as a nested
     * field of another message.
     */
    protected final JmaProto$WsDataKeyProto.Builder createBuilder(final GeneratedMessage.BuilderParent builderParent) {
        return new JmaProto$WsDataKeyProto.Builder(builderParent);
    }

    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    public final JmaProto$WsDataKeyProto.Builder newBuilderForType() {
        return newBuilder();
    }

    public static JmaProto$WsDataKeyProto.Builder newBuilder() {
        return JmaProto$WsDataKeyProto.Builder.create();
    }

    public final JmaProto$WsDataKeyProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Copies the present field into a fresh builder; this instance is never changed.
     */
    public static JmaProto$WsDataKeyProto.Builder newBuilder(final JmaProto$WsDataKeyProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER; the delimited forms
     * first read a varint length prefix.
     */
    public static JmaProto$WsDataKeyProto parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(data);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(data, extensionRegistry);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(input, extensionRegistry);
    }

    public static JmaProto$WsDataKeyProto parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseDelimitedFrom(input);
    }

    public static JmaProto$WsDataKeyProto parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(input);
    }

    public static JmaProto$WsDataKeyProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return JmaProto$WsDataKeyProto.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder of WsDataKeyProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements JmaProto$WsDataKeyProtoOrBuilder {
        /**
         * Presence bit 0x1 for field 1, copied to the built message by buildPartial.
         */
        private int bitField0_;
        /**
         * String or ByteString, converted on demand by the Builder's accessors just as in the
         * message.
         */
        private Object synopDateHour_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return JmaProto.wsDataKeyFieldAccessors.ensureFieldAccessorsInitialized(JmaProto$WsDataKeyProto.class, JmaProto$WsDataKeyProto.Builder.class);
        }

        /**
         * Resets the field to the empty string and clears the presence bit.
         */
        public Builder clear() {
            super.clear();
            synopDateHour_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through buildPartial, so the presence bit and the stored object carry over
         * without an initialization check.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public JmaProto$WsDataKeyProto getDefaultInstanceForType() {
            return JmaProto$WsDataKeyProto.getDefaultInstance();
        }

        /**
         * Throws when isInitialized fails on the result; buildPartial alone does no such check.
         */
        public JmaProto$WsDataKeyProto build() {
            JmaProto$WsDataKeyProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the presence bit and the stored object as it is, String or ByteString. Both types
         * are immutable, so sharing the object between builder and message is sound.
         */
        public JmaProto$WsDataKeyProto buildPartial() {
            JmaProto$WsDataKeyProto result = new JmaProto$WsDataKeyProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.synopDateHour = synopDateHour_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof JmaProto$WsDataKeyProto) {
                return mergeFrom((JmaProto$WsDataKeyProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies the other message's stored object without decoding it and marks field 1 present;
         * unknown fields are appended.
         */
        public Builder mergeFrom(JmaProto$WsDataKeyProto other) {
            if (other == JmaProto$WsDataKeyProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasSynopDateHour()) {
                bitField0_ |= 0x00000001;
                synopDateHour_ = other.synopDateHour;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * On a parse error, the fields read before the error are still merged in the finally
         * block, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            JmaProto$WsDataKeyProto parsedMessage = null;
            try {
                parsedMessage = JmaProto$WsDataKeyProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (JmaProto$WsDataKeyProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasSynopDateHour() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Same on-demand decoding as the message: the decoded string is cached only when the bytes
         * are valid UTF-8.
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
         * Null is rejected; any other string, including an empty one, marks field 1 present.
         */
        public Builder setSynopDateHour(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            synopDateHour_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes without a UTF-8 check; getSynopDateHour decodes them later.
         */
        public Builder setSynopDateHourBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            synopDateHour_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit and resets the value to the empty string.
         */
        public Builder clearSynopDateHour() {
            bitField0_ = (bitField0_ & ~0x00000001);
            synopDateHour_ = "";
            onChanged();
            return this;
        }
    }
}
