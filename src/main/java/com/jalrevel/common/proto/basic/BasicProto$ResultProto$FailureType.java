/*
 * Defines the four failure kinds of ResultProto, each carrying a wire number from 1 to 4 and a
 * position within the enum descriptor. Numbers map to constants through valueOf(int) and the
 * internal value map, and descriptor values map through the cached values() array. The descriptor
 * is the first enum type declared in ResultProto's descriptor.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum BasicProto$ResultProto$FailureType implements ProtocolMessageEnum {
    Failed(0, 1),
    Exception(1, 2),
    Timeout(2, 3),
    None(3, 4);

    public static final int Failed_VALUE = 1;
    public static final int Exception_VALUE = 2;
    public static final int Timeout_VALUE = 3;
    public static final int None_VALUE = 4;
    private static Internal.EnumLiteMap<BasicProto$ResultProto$FailureType> internalValueMap;
    private static final BasicProto$ResultProto$FailureType[] cachedValues;
    /**
     * Position in the descriptor's value list, starting at 0; getValueDescriptor uses it as a list
     * index.
     */
    private final int index;
    /**
     * Wire number written to and read from the message; it is always index + 1 for these four
     * constants.
     */
    private final int value;

    static {
        internalValueMap = new BasicProto$ResultProto$FailureType$1();
        cachedValues = values();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers such as 0 or 5 return null instead of throwing.
     */
    public static BasicProto$ResultProto$FailureType valueOf(int value) {
        switch (value) {
            case 1:
                return Failed;
            case 2:
                return Exception;
            case 3:
                return Timeout;
            case 4:
                return None;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BasicProto$ResultProto$FailureType> internalGetValueMap() {
        return internalValueMap;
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
        return (Descriptors.EnumDescriptor) BasicProto$ResultProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Indexes cachedValues by descriptor position, which works because declaration order matches
     * the index stored in each constant; a descriptor from another enum is rejected.
     */
    public static BasicProto$ResultProto$FailureType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            return cachedValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private BasicProto$ResultProto$FailureType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
