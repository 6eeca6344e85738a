package com.jalrevel.common.proto.basic;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class GeneralCollection {
    static final Descriptors.Descriptor itemDescriptor;
    static GeneratedMessage.FieldAccessorTable itemFieldAccessorTable;
    static final Descriptors.Descriptor itemPairDescriptor;
    static GeneratedMessage.FieldAccessorTable itemPairFieldAccessorTable;
    static final Descriptors.Descriptor generalMapProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable generalMapProtoFieldAccessorTable;
    static final Descriptors.Descriptor generalMapPairDescriptor;
    static GeneratedMessage.FieldAccessorTable generalMapPairFieldAccessorTable;
    static final Descriptors.Descriptor generalTreeProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable generalTreeProtoFieldAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    static {
        String[] strArr = new String[2];
        strArr[0] = "\n\u0017GeneralCollection.proto\u0012\u001ccom.satoq.common.proto.basic\"ì\u0002\n\u0004Item\u0012\u0010\n\u0006string\u0018\u0001 \u0001(\tH\u0000\u0012\u000e\n\u0004bool\u0018\u0002 \u0001(\bH\u0000\u0012\u000f\n\u0005bytes\u0018\u0003 \u0001(\fH\u0000\u0012\u000f\n\u0005float\u0018\u0004 \u0001(\u0002H\u0000\u0012\u000f\n\u0005int32\u0018\u0005 \u0001(\u0005H\u0000\u0012\u000f\n\u0005int64\u0018\u0006 \u0001(\u0003H\u0000\u0012\u0013\n\u000bstring_list\u0018\u0014 \u0003(\t\u0012\u0011\n\tbool_list\u0018\u0015 \u0003(\b\u0012\u0012\n\nbytes_list\u0018\u0016 \u0003(\f\u0012\u0012\n\nfloat_list\u0018\u0017 \u0003(\u0002\u0012\u0012\n\nint32_list\u0018\u0018 \u0003(\u0005\u0012\u0012\n\nint64_list\u0018\u0019 \u0003(\u0003\u00126\n\u0005child\u0018d \u0003(\u000b2'.com.satoq.common.proto.basic.Item.Pair\u001aF\n\u0004Pair\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u00121\n\u0005value\u0018\u0002 \u0001(\u000b2\".com.satoq.common.proto.basic.Item";
        strArr[1] = "B\u0006\n\u0004type\"\u009a\u0001\n\u000fGeneralMapProto\u0012?\n\u0003map\u0018\u0001 \u0003(\u000b22.com.satoq.common.proto.basic.GeneralMapProto.Pair\u001aF\n\u0004Pair\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u00121\n\u0005value\u0018\u0002 \u0001(\u000b2\".com.satoq.common.proto.basic.Item\"D\n\u0010GeneralTreeProto\u00120\n\u0004root\u0018\u0001 \u0001(\u000b2\".com.satoq.common.proto.basic.Item";
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], new GeneralCollection$1());
        itemDescriptor = getDescriptor().getMessageTypes().get(0);
        itemFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(itemDescriptor, new String[]{"String", "Bool", "Bytes", "Float", "Int32", "Int64", "StringList", "BoolList", "BytesList", "FloatList", "Int32List", "Int64List", "Child", "Type"});
        itemPairDescriptor = itemDescriptor.getNestedTypes().get(0);
        itemPairFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(itemPairDescriptor, new String[]{"Key", "Value"});
        generalMapProtoDescriptor = getDescriptor().getMessageTypes().get(1);
        generalMapProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(generalMapProtoDescriptor, new String[]{"Map"});
        generalMapPairDescriptor = generalMapProtoDescriptor.getNestedTypes().get(0);
        generalMapPairFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(generalMapPairDescriptor, new String[]{"Key", "Value"});
        generalTreeProtoDescriptor = getDescriptor().getMessageTypes().get(2);
        generalTreeProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(generalTreeProtoDescriptor, new String[]{"Root"});
    }

    private GeneralCollection() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }
}
