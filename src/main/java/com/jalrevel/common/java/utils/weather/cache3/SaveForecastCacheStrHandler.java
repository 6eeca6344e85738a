/*
 * Stores a preformatted forecast string delivered as a ForecastInfoCacheStrProto. It picks the
 * cache with ForecastCacheManager.getCacheFor from the 1H flag, D3H type, locale and msid, and
 * puts the string under the locale and msid. QueryForecastCacheStrHandler reads it back with the
 * same selection. Unlike that handler, this one checks neither the D3H type nor an empty msid
 * before writing.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheManager;
import com.jalrevel.common.proto.forecast.ForecastProto$D3H_TYPE;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrProto;

import java.util.Locale;

class SaveForecastCacheStrHandler extends ProtoCallback {
    final WeatherForecastCache cacheService;

    SaveForecastCacheStrHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    public void saveCacheStr(ForecastProto$ForecastInfoCacheStrProto infoProto) {
        boolean is1H = infoProto.getIs1H();
        ForecastProto$D3H_TYPE d3hType = infoProto.getD3HType();
        // The locale is parsed once so the same value selects the cache and keys the entry.
        Locale locale = LocaleUtils.parseLocale(infoProto.getLocale());
        String msid = infoProto.getMsid();
        String cacheStr = infoProto.getCacheStr();
        ForecastCacheManager.getCacheFor(is1H, d3hType, locale, msid)
                .put(locale, msid, cacheStr, !is1H);
    }

    @Override
    public void run(Message arg) {
        saveCacheStr((ForecastProto$ForecastInfoCacheStrProto) arg);
    }

}
