package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$LocaleCacheForecastInfoWithNameProto.PARSER: reads one message from the stream.
 */
class ForecastProto$LocaleCacheForecastInfoWithNameProto$1 extends AbstractParser<ForecastProto$LocaleCacheForecastInfoWithNameProto> {
    /**
     * Partial parse: the constructor reads the stream and leaves required fields unchecked.
     * AbstractParser's parseFrom callers verify initialisation afterwards and throw on failure.
     */
    public ForecastProto$LocaleCacheForecastInfoWithNameProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$LocaleCacheForecastInfoWithNameProto(input, extensionRegistry);
    }
}
