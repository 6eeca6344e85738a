/*
 * Builds the protobuf file descriptor shared by both image message types and derives each type's
 * descriptor and reflective field accessor table from it. The first static block hands the
 * serialized descriptor data to the runtime. The second reads message types by position, so the
 * two blocks must keep this textual order.
 */
package com.jalrevel.common.proto.image;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class Image {
    private Image() {
    }

    /**
     * Empty body: nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static final Descriptors.Descriptor imageDbKeyValueProtoDescriptor;

    static GeneratedMessage.FieldAccessorTable imageDbKeyValueProtoFieldAccessorTable;

    static final Descriptors.Descriptor imageContentsProtoDescriptor;

    static GeneratedMessage.FieldAccessorTable imageContentsProtoFieldAccessorTable;

    static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        java.lang.String[] descriptorData = {
                "\n\013Image.proto\022\034com.satoq.common.proto.image\"" +
                        "%\n\024ImageDbKeyValueProto\022\r\n\005title\030\001 \001(\t\"'\n\022" +
                        "ImageContentsProto\022\021\n\timage_jpg\030\001 \001(\f"
        };
        // Receives the file descriptor once the runtime has built it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Null tells the runtime that no extension registry needs filling.
                        return null;
                    }
                };
        // The empty array means the descriptor depends on no other files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    static {
        // Positions 0 and 1 follow the order in which the message types appear in the descriptor
        // data. Reordering them there would swap these lookups.
        imageDbKeyValueProtoDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-cased field names let the table find accessors such as getTitle and hasTitle
        // by reflection.
        imageDbKeyValueProtoFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                imageDbKeyValueProtoDescriptor,
                new java.lang.String[]{"Title",});
        imageContentsProtoDescriptor =
                getDescriptor().getMessageTypes().get(1);
        imageContentsProtoFieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                imageContentsProtoDescriptor,
                new java.lang.String[]{"ImageJpg",});
    }

}
