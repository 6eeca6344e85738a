package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by PostcardContentsProto and its builder.
 */
public interface PostcardProto$PostcardContentsProtoOrBuilder extends MessageOrBuilder {
    /**
     * The has-methods report presence separately, because a getter alone cannot tell an unset
     * field from one set to its default.
     */
    boolean hasMeta();

    PostcardProto$PostcardContentsMetaProto getMeta();

    PostcardProto$PostcardContentsMetaProtoOrBuilder getMetaOrBuilder();

    boolean hasImageJpg();

    ByteString getImageJpg();
}
