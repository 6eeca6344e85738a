/*
 * Takes a batch of display forecast entry ids and passes each one, in list order, to the owner's
 * fetchEntry. run casts the incoming message and forwards it. An empty list makes no calls, and
 * nothing is returned or counted.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.proto.forecast.ForecastProto$DisplayWeatherForecastEntryIdProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastEntryIdProto;

class RemoveEntriesHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    RemoveEntriesHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void removeEntries(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto multipleDisplayWeatherForecastEntryIdProto) {
        for (ForecastProto$DisplayWeatherForecastEntryIdProto fetchEntry : multipleDisplayWeatherForecastEntryIdProto.getEntryList()) {
            this.owner.fetchEntry(fetchEntry);
        }
    }

    @Override
    public void run(Message message) {
        removeEntries((ForecastProto$MultipleDisplayWeatherForecastEntryIdProto) message);
    }
}
