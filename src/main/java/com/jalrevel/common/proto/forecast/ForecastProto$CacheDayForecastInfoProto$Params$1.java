package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheDayForecastInfoProto$Params.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheDayForecastInfoProto$Params$1 extends AbstractParser<ForecastProto$CacheDayForecastInfoProto$Params> {
    /**
     * Reads one nested Params message. Required fields are left unchecked here; AbstractParser's
     * parseFrom methods run that check after this returns.
     */
    public ForecastProto$CacheDayForecastInfoProto$Params parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheDayForecastInfoProto$Params(input, extensionRegistry);
    }
}
