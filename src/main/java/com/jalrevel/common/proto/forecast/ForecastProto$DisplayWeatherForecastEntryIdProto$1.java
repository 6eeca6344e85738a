package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$DisplayWeatherForecastEntryIdProto.PARSER: reads one message from the stream.
 */
class ForecastProto$DisplayWeatherForecastEntryIdProto$1 extends AbstractParser<ForecastProto$DisplayWeatherForecastEntryIdProto> {
    /**
     * Delegates the whole read to the message constructor. Required-field checks happen afterwards
     * in AbstractParser's parseFrom methods, not in this call.
     */
    public ForecastProto$DisplayWeatherForecastEntryIdProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$DisplayWeatherForecastEntryIdProto(input, extensionRegistry);
    }
}
