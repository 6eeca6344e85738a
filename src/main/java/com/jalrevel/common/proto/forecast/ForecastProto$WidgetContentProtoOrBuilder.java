/*
 * Read-only view shared by the message and its Builder: field 1's value, its OrBuilder form, and
 * its presence flag.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$WidgetContentProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$CacheForecastInfoProto getForecastInfo();

    ForecastProto$CacheForecastInfoProtoOrBuilder getForecastInfoOrBuilder();

    boolean hasForecastInfo();
}
