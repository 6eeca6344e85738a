/*
 * Converts the suspension reasons of the account settings message between Java constants, wire
 * numbers 1 to 3 and protobuf descriptors. valueOf(int) serves the parser and the runtime's lite
 * map, getNumber serves the writer, and valueOf(descriptor) goes through the cached VALUES array
 * by descriptor position.
 */
package com.jalrevel.common.proto.account;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum AccountProto$AccountSettingsProto$SuspendedReason implements ProtocolMessageEnum {
    /**
     * OTHER has wire number 1 and is what the message reports when no reason was set.
     */
    OTHER(0, 1),
    MANUALLY_BANNED(1, 2),
    SPAM(2, 3);
    
    public static final int MANUALLY_BANNED_VALUE = 2;
    public static final int OTHER_VALUE = 1;
    public static final int SPAM_VALUE = 3;
    private static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$SuspendedReason> internalValueMap;
    private static final AccountProto$AccountSettingsProto$SuspendedReason[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<AccountProto$AccountSettingsProto$SuspendedReason>() {
            public AccountProto$AccountSettingsProto$SuspendedReason findValueByNumber(int number) {
                return AccountProto$AccountSettingsProto$SuspendedReason.valueOf(number);
            }
        };
        VALUES = values();
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Unlisted numbers return null; a reason of 4 read from the wire, for example, ends up in the
     * parsed message's unknown fields under field 14, and getSuspendedReason keeps returning
     * OTHER.
     */
    public static AccountProto$AccountSettingsProto$SuspendedReason valueOf(int value) {
        switch (value) {
            case 1:
                return OTHER;
            case 2:
                return MANUALLY_BANNED;
            case 3:
                return SPAM;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AccountProto$AccountSettingsProto$SuspendedReason> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Position 2 among the nested enums of the account settings descriptor.
        return (Descriptors.EnumDescriptor) AccountProto$AccountSettingsProto.getDescriptor().getEnumTypes().get(2);
    }

    public static AccountProto$AccountSettingsProto$SuspendedReason valueOf(Descriptors.EnumValueDescriptor desc) {
        // The type check stops a descriptor from Gender or AccountStatus from being mapped by its
        // index to a reason.
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private AccountProto$AccountSettingsProto$SuspendedReason(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
