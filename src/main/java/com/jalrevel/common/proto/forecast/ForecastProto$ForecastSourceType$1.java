/*
 * Maps a wire number to its ForecastSourceType constant through valueOf, returning null for
 * numbers with no constant.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Internal;

class ForecastProto$ForecastSourceType$1 implements Internal.EnumLiteMap<ForecastProto$ForecastSourceType> {
    ForecastProto$ForecastSourceType$1() {
    }

    @Override
    public ForecastProto$ForecastSourceType findValueByNumber(int number) {
        return ForecastProto$ForecastSourceType.valueOf(number);
    }
}
