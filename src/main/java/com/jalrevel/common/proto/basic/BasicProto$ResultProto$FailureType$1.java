/*
 * Lookup table that lets protobuf map a FailureType wire number to its constant through
 * valueOf(int), which returns null for unknown numbers.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.Internal;

class BasicProto$ResultProto$FailureType$1 implements Internal.EnumLiteMap<BasicProto$ResultProto$FailureType> {
    BasicProto$ResultProto$FailureType$1() {
    }

    @Override
    public BasicProto$ResultProto$FailureType findValueByNumber(int number) {
        return BasicProto$ResultProto$FailureType.valueOf(number);
    }
}
