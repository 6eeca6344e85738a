/*
 * Writes one display forecast to its source's display database as a ForecastQueryRecord, through a
 * blocking insert on the owner's queryNode. DisplayForecastCache is updated before the insert.
 * After the insert, localhost mode bumps pendingCount directly. Other modes send a blocking
 * upload-finished notification through the node that cloudStorageNode.getOrCreate returns for
 * queryNode. The success counter moves only when the insert result is non-null and reports
 * success.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ProtoCallback;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.cache.DisplayForecastCache;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;

class SaveDisplayToStorageHandler extends ProtoCallback {
    final ForecastCacheManager owner;

    SaveDisplayToStorageHandler(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    public void saveToStorage(ForecastProto$WeatherForecastsProto weatherForecastsProto) {
        ForecastCacheManager.metrics.increment("save display forecast request to storage");
        if (Config.isDebugMode()) {
            BackendLog.error(ForecastCacheManager.TAG, "--- deprecated! Save display weather forecast: " + weatherForecastsProto.getMsid() + ", " + weatherForecastsProto.getSource());
        }
        ForecastQueryRecord forecastQueryRecord = new ForecastQueryRecord(PostcardStorage.buildDatabaseMeta(ForecastUtils.getDisplayDatabaseDir(weatherForecastsProto.getSource()), CloudStorageProto$CacheType.NO_CACHE), weatherForecastsProto);
        // The cache is filled before the insert, so it holds the forecast even when the database
        // write fails.
        DisplayForecastCache.getInstance().put(weatherForecastsProto);
        BasicProto$ResultProto resultProto = this.owner.queryNode.get().sendBlocking(MethodIds.insertToDatabase, forecastQueryRecord.getCurrentProto(), 20000).get();
        // Runs whatever the insert returned, so a failed insert still bumps pendingCount or still
        // sends the notification.
        if (Config.isLocalhost()) {
            ForecastCacheManager.pendingCount++;
        } else {
            ((TaskNode) this.owner.cloudStorageNode.getOrCreate(this.owner.queryNode.get())).sendBlocking(MethodIds.notifyUploadDisplayWeatherForecastToCloudStorageFinished, BasicProto$VoidProto.getDefaultInstance(), 20000);
        }
        // A null result from the blocking call counts as a failure, the same as an unsuccessful
        // result.
        if (resultProto != null && resultProto.getSuccess()) {
            ForecastCacheManager.metrics.increment("save display forecast success");
        }
    }

    @Override
    public void run(Message message) {
        saveToStorage((ForecastProto$WeatherForecastsProto) message);
    }
}
