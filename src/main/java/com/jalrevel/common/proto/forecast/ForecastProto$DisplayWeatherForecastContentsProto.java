/*
 * Holds a message with one optional nested field, weather forecasts, at field number 1, and
 * converts it to and from the protocol buffer wire format. The stream constructor reads tags until
 * the input ends and keeps any field it does not recognise. getSerializedSize and writeTo emit the
 * nested message only when mask 1 of bitField0_ is set. The nested Builder keeps its value either
 * as a plain message or in a SingleFieldBuilder that it creates on first need. buildPartial copies
 * that value and the presence bit into a new instance, and every static parse method hands its
 * input to PARSER.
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

/**
 * Instances are filled either by the parsing constructor or by Builder.buildPartial, which writes
 * weatherForecasts and bitField0_ directly through package access.
 */
public final class ForecastProto$DisplayWeatherForecastContentsProto extends GeneratedMessage implements ForecastProto$DisplayWeatherForecastContentsProtoOrBuilder {
    /**
     * Shared empty instance with no presence bit set; Builder.mergeFrom returns at once when given
     * it, and getDefaultInstanceForType returns it.
     */
    private static final ForecastProto$DisplayWeatherForecastContentsProto defaultInstance;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and
     * Builder.mergeFrom(CodedInputStream), goes through this parser.
     */
    public static Parser<ForecastProto$DisplayWeatherForecastContentsProto> PARSER = null;
    /**
     * With the length-delimited wire type 2 this gives the tag (1 << 3) | 2 = 10, which is the
     * case the parsing constructor matches.
     */
    public static final int WEATHER_FORECASTS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: mask 1 means weather forecasts was read from the wire or set in the builder;
     * hasWeatherForecasts, writeTo and getSerializedSize all test it.
     */
    int bitField0_;
    /**
     * Fields the parser did not recognise; they are kept so that writeTo writes them back after
     * the known field.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the total here, which stays valid
     * because the fields do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Not left null by the constructors shown: initFields sets it to the nested default instance,
     * and buildPartial stores the builder's current value, so the getters can return it even when
     * the presence bit is clear.
     */
    ForecastProto$WeatherForecastsProto weatherForecasts;

    static {
        // The parser is created before the default instance. initFields must be called here
        // because the noInit constructor skips it.
        PARSER = new ForecastProto$DisplayWeatherForecastContentsProto$1();
        defaultInstance = new ForecastProto$DisplayWeatherForecastContentsProto(true);
        defaultInstance.initFields();
    }

    /**
     * Used only for the default instance. It leaves the fields unset and gives an empty
     * unknown-field set.
     */
    private ForecastProto$DisplayWeatherForecastContentsProto(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Used by Builder.buildPartial. It takes the builder's unknown fields, while buildPartial
     * itself copies the field value and the presence bits.
     */
    private ForecastProto$DisplayWeatherForecastContentsProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto getDefaultInstance() {
        return defaultInstance;
    }

    public ForecastProto$DisplayWeatherForecastContentsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at the end of input, or until an end-group tag is met.
     * Because it starts from initFields, an absent field reads as the nested default instance with
     * its presence bit clear.
     */
    ForecastProto$DisplayWeatherForecastContentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    ForecastProto$WeatherForecastsProto.Builder subBuilder;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type. If the field
                        // already appeared earlier in the same input, the earlier value is turned
                        // into a builder so that the new occurrence can be merged into it rather
                        // than replace it.
                        case 10:
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.weatherForecasts.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.weatherForecasts = input.readMessage(ForecastProto$WeatherForecastsProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // The later occurrence is merged on top of the earlier copy: its
                                // scalar values win and its repeated values are appended, as in
                                // any protobuf merge.
                                subBuilder.mergeFrom(this.weatherForecasts);
                                this.weatherForecasts = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        default:
                            // Any other tag is stored in unknownFields. A false return, as for an
                            // end-group tag, stops the loop.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets
                    // Builder.mergeFrom(CodedInputStream) keep the fields that were read before
                    // the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are wrapped so that callers only see
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs on every failure path, so the partial message attached to the exception
                // still gets its collected unknown fields and immutable extensions.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion the unknown fields are frozen only after the loop, because the
        // builder gathered them across all iterations.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ForecastProto.displayWeatherForecastContentsDescriptor;
    }

    /**
     * Reflection access table for this type and its Builder, with its accessors initialized on
     * first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.displayWeatherForecastContentsFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$DisplayWeatherForecastContentsProto.class, ForecastProto$DisplayWeatherForecastContentsProto.Builder.class);
    }

    public Parser<ForecastProto$DisplayWeatherForecastContentsProto> getParserForType() {
        return PARSER;
    }

    public boolean hasWeatherForecasts() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the nested default instance, not null, when the field is absent; use
     * hasWeatherForecasts to tell the two cases apart.
     */
    public ForecastProto$WeatherForecastsProto getWeatherForecasts() {
        return this.weatherForecasts;
    }

    public ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder() {
        return this.weatherForecasts;
    }

    private void initFields() {
        this.weatherForecasts = ForecastProto$WeatherForecastsProto.getDefaultInstance();
    }

    /**
     * No required fields are checked here. The first call caches 1 and returns true, and later
     * calls read the cache.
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the memoized sizes before writeMessage needs the
        // nested message's length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Written as tag 10, then a varint length, then the nested bytes. Nothing is written
            // for the field when the presence bit is clear.
            output.writeMessage(1, this.weatherForecasts);
        }
        // Unrecognised fields from parsing are written after the known field.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a nested message of 5 bytes gives 1 tag byte + 1 length byte + 5 = 7, plus the size
     * of the unknown fields. An absent field with no unknown fields gives 0.
     */
    public int getSerializedSize() {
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

    /**
     * Java serialization goes through the superclass's replacement object rather than through this
     * object's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads all pass their input to PARSER. The delimited
     * forms expect a varint byte length before the message bytes.
     */
    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$DisplayWeatherForecastContentsProto.Builder newBuilder() {
        return ForecastProto$DisplayWeatherForecastContentsProto.Builder.create();
    }

    public ForecastProto$DisplayWeatherForecastContentsProto.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype into it, so only the fields present in the
     * prototype are copied.
     */
    public static ForecastProto$DisplayWeatherForecastContentsProto.Builder newBuilder(ForecastProto$DisplayWeatherForecastContentsProto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ForecastProto$DisplayWeatherForecastContentsProto.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, for when this message is edited as a nested
     * field, so that its changes reach the parent.
     */
    protected final ForecastProto$DisplayWeatherForecastContentsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
        return new ForecastProto$DisplayWeatherForecastContentsProto.Builder(parent);
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Builder of DisplayWeatherForecastContentsProto messages.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$DisplayWeatherForecastContentsProtoOrBuilder {
        /**
         * Mask 1 records that weather forecasts is set in this builder; buildPartial carries it
         * over to the result.
         */
        private int bitField0_;
        /**
         * Holds the value while no field builder exists. getWeatherForecastsFieldBuilder sets it
         * to null once it creates weatherForecastsBuilder_, and from then on only that builder
         * holds the value.
         */
        private ForecastProto$WeatherForecastsProto weatherForecasts_ = ForecastProto$WeatherForecastsProto.getDefaultInstance();
        /**
         * Created on first need by getWeatherForecastsFieldBuilder. Each accessor checks it first
         * and falls back to weatherForecasts_ while it is null.
         */
        private SingleFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder> weatherForecastsBuilder_;

        private Builder() {
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ForecastProto.displayWeatherForecastContentsFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$DisplayWeatherForecastContentsProto.class, ForecastProto$DisplayWeatherForecastContentsProto.Builder.class);
        }

        /**
         * Resets the value in whichever storage is active, the plain field or the field builder,
         * and clears the presence bit.
         */
        public Builder clear() {
            super.clear();
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$WeatherForecastsProto.getDefaultInstance();
            } else {
                weatherForecastsBuilder_.clear();
            }
            bitField0_ = 0;
            return this;
        }

        /**
         * Copies the current state through buildPartial, so a clone can be taken even when build
         * would reject the state.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public ForecastProto$DisplayWeatherForecastContentsProto getDefaultInstanceForType() {
            return ForecastProto$DisplayWeatherForecastContentsProto.getDefaultInstance();
        }

        /**
         * Same as buildPartial, but throws through newUninitializedMessageException when
         * isInitialized reports false.
         */
        public ForecastProto$DisplayWeatherForecastContentsProto build() {
            ForecastProto$DisplayWeatherForecastContentsProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Only mask 1 is carried into the result's bits. The value comes from the field builder
         * when one exists, otherwise from weatherForecasts_, and onBuilt runs last.
         */
        public ForecastProto$DisplayWeatherForecastContentsProto buildPartial() {
            ForecastProto$DisplayWeatherForecastContentsProto result = new ForecastProto$DisplayWeatherForecastContentsProto(this);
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
         * A message of any other type falls back to the superclass's generic merge, which works
         * from the descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ForecastProto$DisplayWeatherForecastContentsProto) {
                return mergeFrom((ForecastProto$DisplayWeatherForecastContentsProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance returns at once. Otherwise a present nested field is merged
         * into this builder's value rather than replacing it, and the unknown fields are combined.
         */
        public Builder mergeFrom(ForecastProto$DisplayWeatherForecastContentsProto other) {
            if (other == ForecastProto$DisplayWeatherForecastContentsProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasWeatherForecasts()) {
                mergeWeatherForecasts(other.getWeatherForecasts());
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Parses a whole message and merges it in. If parsing fails, the finally block still
         * merges the exception's unfinished message before the exception propagates, so fields
         * read before the error remain in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ForecastProto$DisplayWeatherForecastContentsProto parsedMessage = null;
            try {
                parsedMessage = ForecastProto$DisplayWeatherForecastContentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ForecastProto$DisplayWeatherForecastContentsProto) e.getUnfinishedMessage();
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
         * Reads through the field builder once it exists, because weatherForecasts_ is null from
         * that point on.
         */
        public ForecastProto$WeatherForecastsProto getWeatherForecasts() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessage();
        }

        /**
         * Replaces the value in whichever storage is active and sets the presence bit.
         */
        public Builder setWeatherForecasts(ForecastProto$WeatherForecastsProto value) {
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
         * builderForValue is built at call time, so later changes to it do not reach this builder.
         */
        public Builder setWeatherForecasts(ForecastProto$WeatherForecastsProto.Builder builderForValue) {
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
         * If a non-default value is already present, builds a merged copy with value on top of it;
         * if the field is absent or still holds the default instance, value is stored as it is.
         * Example: present A plus B gives A merged with B, while an absent field plus B gives B.
         */
        public Builder mergeWeatherForecasts(ForecastProto$WeatherForecastsProto value) {
            if (weatherForecastsBuilder_ == null) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && weatherForecasts_ != ForecastProto$WeatherForecastsProto.getDefaultInstance()) {
                    weatherForecasts_ = ForecastProto$WeatherForecastsProto.newBuilder(weatherForecasts_).mergeFrom(value).buildPartial();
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

        public Builder clearWeatherForecasts() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecasts_ = ForecastProto$WeatherForecastsProto.getDefaultInstance();
                onChanged();
            } else {
                weatherForecastsBuilder_.clear();
            }
            // Only mask 1 is cleared; any other bits of bitField0_ are kept.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks the field as present even if nothing is changed afterwards, and moves storage to
         * the field builder, so edits made through the returned builder show up in this builder.
         */
        public ForecastProto$WeatherForecastsProto.Builder getWeatherForecastsBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getWeatherForecastsFieldBuilder().getBuilder();
        }

        public ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder() {
            return weatherForecastsBuilder_ == null ? weatherForecasts_ : weatherForecastsBuilder_.getMessageOrBuilder();
        }

        /**
         * Seeds the field builder with the current value, the parent for change notices and the
         * clean flag. Setting weatherForecasts_ to null afterwards leaves the field builder as the
         * single owner of the value.
         */
        private SingleFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsFieldBuilder() {
            if (weatherForecastsBuilder_ == null) {
                weatherForecastsBuilder_ = new SingleFieldBuilder<ForecastProto$WeatherForecastsProto, ForecastProto$WeatherForecastsProto.Builder, ForecastProto$WeatherForecastsProtoOrBuilder>(getWeatherForecasts(), getParentForChildren(), isClean());
                weatherForecasts_ = null;
            }
            return weatherForecastsBuilder_;
        }
    }
}
