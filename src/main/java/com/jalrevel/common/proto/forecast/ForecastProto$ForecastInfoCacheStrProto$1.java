package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$ForecastInfoCacheStrProto.PARSER: reads one message from the stream.
 */
class ForecastProto$ForecastInfoCacheStrProto$1 extends AbstractParser<ForecastProto$ForecastInfoCacheStrProto> {
    /**
     * Partial parse. Initialisation is verified by AbstractParser's parseFrom callers. Malformed
     * input surfaces as InvalidProtocolBufferException thrown by the constructor.
     */
    public ForecastProto$ForecastInfoCacheStrProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$ForecastInfoCacheStrProto(input, extensionRegistry);
    }
}
