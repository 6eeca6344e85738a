/*
 * Read-only view shared by the message and its Builder, giving each string field as a String and
 * as UTF-8 bytes, plus the forecast info and has-methods reporting which fields are set.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$LocaleCacheForecastInfoWithNameProtoOrBuilder extends MessageOrBuilder {
    String getCountryCode();

    ByteString getCountryCodeBytes();

    ForecastProto$CacheForecastInfoProto getForecastInfo();

    ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder();

    String getLocaleTag();

    ByteString getLocaleTagBytes();

    String getName();

    ByteString getNameBytes();

    boolean hasCountryCode();

    boolean hasForecastInfo();

    boolean hasLocaleTag();

    boolean hasName();
}
