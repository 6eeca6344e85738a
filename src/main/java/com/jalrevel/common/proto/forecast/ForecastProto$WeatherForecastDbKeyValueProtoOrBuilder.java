/*
 * Read access to the single optional millisecond field, shared by the message and its Builder.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$WeatherForecastDbKeyValueProtoOrBuilder extends MessageOrBuilder {
    long getObtainedTimeMillis();

    boolean hasObtainedTimeMillis();
}
