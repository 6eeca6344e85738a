/*
 * Read access shared by the time message and its builder: for each of the eight fields, a has*
 * reporting its presence bit and a get* returning the value, which is 0 when the field is unset.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$TimeInTimeZoneProtoOrBuilder extends MessageOrBuilder {
    int getDay();

    int getHour();

    int getMin();

    int getMonth();

    long getStartOfDayMillis();

    long getTimeZoneHash();

    long getTimestampMillis();

    int getYear();

    boolean hasDay();

    boolean hasHour();

    boolean hasMin();

    boolean hasMonth();

    boolean hasStartOfDayMillis();

    boolean hasTimeZoneHash();

    boolean hasTimestampMillis();

    boolean hasYear();
}
