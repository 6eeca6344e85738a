/*
 * Carries the result of a weather forecast load, a success flag and one nested
 * CacheForecastInfoProto, each optional and tracked by a presence bit. The stream-reading
 * constructor decodes tags into these fields and merges repeated occurrences of the nested field.
 * writeTo and getSerializedSize emit only the fields whose bits are set. The nested Builder holds
 * the nested value either as a plain message or, once a sub-builder is requested, through a
 * SingleFieldBuilder, and buildPartial reads from whichever of the two is active.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$LoadWeatherForecastReturnProto extends GeneratedMessage implements ForecastProto$LoadWeatherForecastReturnProtoOrBuilder {
    /**
     * Shared empty message, created by the constructor that sets no fields; the static block below
     * then gives it its defaults.
     */
    private static final ForecastProto$LoadWeatherForecastReturnProto defaultInstance = new ForecastProto$LoadWeatherForecastReturnProto(true);
    /**
     * The static parseFrom and parseDelimitedFrom methods delegate here, and the Builder's stream
     * merge calls parsePartialFrom directly.
     */
    public static Parser<ForecastProto$LoadWeatherForecastReturnProto> PARSER = new AbstractParser<ForecastProto$LoadWeatherForecastReturnProto>() {
        public ForecastProto$LoadWeatherForecastReturnProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ForecastProto$LoadWeatherForecastReturnProto(input, extensionRegistry);
        }
    };
    /**
     * Wire field numbers, matching tag 8 (field 1 varint) and tag 18 (field 2 length-delimited) in
     * the parsing constructor.
     */
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int WEATHER_FORECASTS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for success, 2 for weatherForecasts; a clear bit means the field is neither
     * written nor counted in the size.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    boolean success;
    private final UnknownFieldSet unknownFields;
    /**
     * Starts as the nested type's default instance, set by initFields.
     */
    ForecastProto$CacheForecastInfoProto weatherForecasts;

    static {
        // Runs after defaultInstance and PARSER exist, giving the default instance success false
        // and an empty nested message.
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which then assigns the fields and bits directly; the unknown
     * fields come from the builder.
     */
    private ForecastProto$LoadWeatherForecastReturnProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored and no field is set.
     */
    private ForecastProto$LoadWeatherForecastReturnProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForecastProto$LoadWeatherForecastReturnProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$LoadWeatherForecastReturnProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField declines one.
     * initFields runs first so that absent fields keep their defaults.
     */
    private ForecastProto$LoadWeatherForecastReturnProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                ForecastProto$CacheForecastInfoProto.Builder subBuilder;
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A bool travels as a varint, and any nonzero value reads as true; a repeated
                    // field 1 overwrites the earlier value.
                    case 8:
                        this.bitField0_ |= 1;
                        this.success = input.readBool();
                        break;
                    // When field 2 was already read, the new occurrence is merged into the earlier
                    // one instead of replacing it. Fields set only in either copy are all kept,
                    // and where both set the same scalar the later value wins.
                    case 18:
                        subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.weatherForecasts.toBuilder();
                        }
                        // Parses the length-prefixed nested message with the nested type's own
                        // parser.
                        this.weatherForecasts = input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.weatherForecasts);
                            this.weatherForecasts = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    default:
                        // Unrecognized fields are kept in unknownFields; a false return, as for an
                        // end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so Builder.mergeFrom can merge what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The unknown fields read so far are kept even when parsing fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.loadWeatherForecastReturnProtoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.loadWeatherForecastReturnProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadWeatherForecastReturnProto.class, ForecastProto$LoadWeatherForecastReturnProto.Builder.class);
    }

    public Parser<ForecastProto$LoadWeatherForecastReturnProto> getParserForType() {
        return PARSER;
    }

    private void initFields() {
        this.success = false;
        this.weatherForecasts = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
    }

    /**
     * No field is required and the nested message's state is not consulted, so the first call
     * stores 1 and every call returns true.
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

    public boolean hasSuccess() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public boolean hasWeatherForecasts() {
        return (this.bitField0_ & 2) == 2;
    }

    public ForecastProto$CacheForecastInfoProto getWeatherForecasts() {
        return this.weatherForecasts;
    }

    /**
     * Returns the same stored message as getWeatherForecasts; the OrBuilder return type matches
     * the Builder's accessor.
     */
    public ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder() {
        return this.weatherForecasts;
    }

    /**
     * Writes success, then the nested message with a length prefix, each only if its bit is set,
     * then the unknown fields. The getSerializedSize call fills the size cache first.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.success);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.weatherForecasts);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and cached. Example: success true plus an empty nested message gives 1 tag
     * byte + 1 value byte = 2 for success, and 1 tag byte + 1 length byte + 0 data bytes = 2 for
     * the nested field, 4 bytes in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.success);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.weatherForecasts);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * A builder created here has a parent builder, which is told of edits through onChanged.
     */
    protected ForecastProto$LoadWeatherForecastReturnProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$LoadWeatherForecastReturnProto.Builder(parent);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ForecastProto$LoadWeatherForecastReturnProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$LoadWeatherForecastReturnProto.Builder newBuilder() {
        return ForecastProto$LoadWeatherForecastReturnProto.Builder.create();
    }

    public ForecastProto$LoadWeatherForecastReturnProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so only its set fields are copied.
     */
    public static ForecastProto$LoadWeatherForecastReturnProto.Builder newBuilder(ForecastProto$LoadWeatherForecastReturnProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastProto$LoadWeatherForecastReturnProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder of LoadWeatherForecastReturnProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$LoadWeatherForecastReturnProtoOrBuilder {
        /**
         * The same presence bits as the message: 1 for success, 2 for weatherForecasts.
         */
        private int bitField0_;
        private boolean success_;
        /**
         * Used only while weatherForecastsBuilder_ is null. Once the field builder exists, this is
         * set to null and every read and write goes through the field builder.
         */
        private ForecastProto$CacheForecastInfoProto weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        /**
         * Null until getWeatherForecastsBuilder first asks for it through
         * getWeatherForecastsFieldBuilder.
         */
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> weatherForecastsBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.loadWeatherForecastReturnProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$LoadWeatherForecastReturnProto.class, ForecastProto$LoadWeatherForecastReturnProto.Builder.class);
        }

        /**
         * Resets success and the nested value and clears both bits. If a field builder exists, it
         * is cleared in place and kept, so this builder stays in field-builder mode.
         */
        public Builder clear() {
            super.clear();
            success_ = false;
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies through a built message into a new builder without a parent, carrying only set
         * fields and the unknown fields.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$LoadWeatherForecastReturnProto getDefaultInstanceForType() {
            return ForecastProto$LoadWeatherForecastReturnProto.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so this never throws.
         */
        public ForecastProto$LoadWeatherForecastReturnProto build() {
            ForecastProto$LoadWeatherForecastReturnProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The nested value is built from the field builder if one exists; otherwise the stored
         * message is used as it is. As with success, values are copied whether or not their bits
         * are set.
         */
        public ForecastProto$LoadWeatherForecastReturnProto buildPartial() {
            ForecastProto$LoadWeatherForecastReturnProto result = new ForecastProto$LoadWeatherForecastReturnProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.success = success_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.weatherForecasts = weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Messages of any other type go to the superclass's generic merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$LoadWeatherForecastReturnProto) {
                return mergeFrom((ForecastProto$LoadWeatherForecastReturnProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A success value present in other overwrites this builder's value. The nested message is
         * merged field by field through mergeWeatherForecasts rather than replaced. The default
         * instance is skipped by identity.
         */
        public Builder mergeFrom(ForecastProto$LoadWeatherForecastReturnProto other) {
            if (other == ForecastProto$LoadWeatherForecastReturnProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasSuccess()) {
                setSuccess(other.getSuccess());
            }
            if (other.hasWeatherForecasts()) {
                mergeWeatherForecasts(other.getWeatherForecasts());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On a parse error, the finally block still merges
         * the partial message from the exception before the error propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$LoadWeatherForecastReturnProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$LoadWeatherForecastReturnProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$LoadWeatherForecastReturnProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasSuccess() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public boolean getSuccess() {
            return success_;
        }

        /**
         * false still marks the field as present, so it is written on the wire.
         */
        public Builder setSuccess(boolean value) {
            bitField0_ |= 0x00000001;
            success_ = value;
            onChanged();
            return this;
        }

        /**
         * Clears the bit and restores false.
         */
        public Builder clearSuccess() {
            bitField0_ = (bitField0_ & ~0x00000001);
            success_ = false;
            onChanged();
            return this;
        }

        public boolean hasWeatherForecasts() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public ForecastProto$CacheForecastInfoProto getWeatherForecasts() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessage();
        }

        /**
         * Replaces the nested value outright and marks it set; in plain mode a null value throws
         * NullPointerException.
         */
        public Builder setWeatherForecasts(ForecastProto$CacheForecastInfoProto value) {
            if (weatherForecastsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weatherForecasts_ = value;
                onChanged();
            } else {
                weatherForecastsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to builderForValue do not reach
         * this field.
         */
        public Builder setWeatherForecasts(ForecastProto$CacheForecastInfoProto.Builder builderForValue) {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = builderForValue.build();
                onChanged();
            } else {
                weatherForecastsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * If the field is set to something other than the default instance, value is merged into
         * it, combining the fields of both. Otherwise value simply replaces it, so merging into an
         * unset field stores value as it is. Either way the field ends up marked set.
         */
        public Builder mergeWeatherForecasts(ForecastProto$CacheForecastInfoProto value) {
            if (weatherForecastsBuilder_ == null) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && weatherForecasts_ != ForecastProto$CacheForecastInfoProto.getDefaultInstance()) {
                    weatherForecasts_ = ForecastProto$CacheForecastInfoProto.newBuilder(weatherForecasts_).mergeFrom(value).buildPartial();
                } else {
                    weatherForecasts_ = value;
                }
                onChanged();
            } else {
                weatherForecastsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Clears the presence bit and restores the default nested message. In field-builder mode,
         * the field builder is cleared and kept.
         */
        public Builder clearWeatherForecasts() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Marks the field as present even if the returned builder is never changed, so the nested
         * message is written afterwards. It also switches this builder to field-builder mode,
         * which nothing here undoes.
         */
        public ForecastProto$CacheForecastInfoProto.Builder getWeatherForecastsBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getWeatherForecastsFieldBuilder().getBuilder();
        }

        /**
         * Returns the plain message or the field builder's view, depending on the mode, without
         * switching modes.
         */
        public ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the field builder with the current nested value and with this builder's parent and
         * clean state. It then sets weatherForecasts_ to null so that only one copy stays live.
         */
        private SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder> getWeatherForecastsFieldBuilder() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecastsBuilder_ = new SingleFieldBuilder<ForecastProto$CacheForecastInfoProto, ForecastProto$CacheForecastInfoProto.Builder, ForecastProto$CacheForecastInfoProtoOrBuilder>(getWeatherForecasts(), getParentForChildren(), isClean());
                weatherForecasts_ = null;
            }
            return weatherForecastsBuilder_;
        }
    }
}
