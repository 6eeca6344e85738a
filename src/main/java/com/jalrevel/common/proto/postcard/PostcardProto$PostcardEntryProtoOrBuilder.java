/*
 * Read-only access shared by PostcardProto$PostcardEntryProto and its Builder, so code can read
 * keyValue, contents and timeMillis, and their presence, from either.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.MessageOrBuilder;

public interface PostcardProto$PostcardEntryProtoOrBuilder extends MessageOrBuilder
{
    PostcardProto$PostcardContentsProto getContents();

    PostcardProto$PostcardContentsProtoOrBuilder getContentsOrBuilder();

    PostcardProto$PostcardDbKeyValueProto getKeyValue();

    PostcardProto$PostcardDbKeyValueProtoOrBuilder getKeyValueOrBuilder();

    long getTimeMillis();

    boolean hasContents();

    boolean hasKeyValue();

    boolean hasTimeMillis();
}
