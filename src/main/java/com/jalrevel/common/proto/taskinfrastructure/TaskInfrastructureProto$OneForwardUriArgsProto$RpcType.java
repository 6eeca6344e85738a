/*
 * Enumeration of the three RPC kinds stored in field 3 of OneForwardUriArgsProto; each constant
 * pairs its position in the enum descriptor (index) with the number written on the wire (value).
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TaskInfrastructureProto$OneForwardUriArgsProto$RpcType
  implements ProtocolMessageEnum
{
  /**
   * The first argument is the zero-based descriptor position and the second is the wire number;
   * for example OnewayRpc has index 1 and writes 2.
   */
  RoundtripRpc(0, 1), 
  OnewayRpc(1, 2), 
  EnqueueOnewayRpc(2, 3);

  public static final int RoundtripRpc_VALUE = 1;
  public static final int OnewayRpc_VALUE = 2;
  public static final int EnqueueOnewayRpc_VALUE = 3;

  public final int getNumber() { return this.value; }

  /**
   * Maps a wire number to its constant; any number other than 1, 2 or 3 returns null, which the
   * message parser turns into an unknown field.
   */
  public static TaskInfrastructureProto$OneForwardUriArgsProto$RpcType valueOf(int value)
  {
    switch (value) {
    case 1:
      return RoundtripRpc;
    case 2:
      return OnewayRpc;
    case 3:
      return EnqueueOnewayRpc;
    }
    return null;
  }

  public static Internal.EnumLiteMap<TaskInfrastructureProto$OneForwardUriArgsProto$RpcType> internalGetValueMap() {
    return internalValueMap; } 
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index); } 
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor(); } 
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return (Descriptors.EnumDescriptor)TaskInfrastructureProto$OneForwardUriArgsProto.getDescriptor().getEnumTypes().get(0);
  }
  /**
   * Rejects a value descriptor from another enum type, then looks the constant up by its
   * descriptor index in VALUES.
   */
  public static TaskInfrastructureProto$OneForwardUriArgsProto$RpcType valueOf(Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * Number-to-constant lookup handed to the protobuf runtime; it delegates to valueOf(int), so
   * unknown numbers also map to null here.
   */
  private static Internal.EnumLiteMap<TaskInfrastructureProto$OneForwardUriArgsProto$RpcType> internalValueMap
    = new Internal.EnumLiteMap<TaskInfrastructureProto$OneForwardUriArgsProto$RpcType>()
  {
    public TaskInfrastructureProto$OneForwardUriArgsProto$RpcType findValueByNumber(int number)
    {
      return TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.valueOf(number);
    }
  };
  /**
   * Cached once, because values() returns a new array on each call.
   */
  private static final TaskInfrastructureProto$OneForwardUriArgsProto$RpcType[] VALUES = values();
  private final int index;
  private final int value;

  private TaskInfrastructureProto$OneForwardUriArgsProto$RpcType(int index, int value) { this.index = index;
    this.value = value; }

}
