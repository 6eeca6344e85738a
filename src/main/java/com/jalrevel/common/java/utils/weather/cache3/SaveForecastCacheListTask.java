/*
 * Cloud-storage table task that records one list entry for a stored forecast: its msid, source
 * name, database entry id and obtained time. The five-argument constructor builds a
 * CacheForecastInfoListDbProto and hands it to writeEntry with obtainedTime, the database meta and
 * an empty VoidProto. The no-argument constructor writes nothing. The entry uses the same proto
 * type that PrefetchCacheHandler lists and CacheMultipleForecastsHandler loads.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

/**
 * Forecastキャッシュのエントリ情報を保存する
 */
public class SaveForecastCacheListTask extends ProtoTableBase<ForecastProto$CacheForecastInfoListDbProto, BasicProto$VoidProto> {
    /**
     * Fixed serialVersionUID, so Java serialization keeps accepting stored instances as long as
     * this value is unchanged.
     */
    private static final long serialVersionUID = -5908186201475322165L;

    public SaveForecastCacheListTask() {
        super();
    }

    public SaveForecastCacheListTask(CloudStorageProto$CloudStorageDatabaseMetaProto meta,
                                     String msid, ForecastProto$ForecastSourceType source, long obtainedTime, String fiId) {
        super();
        ForecastProto$CacheForecastInfoListDbProto.Builder infoBuilder = ForecastProto$CacheForecastInfoListDbProto.newBuilder();
        infoBuilder.setMsid(msid);
        // The source is stored by enum name, so renaming a ForecastProto$ForecastSourceType constant changes
        // what readers of stored rows see.
        infoBuilder.setSourceStr(source.name());
        // fiId becomes the database entry id carried in the entry, which is later sent whole to
        // loadForecastByListEntryFromCloudStorage.
        infoBuilder.setDatabaseEntryId(fiId);
        infoBuilder.setObtainedTimeMillis(obtainedTime);
        // obtainedTime is used twice: inside the entry and as the first argument to writeEntry.
        writeEntry(obtainedTime, meta, infoBuilder.build(), BasicProto$VoidProto.getDefaultInstance());
    }
}
