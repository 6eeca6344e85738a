package com.jalrevel.common.proto.test;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class TestProtos {
    static final Descriptors.Descriptor DbTestChildProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable dbTestChildProtoFieldAccessorTable;
    static final Descriptors.Descriptor DbTestProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable dbTestProtoFieldAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    static {
        final String[] array = { "\n\u0010TestProtos.proto\u0012\u001bcom.satoq.common.proto.test\"\u0086\u0002\n\u0010DbTestChildProto\u0012\u0012\n\none_string\u0018\u0001 \u0001(\t\u0012\u0014\n\fmulti_string\u0018\u0002 \u0003(\t\u0012\u0011\n\tone_int32\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bmulti_int32\u0018\u0004 \u0003(\u0005\u0012\u0011\n\tone_int64\u0018\u0005 \u0001(\u0003\u0012\u0013\n\u000bmulti_int64\u0018\u0006 \u0003(\u0003\u0012\u0011\n\tone_float\u0018\u0007 \u0001(\u0002\u0012\u0013\n\u000bmulti_float\u0018\b \u0003(\u0002\u0012\u0012\n\none_double\u0018\t \u0001(\u0001\u0012\u0014\n\fmulti_double\u0018\n \u0003(\u0001\u0012\u0011\n\tone_bytes\u0018\r \u0001(\f\u0012\u0013\n\u000bmulti_bytes\u0018\u000e \u0003(\f\"\u00b8\u0003\n\u000bDbTestProto\u0012\u0012\n\none_string\u0018\u0001 \u0001(\t\u0012\u0014\n\fmulti_string\u0018\u0002 \u0003(\t\u0012\u0011\n\tone_int32\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bmulti_i",
                "nt32\u0018\u0004 \u0003(\u0005\u0012\u0011\n\tone_int64\u0018\u0005 \u0001(\u0003\u0012\u0013\n\u000bmulti_int64\u0018\u0006 \u0003(\u0003\u0012\u0011\n\tone_float\u0018\u0007 \u0001(\u0002\u0012\u0013\n\u000bmulti_float\u0018\b \u0003(\u0002\u0012\u0012\n\none_double\u0018\t \u0001(\u0001\u0012\u0014\n\fmulti_double\u0018\n \u0003(\u0001\u0012@\n\tone_child\u0018\u000b \u0001(\u000b2-.com.satoq.common.proto.test.DbTestChildProto\u0012B\n\u000bmulti_child\u0018\f \u0003(\u000b2-.com.satoq.common.proto.test.DbTestChildProto\u0012\u0011\n\tone_bytes\u0018\r \u0001(\f\u0012\u0013\n\u000bmulti_bytes\u0018\u000e \u0003(\f\u0012\u0018\n\u0010timestamp_millis\u0018d \u0001(\u0003\u0012\u0015\n\rtimestamp_str\u0018e \u0001(\t" };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(array,new Descriptors.FileDescriptor[0],new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor fileDescriptor) {
                TestProtos.descriptor=fileDescriptor;
                return null;
            }
        });
        DbTestChildProtoDescriptor=getDescriptor().getMessageTypes().get(0);
        dbTestChildProtoFieldAccessorTable=new GeneratedMessage.FieldAccessorTable(DbTestChildProtoDescriptor,new String[] { "OneString", "MultiString", "OneInt32", "MultiInt32", "OneInt64", "MultiInt64", "OneFloat", "MultiFloat", "OneDouble", "MultiDouble", "OneBytes", "MultiBytes" });
        DbTestProtoDescriptor=getDescriptor().getMessageTypes().get(1);
        dbTestProtoFieldAccessorTable=new GeneratedMessage.FieldAccessorTable(DbTestProtoDescriptor,new String[] { "OneString", "MultiString", "OneInt32", "MultiInt32", "OneInt64", "MultiInt64", "OneFloat", "MultiFloat", "OneDouble", "MultiDouble", "OneChild", "MultiChild", "OneBytes", "MultiBytes", "TimestampMillis", "TimestampStr" });
    }
    
    private TestProtos() {
    }
    
    public static Descriptors.FileDescriptor getDescriptor() {
        return TestProtos.descriptor;
    }
    
    public static void registerAllExtensions(final ExtensionRegistry extensionRegistry) {
    }
}
