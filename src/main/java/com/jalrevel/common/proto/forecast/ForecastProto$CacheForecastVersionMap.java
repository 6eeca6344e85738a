/*
 * Maps a wire number to its CacheForecastVersion constant by delegating to valueOf, so protobuf
 * code can resolve enum numbers generically.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Internal;

class ForecastProto$CacheForecastVersionMap implements Internal.EnumLiteMap<ForecastProto$CacheForecastVersion> {
    ForecastProto$CacheForecastVersionMap() {
    }

    @Override
    public ForecastProto$CacheForecastVersion findValueByNumber(int i) {
        return ForecastProto$CacheForecastVersion.valueOf(i);
    }
}
