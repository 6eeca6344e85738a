/*
 * Maps file-type wire numbers to enum constants for the protobuf runtime, passing each lookup to
 * the FileType enum's valueOf(int) without caching anything.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Internal;

class FileTypeEnumLiteMap implements Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType> {
    FileTypeEnumLiteMap() {
    }

    @Override
    public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType findValueByNumber(int number) {
        return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.valueOf(number);
    }
}
