package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a repeated field 1 of weather forecast sets; every instance is
 * read-only once constructed.
 */
public final class ForecastProto$MultipleDisplayWeatherForecastsProto extends GeneratedMessage implements ForecastProto$MultipleDisplayWeatherForecastsProtoOrBuilder {
    private static final long serialVersionUID = 0;
    public static Parser<ForecastProto$MultipleDisplayWeatherForecastsProto> PARSER;
    public static final int WEATHER_FORECASTS_FIELD_NUMBER = 1;
    private static final ForecastProto$MultipleDisplayWeatherForecastsProto defaultInstance;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List<ForecastProto$WeatherForecastsProto> weatherForecasts;
    private final UnknownFieldSet unknownFields;

    private ForecastProto$MultipleDisplayWeatherForecastsProto(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ForecastProto$MultipleDisplayWeatherForecastsProto(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        // PARSER is set before the default instance so it is available during class
        // initialisation.
        PARSER = new ForecastProto$MultipleDisplayWeatherForecastsProto$1();
        defaultInstance = new ForecastProto$MultipleDisplayWeatherForecastsProto(true);
        defaultInstance.initFields();
    }

    private void initFields() {
        this.weatherForecasts = Collections.emptyList();
    }

    /**
     * Parsing constructor used by the parser; loops over tags until input ends or an end-group tag
     * appears.
     */
    private ForecastProto$MultipleDisplayWeatherForecastsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means end of input; no elements leaves the empty default list in
                    // place.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 as a length-delimited message; every occurrence appends,
                    // keeping duplicates in wire order.
                    case 10:
                        // Bit 0 marks that the shared empty list has been replaced by a private
                        // ArrayList, so allocation happens only on the first element.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.weatherForecasts = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.weatherForecasts.add(input.readMessage(ForecastProto$WeatherForecastsProto.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags are kept so they are written back out; a false return means
                        // an end-group tag and stops parsing.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message rides on the exception so callers can see what parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Always runs, so even a failed parse leaves an unmodifiable list and built unknown
            // fields on the unfinished message.
            if ((mutable_bitField0_ & 1) == 1) {
                this.weatherForecasts = Collections.unmodifiableList(this.weatherForecasts);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ForecastProto.multipleDisplayWeatherForecastsProtoDescriptor;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ForecastProto.multipleDisplayWeatherForecastsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleDisplayWeatherForecastsProto.class, ForecastProto$MultipleDisplayWeatherForecastsProto$Builder.class);
    }

    public final Parser<ForecastProto$MultipleDisplayWeatherForecastsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored unmodifiable or shared empty list, never a copy, so it cannot be changed
     * through this reference.
     */
    public final List<ForecastProto$WeatherForecastsProto> getWeatherForecastsList() {
        return this.weatherForecasts;
    }

    public final List<? extends ForecastProto$WeatherForecastsProtoOrBuilder> getWeatherForecastsOrBuilderList() {
        return this.weatherForecasts;
    }

    public final int getWeatherForecastsCount() {
        return this.weatherForecasts.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getWeatherForecastsCount() - 1.
     */
    public final ForecastProto$WeatherForecastsProto getWeatherForecasts(int index) {
        return this.weatherForecasts.get(index);
    }

    public final ForecastProto$WeatherForecastsProtoOrBuilder getWeatherForecastsOrBuilder(int index) {
        return this.weatherForecasts.get(index);
    }

    /**
     * No required fields, so this settles on true and caches it; -1 means not yet checked.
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

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized sizes first, which the nested length prefixes written below depend
        // on.
        getSerializedSize();
        for (int i = 0; i < this.weatherForecasts.size(); i++) {
            output.writeMessage(1, this.weatherForecasts.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first call; valid only because the message never changes after
     * construction.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.weatherForecasts.size(); i++) {
            // Each element adds a tag byte, a varint length and its body; a 200 byte element adds
            // 1 + 2 + 200 = 203 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.weatherForecasts.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto$Builder newBuilder() {
        return ForecastProto$MultipleDisplayWeatherForecastsProto$Builder.create();
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto$Builder newBuilderForType() {
        return newBuilder();
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto$Builder newBuilder(ForecastProto$MultipleDisplayWeatherForecastsProto prototype) {
        // Copies the prototype into a new builder; the prototype stays unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto$Builder toBuilder() {
        return newBuilder(this);
    }

    protected final ForecastProto$MultipleDisplayWeatherForecastsProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
        return new ForecastProto$MultipleDisplayWeatherForecastsProto$Builder(parent);
    }

    public static ForecastProto$MultipleDisplayWeatherForecastsProto getDefaultInstance() {
        return defaultInstance;
    }

    public final ForecastProto$MultipleDisplayWeatherForecastsProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return createBuilder(parent);
    }
}
