package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$ForecastInfoCacheStrQueryProto.PARSER: reads one message from the stream.
 */
class ForecastProto$ForecastInfoCacheStrQueryProto$1 extends AbstractParser<ForecastProto$ForecastInfoCacheStrQueryProto> {
    /**
     * Reads one query message from the stream. Required fields stay unchecked here;
     * AbstractParser's parseFrom methods check them after this returns.
     */
    public ForecastProto$ForecastInfoCacheStrQueryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$ForecastInfoCacheStrQueryProto(input, extensionRegistry);
    }
}
