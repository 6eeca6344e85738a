package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheThreeHoursForecastInfoProto$Params.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheThreeHoursForecastInfoProto$Params$1 extends AbstractParser<ForecastProto$CacheThreeHoursForecastInfoProto$Params> {
    /**
     * Reads one nested Params message without checking required fields. AbstractParser's parseFrom
     * methods check initialisation once this returns.
     */
    public ForecastProto$CacheThreeHoursForecastInfoProto$Params parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheThreeHoursForecastInfoProto$Params(input, extensionRegistry);
    }
}
