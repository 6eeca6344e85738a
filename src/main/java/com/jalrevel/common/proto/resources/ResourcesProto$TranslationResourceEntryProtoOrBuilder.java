/*
 * Read-only access to three optional text fields, each offered as a decoded String, as raw
 * ByteString bytes and as a presence check.
 */
package com.jalrevel.common.proto.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ResourcesProto$TranslationResourceEntryProtoOrBuilder extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getTextEn();

    ByteString getTextEnBytes();

    String getTextJa();

    ByteString getTextJaBytes();

    boolean hasId();

    boolean hasTextEn();

    boolean hasTextJa();
}
