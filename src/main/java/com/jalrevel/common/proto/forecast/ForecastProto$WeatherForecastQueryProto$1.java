package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$WeatherForecastQueryProto.PARSER: reads one message from the stream.
 */
class ForecastProto$WeatherForecastQueryProto$1 extends AbstractParser<ForecastProto$WeatherForecastQueryProto> {
    /**
     * Partial parse. AbstractParser's parseFrom callers check initialisation after this. The
     * extension registry is handed to the constructor unchanged.
     */
    public ForecastProto$WeatherForecastQueryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$WeatherForecastQueryProto(input, extensionRegistry);
    }
}
