/*
 * Handles forecast prefetch requests. It drops requests older than 15 minutes or with an empty
 * msid. For the OWM source it reuses a cached forecast that passes the quality check and is under
 * 25 minutes old; otherwise it fetches a fresh one, merges the old cached data into it, puts it
 * back in the cache and passes it to the owner's saveForecastInfo. Other sources do nothing beyond
 * logging. Each outcome bumps a named counter on the service's shared logger.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastArgsProto;

class PrefetchRequestHandler extends ProtoCallback {
    final ForecastCacheService owner;

    PrefetchRequestHandler(ForecastCacheService owner) {
        this.owner = owner;
    }

    public void prefetchForecast(ForecastProto$LoadWeatherForecastArgsProto args) {
        long start = args.getRequestedTimeMillis();
        // Read once, so the age check and the 25-minute cache check both measure against the same
        // moment.
        long ms = System.currentTimeMillis();

        // if the request is older than 15 minutes, then just ignore it.
        ForecastCacheService.logger.increment("[FIPT]Prefetch request");
        // Example: a request stamped 1,000,000 ms and handled at 1,900,001 ms is 900,001 ms old,
        // over the 900,000 ms limit, so it is dropped.
        if (ms - start > 15 * 60 * 1000) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheService.TAG, "--- too old prefetch request.  Just return");
            }
            return;
        }

        String msid = args.getMsid();
        ForecastProto$ForecastSourceType source = args.getSource();

        // if the msid is empty, then don't do anything.
        if (StringUtils.isEmpty(msid)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ForecastCacheService.TAG, "--- empty msid");
            }
            return;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastCacheService.TAG, "--- prefetch requested: " + msid + ", " + source);
        }

        // Only OWM requests reach the cache; any other source returns after the debug log.
        if (source == ForecastProto$ForecastSourceType.OWM) {
            // check the cache to see if a new cache exists.
            OwmForecastCache cache = OwmForecastCache.getInstance();
            boolean invalidCache = false;

            CachedForecastInfo cachedInfo = cache.getData(msid, false);
            if (cachedInfo != null) {
                ResultResponse response = ForecastUtils.isGoodWeatherForecastProto(cachedInfo);
                // check the cache age (25 minutes).
                boolean isNew = (ms - cachedInfo.getStartTime()) < 25 * 60 * 1000;
                // A failed quality check or an age of 25 minutes or more sends the request on to a
                // fresh fetch.
                if (!response.isSuccess() || !isNew) {
                    invalidCache = true;
                } else {
                    // cache is good.
                    if (Config.isDebugMode()) {
                        BackendLog.debug(ForecastCacheService.TAG, "--- cached forecast is new and good. " + msid);
                    }

                    ForecastCacheService.logger.increment("[FIPT]Prefetch success cached");

                    // A good cached forecast is passed on as is and nothing is fetched.
                    owner.saveForecastInfo(cachedInfo);
                    return;
                }
            } else {
                invalidCache = true;
            }

            // Reached only with invalidCache true, since the good-cache path has already returned.
            if (invalidCache) {
                // load a fresh forecast.
                CachedForecastInfo fetchedInfo = (CachedForecastInfo)OwmForecastCache.getInstance().fetch(msid, null);

                // A fetched forecast that fails the check leaves the cache unchanged and is not
                // saved.
                ResultResponse response = ForecastUtils.isGoodWeatherForecastProto(fetchedInfo);
                if (!response.isSuccess()) {
                    ForecastCacheService.logger.increment("[FIPT]Prefetch failed to get data");
                    return;
                }

                // merge the previously cached info into this info.
                fetchedInfo.supply(cachedInfo);

                // put the new entry into the cache.
                OwmForecastCache.getInstance().putWithoutDelay(msid, fetchedInfo);

                // Saved only after the cache holds the merged forecast.
                owner.saveForecastInfo(fetchedInfo);

                ForecastCacheService.logger.increment("[FIPT]Prefetch success get");
            }
        }
    }

    @Override
    public void run(Message msg) {
        prefetchForecast((ForecastProto$LoadWeatherForecastArgsProto)msg);
    }
}
