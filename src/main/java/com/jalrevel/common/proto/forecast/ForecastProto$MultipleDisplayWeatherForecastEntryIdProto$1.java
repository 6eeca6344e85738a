package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.PARSER: reads one message from the stream.
 */
class ForecastProto$MultipleDisplayWeatherForecastEntryIdProto$1 extends AbstractParser<ForecastProto$MultipleDisplayWeatherForecastEntryIdProto> {
    /**
     * Partial parse: the message constructor consumes the stream, and AbstractParser's parseFrom
     * callers check initialisation afterwards. Errors surface as InvalidProtocolBufferException.
     */
    public ForecastProto$MultipleDisplayWeatherForecastEntryIdProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$MultipleDisplayWeatherForecastEntryIdProto(input, extensionRegistry);
    }
}
