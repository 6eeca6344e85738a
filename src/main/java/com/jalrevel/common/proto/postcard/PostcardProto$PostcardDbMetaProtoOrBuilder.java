package com.jalrevel.common.proto.postcard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. For each field, has* reports presence, the
 * String getter returns "" when the field is absent, and the Bytes getter returns its UTF-8 form.
 */
public interface PostcardProto$PostcardDbMetaProtoOrBuilder
    extends MessageOrBuilder {

  // optional string image_url = 1;
  /**
   * <code>optional string image_url = 1;</code>
   */
  boolean hasImageUrl();
  /**
   * <code>optional string image_url = 1;</code>
   */
  String getImageUrl();
  /**
   * <code>optional string image_url = 1;</code>
   */
  ByteString
      getImageUrlBytes();

  // optional string meta_url = 2;
  /**
   * <code>optional string meta_url = 2;</code>
   */
  boolean hasMetaUrl();
  /**
   * <code>optional string meta_url = 2;</code>
   */
  String getMetaUrl();
  /**
   * <code>optional string meta_url = 2;</code>
   */
  ByteString
      getMetaUrlBytes();

  // optional string thumbnail_url = 3;
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  boolean hasThumbnailUrl();
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  String getThumbnailUrl();
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  ByteString
      getThumbnailUrlBytes();

  // optional string local_image_url = 4;
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  boolean hasLocalImageUrl();
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  String getLocalImageUrl();
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  ByteString
      getLocalImageUrlBytes();

  // optional string local_meta_url = 5;
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  boolean hasLocalMetaUrl();
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  String getLocalMetaUrl();
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  ByteString
      getLocalMetaUrlBytes();

  // optional string local_thumbnail_url = 6;
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  boolean hasLocalThumbnailUrl();
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  String getLocalThumbnailUrl();
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  ByteString
      getLocalThumbnailUrlBytes();

  // optional string title = 7;
  /**
   * <code>optional string title = 7;</code>
   */
  boolean hasTitle();
  /**
   * <code>optional string title = 7;</code>
   */
  String getTitle();
  /**
   * <code>optional string title = 7;</code>
   */
  ByteString
      getTitleBytes();

  // optional string message = 8;
  /**
   * <code>optional string message = 8;</code>
   */
  boolean hasMessage();
  /**
   * <code>optional string message = 8;</code>
   */
  String getMessage();
  /**
   * <code>optional string message = 8;</code>
   */
  ByteString
      getMessageBytes();
}
