/*
 * Maps the account status values of the account settings message between Java constants, wire
 * numbers and protobuf descriptors. Each constant carries two numbers: its position in the enum
 * descriptor's value list and the number written on the wire. valueOf(int) turns a wire number
 * back into a constant, and the lite map hands that lookup to the protobuf runtime.
 * valueOf(descriptor) goes the other way through the cached VALUES array. The descriptor lookups
 * need the enclosing message's descriptor to be built before they run.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum AccountProto$AccountSettingsProto$AccountStatus implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number; they differ by one here, so None sits at index 0 but is sent as 1.
     */
    None(0, 1),
    WaitForConfirmation(1, 2),
    Active(2, 3),
    Deleted(3, 4),
    Suspended(4, 5),
    NonExistent(5, 6),
    ConfirmationExpired(6, 7),
    /**
     * Broken breaks the one-apart pattern: index 7 but wire number 10, so wire numbers 8 and 9
     * match no constant.
     */
    Broken(7, 10);
    
    public static final int Active_VALUE = 3;
    public static final int Broken_VALUE = 10;
    public static final int ConfirmationExpired_VALUE = 7;
    public static final int Deleted_VALUE = 4;
    public static final int NonExistent_VALUE = 6;
    public static final int None_VALUE = 1;
    public static final int Suspended_VALUE = 5;
    public static final int WaitForConfirmation_VALUE = 2;
    /**
     * Adapter given to the protobuf runtime so it can resolve wire numbers without knowing this
     * type; it only forwards to valueOf(int).
     */
    private static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$AccountStatus> internalValueMap;
    private static final AccountProto$AccountSettingsProto$AccountStatus[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<AccountProto$AccountSettingsProto$AccountStatus>() {
            public AccountProto$AccountSettingsProto$AccountStatus findValueByNumber(int number) {
                return AccountProto$AccountSettingsProto$AccountStatus.valueOf(number);
            }
        };
        // VALUES is in declaration order, which matches the index argument, so VALUES[i] is the
        // constant whose descriptor position is i.
        VALUES = values();
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Resolves a wire number with explicit cases because the numbers are not contiguous. Any
     * number not listed, such as 0, 8 or 11, yields null, and the message parser then files the
     * raw number among unknown fields.
     */
    public static AccountProto$AccountSettingsProto$AccountStatus valueOf(int value) {
        switch (value) {
            case 1:
                return None;
            case 2:
                return WaitForConfirmation;
            case 3:
                return Active;
            case 4:
                return Deleted;
            case 5:
                return Suspended;
            case 6:
                return NonExistent;
            case 7:
                return ConfirmationExpired;
            case 10:
                return Broken;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$AccountStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Picks the descriptor value by index, not by wire number: for Broken this reads position
        // 7, not 10.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Takes the nested enum at position 1 of the account settings descriptor; that position
        // must match this enum's place among the message's nested enums.
        return (Descriptors.EnumDescriptor) AccountProto$AccountSettingsProto.getDescriptor().getEnumTypes().get(1);
    }

    public static AccountProto$AccountSettingsProto$AccountStatus valueOf(Descriptors.EnumValueDescriptor desc) {
        // Accepts only descriptors belonging to this enum, because a Gender descriptor with the
        // same index would otherwise map silently to the wrong constant.
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private AccountProto$AccountSettingsProto$AccountStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
