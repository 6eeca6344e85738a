/*
 * Number-to-constant lookup for D3H_TYPE that delegates to D3H_TYPE.valueOf(int), so any number
 * outside 1 to 3 maps to null.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Internal;

class ForecastProto$D3H_TYPE$1 implements Internal.EnumLiteMap<ForecastProto$D3H_TYPE> {
    ForecastProto$D3H_TYPE$1() {
    }

    public ForecastProto$D3H_TYPE findValueByNumber(int number) {
        return ForecastProto$D3H_TYPE.valueOf(number);
    }
}
