/*
 * Lists the query kinds with two numbers each: index, the position among the enum descriptor's
 * values, and value, the number used on the wire. valueOf(int) maps a wire number back to a
 * constant, and valueOf with a descriptor uses the descriptor's index. For example Near has index
 * 2 and wire number 3. The descriptor is the first enum type declared in the KeyValue message's
 * descriptor.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType
        implements ProtocolMessageEnum {
    /**
     * <code>ExactMatch = 1;</code>
     */
    ExactMatch(0, 1),
    /**
     * <code>ExactNotMatch = 2;</code>
     */
    ExactNotMatch(1, 2),
    /**
     * <code>Near = 3;</code>
     */
    Near(2, 3),
    /**
     * <code>ValueIsGreaterThan = 4;</code>
     */
    ValueIsGreaterThan(3, 4),
    /**
     * <code>ValueIsLessThan = 5;</code>
     */
    ValueIsLessThan(4, 5),
    ;

    /**
     * <code>ExactMatch = 1;</code>
     */
    public static final int ExactMatch_VALUE = 1;
    /**
     * <code>ExactNotMatch = 2;</code>
     */
    public static final int ExactNotMatch_VALUE = 2;
    /**
     * <code>Near = 3;</code>
     */
    public static final int Near_VALUE = 3;
    /**
     * <code>ValueIsGreaterThan = 4;</code>
     */
    public static final int ValueIsGreaterThan_VALUE = 4;
    /**
     * <code>ValueIsLessThan = 5;</code>
     */
    public static final int ValueIsLessThan_VALUE = 5;


    public final int getNumber() { return value; }

    /**
     * Numbers outside 1 to 5 give null instead of an exception, so callers must check the result.
     */
    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType valueOf(int value) {
        switch (value) {
            case 1: return ExactMatch;
            case 2: return ExactNotMatch;
            case 3: return Near;
            case 4: return ValueIsGreaterThan;
            case 5: return ValueIsLessThan;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap<CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType>
            internalValueMap =
            new CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType$1();

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // Uses index, not the wire number, because the descriptor's value list is ordered by
        // position: ExactMatch at index 0 has wire number 1.
        return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        return CloudStorageProto$CloudStorageKeyValueProto$KeyValue.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType[] allValues = values();

    public static CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Refuses descriptors from any other enum type, whose indexes would not match this array.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        return allValues[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
