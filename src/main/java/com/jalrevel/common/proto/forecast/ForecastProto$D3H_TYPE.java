/*
 * A protocol buffer enum whose three constants each carry two numbers: a position in the
 * descriptor's value list and a wire number. valueOf(int) maps a wire number to a constant,
 * valueOf(EnumValueDescriptor) maps through the descriptor index, and getValueDescriptor maps a
 * constant back to its descriptor.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ForecastProto$D3H_TYPE implements ProtocolMessageEnum {
    /**
     * The first argument is the descriptor index and the second is the wire number; they differ by
     * one. For example, FALSE has index 1 and number 2.
     */
    TRUE(0, 1),
    FALSE(1, 2),
    V2(2, 3);
    
    public static final int FALSE_VALUE = 2;
    public static final int TRUE_VALUE = 1;
    public static final int V2_VALUE = 3;
    /**
     * Number-to-constant map handed out through internalGetValueMap.
     */
    private static Internal.EnumLiteMap<ForecastProto$D3H_TYPE> internalValueMap;
    private static final ForecastProto$D3H_TYPE[] allValues;
    private final int index;
    private final int value;

    static {
        internalValueMap = new ForecastProto$D3H_TYPE$1();
        // Cached copy of values(). Its order matches the descriptor indexes, so
        // valueOf(EnumValueDescriptor) can index it directly.
        allValues = values();
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number other than 1, 2 or 3, including 0, so callers must handle null.
     */
    public static ForecastProto$D3H_TYPE valueOf(int value) {
        switch (value) {
            case 1:
                return TRUE;
            case 2:
                return FALSE;
            case 3:
                return V2;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ForecastProto$D3H_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // This enum is at index 1 in the ForecastProto file descriptor's list of top-level enum
        // types.
        return (Descriptors.EnumDescriptor) ForecastProto.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * A descriptor belonging to another enum type is rejected with IllegalArgumentException.
     */
    public static ForecastProto$D3H_TYPE valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            return allValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private ForecastProto$D3H_TYPE(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
