package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$MultipleWeatherForecastQueryProto.PARSER: reads one message from the stream.
 */
class ForecastProto$MultipleWeatherForecastQueryProto$1 extends AbstractParser<ForecastProto$MultipleWeatherForecastQueryProto> {
    /**
     * Partial by contract: initialisation is left to AbstractParser's parseFrom callers. Malformed
     * input surfaces as InvalidProtocolBufferException thrown by the constructor.
     */
    public ForecastProto$MultipleWeatherForecastQueryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$MultipleWeatherForecastQueryProto(input, extensionRegistry);
    }
}
