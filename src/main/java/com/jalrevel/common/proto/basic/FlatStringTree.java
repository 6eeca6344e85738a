/*
 * Holds the protobuf descriptors for the three message types, built once in a static initializer
 * from a serialized file descriptor. The message classes read these static fields in getDescriptor
 * and internalGetFieldAccessorTable, so the first reference to FlatStringTree from any of them
 * runs this initializer first.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class FlatStringTree
{

    static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor flatStringTreeProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable rootFieldAccessorTable;
    static final Descriptors.Descriptor childDescriptor;
    static GeneratedMessage.FieldAccessorTable childFieldAccessorTable;
    static final Descriptors.Descriptor elementDescriptor;
    static GeneratedMessage.FieldAccessorTable elementFieldAccessorTable;

    private FlatStringTree()
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * No extensions are declared, so nothing is added to the registry.
     */
    public static void registerAllExtensions(final ExtensionRegistry registry)
    {
    }
    static
    {
        // The serialized schema descriptor, split into string pieces. The library parses it at
        // startup, so it must stay byte-exact.
        java.lang.String[] descriptorData = {
                "\n\024FlatStringTree.proto\022\034com.satoq.common." + "proto.basic\"\263\002\n\023FlatStringTreeProto\022G\n\004ro" + "ot\030\001 \001(\0132" +
                "9.com.satoq.common.proto.bas" + "ic.FlatStringTreeProto.Element\032]\n\005Chi" + "ld\022\013\n\003key\030\001 \001(\t\022G\n\004node\030\002 " + "\001(\0132" +
                "9.com.satoq.common.proto.bas" + "ic.FlatStringTreeProto.Element\032t\n\007Elemen" + "t\022\r\n\005value\030\001 " + "\001(\t\022F\n\005child\030" +
                "\002 \003(\013" + "27.com.satoq.common.proto.basic" + ".FlatStringTreeProto.Child\022\022\n\nlist_" + "v" +
                "alue\030\003 \003(\t"};
        // Callback through which the library hands back the built FileDescriptor. Returning null
        // means no extension registry is needed.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root)
            {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // Lookups are by index: message type 0 is the top-level message, and its nested types 0
        // and 1 are Child and Element, matching the order in the descriptor.
        flatStringTreeProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        // Field names are listed in field-number order and must match the accessor suffixes, such
        // as Root for getRoot and hasRoot.
        String[] rootFieldNames = {"Root"};
        rootFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(flatStringTreeProtoDescriptor, rootFieldNames);
        childDescriptor = flatStringTreeProtoDescriptor.getNestedTypes().get(0);
        String[] childFieldNames = {"Key", "Node"};
        childFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(childDescriptor, childFieldNames);
        elementDescriptor = flatStringTreeProtoDescriptor.getNestedTypes().get(1);
        String[] elementFieldNames = {"Value", "Child", "ListValue"};
        elementFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(elementDescriptor, elementFieldNames);
    }
}
