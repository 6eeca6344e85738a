package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by PostcardContentsMetaProto and its builder.
 */
public interface PostcardProto$PostcardContentsMetaProtoOrBuilder extends MessageOrBuilder {
    /**
     * Every getter returns "" for an unset field, so only the has* methods show whether it was
     * set.
     */
    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasMessage();

    String getMessage();

    ByteString getMessageBytes();

    boolean hasUserId();

    String getUserId();

    ByteString getUserIdBytes();
}
