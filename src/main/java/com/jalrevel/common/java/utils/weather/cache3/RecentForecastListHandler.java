/*
 * Answers a request with no arguments by reading up to 10000 records from the shared forecast list
 * database and returning the key value of each record that carries a non-empty msid. These are the
 * list records ForecastUploadNode writes after each successful forecast insert, so the reply lists
 * stored forecasts by msid, source and obtained time.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProto;

import java.util.List;

class RecentForecastListHandler extends RpcHandler<BasicProto$VoidProto, ForecastProto$MultipleCacheForecastInfoListDbProto> {
    final ForecastLoadNode owner;

    RecentForecastListHandler(ForecastLoadNode owner) {
        this.owner = owner;
    }

    @Override
    public void handleRequest(BasicProto$VoidProto request, ResultCallback<ForecastProto$MultipleCacheForecastInfoListDbProto> callback) {
        // load the recent forecast list from cloudstorage.
        String listDir = ForecastUtils.getCacheDatabaseListDir();
        // The list directory does not depend on source or msid, so one database holds list records
        // for all of them.
        CloudStorageProto$CloudStorageDatabaseMetaProto listMeta = PostcardStorage.buildDatabaseMeta(listDir, CloudStorageProto$CacheType.NO_CACHE);
        CloudQueryBuilder<SaveForecastCacheListTask> builder = new CloudQueryBuilder<SaveForecastCacheListTask>(listMeta, 10000, SaveForecastCacheListTask.class);
        builder.setTimePrefix6();
        List<SaveForecastCacheListTask> ret = builder.query(owner.nodeRef.get(), 10000L);
        ForecastProto$MultipleCacheForecastInfoListDbProto.Builder entryBuilder = ForecastProto$MultipleCacheForecastInfoListDbProto.newBuilder();
        if (Config.isDebugMode()) {
            BackendLog.debug(ForecastLoadNode.TAG, "--- recent forecast size = " + ret.size());
        }
        // Records without a key value or with an empty msid are left out, so the reply can hold
        // fewer entries than the size logged above.
        for (SaveForecastCacheListTask task : ret) {
            if (task.getKeyValueProto() != null && !StringUtils.isEmpty(task.getKeyValueProto().getMsid()))
                entryBuilder.addEntry(task.getKeyValueProto());
        }
        // The reply goes out with a success status even when no entries passed the filter.
        callback.onResult(StatusOr.success(entryBuilder.build()));
    }
}
