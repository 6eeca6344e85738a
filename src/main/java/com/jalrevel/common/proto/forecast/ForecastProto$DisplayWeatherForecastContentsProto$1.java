package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$DisplayWeatherForecastContentsProto.PARSER: reads one message from the stream.
 */
class ForecastProto$DisplayWeatherForecastContentsProto$1 extends AbstractParser<ForecastProto$DisplayWeatherForecastContentsProto> {
    /**
     * Partial parse: missing required fields are not reported here. AbstractParser's parseFrom
     * wrappers check initialisation and throw when it fails.
     */
    public ForecastProto$DisplayWeatherForecastContentsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$DisplayWeatherForecastContentsProto(input, extensionRegistry);
    }
}
