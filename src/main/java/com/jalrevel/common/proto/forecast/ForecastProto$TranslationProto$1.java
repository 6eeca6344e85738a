package com.jalrevel.common.proto.forecast;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind ForecastProto$TranslationProto.PARSER: reads one message from the stream.
 */
class ForecastProto$TranslationProto$1 extends AbstractParser<ForecastProto$TranslationProto> {
    /**
     * Required fields are not checked here. AbstractParser's parseFrom methods verify
     * initialisation after this constructor call returns.
     */
    public ForecastProto$TranslationProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ForecastProto$TranslationProto(input, extensionRegistry);
    }
}
