/*
 * Loads one stored forecast named by a list record. It rebuilds the source-and-msid database
 * directory from the record's source string and msid, queries the forecasts table for entries
 * whose id begins with the record's database entry id, and replies with that forecast when exactly
 * one entry matches. Every outcome, failure included, is sent as a successful call whose reply
 * carries the real success flag.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;

import java.util.List;

class LoadForecastByEntryHandler extends RpcHandler<ForecastProto$CacheForecastInfoListDbProto, ForecastProto$LoadWeatherForecastReturnProto> {
    final ForecastLoadNode owner;

    LoadForecastByEntryHandler(ForecastLoadNode owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(ForecastProto$CacheForecastInfoListDbProto request, ResultCallback<ForecastProto$LoadWeatherForecastReturnProto> callback) {
        ForecastProto$LoadWeatherForecastReturnProto.Builder result = ForecastProto$LoadWeatherForecastReturnProto.newBuilder();
        // Both the source string and the msid must be non-empty; otherwise no query runs and the
        // reply is just success false.
        if ((!StringUtils.isEmpty(request.getSourceStr()))
                && (!StringUtils.isEmpty(request.getMsid())) ) {
            // pull the entry from cloudstorage.
            String dir = ForecastUtils.getCacheDatabaseDir(ForecastProto$ForecastSourceType.valueOf(request.getSourceStr()), request.getMsid());
            CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage.buildDatabaseMeta(dir, CloudStorageProto$CacheType.NO_CACHE);
            // At most 10 results, read from the forecasts table below the directory rather than
            // from the key-value records.
            CloudQueryBuilder<CachedForecastEntry> contentsQuery = new CloudQueryBuilder<CachedForecastEntry>(meta, 10, CachedForecastEntry.class);
            contentsQuery.addPath(CachedForecastEntry.WEATHER_FORECASTS_TABLE);
            contentsQuery.setPrefix(request.getDatabaseEntryId());
            List<CachedForecastEntry> entries = contentsQuery.query(owner.nodeRef.get(), 10000L);
            // Zero matches and more than one match both fail; only a single match is used.
            if (entries.size() != 1) {
                Assertions.failAssertionMessage("Invalid contents size. should be 1 for entry id:" + entries.size());
                result.setSuccess(false);
            } else {
                CachedForecastEntry entry = entries.get(0);
                BackendLog.debug(ForecastLoadNode.TAG, "--- downloaded top result: " + entry.getEntryId());
                ForecastProto$CacheForecastInfoProto rp = entry.getContentsProto().getWeatherForecasts();
                result.setSuccess(true);
                result.setWeatherForecasts(rp);
            }
        } else {
            result.setSuccess(false);
        }
        // The call status is always success; callers must read the success field of the reply to
        // know whether a forecast came back.
        callback.onResult(StatusOr.success(result.build()));
    }
}
