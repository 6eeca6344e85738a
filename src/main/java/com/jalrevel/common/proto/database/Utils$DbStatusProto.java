/*
 * Holds a two-field status record, a boolean ok flag and an error message string, and converts it
 * to and from the protocol buffer wire format. The constructor that takes a CodedInputStream reads
 * tags until end of input and records in bitField0_ which fields appeared. Writing first sums and
 * caches the encoded size, then emits only the fields whose presence bits are set, followed by any
 * unknown fields kept from parsing. The nested Builder holds mutable copies of the same values and
 * presence bits, and buildPartial copies them into a new message. The error message is stored as
 * either a String or UTF-8 bytes, and the getters swap between the two forms lazily.
 */
package com.jalrevel.common.proto.database;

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

public final class Utils$DbStatusProto extends GeneratedMessage implements Utils$DbStatusProtoOrBuilder {
    /**
     * Field numbers combine with wire types to give the tags the parser matches: field 1 as a
     * varint is (1<<3)|0 = 8, and field 2 as length-delimited is (2<<3)|2 = 18.
     */
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    public static final int OK_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<Utils$DbStatusProto> PARSER = new Utils$DbStatusProto$1();
    /**
     * This shared empty instance is built with the no-init constructor. Its fields get their
     * defaults in the static block below, which runs after this initializer because static
     * initializers execute in textual order.
     */
    private static final Utils$DbStatusProto defaultInstance = new Utils$DbStatusProto(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Encoded byte count, -1 until getSerializedSize first computes it.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: value 1 marks ok as set and value 2 marks errorMessage. A set bit counts even
     * when the stored value equals the default, such as false or "".
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the getters convert between the two and store the
     * converted form back here.
     */
    Object errorMessage;
    boolean ok;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Decodes one message from the stream. Fields start at their defaults, then each tag is
     * dispatched: 0 means end of input, 8 reads ok, and 18 reads errorMessage as raw bytes, so
     * UTF-8 decoding waits until getErrorMessage. Any other tag is kept as an unknown field. On
     * failure the partly filled message is attached to the exception so callers can recover what
     * was read.
     */
    Utils$DbStatusProto(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                int tag = stream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.ok = stream.readBool();
                        break;
                    case 18:
                        ByteString bytes = stream.readBytes();
                        this.bitField0_ |= 2;
                        this.errorMessage = bytes;
                        break;
                    default:
                        // parseUnknownField returns false when the library signals the end of an
                        // enclosing group, which also ends this message.
                        if (!this.parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers see a single exception type that carries the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields gathered so far are stored
            // and the final field is always assigned.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which fills in the field values after this constructor
     * returns.
     */
    private Utils$DbStatusProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It leaves the fields at Java defaults, with errorMessage
     * null, until the static block calls initFields.
     */
    private Utils$DbStatusProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Utils$DbStatusProto getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Utils.dbStatusDescriptor;
    }

    public static Utils$DbStatusProto.Builder newBuilder() {
        return Utils$DbStatusProto.Builder.create();
    }

    /**
     * Returns a builder preloaded with every set field and all unknown fields of prototype.
     */
    public static Utils$DbStatusProto.Builder newBuilder(Utils$DbStatusProto prototype) {
        Utils$DbStatusProto.Builder builder = newBuilder();
        return builder.mergeFrom(prototype);
    }

    /**
     * Every parse variant delegates to PARSER. The delimited forms first read a varint length
     * prefix, so several messages can be read one after another from a single stream.
     */
    public static Utils$DbStatusProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Utils$DbStatusProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Utils$DbStatusProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Utils$DbStatusProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Utils$DbStatusProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Utils$DbStatusProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Utils$DbStatusProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Utils$DbStatusProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Utils$DbStatusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Utils$DbStatusProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields() {
        this.ok = false;
        // The empty-string default makes getErrorMessage return "" rather than null when field 2
        // is absent.
        this.errorMessage = "";
    }

    protected final Utils$DbStatusProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new Utils$DbStatusProto.Builder(parent);
    }

    @Override
    public final Utils$DbStatusProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Decodes the stored bytes and caches the String only when the bytes are valid UTF-8. Invalid
     * bytes are kept, so getErrorMessageBytes still returns them unchanged, and every later call
     * decodes them again.
     */
    @Override
    public final String getErrorMessage() {
        Object value = this.errorMessage;
        if (value instanceof String) {
            return (String)value;
        } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.errorMessage = text;
            }

            return text;
        }
    }

    /**
     * Encodes the String form once and caches the bytes, so repeated size computation and writing
     * do not re-encode it.
     */
    @Override
    public final ByteString getErrorMessageBytes() {
        Object value = this.errorMessage;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.errorMessage = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    @Override
    public final boolean getOk() {
        return this.ok;
    }

    @Override
    public final Parser<Utils$DbStatusProto> getParserForType() {
        return PARSER;
    }

    /**
     * Counts only present fields. For example, ok=true with error "abc" gives 2 bytes for field 1
     * (tag plus a one-byte bool) and 5 bytes for field 2 (tag, length 3, then three bytes), for a
     * total of 7 plus any unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBoolSize(1, this.ok);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getErrorMessageBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasErrorMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasOk() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to the field names held in Utils; the library fills the
        // table once on first use.
        return Utils.dbStatusFieldAccessorTable.ensureFieldAccessorsInitialized(Utils$DbStatusProto.class, Utils$DbStatusProto.Builder.class);
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return this.newBuilderWithParent(parent);
    }

    @Override
    public final Utils$DbStatusProto.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final Utils$DbStatusProto.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Fills the size cache before writing. It then writes the present fields in field-number
     * order, followed by the unknown fields kept from parsing.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.ok);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getErrorMessageBytes());
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Builder of DbStatusProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements Utils$DbStatusProtoOrBuilder {
        /**
         * Same presence-bit layout as the message: 1 for ok and 2 for errorMessage.
         */
        private int bitField0_;
        private boolean ok_;
        private Object errorMessage_ = "";

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Utils.dbStatusFieldAccessorTable.ensureFieldAccessorsInitialized(Utils$DbStatusProto.class, Utils$DbStatusProto.Builder.class);
        }

        /**
         * Resets both values and both presence bits, so hasOk and hasErrorMessage report false
         * afterward.
         */
        public Builder clear() {
            super.clear();
            ok_ = false;
            errorMessage_ = "";
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a partial build, so fields and unknown fields carry over without the
         * initialization check.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public Utils$DbStatusProto getDefaultInstanceForType() {
            return Utils$DbStatusProto.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for this type, this never throws and gives the
         * same result as buildPartial.
         */
        public Utils$DbStatusProto build() {
            Utils$DbStatusProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies values unconditionally but presence bits only where they are set, so an unset
         * field travels with its default value and a false has-flag. errorMessage_ is shared as
         * is, whether String or ByteString, since both are immutable.
         */
        public Utils$DbStatusProto buildPartial() {
            Utils$DbStatusProto result = new Utils$DbStatusProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.ok = ok_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.errorMessage = errorMessage_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge for this message type and the library's reflective merge for any
         * other message.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Utils$DbStatusProto) {
                return mergeFrom((Utils$DbStatusProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Set fields in other overwrite this builder's values, while unset fields leave them
         * untouched. The default instance is skipped because it has no set fields and no unknown
         * fields. errorMessage is copied in its stored form, which avoids decoding it.
         */
        public Builder mergeFrom(Utils$DbStatusProto other) {
            if (other == Utils$DbStatusProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasOk()) {
                setOk(other.getOk());
            }
            if (other.hasErrorMessage()) {
                bitField0_ |= 0x00000002;
                errorMessage_ = other.errorMessage;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Merges whatever was parsed even when parsing fails: the finally block merges the
         * unfinished message taken from the exception before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Utils$DbStatusProto parsedMessage = null;
            try {
                parsedMessage = Utils$DbStatusProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Utils$DbStatusProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasOk() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public boolean getOk() {
            return ok_;
        }

        public Builder setOk(boolean value) {
            bitField0_ |= 0x00000001;
            ok_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the presence bit as well as the value, so a built message omits field 1 when
         * written.
         */
        public Builder clearOk() {
            bitField0_ = (bitField0_ & ~0x00000001);
            ok_ = false;
            onChanged();
            return this;
        }

        public boolean hasErrorMessage() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding as the message getter, applied to the builder's own copy.
         */
        public String getErrorMessage() {
            Object ref = errorMessage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                errorMessage_ = s;
            }
            return s;
        }

        public ByteString getErrorMessageBytes() {
            Object ref = errorMessage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                errorMessage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected here. An empty string still marks the field as present, unlike
         * clearErrorMessage.
         */
        public Builder setErrorMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            errorMessage_ = value;
            onChanged();
            return this;
        }

        public Builder setErrorMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            errorMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Drops the presence bit and restores the empty default, so buildPartial yields a message
         * that omits field 2 when written.
         */
        public Builder clearErrorMessage() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errorMessage_ = "";
            onChanged();
            return this;
        }
    }
}
