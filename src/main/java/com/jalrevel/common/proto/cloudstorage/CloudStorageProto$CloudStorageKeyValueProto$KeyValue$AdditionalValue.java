/*
 * Holds a single value that is one of five alternatives (UTF-8 string, 32-bit int, 64-bit int,
 * double or boolean) as a protobuf message. The message stores it in one shared Object slot,
 * value_, tagged by the integer valueCase, where 0 means nothing is set. An instance comes from
 * parsing the wire format through the stream constructor behind PARSER, or from the nested
 * Builder, which keeps its own case and slot and copies both into the message in buildPartial.
 * writeTo and getSerializedSize emit only the active case plus any unknown fields, and the encoded
 * size is cached after the first computation.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * The accessors read valueCase before value_, so each typed getter returns the field's default
 * unless its own case is active; that makes the cast of value_ match the type stored for that
 * case.
 */
public  final class CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue extends
        GeneratedMessage
        implements CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder {
    // Use AdditionalValue.newBuilder() to construct.
    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(GeneratedMessage.Builder<?> builder) {
        // Only the unknown fields come from the builder here; buildPartial sets valueCase and
        // value_ on the new instance right after this constructor returns.
        super(builder);
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the shared default instance with no value set and an empty unknown-field set; the
     * flag argument only tells this constructor apart from the others.
     */
    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(boolean noInit) {
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group
     * tag. Each recognised tag overwrites both valueCase and value_, so if several value fields
     * appear on the wire the last one wins.
     */
    CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, OR'd with the wire type, so
                // field 1 with wire type 2 (length-delimited) arrives as 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Java picks switch labels by value, not by order, so this default runs only
                    // for tags that no case below matches; those fields are kept in unknownFields
                    // instead of being dropped.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Keeps the raw bytes without decoding them; getString converts them to a
                    // String on first use, so invalid UTF-8 does not fail the parse.
                    case 10: {
                        ByteString bs = input.readBytes();
                        this.valueCase = 1;
                        this.value_ = bs;
                        break;
                    }
                    // Tags 16, 24 and 40 are fields 2, 3 and 5 with varint wire type 0, and tag 33
                    // is field 4 with wire type 1 (fixed 64-bit) for the double; each value is
                    // boxed into value_.
                    case 16: {
                        this.valueCase = 2;
                        this.value_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.valueCase = 3;
                        this.value_ = input.readInt64();
                        break;
                    }
                    case 33: {
                        this.valueCase = 4;
                        this.value_ = input.readDouble();
                        break;
                    }
                    case 40: {
                        this.valueCase = 5;
                        this.value_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so that Builder.mergeFrom can
            // still merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Turns any other I/O failure into the same protobuf exception type, also carrying the
            // partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknown fields read before an error are kept on
            // the partial message too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return CloudStorageProto.additionalValueDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return CloudStorageProto.additionalValueAccessorTable
                .ensureFieldAccessorsInitialized(
                        CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.class, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder.class);
    }

    /**
     * All static parseFrom and parseDelimitedFrom overloads, and Builder.mergeFrom from a stream,
     * go through this parser instance.
     */
    public static Parser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue> PARSER =
            new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$1();

    @Override
    public final Parser<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    /**
     * Codes for the active alternative: 0 none, 1 string, 2 int32, 3 int64, 4 double, 5 bool, the
     * same numbers as the wire field numbers.
     */
    int valueCase;
    /**
     * Holds a String or ByteString for case 1, and an Integer, Long, Double or Boolean for cases 2
     * to 5; only meaningful while valueCase is non-zero.
     */
    Object value_;

    /**
     * Turns the stored integer into the oneof's enum through that enum's valueOf.
     */
    public final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase
    getValueCase() {
        return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase.valueOf(
                valueCase);
    }

    public static final int STRING_FIELD_NUMBER = 1;
    public final boolean hasString() {
        return valueCase == 1;
    }
    /**
     * When the string case is not active, ref starts as "" and the String branch returns it, so an
     * unset value reads as an empty string.
     */
    public final String getString() {
        Object ref = "";
        if (valueCase == 1) {
            ref = value_;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Decoded text replaces the bytes only when they are valid UTF-8, so invalid input
            // keeps its original bytes for re-serialising while each call decodes again.
            if (bs.isValidUtf8()) {
                if (valueCase == 1) {
                    value_ = s;
                }
            }
            return s;
        }
    }
    /**
     * The reverse of getString: it encodes a stored String once and caches the ByteString in
     * value_, so value_ can switch between the two forms over the object's life. When unset it
     * returns the encoding of "" and caches nothing.
     */
    public final ByteString
    getStringBytes() {
        Object ref = "";
        if (valueCase == 1) {
            ref = value_;
        }
        if (ref instanceof String) {
            ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
            if (valueCase == 1) {
                value_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int INT32_FIELD_NUMBER = 2;
    public final boolean hasInt32() {
        return valueCase == 2;
    }
    /**
     * Returns 0 when another case, or none, is active; hasInt32 tells an explicit 0 apart from an
     * unset value. The other typed getters behave the same way.
     */
    public final int getInt32() {
        if (valueCase == 2) {
            return (Integer) value_;
        }
        return 0;
    }

    public static final int INT64_FIELD_NUMBER = 3;
    public final boolean hasInt64() {
        return valueCase == 3;
    }
    public final long getInt64() {
        if (valueCase == 3) {
            return (Long) value_;
        }
        return 0L;
    }

    public static final int DOUBLE_FIELD_NUMBER = 4;
    public final boolean hasDouble() {
        return valueCase == 4;
    }
    public final double getDouble() {
        if (valueCase == 4) {
            return (Double) value_;
        }
        return 0D;
    }

    public static final int BOOL_FIELD_NUMBER = 5;
    public final boolean hasBool() {
        return valueCase == 5;
    }
    public final boolean getBool() {
        if (valueCase == 5) {
            return (Boolean) value_;
        }
        return false;
    }

    private void initFields() {
    }
    /**
     * Three-state cache: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields to check, the first call stores 1, so every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before any bytes are written; the result itself is not used
        // here.
        getSerializedSize();
        // Because valueCase holds a single value, at most one of these branches writes a field.
        if (valueCase == 1) {
            output.writeBytes(1, getStringBytes());
        }
        if (valueCase == 2) {
            output.writeInt32(2, (Integer)value_);
        }
        if (valueCase == 3) {
            output.writeInt64(3, (Long)value_);
        }
        if (valueCase == 4) {
            output.writeDouble(4, (Double)value_);
        }
        if (valueCase == 5) {
            output.writeBool(5, (Boolean)value_);
        }
        // Unknown fields kept from parsing are written after the known field, so they survive a
        // parse and re-serialise round trip.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The cached size stays valid because the message's fields are never changed after
     * construction. Example: int32 value 5 gives one tag byte plus one varint byte, 2 bytes; a
     * double takes 1 + 8 = 9 bytes; a bool takes 2.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (valueCase == 1) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getStringBytes());
        }
        if (valueCase == 2) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, (Integer)value_);
        }
        if (valueCase == 3) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, (Long)value_);
        }
        if (valueCase == 4) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(4, (Double)value_);
        }
        if (valueCase == 5) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, (Boolean)value_);
        }
        size += getUnknownFields().getSerializedSize();
        // Stores the total in the -1 sentinel field and returns it in one step.
        return memoizedSerializedSize = size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and fails with InvalidProtocolBufferException
     * on malformed input.
     */
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix, which lets several messages share one
     * stream.
     */
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder newBuilder() { return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder.create(); }
    public  final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so the builder begins with the
     * prototype's case, value and unknown fields.
     */
    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder newBuilder(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public  final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder toBuilder() { return newBuilder(this); }

    /**
     * Makes a builder tied to a parent builder, so that onChanged can pass changes up to the
     * enclosing message's builder.
     */
    @Override
    protected final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder builder = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder(parent);
        return builder;
    }

    /**
     * Shared by getDefaultInstance and getDefaultInstanceForType; Builder.mergeFrom checks against
     * it by identity to skip a no-op merge.
     */
    private static final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue defaultInstance = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(true);
    static {
        defaultInstance.initFields();
    }

    public  static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getDefaultInstance() {
        return defaultInstance;
    }

    public  final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Builder of AdditionalValue messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValueOrBuilder {
        /**
         * Mirrors the message's valueCase and value_ with the same case codes; buildPartial copies
         * both into the new message.
         */
        private int valueCase_ = 0;
        private Object value_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CloudStorageProto.additionalValueAccessorTable .ensureFieldAccessorsInitialized(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.class, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder.class);
        }

        /**
         * Resets the value to unset as well as clearing the unknown fields held by the superclass.
         */
        public Builder clear() {
            super.clear();
            valueCase_ = 0;
            value_ = null;
            return this;
        }

        /**
         * Copies the builder by building a partial snapshot and merging it into a new builder; a
         * parent link is not carried over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue getDefaultInstanceForType() {
            return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so the exception branch is never taken here.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue build() {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the current value object to the message without copying it; every form value_ can
         * hold (String, ByteString or a boxed primitive) is immutable.
         */
        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue buildPartial() {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue result = new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue(this);
            result.value_ = value_;
            result.valueCase = valueCase_;
            // Reports the build to the superclass through its onBuilt hook.
            onBuilt();
            return result;
        }

        /**
         * Uses the typed merge when the message is an AdditionalValue; any other message is merged
         * field by field by the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue) {
                return mergeFrom((CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue other) {
            if (other == CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.getDefaultInstance()) {
                return this;
            }
            // The source holds at most one case, so at most one of these branches runs, and it
            // replaces whatever the builder held. If the source has nothing set, the builder keeps
            // its current value.
            if (other.hasString()) {
                valueCase_ = 1;
                // Copies the raw slot, which is either String or ByteString, without converting
                // it, so each form is kept as it was.
                value_ = other.value_;
                onChanged();
            }
            if (other.hasInt32()) {
                setInt32(other.getInt32());
            }
            if (other.hasInt64()) {
                setInt64(other.getInt64());
            }
            if (other.hasDouble()) {
                setDouble(other.getDouble());
            }
            if (other.hasBool()) {
                setBool(other.getBool());
            }
            // Unknown fields are merged even when no known value was set.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it into this builder; on a parse error, the fields
         * read so far are still merged before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue parsedMessage = null;
            try {
                parsedMessage = CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the partial message that the parse constructor attached to the exception,
                // so that the finally block can merge it.
                parsedMessage = (CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase getValueCase() {
            return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue$ValueCase.valueOf(valueCase_);
        }

        /**
         * Clears whichever case is active, unlike clearString and the other clear methods, which
         * act only when their own case is active.
         */
        public Builder clearValue() {
            valueCase_ = 0;
            value_ = null;
            onChanged();
            return this;
        }

        public boolean hasString() {
            return valueCase_ == 1;
        }

        /**
         * Works like the message's getString, including caching the decoded text only for valid
         * UTF-8 and returning "" when unset.
         */
        public String getString() {
            Object ref = valueCase_ == 1 ? value_ : "";
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (valueCase_ == 1 && bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        /**
         * Works like the message's getStringBytes: a stored String is encoded and cached, and an
         * unset value gives the encoding of "".
         */
        public ByteString getStringBytes() {
            Object ref = valueCase_ == 1 ? value_ : "";
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                if (valueCase_ == 1) {
                    value_ = b;
                }
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null with a NullPointerException; otherwise switches the active case to string
         * and drops any value held for another case.
         */
        public Builder setString(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 1;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder setStringBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = 1;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Does nothing, not even onChanged, when another case is active.
         */
        public Builder clearString() {
            if (valueCase_ == 1) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt32() {
            return valueCase_ == 2;
        }

        public int getInt32() {
            return valueCase_ == 2 ? (Integer) value_ : 0;
        }

        /**
         * Setting any typed value makes it the active case and replaces the previous value,
         * whatever its type.
         */
        public Builder setInt32(int value) {
            valueCase_ = 2;
            value_ = value;
            onChanged();
            return this;
        }

        /**
         * Leaves the builder unchanged unless the int32 case is active; clearInt64, clearDouble
         * and clearBool follow the same rule.
         */
        public Builder clearInt32() {
            if (valueCase_ == 2) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasInt64() {
            return valueCase_ == 3;
        }

        public long getInt64() {
            return valueCase_ == 3 ? (Long) value_ : 0L;
        }

        public Builder setInt64(long value) {
            valueCase_ = 3;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearInt64() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasDouble() {
            return valueCase_ == 4;
        }

        public double getDouble() {
            return valueCase_ == 4 ? (Double) value_ : 0D;
        }

        public Builder setDouble(double value) {
            valueCase_ = 4;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearDouble() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }

        public boolean hasBool() {
            return valueCase_ == 5;
        }

        public boolean getBool() {
            // Unboxes the stored Boolean only for case 5; otherwise returns false.
            return valueCase_ == 5 ? (Boolean) value_ : false;
        }

        public Builder setBool(boolean value) {
            valueCase_ = 5;
            value_ = value;
            onChanged();
            return this;
        }

        public Builder clearBool() {
            if (valueCase_ == 5) {
                valueCase_ = 0;
                value_ = null;
                onChanged();
            }
            return this;
        }
    }
}
