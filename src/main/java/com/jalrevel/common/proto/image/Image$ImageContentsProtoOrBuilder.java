package com.jalrevel.common.proto.image;

import com.google.protobuf.ByteString;

/**
 * Read access shared by the message and its builder.
 */
public interface Image$ImageContentsProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.jalrevel.common.proto.image.ImageContentsProto)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional bytes image_jpg = 1;</code>
     */
    boolean hasImageJpg();

    /**
     * <code>optional bytes image_jpg = 1;</code>
     */
    ByteString getImageJpg();
}
