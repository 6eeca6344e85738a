package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$WeatherForecastDbContentProto.PARSER: reads one message from the stream.
 */
class ForecastProto$WeatherForecastDbContentProto$1 extends AbstractParser<ForecastProto$WeatherForecastDbContentProto> {
    /**
     * Partial parse: the constructor reads the stream, and AbstractParser's parseFrom methods
     * check initialisation afterwards. Errors surface as InvalidProtocolBufferException.
     */
    public ForecastProto$WeatherForecastDbContentProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$WeatherForecastDbContentProto(input, extensionRegistry);
    }
}
