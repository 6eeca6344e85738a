/*
 * Read-only accessors for the load forecast arguments, shared by the message and its Builder so
 * either can be read the same way.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$LoadWeatherForecastArgsProtoOrBuilder extends MessageOrBuilder {
    String getMsid();

    ByteString getMsidBytes();

    long getRequestedTimeMillis();

    ForecastProto$ForecastSourceType getSource();

    boolean hasMsid();

    boolean hasRequestedTimeMillis();

    boolean hasSource();
}
