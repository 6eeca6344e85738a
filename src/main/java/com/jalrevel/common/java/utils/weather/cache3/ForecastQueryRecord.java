/*
 * A storage table record keyed by a forecast query: msid, Fahrenheit flag, locale string and
 * source number. Its value wraps the whole WeatherForecastsProto. The package-private constructor
 * derives both key and value from one forecast and writes them through ProtoTableBase.writeEntry.
 * getEntryId hands back the base class description.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$DisplayWeatherForecastContentsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

import java.util.Locale;

public class ForecastQueryRecord extends ProtoTableBase<ForecastProto$WeatherForecastQueryProto, ForecastProto$DisplayWeatherForecastContentsProto> {
	private static final long serialVersionUID = 8003843107834917140L;

	public ForecastQueryRecord() {}

	ForecastQueryRecord(CloudStorageProto$CloudStorageDatabaseMetaProto meta, ForecastProto$WeatherForecastsProto wf) {
		Locale wfLocale = LocaleUtils.parseLocale(wf.getLocale());
		// A locale that cannot be parsed falls back to the US locale, so such forecasts are keyed
		// under it.
		if (wfLocale == null) wfLocale = LocaleUtils.US_LOCALE;

		ForecastProto$WeatherForecastQueryProto.Builder keyB = ForecastProto$WeatherForecastQueryProto.newBuilder();
		keyB.setMsid(wf.getMsid());
		keyB.setIsFahrenheit(wf.getIsFahrenheit());
		keyB.setLocale(wfLocale.toString());
		// Stores the source enum's numeric value, not its name.
		keyB.setSourceId(wf.getSource().getNumber());
		ForecastProto$DisplayWeatherForecastContentsProto.Builder valB = ForecastProto$DisplayWeatherForecastContentsProto.newBuilder();
		valB.setWeatherForecasts(wf);
		// The current time in microseconds is written with the meta, key and value as the entry's
		// time.
		super.writeEntry(TimeUtils.getCurrentMicros(), meta, keyB.build(), valB.build());
	}

    /**
     * The entry's id, the name its key value is stored under ("<created micros>/<key value>").
     */
    public String getEntryId() {
        return getDescription();
    }
}
