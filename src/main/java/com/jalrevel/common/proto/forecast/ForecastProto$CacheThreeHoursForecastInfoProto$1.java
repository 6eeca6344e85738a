package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheThreeHoursForecastInfoProto.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheThreeHoursForecastInfoProto$1 extends AbstractParser<ForecastProto$CacheThreeHoursForecastInfoProto> {
    /**
     * The constructor consumes the stream. Initialisation is not checked here, because
     * AbstractParser's parseFrom methods do that after this returns.
     */
    public ForecastProto$CacheThreeHoursForecastInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheThreeHoursForecastInfoProto(input, extensionRegistry);
    }
}
