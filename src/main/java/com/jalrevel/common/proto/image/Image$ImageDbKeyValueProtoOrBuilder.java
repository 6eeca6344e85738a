package com.jalrevel.common.proto.image;

import com.google.protobuf.ByteString;

/**
 * Read access shared by the message and its builder; getTitleBytes exposes the raw UTF-8 form.
 */
public interface Image$ImageDbKeyValueProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.jalrevel.common.proto.image.ImageDbKeyValueProto)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string title = 1;</code>
     */
    boolean hasTitle();

    /**
     * <code>optional string title = 1;</code>
     */
    String getTitle();

    /**
     * <code>optional string title = 1;</code>
     */
    ByteString
    getTitleBytes();
}
