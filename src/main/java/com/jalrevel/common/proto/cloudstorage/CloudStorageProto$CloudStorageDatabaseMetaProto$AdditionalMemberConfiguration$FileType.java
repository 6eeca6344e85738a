/*
 * Maps the file type field of the member configuration between its wire numbers and Java
 * constants. Each constant carries two numbers: a position in the enum descriptor and a separate
 * wire number, which here differ by one. Code that moves between descriptors and serialized values
 * must therefore use the matching accessor.
 */
package com.jalrevel.common.proto.cloudstorage;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list and the second is the
     * number written on the wire; None is 1, so no constant has wire number 0.
     */
    None(0, 1),
    Text(1, 2),
    Jpeg(2, 3),
    TextProto(3, 4),
    ;

    public static final int None_VALUE = 1;
    public static final int Text_VALUE = 2;
    public static final int Jpeg_VALUE = 3;
    public static final int TextProto_VALUE = 4;
    private static final CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType[] allValues = values();
    private final int index;
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Looks up by wire number; any number outside 1 to 4, including 0, yields null instead of
     * throwing, and the message parser treats that null as an unknown value.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType valueOf(int i) {
        switch (i) {
            case 1:
                return None;
            case 2:
                return Text;
            case 3:
                return Jpeg;
            case 4:
                return TextProto;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType> internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap<CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType> internalValueMap = new FileTypeEnumLiteMap();

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Picks from the declared order in allValues by the descriptor's index, not its number; for
     * example, the descriptor at index 2 gives Jpeg, whose wire number is 3.
     */
    public static CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
        if (enumValueDescriptor.getType() == getDescriptor()) {
            return allValues[enumValueDescriptor.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
