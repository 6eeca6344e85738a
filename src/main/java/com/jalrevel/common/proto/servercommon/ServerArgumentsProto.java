package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

/**
 * Outer class of ServerArgumentsProto.proto: its file descriptor, and the descriptor and field accessor
 * table of each message, which the flat message classes of this package read.
 */
public final class ServerArgumentsProto {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor cloudFirestoreTestArgumentsDescriptor;
    static GeneratedMessage.FieldAccessorTable cloudFirestoreTestArgumentsFieldAccessorTable;
    static final Descriptors.Descriptor cloudFirestoreTestArgumentsKeyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable cloudFirestoreTestArgumentsKeyValueFieldAccessorTable;
    static final Descriptors.Descriptor debugHandlerArgumentsDescriptor;
    static GeneratedMessage.FieldAccessorTable debugHandlerArgumentsFieldAccessorTable;
    static final Descriptors.Descriptor wwcSourceArgumentsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable wwcSourceArgumentsProtoFieldAccessorTable;
    static final Descriptors.Descriptor wwcSourceHandlerArgumentsDescriptor;
    static GeneratedMessage.FieldAccessorTable wwcSourceHandlerArgumentsFieldAccessorTable;
    static final Descriptors.Descriptor wwcSourceLongMultipleHandlerArgumentsDescriptor;
    static GeneratedMessage.FieldAccessorTable wwcSourceLongMultipleHandlerArgumentsFieldAccessorTable;
    static final Descriptors.Descriptor wwcSourceTaskArgumentsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable wwcSourceTaskArgumentsProtoFieldAccessorTable;

    private ServerArgumentsProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        String[] descriptorData = {
            "\n\032ServerArgumentsProto.proto\022#com.satoq." +
            "common.proto.servercommon\032\026basic/BasicPr" +
            "oto.proto\"\272\001\n\033CloudFirestoreTestArgument" +
            "s\022\025\n\rdocument_name\030\001 \001(\t\022\\\n\tkey_value\030\002 " +
            "\003(\0132I.com.satoq.common.proto.servercommo" +
            "n.CloudFirestoreTestArguments.KeyValue\032&" +
            "\n\010KeyValue\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"R" +
            "\n\025DebugHandlerArguments\022\022\n\ndebug_json\030\001 " +
            "\001(\010\022\027\n\017debug_arguments\030\002 \001(\010\022\014\n\004msid\030\003 \001" +
            "(\t\"\271\001\n\027WwcSourceArgumentsProto\022Y\n\rwwcSou" +
            "rceTask\030\001 \001(\0132@.com.satoq.common.proto.s" +
            "ervercommon.WwcSourceTaskArgumentsProtoH" +
            "\000\022\032\n\022global_text_output\030\024 \001(\010\022\037\n\027global_" +
            "encrypted_output\030\025 \001(\010B\006\n\004task\"\246\001\n\031WwcSo" +
            "urceHandlerArguments\022\014\n\004msid\030\001 \001(\t\022\023\n\013fo" +
            "rce_renew\030\002 \001(\010\022\024\n\014show_summary\030\003 \001(\010\022\013\n" +
            "\003ver\030\004 \001(\005\022!\n\030max_force_error_for_test\030\310" +
            "\001 \001(\005\022 \n\027ignore_request_interval\030\311\001 \001(\010\"" +
            "t\n%WwcSourceLongMultipleHandlerArguments" +
            "\022K\n\003arg\030\001 \003(\0132>.com.satoq.common.proto.s" +
            "ervercommon.WwcSourceHandlerArguments\"\225\004" +
            "\n\033WwcSourceTaskArgumentsProto\022K\n\005debug\030\001" +
            " \001(\0132:.com.satoq.common.proto.servercomm" +
            "on.DebugHandlerArgumentsH\000\022V\n\014getWwcSour" +
            "ce\030\002 \001(\0132>.com.satoq.common.proto.server" +
            "common.WwcSourceHandlerArgumentsH\000\022^\n\022te" +
            "stCloudFirestore\030\003 \001(\0132@.com.satoq.commo" +
            "n.proto.servercommon.CloudFirestoreTestA" +
            "rgumentsH\000\0229\n\004echo\030\004 \001(\0132).com.satoq.com" +
            "mon.proto.basic.StringProtoH\000\022:\n\005error\030\005" +
            " \001(\0132).com.satoq.common.proto.basic.Stri" +
            "ngProtoH\000\022n\n\030getWwcSourceLongMultiple\030\006 " +
            "\001(\0132J.com.satoq.common.proto.servercommo" +
            "n.WwcSourceLongMultipleHandlerArgumentsH" +
            "\000B\n\n\010function"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {BasicProto.getDescriptor()}, assigner);
        cloudFirestoreTestArgumentsDescriptor = getDescriptor().getMessageTypes().get(0);
        cloudFirestoreTestArgumentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cloudFirestoreTestArgumentsDescriptor,
                new String[] {"DocumentName", "KeyValue"});
        cloudFirestoreTestArgumentsKeyValueDescriptor = cloudFirestoreTestArgumentsDescriptor.getNestedTypes().get(0);
        cloudFirestoreTestArgumentsKeyValueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cloudFirestoreTestArgumentsKeyValueDescriptor,
                new String[] {"Key", "Value"});
        debugHandlerArgumentsDescriptor = getDescriptor().getMessageTypes().get(1);
        debugHandlerArgumentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(debugHandlerArgumentsDescriptor,
                new String[] {"DebugJson", "DebugArguments", "Msid"});
        wwcSourceArgumentsProtoDescriptor = getDescriptor().getMessageTypes().get(2);
        wwcSourceArgumentsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(wwcSourceArgumentsProtoDescriptor,
                new String[] {"WwcSourceTask", "GlobalTextOutput", "GlobalEncryptedOutput", "Task"});
        wwcSourceHandlerArgumentsDescriptor = getDescriptor().getMessageTypes().get(3);
        wwcSourceHandlerArgumentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(wwcSourceHandlerArgumentsDescriptor,
                new String[] {"Msid", "ForceRenew", "ShowSummary", "Ver", "MaxForceErrorForTest", "IgnoreRequestInterval"});
        wwcSourceLongMultipleHandlerArgumentsDescriptor = getDescriptor().getMessageTypes().get(4);
        wwcSourceLongMultipleHandlerArgumentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(wwcSourceLongMultipleHandlerArgumentsDescriptor,
                new String[] {"Arg"});
        wwcSourceTaskArgumentsProtoDescriptor = getDescriptor().getMessageTypes().get(5);
        wwcSourceTaskArgumentsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(wwcSourceTaskArgumentsProtoDescriptor,
                new String[] {"Debug", "GetWwcSource", "TestCloudFirestore", "Echo", "Error", "GetWwcSourceLongMultiple", "Function"});
    }
}
