package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$CacheCurrentForecastInfoProto.PARSER: reads one message from the stream.
 */
class ForecastProto$CacheCurrentForecastInfoProto$1 extends AbstractParser<ForecastProto$CacheCurrentForecastInfoProto> {
    /**
     * Builds the message straight from the stream without checking required fields.
     * AbstractParser's parseFrom variants check initialisation afterwards and throw if it fails.
     */
    public ForecastProto$CacheCurrentForecastInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$CacheCurrentForecastInfoProto(input, extensionRegistry);
    }
}
