/*
 * Converts the gender values of the account settings message between Java constants, wire numbers
 * 1 to 3 and protobuf descriptors. valueOf(int) handles wire numbers, and the lite map exposes
 * that lookup to the runtime. valueOf(descriptor) uses the descriptor position through the cached
 * VALUES array.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum AccountProto$AccountSettingsProto$Gender implements ProtocolMessageEnum {
    /**
     * Male has index 0 and wire number 1. It is also the value the message reports when no gender
     * was set, so only hasGender tells an explicit Male from an absent one.
     */
    Male(0, 1),
    Female(1, 2),
    Unknown(2, 3);
    
    public static final int Female_VALUE = 2;
    public static final int Male_VALUE = 1;
    public static final int Unknown_VALUE = 3;
    private static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$Gender> internalValueMap;
    private static final AccountProto$AccountSettingsProto$Gender[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<AccountProto$AccountSettingsProto$Gender>() {
            public AccountProto$AccountSettingsProto$Gender findValueByNumber(int number) {
                return AccountProto$AccountSettingsProto$Gender.valueOf(number);
            }
        };
        VALUES = values();
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Wire number 0 or anything above 3 returns null, so the parser keeps such a value among
     * unknown fields under field 8 instead of setting gender.
     */
    public static AccountProto$AccountSettingsProto$Gender valueOf(int value) {
        switch (value) {
            case 1:
                return Male;
            case 2:
                return Female;
            case 3:
                return Unknown;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$Gender> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Gender is the nested enum at position 0 of the account settings descriptor.
        return (Descriptors.EnumDescriptor) AccountProto$AccountSettingsProto.getDescriptor().getEnumTypes().get(0);
    }

    public static AccountProto$AccountSettingsProto$Gender valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from other enums, whose index would otherwise pick an unrelated
        // constant from VALUES.
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private AccountProto$AccountSettingsProto$Gender(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
