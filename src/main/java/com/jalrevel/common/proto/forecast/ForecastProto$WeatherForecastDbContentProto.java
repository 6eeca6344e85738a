/*
 * Wraps at most one nested cache-forecast message as field 1 and converts the wrapper to and from
 * the protocol buffer binary format. The stream constructor merges each new occurrence of field 1
 * into the previous one and records presence in bitField0_, which writeTo and getSerializedSize
 * test. The Builder holds the nested value either as a plain message or, once
 * getWeatherForecastsBuilder is called, inside a SingleFieldBuilder, and each accessor checks
 * which of the two modes is active. buildPartial turns whichever form is current into the nested
 * message of the result.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ForecastProto$WeatherForecastDbContentProto extends GeneratedMessage implements ForecastProto$WeatherForecastDbContentProtoOrBuilder {
    public static final int WEATHER_FORECASTS_FIELD_NUMBER = 1;
    /**
     * Shared parser behind all static parse methods and the Builder's stream merge; it is assigned
     * before the default instance in the static block.
     */
    public static Parser<ForecastProto$WeatherForecastDbContentProto> PARSER;
    private static final ForecastProto$WeatherForecastDbContentProto defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Value 1 marks the nested message as present. Without it writeTo skips the field, even though
     * the getter still returns a value.
     */
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Starts as the nested type's default instance through initFields; parsing or buildPartial
     * replaces it.
     */
    ForecastProto$CacheForecastInfoProto weatherForecasts;
    private final UnknownFieldSet unknownFields;

    static {
        PARSER = new ForecastProto$WeatherForecastDbContentProto$1();
        defaultInstance = new ForecastProto$WeatherForecastDbContentProto(true);
        defaultInstance.initFields();
    }

    /**
     * Tag 10 is field 1 with wire type 2, a length-prefixed nested message. When the field appears
     * again, the earlier value is turned into a builder, the new value is merged on top and the
     * result is kept, so repeated occurrences combine instead of replacing each other.
     */
    ForecastProto$WeatherForecastDbContentProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                ForecastProto$CacheForecastInfoProto.Builder subBuilder;
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.weatherForecasts.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.weatherForecasts = input.readMessage(ForecastProto$CacheForecastInfoProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.weatherForecasts);
                            this.weatherForecasts = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    default:
                        // Unhandled tags go to unknownFields; a false return means an end-group
                        // tag was read, which stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed wrapper so that callers can merge whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rewrapped in the protocol exception type, still carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so unknownFields is assigned before any exception carrying this
            // object propagates.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which sets the nested value and the presence bit afterwards.
     */
    private ForecastProto$WeatherForecastDbContentProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for the default instance from the static block; the flag is ignored.
     */
    private ForecastProto$WeatherForecastDbContentProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private void initFields() {
        this.weatherForecasts = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
    }

    /**
     * This type has no required checks, so the first call stores 1 and every call returns true.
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
     * Computing the size first fills the cache; writeMessage then writes the nested message's
     * length prefix followed by its bytes.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.weatherForecasts);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * A present nested message costs one tag byte, a varint length and its own bytes: a 10-byte
     * nested message gives 12, and a 200-byte one gives 1+2+200 = 203, because lengths of 128 or
     * more need two varint bytes.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.weatherForecasts);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes its input to PARSER, differing only in the input type and in
     * the optional extension registry.
     */
    public static ForecastProto$WeatherForecastDbContentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited variants read a varint length prefix first, so several messages can follow one
     * another in one stream.
     */
    public static ForecastProto$WeatherForecastDbContentProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$WeatherForecastDbContentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$WeatherForecastDbContentProto.Builder newBuilder() {
        return ForecastProto$WeatherForecastDbContentProto.Builder.create();
    }

    public final ForecastProto$WeatherForecastDbContentProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh Builder and merges in the prototype's present field and its unknown fields.
     */
    public static ForecastProto$WeatherForecastDbContentProto.Builder newBuilder(ForecastProto$WeatherForecastDbContentProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$WeatherForecastDbContentProto.Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ForecastProto$WeatherForecastDbContentProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$WeatherForecastDbContentProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.weatherForecastDbContentProtoFieldAccessorTable.ensureFieldAccessorsInitialized(
                ForecastProto$WeatherForecastDbContentProto.class, ForecastProto$WeatherForecastDbContentProto.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.weatherForecastDbContentProtoDescriptor;
    }

    public final ForecastProto$WeatherForecastDbContentProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ForecastProto$WeatherForecastDbContentProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Reports presence only; getWeatherForecasts still returns a message, the default instance,
     * when this is false.
     */
    public final boolean hasWeatherForecasts() {
        return (this.bitField0_ & 1) == 1;
    }

    public final ForecastProto$CacheForecastInfoProto getWeatherForecasts() {
        return this.weatherForecasts;
    }

    public final ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder() {
        return this.weatherForecasts;
    }

    public final Parser<ForecastProto$WeatherForecastDbContentProto> getParserForType() {
        return PARSER;
    }

    /**
     * Builder of WeatherForecastDbContentProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$WeatherForecastDbContentProtoOrBuilder {
        /**
         * Value 1 marks the nested message as set in this Builder.
         */
        private int bitField0_;
        /**
         * Plain storage for the nested value until a field builder is created; from then on it is
         * null and no longer read.
         */
        private ForecastProto$CacheForecastInfoProto weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
        /**
         * Created lazily by getWeatherForecastsFieldBuilder. Once it is non-null it owns the
         * nested value, and every accessor routes through it.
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
            return ForecastProto.weatherForecastDbContentProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$WeatherForecastDbContentProto.class, ForecastProto$WeatherForecastDbContentProto.Builder.class);
        }

        /**
         * In field-builder mode the nested builder is cleared in place, so any reference a caller
         * holds to it stays attached.
         */
        public Builder clear() {
            super.clear();
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a new Builder.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$WeatherForecastDbContentProto getDefaultInstanceForType() {
            return ForecastProto$WeatherForecastDbContentProto.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so in practice this call never throws.
         */
        public ForecastProto$WeatherForecastDbContentProto build() {
            ForecastProto$WeatherForecastDbContentProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Takes the nested message from whichever storage mode is active, calling build() on the
         * field builder if one exists, and copies the presence bit.
         */
        public ForecastProto$WeatherForecastDbContentProto buildPartial() {
            ForecastProto$WeatherForecastDbContentProto result = new ForecastProto$WeatherForecastDbContentProto(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.weatherForecasts = weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.build();
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Instances of this type take the typed merge; other Message types use the superclass's
         * reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$WeatherForecastDbContentProto) {
                return mergeFrom((ForecastProto$WeatherForecastDbContentProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Unlike a plain overwrite, a present nested message is combined with the builder's
         * existing one through mergeWeatherForecasts.
         */
        public Builder mergeFrom(ForecastProto$WeatherForecastDbContentProto other) {
            if (other == ForecastProto$WeatherForecastDbContentProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasWeatherForecasts()) {
                mergeWeatherForecasts(other.getWeatherForecasts());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it. On error the partly read message is merged in the
         * finally block before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$WeatherForecastDbContentProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$WeatherForecastDbContentProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$WeatherForecastDbContentProto) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasWeatherForecasts() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Reads from the field builder when one exists, otherwise from the plain value.
         */
        public ForecastProto$CacheForecastInfoProto getWeatherForecasts() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessage();
        }

        /**
         * In plain mode null is rejected here; in field-builder mode the value goes to setMessage.
         * Either way the presence bit is set.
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
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes made to that builder do not reach
         * this one.
         */
        public Builder setWeatherForecasts(ForecastProto$CacheForecastInfoProto.Builder builderForValue) {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = builderForValue.build();
                onChanged();
            } else {
                weatherForecastsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * In plain mode, if a non-default value is already present, the new value is merged into a
         * copy of it; otherwise the new value replaces it outright. Example: an existing nested
         * message with one field set, merged with one that sets another field, ends with both
         * fields.
         */
        public Builder mergeWeatherForecasts(ForecastProto$CacheForecastInfoProto value) {
            if (weatherForecastsBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && weatherForecasts_ != ForecastProto$CacheForecastInfoProto.getDefaultInstance()) {
                    weatherForecasts_ = ForecastProto$CacheForecastInfoProto.newBuilder(weatherForecasts_).mergeFrom(value).buildPartial();
                } else {
                    weatherForecasts_ = value;
                }
                onChanged();
            } else {
                weatherForecastsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Resets to the default, or clears the field builder in place, and drops the presence bit.
         */
        public Builder clearWeatherForecasts() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$CacheForecastInfoProto.getDefaultInstance();
                onChanged();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Switches to field-builder mode on the first call and marks the field present even if the
         * caller never edits the returned builder, so an empty nested message would then be
         * written.
         */
        public ForecastProto$CacheForecastInfoProto.Builder getWeatherForecastsBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getWeatherForecastsFieldBuilder().getBuilder();
        }

        /**
         * Returns a read-only view from whichever storage mode is active, without switching modes.
         */
        public ForecastProto$CacheForecastInfoProtoOrBuilder getWeatherForecastsOrBuilder() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the field builder with the current value, the parent link and the clean state,
         * then nulls weatherForecasts_ so that only one copy of the value exists.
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
