/*
 * Returns the most recent stored forecast for a source and msid using two queries. The first reads
 * up to 10000 key-value records obtained in the last six hours and keeps the one with the largest
 * obtained time. The second fetches that record's contents from the forecasts table by entry-id
 * prefix. An empty msid, no recent records, a top record without a key value, or anything but one
 * contents match gives success false, while the call itself is always answered with a success
 * status.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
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
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastDbKeyValueProto;

import java.util.List;

class LoadForecastByMsidHandler extends RpcHandler<ForecastProto$LoadWeatherForecastArgsProto, ForecastProto$LoadWeatherForecastReturnProto> {
    final ForecastLoadNode owner;

    LoadForecastByMsidHandler(ForecastLoadNode owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(ForecastProto$LoadWeatherForecastArgsProto request, ResultCallback<ForecastProto$LoadWeatherForecastReturnProto> callback) {
        // load forecast from cloudstorage.
        ForecastProto$LoadWeatherForecastReturnProto.Builder builder = ForecastProto$LoadWeatherForecastReturnProto.newBuilder();

        // The msid selects the database directory, so an empty one is rejected before any query.
        String msid = request.getMsid();
        // need to check if msid is empty.
        if (StringUtils.isEmpty(msid)) {
            if (Config.isDebugMode()) {
                BackendLog.error(ForecastLoadNode.TAG, "--- msid is empty.");
            }
            builder.setSuccess(false);
        } else {
            // Same directory rule as the upload path, so reads find what ForecastUploadNode wrote
            // for this source and msid.
            String dir = ForecastUtils.getCacheDatabaseDir(request.getSource(), msid);
            CloudStorageProto$CloudStorageDatabaseMetaProto meta = PostcardStorage.buildDatabaseMeta(dir, CloudStorageProto$CacheType.NO_CACHE);

            // get the entries of the last 6 hours.
            CloudQueryBuilder<CachedForecastEntry> recentQuery = new CloudQueryBuilder<CachedForecastEntry>(meta, 10000, CachedForecastEntry.class);
            // Cutoff example: at now = 100,000,000 ms the filter keeps records whose
            // obtained_time_millis is greater than 100,000,000 - 21,600,000 = 78,400,000.
            recentQuery.addFilter("obtained_time_millis",
                    Long.valueOf(System.currentTimeMillis() - 6 * 60 * 60 * 1000L), CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ValueIsGreaterThan);
            recentQuery.setTimePrefix5();
            List<CachedForecastEntry> info = recentQuery.query(owner.nodeRef.get(), 10000L);
            // A null list and an empty list both mean nothing was found in the window.
            if ((info != null) && !info.isEmpty()) {
                // find the most recent entry.
                CachedForecastEntry topResult = info.get(0);
                for (CachedForecastEntry entry : info) {
                    // check the top result
                    String error = null;
                    // If the first record lacks a key value it stays the top result, every
                    // iteration reports the assertion, and the check after the loop returns
                    // success false.
                    if (!topResult.hasKeyValueProto()) {
                        error = "toop result proto is null";
                    } else if (!entry.hasKeyValueProto()) {
                        error = "wfp proto is null";
                    } else {
                        ForecastProto$WeatherForecastDbKeyValueProto topKeyValue = topResult.getKeyValueProto();
                        ForecastProto$WeatherForecastDbKeyValueProto entryKeyValue = entry.getKeyValueProto();
                        if (topKeyValue.getObtainedTimeMillis() < entryKeyValue.getObtainedTimeMillis()) {
                            topResult = entry;
                        }
                        // Skips the assertion below, which is reached only when one of the two
                        // compared records has no key value.
                        continue;
                    }
                    Assertions.failAssertionMessage(error);
                }

                // check if the top result is valid or not.
                if (!topResult.hasKeyValueProto()) {
                    Assertions.failAssertionMessage("Proto is null");
                    builder.setSuccess(false);
                } else {
                    BackendLog.debug(ForecastLoadNode.TAG, "--- top result found id = " + topResult.getEntryId());

                    // the top result is found. now load the actual result.
                    CloudQueryBuilder<CachedForecastEntry> contentsQuery = new CloudQueryBuilder<CachedForecastEntry>(meta, 10, CachedForecastEntry.class);
                    contentsQuery.addPath(CachedForecastEntry.WEATHER_FORECASTS_TABLE);
                    contentsQuery.setPrefix(topResult.getEntryId());
                    List<CachedForecastEntry> downloadInfo = contentsQuery.query(owner.nodeRef.get(), 10000L);
                    if (downloadInfo.size() != 1) {
                        Assertions.failAssertionMessage("Invalid contents size. should be 1 for entry id:" + downloadInfo.size());
                        builder.setSuccess(false);
                    } else {
                        CachedForecastEntry result = downloadInfo.get(0);

                        BackendLog.debug(ForecastLoadNode.TAG, "--- downloaded top result: " + result.getEntryId());

                        // A match without contents still fails rather than returning an empty
                        // forecast.
                        if (result.hasContentsProto()) {
                            ForecastProto$CacheForecastInfoProto rp = result.getContentsProto().getWeatherForecasts();
                            builder.setSuccess(true);
                            builder.setWeatherForecasts(rp);
                        } else {
                            Assertions.failAssertionMessage("Contents should be set");
                            builder.setSuccess(false);
                        }
                    }
                }
            } else {
                if (Config.isDebugMode())
                    BackendLog.debug(ForecastLoadNode.TAG, "--- not found for " + msid);

                builder.setSuccess(false);
            }
        }
        // Success status on every path; the reply's success field carries the real outcome.
        callback.onResult(StatusOr.success(builder.build()));
    }
}
