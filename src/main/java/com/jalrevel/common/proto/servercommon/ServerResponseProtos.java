package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

public final class ServerResponseProtos {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor serverResponseDescriptor;
    static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    private ServerResponseProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001aServerResponseProtos.proto\u0012#com.satoq.common.proto.servercommon\u001a\u0016basic/BasicProto.proto\"\u00ce\u0001\n\u0013ServerResponseProto\u0012\u0014\n\ntext_proto\u0018\u0001 \u0001(\tH\0\u0012=\n\tany_proto\u0018\u0002 \u0001(\u000b2(.com.satoq.common.proto.basic.SqAnyProtoH\0\u0012;\n\u0006status\u0018\u0003 \u0001(\u000b2).com.satoq.common.proto.basic.ResultProtoH\0\u0012\u0015\n\rdebug_message\u0018d \u0001(\tB\u000e\n\fResponseType"}, new Descriptors.FileDescriptor[]{BasicProto.getDescriptor()}, assigner);
        serverResponseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(serverResponseDescriptor, new String[]{"TextProto", "AnyProto", "Status", "DebugMessage", "ResponseType"});
        BasicProto.getDescriptor();
    }
}
