package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$WeatherForecastsProto.PARSER: reads one message from the stream.
 */
class ForecastProto$WeatherForecastsProto$1 extends AbstractParser<ForecastProto$WeatherForecastsProto> {
    /**
     * Reads one message through its constructor. Required-field checks are left to
     * AbstractParser's parseFrom methods, which run them after this returns.
     */
    public ForecastProto$WeatherForecastsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$WeatherForecastsProto(input, extensionRegistry);
    }
}
