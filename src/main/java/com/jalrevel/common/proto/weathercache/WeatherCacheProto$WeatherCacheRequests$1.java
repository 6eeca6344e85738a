package com.jalrevel.common.proto.weathercache;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser behind WeatherCacheProto$WeatherCacheRequests.PARSER: reads one message from the stream.
 */
class WeatherCacheProto$WeatherCacheRequests$1 extends AbstractParser<WeatherCacheProto$WeatherCacheRequests> {
    public WeatherCacheProto$WeatherCacheRequests parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new WeatherCacheProto$WeatherCacheRequests(input, extensionRegistry);
    }
}
