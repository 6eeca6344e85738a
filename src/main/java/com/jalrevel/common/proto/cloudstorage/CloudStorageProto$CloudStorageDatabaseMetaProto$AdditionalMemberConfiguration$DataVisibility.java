/*
 * Converts data-visibility wire numbers to enum constants and back, and links each constant to its
 * protobuf value descriptor inside the additional member configuration message. Each constant
 * stores a descriptor position and a separate wire number. Number lookups, including those from
 * the runtime map built in the static block, go through valueOf(int). Descriptor lookups index
 * into the cached values array.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility implements ProtocolMessageEnum {
    /**
     * The position comes first and the wire number second, so Private sits at position 1 and is
     * sent as 2.
     */
    Public(0, 1),
    Private(1, 2),
    AccountPrivate(2, 3);
    
    public static final int AccountPrivate_VALUE = 3;
    public static final int Private_VALUE = 2;
    public static final int Public_VALUE = 1;
    /**
     * The static block sets this once; it is not final, but no code shown here changes it.
     */
    private static Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility> internalValueMap = null;
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility[] dataVisibilityValues;
    private final int index;
    private final int value;

    static {
        // Number lookups are passed to valueOf(int), so the protobuf runtime and direct callers
        // share one mapping.
        internalValueMap = new Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility>() {
            @Override
            public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility findValueByNumber(int number) {
                return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility.valueOf(number);
            }
        };
        dataVisibilityValues = values();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers give null; for example, both valueOf(0) and valueOf(4) return null.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility valueOf(int value2) {
        switch (value2) {
            case 1:
                return Public;
            case 2:
                return Private;
            case 3:
                return AccountPrivate;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // This selects by position, so AccountPrivate, with index 2, gets the third descriptor
        // value.
        return getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // This takes the second enum type nested in the configuration message, so reordering the
        // enums in that message would change which descriptor is returned.
        return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.getDescriptor().getEnumTypes().get(1);
    }

    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // The descriptor index maps straight into values(), so a descriptor with index 2
            // returns AccountPrivate.
            return dataVisibilityValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$DataVisibility(int index2, int value2) {
        this.index = index2;
        this.value = value2;
    }
}
