package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This read interface is shared by SqAnyProto and its builder. The getters return "" and the empty
 * ByteString when a field is unset.
 */
public interface BasicProto$SqAnyProtoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>optional string type = 1;</code>
   */
  boolean hasType();
  /**
   * <code>optional string type = 1;</code>
   */
  String getType();
  /**
   * <code>optional string type = 1;</code>
   */
  ByteString
      getTypeBytes();

  /**
   * <code>optional bytes value = 2;</code>
   */
  boolean hasValue();
  /**
   * <code>optional bytes value = 2;</code>
   */
  ByteString getValue();
}
