/*
 * Maps the chat sources, human and OpenAI, to protobuf enum numbers 1 and 2. Each constant also
 * keeps a zero-based position that selects its value descriptor within the first enum type of the
 * ChatEntryProtos file descriptor. Wire numbers resolve to constants through a switch, and
 * descriptors resolve through an array of constants in declaration order.
 */
package com.jalrevel.common.proto.chat;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ChatEntryProtos$ChatSource implements ProtocolMessageEnum {
    /**
     * The first argument is the descriptor position and the second the wire number, so HUMAN sits
     * at position 0 but encodes as 1.
     */
    HUMAN(0, 1),
    OPEN_AI(1, 2);
    
    public static final int HUMAN_VALUE = 1;
    public static final int OPEN_AI_VALUE = 2;
    private static Internal.EnumLiteMap<ChatEntryProtos$ChatSource> internalValueMap;
    private static final ChatEntryProtos$ChatSource[] valuesByIndex;
    private final int index;
    private final int value;

    static {
        internalValueMap = new ChatEntryProtos$ChatSource$1();
        // values() returns constants in declaration order, so position 0 maps to HUMAN and
        // position 1 to OPEN_AI.
        valuesByIndex = values();
    }

    private ChatEntryProtos$ChatSource(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) ChatEntryProtos.getDescriptor().getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<ChatEntryProtos$ChatSource> internalGetValueMap() {
        return internalValueMap;
    }

    public static ChatEntryProtos$ChatSource valueOf(int value) {
        switch (value) {
            case 1:
                return HUMAN;
            case 2:
                return OPEN_AI;
            default:
                // Numbers outside 1 and 2, such as 0 or 3, return null instead of throwing, so
                // callers must check the result.
                return null;
        }
    }

    public static ChatEntryProtos$ChatSource valueOf(Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected, because its index would be read against
        // this enum's array.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return valuesByIndex[desc.getIndex()];
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // This looks up the value by position rather than wire number, so OPEN_AI reads entry 1.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }
}
