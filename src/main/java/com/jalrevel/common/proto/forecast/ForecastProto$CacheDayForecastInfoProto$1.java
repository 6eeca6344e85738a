package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheDayForecastInfoProto.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheDayForecastInfoProto$1 extends AbstractParser<ForecastProto$CacheDayForecastInfoProto> {
    /**
     * Partial by contract: initialisation is checked by AbstractParser's parseFrom callers, not
     * here. The registry is passed through unchanged to the message constructor.
     */
    public ForecastProto$CacheDayForecastInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheDayForecastInfoProto(input, extensionRegistry);
    }
}
