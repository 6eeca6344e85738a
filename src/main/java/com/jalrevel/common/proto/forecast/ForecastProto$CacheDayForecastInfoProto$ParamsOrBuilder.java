/*
 * Read-only view shared by the Params message and its Builder, so code can read either one without
 * building. Each has* method reports whether the field's presence bit is set; each getter returns
 * the value, or its default when absent, and the OrBuilder getters may return a nested builder
 * instead of a built message.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$CacheDayForecastInfoProto$ParamsOrBuilder extends MessageOrBuilder {
    int getConditionNameId();

    float getHighTemperatureF();

    int getIcon();

    float getLowTemperatureF();

    int getRain();

    long getStartTimeMillisWithTimezoneOffset();

    ForecastProto$TimeInTimeZoneProto getTimeInTimezone();

    ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder();

    ForecastProto$TranslationMapProto getTranslation();

    ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder();

    boolean hasConditionNameId();

    boolean hasHighTemperatureF();

    boolean hasIcon();

    boolean hasLowTemperatureF();

    boolean hasRain();

    boolean hasStartTimeMillisWithTimezoneOffset();

    boolean hasTimeInTimezone();

    boolean hasTranslation();
}
