/*
 * Maps forecast source kinds to and from their wire numbers. Each constant carries two numbers:
 * its position among the enum's values in the descriptor, used by getValueDescriptor, and its wire
 * number, returned by getNumber and matched by valueOf(int). The wire numbers are 0 to 4, then 10,
 * 20 and 200, so the two numbers differ from OTHER onward.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ForecastProto$ForecastSourceType implements ProtocolMessageEnum {
    INVALID(0, 0),
    JMA(1, 1),
    OWM(2, 2),
    MSX(3, 3),
    AWK(4, 4),
    /**
     * Position 5 but wire number 10, so getNumber gives 10 while getValueDescriptor reads
     * descriptor entry 5.
     */
    OTHER(5, 10),
    MSX_WS_OWM(6, 20),
    TEST(7, 200);
    
    public static final int AWK_VALUE = 4;
    public static final int INVALID_VALUE = 0;
    public static final int JMA_VALUE = 1;
    public static final int MSX_VALUE = 3;
    public static final int MSX_WS_OWM_VALUE = 20;
    public static final int OTHER_VALUE = 10;
    public static final int OWM_VALUE = 2;
    public static final int TEST_VALUE = 200;
    private static Internal.EnumLiteMap<ForecastProto$ForecastSourceType> internalValueMap;
    private static final ForecastProto$ForecastSourceType[] allValues;
    private final int index;
    private final int value;

    static {
        internalValueMap = new ForecastProto$ForecastSourceType$1();
        // Caches values(), since values() builds a new array on each call;
        // valueOf(EnumValueDescriptor) indexes into it by position.
        allValues = values();
    }

    private ForecastProto$ForecastSourceType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Numbers with no constant, such as 5 or 199, give null, so callers must handle a null result.
     */
    public static ForecastProto$ForecastSourceType valueOf(int value) {
        switch (value) {
            case 0:
                return INVALID;
            case 1:
                return JMA;
            case 2:
                return OWM;
            case 3:
                return MSX;
            case 4:
                return AWK;
            case 10:
                return OTHER;
            case 20:
                return MSX_WS_OWM;
            case 200:
                return TEST;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Internal.EnumLiteMap<ForecastProto$ForecastSourceType> internalGetValueMap() {
        return internalValueMap;
    }

    public static ForecastProto$ForecastSourceType valueOf(Descriptors.EnumValueDescriptor desc) {
        // Descriptors of another enum type are rejected. Otherwise the descriptor's index picks
        // the constant, so index 6 gives MSX_WS_OWM.
        if (desc.getType() == getDescriptor()) {
            return allValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // This enum is enum type index 2 in the file descriptor, so that descriptor's value order
        // must match the index arguments above.
        return (Descriptors.EnumDescriptor) ForecastProto.getDescriptor().getEnumTypes().get(2);
    }
}
