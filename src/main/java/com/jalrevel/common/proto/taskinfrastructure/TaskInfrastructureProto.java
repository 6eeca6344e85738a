/*
 * Holds the file descriptor plus, for each of the four message types, its descriptor and
 * reflection accessor table; the message classes and their Builders read these in getDescriptor
 * and internalGetFieldAccessorTable. Everything is built once in the static initializer from the
 * embedded serialized descriptor. Message types are taken by position 0 to 3, so each index has to
 * match the order of types in that data. The field-name arrays list name stems in field order,
 * which FieldAccessorTable uses to find the matching accessor methods.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class TaskInfrastructureProto
{
    /**
     * The file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private TaskInfrastructureProto() {
    }

    /**
     * Descriptor of the first message type, read by OneForwardUriArgsProto and by its RpcType enum
     * through getEnumTypes().get(0).
     */
    static final Descriptors.Descriptor oneForwardUriArgsDescriptor;
    /**
     * Not final because each message class binds it lazily through
     * ensureFieldAccessorsInitialized.
     */
    static GeneratedMessage.FieldAccessorTable oneForwardUriArgsFieldAccessorTable;
    static final Descriptors.Descriptor multipleForwardUriArgsDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleForwardUriArgsFieldAccessorTable;
    static final Descriptors.Descriptor replicationConfigDescriptor;
    static GeneratedMessage.FieldAccessorTable replicationConfigFieldAccessorTable;
    static final Descriptors.Descriptor slaveReplicationStatsDescriptor;
    static GeneratedMessage.FieldAccessorTable slaveReplicationStatsFieldAccessorTable;
    /**
     * Set by the assigner callback below while the static initializer runs, before any of the
     * getMessageTypes lookups.
     */
    static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of TaskInfrastructureProto.proto
        String[] descriptorData = { "\n\035TaskInfrastructureProto.proto\022)com.satoq.common.proto.taskinfrastructure\"\336\001\n\026OneForwardUriArgsProto\022\030\n\020proto_class_name\030\001 \001(\t\022\013\n\003uri\030\002 \001(\t\022[\n\brpc_type\030\003 \001(\0162I.com.satoq.common.proto.taskinfrastructure.OneForwardUriArgsProto.RpcType\"@\n\007RpcType\022\020\n\fRoundtripRpc\020\001\022\r\n\tOnewayRpc\020\002\022\024\n\020EnqueueOnewayRpc\020\003\"z\n\033MultipleForwardUriArgsProto\022[\n\020forward_uri_args\030\001 \003(\0132A.com.satoq.common.proto.taskinfrastructure.OneForwardUriArgsProto\"7\n\026ReplicationConfigProto\022\016\n\006master\030\001 \001(\t\022\r\n\005slave\030\002 \003(\t\"s\n\032SlaveReplicationStatsProto\022\020\n\bhostname\030\001 \001(\t\022\025\n\renqueued_task\030\002 \001(\005\022\024\n\fstarted_task\030\003 \001(\005\022\026\n\016completed_task\030\004 \001(\005" };
        // Stores the built root descriptor; returning null tells the runtime that no extension
        // registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with no dependency files, then invokes the assigner.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);

        // Position 0 must match the order of types in the serialized data; the other three lookups
        // follow the same rule with positions 1 to 3.
        oneForwardUriArgsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // Name stems for the accessor methods, in field order; for example "Uri" maps to hasUri,
        // getUri and setUri on the message and Builder classes.
        String[] oneForwardUriArgsFieldNames = { "ProtoClassName", "Uri", "RpcType" };
        oneForwardUriArgsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(oneForwardUriArgsDescriptor, oneForwardUriArgsFieldNames);

        multipleForwardUriArgsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        String[] multipleForwardUriArgsFieldNames = { "ForwardUriArgs" };
        multipleForwardUriArgsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleForwardUriArgsDescriptor, multipleForwardUriArgsFieldNames);

        replicationConfigDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        String[] replicationConfigFieldNames = { "Master", "Slave" };
        replicationConfigFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(replicationConfigDescriptor, replicationConfigFieldNames);

        slaveReplicationStatsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        String[] slaveReplicationStatsFieldNames = { "Hostname", "EnqueuedTask", "StartedTask", "CompletedTask" };
        slaveReplicationStatsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(slaveReplicationStatsDescriptor, slaveReplicationStatsFieldNames);
    }
}
