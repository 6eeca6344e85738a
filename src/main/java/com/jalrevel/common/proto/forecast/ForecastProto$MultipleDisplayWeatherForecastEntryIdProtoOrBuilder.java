/*
 * Declares the read accessors for the repeated entry field that both the message and its Builder
 * implement, so callers can read either one through this single type.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$MultipleDisplayWeatherForecastEntryIdProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$DisplayWeatherForecastEntryIdProto getEntry(int i);

    int getEntryCount();

    List<ForecastProto$DisplayWeatherForecastEntryIdProto> getEntryList();

    ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder getEntryOrBuilder(int i);

    List<? extends ForecastProto$DisplayWeatherForecastEntryIdProtoOrBuilder> getEntryOrBuilderList();
}
