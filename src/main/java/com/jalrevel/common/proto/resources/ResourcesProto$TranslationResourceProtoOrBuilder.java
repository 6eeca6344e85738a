/*
 * Read access to an ordered list of entries: lookup by index, count, the full list, and views
 * whose items may be built entries or live entry builders.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ResourcesProto$TranslationResourceProtoOrBuilder extends MessageOrBuilder {
    ResourcesProto$TranslationResourceEntryProto getMessage(int i);

    int getMessageCount();

    List<ResourcesProto$TranslationResourceEntryProto> getMessageList();

    ResourcesProto$TranslationResourceEntryProtoOrBuilder getMessageOrBuilder(int i);

    List<? extends ResourcesProto$TranslationResourceEntryProtoOrBuilder> getMessageOrBuilderList();
}
