/*
 * Read access shared by the query message and its Builder: a has method and a getter for each of
 * the five optional fields, plus UTF-8 byte getters for msid and locale.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$WeatherForecastQueryProtoOrBuilder extends MessageOrBuilder {
    boolean getIsFahrenheit();

    String getLocale();

    ByteString getLocaleBytes();

    String getMsid();

    ByteString getMsidBytes();

    long getQueryTimeMillis();

    int getSourceId();

    boolean hasIsFahrenheit();

    boolean hasLocale();

    boolean hasMsid();

    boolean hasQueryTimeMillis();

    boolean hasSourceId();
}
