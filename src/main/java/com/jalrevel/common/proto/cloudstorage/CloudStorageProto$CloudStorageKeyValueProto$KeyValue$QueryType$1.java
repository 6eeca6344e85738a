/*
 * Maps a wire number to a QueryType by delegating to QueryType.valueOf(int), so it returns null
 * for numbers with no constant.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal;

class CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType$1
        implements Internal.EnumLiteMap<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType> {
    @Override
    public CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType findValueByNumber(int number) {
        return CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.valueOf(number);
    }
}
