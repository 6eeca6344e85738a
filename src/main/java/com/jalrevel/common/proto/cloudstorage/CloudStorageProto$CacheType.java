/*
 * Converts cache-mode wire numbers to enum constants and back, and links each constant to its
 * protobuf value descriptor. Each constant holds two numbers: its position in the enum descriptor
 * and its wire number. Lookups by number go through valueOf(int). Lookups by descriptor index into
 * an array of constants that the static block fills once. The nested map lets the protobuf runtime
 * resolve numbers during parsing.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CloudStorageProto$CacheType implements ProtocolMessageEnum {
    /**
     * The first argument is the descriptor position and the second is the wire number, so
     * ONLY_USE_CACHE is at position 1 and is sent as 2.
     */
    NO_CACHE(0, 1),
    ONLY_USE_CACHE(1, 2),
    USE_CACHE_AND_CLOUD(2, 3),
    USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND(3, 4);
    
    public static final int NO_CACHE_VALUE = 1;
    public static final int ONLY_USE_CACHE_VALUE = 2;
    public static final int USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND_VALUE = 4;
    public static final int USE_CACHE_AND_CLOUD_VALUE = 3;
    private static Internal.EnumLiteMap<CloudStorageProto$CacheType> internalValueMap = null;
    private static final CloudStorageProto$CacheType[] cacheTypeValues;
    private final int index;
    private final int value;

    static {
        // The map passes each number to valueOf(int), so the runtime and direct callers resolve
        // numbers the same way.
        internalValueMap = new Internal.EnumLiteMap<CloudStorageProto$CacheType>() {
            @Override
            public CloudStorageProto$CacheType findValueByNumber(int number) {
                return CloudStorageProto$CacheType.valueOf(number);
            }
        };
        cacheTypeValues = values();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 1 to 4, such as 0 or 5, give null instead of an exception, so callers must
     * check the result.
     */
    public static CloudStorageProto$CacheType valueOf(int value2) {
        switch (value2) {
            case 1:
                return NO_CACHE;
            case 2:
                return ONLY_USE_CACHE;
            case 3:
                return USE_CACHE_AND_CLOUD;
            case 4:
                return USE_CACHE_AND_CLOUD_ONLY_RETURN_CACHE_IF_FOUND;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CloudStorageProto$CacheType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // This uses the position, not the wire number: USE_CACHE_AND_CLOUD has index 2 and so gets
        // the third descriptor value.
        return getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return CloudStorageProto.getDescriptor().getEnumTypes().get(0);
    }

    public static CloudStorageProto$CacheType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // This works only while the descriptor's value order matches the order of the
            // constants declared here.
            return cacheTypeValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private CloudStorageProto$CacheType(int index2, int value2) {
        this.index = index2;
        this.value = value2;
    }
}
