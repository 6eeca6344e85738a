/*
 * Read-only view shared by Params and its Builder, so callers can read the nine fields from a
 * built message or from a builder in progress. Each has* method reports whether a field was set,
 * because its get* method returns 0, 0.0 or an empty nested message when the field is absent.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$CacheThreeHoursForecastInfoProto$ParamsOrBuilder extends MessageOrBuilder
{
    int getConditionNameId();
    
    float getHighTemperatureF();
    
    int getIcon();
    
    int getRain();
    
    long getStartTimeMillisWithTimezoneOffset();
    
    ForecastProto$TimeInTimeZoneProto getTimeInTimezone();
    
    ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder();
    
    ForecastProto$TranslationMapProto getTranslation();
    
    ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder();
    
    int getUvIndexWithUvOffset();
    
    float getYesterdayHighTemperatureF();
    
    boolean hasConditionNameId();
    
    boolean hasHighTemperatureF();
    
    boolean hasIcon();
    
    boolean hasRain();
    
    boolean hasStartTimeMillisWithTimezoneOffset();
    
    boolean hasTimeInTimezone();
    
    boolean hasTranslation();
    
    boolean hasUvIndexWithUvOffset();
    
    boolean hasYesterdayHighTemperatureF();
}
