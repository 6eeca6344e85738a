package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This read interface is shared by the message and its builder. The has methods report presence,
 * while the getters return the defaults when a field is absent.
 */
public interface BasicProto$ResultProtoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>optional bool success = 1 [default = false];</code>
   */
  boolean hasSuccess();
  /**
   * <code>optional bool success = 1 [default = false];</code>
   */
  boolean getSuccess();

  /**
   * <code>optional FailureType failureResult = 2;</code>
   */
  boolean hasFailureResult();
  /**
   * <code>optional FailureType failureResult = 2;</code>
   */
  BasicProto$ResultProto$FailureType getFailureResult();

  /**
   * <code>optional string failureMessage = 3;</code>
   */
  boolean hasFailureMessage();
  /**
   * <code>optional string failureMessage = 3;</code>
   */
  String getFailureMessage();
  /**
   * <code>optional string failureMessage = 3;</code>
   */
  ByteString
      getFailureMessageBytes();
}
