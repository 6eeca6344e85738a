/*
 * Looks up a cached forecast string for one msid over RPC. ForecastCacheManager.getCacheFor picks
 * the cache from the 1H flag, D3H type, locale and msid, and getCachedData reads the string for
 * the locale, msid and temperature unit. Only D3H type V2 with a non-empty msid is served;
 * anything else is logged and answered with an empty string. The status is always success, so an
 * empty string is what callers see for a rejected request.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.utils.weather.cache.ForecastCacheManager;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.forecast.ForecastProto$D3H_TYPE;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrQueryProto;

import java.util.Locale;

class QueryForecastCacheStrHandler extends
        RpcHandler<ForecastProto$ForecastInfoCacheStrQueryProto, BasicProto$StringProto> {
    final WeatherForecastCache cacheService;

    QueryForecastCacheStrHandler(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public void handleRequest(ForecastProto$ForecastInfoCacheStrQueryProto request,
                              ResultCallback<BasicProto$StringProto> callback) {
        String msid = request.getMsid();
        // The locale arrives as a string and is parsed here; the same parsed value is used both to
        // pick the cache and to read from it.
        Locale locale = LocaleUtils.parseLocale(request.getLocale());
        boolean isFahrenheit = request.getIsFahrenheit();
        boolean is1H = request.getIs1H();
        ForecastProto$D3H_TYPE d3hType = request.getD3HType();
        BasicProto$StringProto result = null;
        StatusOr<BasicProto$StringProto> status;
        // Starts empty so a rejected request answers "" rather than null.
        String retStr = "";
        // Example: an empty msid, or any D3H type other than V2, takes this branch and returns "".
        if (StringUtils.isEmpty(msid) || d3hType != ForecastProto$D3H_TYPE.V2) {
            if (Config.isLoggingEnabled()) {
                BackendLog.warning(WeatherForecastCache.TAG,
                        "--- invalid argument: " + msid + ", " +
                                d3hType.name());
            }
        } else {
            // Reads must select the cache with the same four values that
            // SaveForecastCacheStrHandler uses when it writes, or the stored string is not found.
            retStr = ForecastCacheManager.getCacheFor(is1H, d3hType, locale, msid)
                    .getCachedData(locale, msid, isFahrenheit, false);
        }
        result = ProtoUtils.stringProto(retStr);
        status = StatusOr.success(result);
        callback.onResult(status);
    }
}
