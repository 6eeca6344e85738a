/*
 * Read-only accessors for an Element that both the message and its Builder implement: value
 * presence and text, child entries as messages or message-or-builder views, and the string list by
 * index or as a whole.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

import java.util.List;

public interface FlatStringTree$FlatStringTreeProto$ElementOrBuilder extends MessageOrBuilder
{

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();

    List<FlatStringTree$FlatStringTreeProto$Child> getChildList();

    FlatStringTree$FlatStringTreeProto$Child getChild(int index);

    int getChildCount();

    List<? extends FlatStringTree$FlatStringTreeProto$ChildOrBuilder> getChildOrBuilderList();

    FlatStringTree$FlatStringTreeProto$ChildOrBuilder getChildOrBuilder(int index);

    ProtocolStringList getListValueList();

    int getListValueCount();

    String getListValue(int index);

    ByteString getListValueBytes(int index);
}
