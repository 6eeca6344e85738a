/*
 * Lists cache error codes as a protobuf enum, pairing each constant's position in the descriptor
 * with its wire number. valueOf(int) turns a wire number into a constant or null.
 * valueOf(EnumValueDescriptor) turns a descriptor value into a constant by its position.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ForecastProto$CacheErrorCode implements ProtocolMessageEnum {
    NO_ERROR(0, 0),
    UPDATE_REQUIRED(1, 1),
    USE_OWM(2, 2);

    public static final int NO_ERROR_VALUE = 0;
    public static final int UPDATE_REQUIRED_VALUE = 1;
    public static final int USE_OWM_VALUE = 2;
    private static Internal.EnumLiteMap<ForecastProto$CacheErrorCode> internalValueMap = new ForecastProto$CacheErrorCode$1();
    /**
     * Cached copy of values(), so a descriptor lookup does not allocate a new array on each call.
     */
    private static final ForecastProto$CacheErrorCode[] VALUES = values();
    /**
     * Position of the constant among the descriptor's values, used by getValueDescriptor. It
     * equals the wire number here, but the two are stored separately.
     */
    private final int index;
    private final int value;

    ForecastProto$CacheErrorCode(int index2, int value2) {
        this.index = index2;
        this.value = value2;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // The fourth enum type declared in the ForecastProto file descriptor, fetched on each
        // call.
        return (Descriptors.EnumDescriptor) ForecastProto.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * Unknown numbers return null rather than throwing. For example, 1 gives UPDATE_REQUIRED and 3
     * gives null.
     */
    public static ForecastProto$CacheErrorCode valueOf(int value2) {
        switch (value2) {
            case 0:
                return NO_ERROR;
            case 1:
                return UPDATE_REQUIRED;
            case 2:
                return USE_OWM;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ForecastProto$CacheErrorCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static ForecastProto$CacheErrorCode valueOf(Descriptors.EnumValueDescriptor descriptor) {
        // Descriptors are compared by identity; a value from another enum type throws rather than
        // indexing VALUES with an unrelated position.
        if (descriptor.getType() == getDescriptor()) {
            return VALUES[descriptor.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
