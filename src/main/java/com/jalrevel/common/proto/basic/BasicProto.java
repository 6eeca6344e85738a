package com.jalrevel.common.proto.basic;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class BasicProto {
    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor jpgProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable jpgProtoFieldAccessorTable;
    static final Descriptors.Descriptor voidProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable voidProtoFieldAccessorTable;
    static final Descriptors.Descriptor boolProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable boolProtoFieldAccessorTable;
    static final Descriptors.Descriptor int32ProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable int32ProtoFieldAccessorTable;
    static final Descriptors.Descriptor int64ProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable int64ProtoFieldAccessorTable;
    static final Descriptors.Descriptor doubleProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable doubleProtoFieldAccessorTable;
    static final Descriptors.Descriptor stringProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable stringProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleStringProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleStringProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleInt32ProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleInt32ProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleBytesProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleBytesProtoFieldAccessorTable;
    static final Descriptors.Descriptor resultProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable resultProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleResultProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleResultProtoFieldAccessorTable;
    static final Descriptors.Descriptor sqAnyProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable sqAnyProtoFieldAccessorTable;

    private BasicProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        String[] descriptorData = {"\n\u0010BasicProto.proto\u0012\u001ccom.satoq.common.proto.basic\"\u0017\n\bJpgProto\u0012\u000b\n\u0003jpg\u0018\u0001 \u0001(\f\"\u000b\n\tVoidProto\"\u001a\n\tBoolProto\u0012\r\n\u0005value\u0018\u0001 \u0001(\b\"\u001b\n\nInt32Proto\u0012\r\n\u0005value\u0018\u0001 \u0001(\u0005\"\u001b\n\nInt64Proto\u0012\r\n\u0005value\u0018\u0001 \u0001(\u0003\"\u001c\n\u000bDoubleProto\u0012\r\n\u0005value\u0018\u0001 \u0001(\u0001\"\u001c\n\u000bStringProto\u0012\r\n\u0005value\u0018\u0001 \u0001(\t\"$\n\u0013MultipleStringProto\u0012\r\n\u0005value\u0018\u0001 \u0003(\t\"#\n\u0012MultipleInt32Proto\u0012\r\n\u0005value\u0018\u0001 \u0003(\u0005\"#\n\u0012MultipleBytesProto\u0012\r\n\u0005value\u0018\u0001 \u0003(\f\"\u00c7\u0001\n\u000bResultProto\u0012\u000f\n\u0007success\u0018\u0001 \u0001(\b\u0012M\n\u000efailure_result\u0018\u0002 \u0001(", "\u000e25.com.satoq.common.proto.basic.ResultProto.FailureType\u0012\u0017\n\u000ffailure_message\u0018\u0003 \u0001(\t\"?\n\u000bFailureType\u0012\n\n\u0006Failed\u0010\u0001\u0012\r\n\tException\u0010\u0002\u0012\u000b\n\u0007Timeout\u0010\u0003\u0012\b\n\u0004None\u0010\u0004\"P\n\u0013MultipleResultProto\u00129\n\u0006result\u0018\u0001 \u0003(\u000b2).com.satoq.common.proto.basic.ResultProto\")\n\nSqAnyProto\u0012\f\n\u0004type\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\f"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                BasicProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        jpgProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] jpgFieldNames = {"Jpg"};
        jpgProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(jpgProtoDescriptor, jpgFieldNames);
        voidProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] voidFieldNames = new String[0];
        voidProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(voidProtoDescriptor, voidFieldNames);
        boolProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        String[] boolFieldNames = {"Value"};
        boolProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(boolProtoDescriptor, boolFieldNames);
        int32ProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        String[] int32FieldNames = {"Value"};
        int32ProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(int32ProtoDescriptor, int32FieldNames);
        int64ProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        String[] int64FieldNames = {"Value"};
        int64ProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(int64ProtoDescriptor, int64FieldNames);
        doubleProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        String[] doubleFieldNames = {"Value"};
        doubleProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(doubleProtoDescriptor, doubleFieldNames);
        stringProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        String[] stringFieldNames = {"Value"};
        stringProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stringProtoDescriptor, stringFieldNames);
        multipleStringProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
        String[] multipleStringFieldNames = {"Value"};
        multipleStringProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleStringProtoDescriptor, multipleStringFieldNames);
        multipleInt32ProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(8);
        String[] multipleInt32FieldNames = {"Value"};
        multipleInt32ProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleInt32ProtoDescriptor, multipleInt32FieldNames);
        multipleBytesProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(9);
        String[] multipleBytesFieldNames = {"Value"};
        multipleBytesProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleBytesProtoDescriptor, multipleBytesFieldNames);
        resultProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(10);
        String[] resultFieldNames = {"Success", "FailureResult", "FailureMessage"};
        resultProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(resultProtoDescriptor, resultFieldNames);
        multipleResultProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(11);
        String[] multipleResultFieldNames = {"Result"};
        multipleResultProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleResultProtoDescriptor, multipleResultFieldNames);
        sqAnyProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(12);
        String[] sqAnyFieldNames = {"Type", "Value"};
        sqAnyProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(sqAnyProtoDescriptor, sqAnyFieldNames);
    }
}
