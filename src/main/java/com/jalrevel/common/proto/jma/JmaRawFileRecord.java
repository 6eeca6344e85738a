/*
 * Builds a keyed proto record holding raw file bytes and reads those bytes back. The constructor
 * puts the text key and the byte contents into two protos and passes them to writeEntry.
 * loadRawFile then fetches bytes by table name.
 */
package com.jalrevel.common.proto.jma;

import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;

/**
 * Holds the raw bytes of a JMA file.
 */
public class JmaRawFileRecord extends ProtoTableBase<JmaProto$JmaRawFileDbKeyValueProto, JmaProto$JmaRawFileContentsProto> {
    /**
     * Table name that loadRawFile hands to downloadBytes.
     */
    public static final String rawFileTable = "jma_raw_file";

    public JmaRawFileRecord() {
        super();
    }

    public JmaRawFileRecord(CloudStorageProto$CloudStorageDatabaseMetaProto cloudStorageDatabaseMetaProto,
                            String text, byte[] bytes) {
        super();
        final JmaProto$JmaRawFileDbKeyValueProto.Builder keyValueProto = JmaProto$JmaRawFileDbKeyValueProto.newBuilder();
        keyValueProto.setKey(text);

        final JmaProto$JmaRawFileContentsProto.Builder rawContentProto = JmaProto$JmaRawFileContentsProto.newBuilder();
        rawContentProto.setJmaRawFile(ProtoUtils.toByteString(bytes));
        // The entry is stamped with the current time in microseconds, taken at construction.
        writeEntry(Long.valueOf(TimeUtils.getCurrentMicros()), cloudStorageDatabaseMetaProto, keyValueProto.build(), rawContentProto.build());
    }

    public byte[] loadRawFile() throws SqException {
        return downloadBytes(rawFileTable);
    }
}
