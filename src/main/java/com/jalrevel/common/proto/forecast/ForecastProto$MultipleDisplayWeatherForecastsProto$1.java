package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$MultipleDisplayWeatherForecastsProto.PARSER: reads one message from the stream.
 */
class ForecastProto$MultipleDisplayWeatherForecastsProto$1 extends AbstractParser<ForecastProto$MultipleDisplayWeatherForecastsProto> {
    /**
     * Delegates reading to the message constructor without checking required fields.
     * AbstractParser's parseFrom methods check initialisation after this returns.
     */
    public ForecastProto$MultipleDisplayWeatherForecastsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$MultipleDisplayWeatherForecastsProto(input, extensionRegistry);
    }
}
