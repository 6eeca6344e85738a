package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$WeatherForecastDbKeyValueProto.PARSER: reads one message from the stream.
 */
class ForecastProto$WeatherForecastDbKeyValueProto$1 extends AbstractParser<ForecastProto$WeatherForecastDbKeyValueProto> {
    /**
     * Builds the message from the stream and leaves required fields unchecked. AbstractParser's
     * parseFrom methods check them once this returns.
     */
    public ForecastProto$WeatherForecastDbKeyValueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$WeatherForecastDbKeyValueProto(input, extensionRegistry);
    }
}
