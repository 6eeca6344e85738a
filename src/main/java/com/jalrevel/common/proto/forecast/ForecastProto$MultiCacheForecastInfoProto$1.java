package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$MultiCacheForecastInfoProto.PARSER: reads one message from the stream.
 */
class ForecastProto$MultiCacheForecastInfoProto$1 extends AbstractParser<ForecastProto$MultiCacheForecastInfoProto> {
    /**
     * Required fields are not checked here. AbstractParser's parseFrom methods check
     * initialisation after this returns and throw if it fails.
     */
    public ForecastProto$MultiCacheForecastInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$MultiCacheForecastInfoProto(input, extensionRegistry);
    }
}
