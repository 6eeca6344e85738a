/*
 * Maps a wire number to a CacheErrorCode by calling valueOf(int), which returns null for unknown
 * numbers; internalGetValueMap hands out this map.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Internal;

class ForecastProto$CacheErrorCode$1 implements Internal.EnumLiteMap<ForecastProto$CacheErrorCode> {
    ForecastProto$CacheErrorCode$1() {
    }

    @Override
    public ForecastProto$CacheErrorCode findValueByNumber(int number) {
        return ForecastProto$CacheErrorCode.valueOf(number);
    }
}
