/*
 * Stores one string key and one string value as a cloud-storage record. The three-argument
 * constructor wraps the key and the value in their own protos. It then writes them as one entry,
 * together with the database metadata and a timestamp of the current time in microseconds. The
 * no-argument constructor writes no entry.
 */
package com.jalrevel.common.java.protocache;

import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$StringDbContentsProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$StringDbKeyValueProto;

/**
 * A cloud storage record holding a string key and a string value.
 */
public class StringDbRecord extends
                ProtoTableBase<CloudStorageProto$StringDbKeyValueProto, CloudStorageProto$StringDbContentsProto> {

    private static final long serialVersionUID = 4928726855643404499L;

    public StringDbRecord() {
    }

    public StringDbRecord(CloudStorageProto$CloudStorageDatabaseMetaProto meta, String key, String value) {

        final CloudStorageProto$StringDbKeyValueProto.Builder keyProto = CloudStorageProto$StringDbKeyValueProto.newBuilder();
        keyProto.setKey(key);
        final CloudStorageProto$StringDbContentsProto.Builder valueProto = CloudStorageProto$StringDbContentsProto.newBuilder();
        valueProto.setValue(value);
        final Long ts = TimeUtils.getCurrentMicros();
        writeEntry(ts, meta, keyProto.build(), valueProto.build());
    }

}
