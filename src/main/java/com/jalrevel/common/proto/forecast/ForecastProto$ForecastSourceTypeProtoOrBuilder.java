/*
 * Read-only accessors shared by ForecastSourceTypeProto and its Builder: the source value and
 * whether it is set.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$ForecastSourceTypeProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$ForecastSourceType getSource();

    boolean hasSource();
}
