/*
 * Wraps one cached forecast as a storage record with two parts: a key value holding only the time
 * the forecast was obtained, and a contents part holding the full forecast info. The second
 * constructor builds both parts from an input forecast and writes them at once. The no-argument
 * constructor leaves the record empty, which is the form the query builders elsewhere in this
 * package ask for by class.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastDbContentProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastDbKeyValueProto;

public class CachedForecastEntry extends ProtoTableBase<ForecastProto$WeatherForecastDbKeyValueProto, ForecastProto$WeatherForecastDbContentProto>{
    public static final String WEATHER_FORECASTS_TABLE = "weather_forecasts";

    @SuppressWarnings("unused")
    private static final long serialVersionUID = -6070880770763745984L;

    public CachedForecastEntry() {
    }

    /**
     * Copies the obtained time into the key value so queries can filter and sort on it without
     * reading contents; the whole input is stored unchanged as the contents.
     */
    public CachedForecastEntry(CloudStorageProto$CloudStorageDatabaseMetaProto meta, ForecastProto$CacheForecastInfoProto input) {
        ForecastProto$WeatherForecastDbKeyValueProto.Builder builder = ForecastProto$WeatherForecastDbKeyValueProto.newBuilder();
        builder.setObtainedTimeMillis(input.getObtainedTimeMillis());
        ForecastProto$WeatherForecastDbContentProto.Builder contentsBuilder = ForecastProto$WeatherForecastDbContentProto.newBuilder();
        contentsBuilder.setWeatherForecasts(input);
        // The current time in microseconds is the creation time that forms the first part of the
        // id returned by getEntryId.
        writeEntry(TimeUtils.getCurrentMicros(), meta, builder.build(), contentsBuilder.build());
    }

    /**
     * The entry's id, the name its key value is stored under ("<created micros>/<key value>").
     */
    public String getEntryId() {
        return getDescription();
    }
}
