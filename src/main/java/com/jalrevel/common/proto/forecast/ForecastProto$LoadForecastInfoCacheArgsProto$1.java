package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$LoadForecastInfoCacheArgsProto.PARSER: reads one message from the stream.
 */
class ForecastProto$LoadForecastInfoCacheArgsProto$1 extends AbstractParser<ForecastProto$LoadForecastInfoCacheArgsProto> {
    /**
     * Builds the message from the stream without checking required fields. That check runs in
     * AbstractParser's parseFrom methods once this returns.
     */
    public ForecastProto$LoadForecastInfoCacheArgsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$LoadForecastInfoCacheArgsProto(input, extensionRegistry);
    }
}
