/*
 * Read-only view shared by the built message and its Builder, so code can read a cached current
 * forecast from either one without building first. Each has-method reports a presence bit, and the
 * matching getter returns the field default when that bit is clear.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ForecastProto$CacheCurrentForecastInfoProtoOrBuilder extends MessageOrBuilder {
    int getConditionNameId();

    int getHumidity();

    int getIcon();

    /**
     * The String and byte forms return the same value; the shown implementations convert between
     * them lazily and cache the result.
     */
    String getMsid();

    ByteString getMsidBytes();

    long getObtainedTimeMillis();

    int getRain();

    ForecastProto$ForecastSourceType getSource();

    long getStartTimeMillisWithTimezoneOffset();

    float getTemperatureF();

    ForecastProto$TimeInTimeZoneProto getTimeInTimezone();

    ForecastProto$TimeInTimeZoneProtoOrBuilder getTimeInTimezoneOrBuilder();

    ForecastProto$TranslationMapProto getTranslation();

    ForecastProto$TranslationMapProtoOrBuilder getTranslationOrBuilder();

    ForecastProto$CacheForecastVersion getVersion();

    int getWindDirection();

    int getWindSpeed();

    boolean hasConditionNameId();

    boolean hasHumidity();

    boolean hasIcon();

    boolean hasMsid();

    boolean hasObtainedTimeMillis();

    boolean hasRain();

    boolean hasSource();

    boolean hasStartTimeMillisWithTimezoneOffset();

    boolean hasTemperatureF();

    boolean hasTimeInTimezone();

    boolean hasTranslation();

    boolean hasVersion();

    boolean hasWindDirection();

    boolean hasWindSpeed();
}
