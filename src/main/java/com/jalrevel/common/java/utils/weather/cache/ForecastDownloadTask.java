/*
 * Downloads one forecast record on a pool thread and appends its forecasts to a builder shared
 * with other tasks. The one-element arrays total and fail are counters shared by every task built
 * with the same lock. Every update to them, or to the builder, happens while holding that lock.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.weather.cache3.ForecastQueryRecord;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastsProto;

/**
 * To download forecast.
 * <p>
 */
class ForecastDownloadTask implements Runnable {
    final Object[] lock;
    final int[] total;
    final TaskNode client;
    final CloudStorageProto$CloudStorageDatabaseMetaProto meta;
    final ResponseTriple<Long, String, ForecastQueryRecord> entry;
    final int[] fail;
    final ForecastProto$MultipleDisplayWeatherForecastsProto.Builder builder;

    ForecastDownloadTask(Object[] lock, int[] total, TaskNode client, CloudStorageProto$CloudStorageDatabaseMetaProto meta,
                         ResponseTriple<Long, String, ForecastQueryRecord> entry, int[] fail, ForecastProto$MultipleDisplayWeatherForecastsProto.Builder builder) {
        this.lock = lock;
        this.total = total;
        this.client = client;
        this.meta = meta;
        this.entry = entry;
        this.fail = fail;
        this.builder = builder;
    }

    @Override
    public void run() {
        synchronized (lock) {
            // Counted before the download, so total includes tasks still in flight as well as
            // failed ones.
            ++total[0];
        }
        ForecastQueryRecord fetch = ForecastSync.fetchEntry(client, meta, entry.get2());
        if (fetch == null) {
            // The counts in these messages are read outside the lock and may lag behind other
            // tasks' updates.
            BackendLog.logError(ForecastSync.TAG, "--- failed to download " + entry.get1() + ", failed = " + fail[0] + ", total = " + total[0], false);
            synchronized (lock) {
                ++fail[0];
            }
        } else {
            BackendLog.debug(ForecastSync.TAG, "--- add " + entry.get1() + ", failed = " + fail[0] + ", total = " + total[0]);
            synchronized (lock) {
                // Appending under the shared lock keeps appends from parallel tasks from
                // interleaving. A null from fetchEntry, after its attempts run out, takes the
                // failure branch instead.
                builder.addWeatherForecasts(fetch.getContentsProto().getWeatherForecasts());
            }
        }
    }
}
