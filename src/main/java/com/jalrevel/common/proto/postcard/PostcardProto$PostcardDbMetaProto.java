/*
 * Defines a message of eight optional text fields, numbered 1 to 8, and a mutable Builder that
 * assembles instances of it. Data comes in through PARSER, which runs the private stream
 * constructor, or through Builder setters and merges, which buildPartial copies into a new
 * instance. Data goes out through writeTo, which writes only the fields whose presence bit is set,
 * in field-number order, followed by any unrecognised fields. Each text field is held as an Object
 * that is either a String or a ByteString, and getters convert between the two forms and cache the
 * result. Presence of every field is tracked by one shared int mask, bitField0_.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Fields are fixed once construction finishes, apart from the getters swapping a field's cached
 * String or ByteString form. Equality, hashing and reflection come from GeneratedMessage through
 * the descriptor and accessor table.
 */
public final class PostcardProto$PostcardDbMetaProto
    extends GeneratedMessage
    implements PostcardProto$PostcardDbMetaProtoOrBuilder {
  // Use newBuilder() to construct.
  private PostcardProto$PostcardDbMetaProto(GeneratedMessage.Builder<?> builder) {
    // The base class receives the builder first; the eight field values and the presence mask are
    // assigned afterwards by Builder.buildPartial, not here.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is ignored. This constructor exists only to make the default instance, whose text
   * fields stay null until the static initializer calls initFields.
   */
  private PostcardProto$PostcardDbMetaProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final long serialVersionUID = 0L;
  /**
   * Holds every tag the parser did not recognise, so a parse and rewrite keeps those bytes. It is
   * set once, in a constructor.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * All of the static parseFrom and parseDelimitedFrom overloads, and
   * Builder.mergeFrom(CodedInputStream, ...), end up here. The partial parse runs the stream
   * constructor without checking initialization.
   */
  public static Parser<PostcardProto$PostcardDbMetaProto> PARSER =
      new AbstractParser<PostcardProto$PostcardDbMetaProto>() {
    public PostcardProto$PostcardDbMetaProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PostcardProto$PostcardDbMetaProto(input, extensionRegistry);
    }
  };

  @Override
  public Parser<PostcardProto$PostcardDbMetaProto> getParserForType() {
    return PARSER;
  }

  /**
   * Presence mask: bit n-1 marks field n. For example, a message with only title (7) and message
   * (8) set holds 0x40 | 0x80 = 0xC0. Without this mask, an explicitly set empty string could not
   * be told apart from an unset field.
   */
  int bitField0_;
  // optional string image_url = 1;
  public static final int IMAGE_URL_FIELD_NUMBER = 1;
  /**
   * Holds a String after a setter or a successful decode, and a ByteString straight after parsing.
   * Readers must handle both types.
   */
  Object imageUrl_;
  /**
   * <code>optional string image_url = 1;</code>
   */
  public boolean hasImageUrl() {
    // True only when field 1 was set or parsed, even if its value is the empty string. Without the
    // bit, getImageUrl still returns "" rather than null.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string image_url = 1;</code>
   */
  public String getImageUrl() {
    // The cast below assumes the field is never anything but String or ByteString, which every
    // assignment in this class keeps true.
    Object ref = imageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decoding happens on each call until it succeeds once. For bytes that are not valid UTF-8,
      // the cache is skipped so the original bytes stay stored and are written back unchanged, and
      // every call decodes again.
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        imageUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string image_url = 1;</code>
   */
  public ByteString
      getImageUrlBytes() {
    // Encodes the String once and stores the ByteString in its place. Later writeTo and
    // getSerializedSize calls then reuse the bytes instead of encoding again.
    Object ref = imageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string meta_url = 2;
  public static final int META_URL_FIELD_NUMBER = 2;
  Object metaUrl_;
  /**
   * <code>optional string meta_url = 2;</code>
   */
  public boolean hasMetaUrl() {
    // Bit 0x02 marks field 2; it is read the same way as the other presence tests.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string meta_url = 2;</code>
   */
  public String getMetaUrl() {
    // Uses the same decode-and-cache-if-valid rule as getImageUrl, applied to metaUrl_.
    Object ref = metaUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        metaUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string meta_url = 2;</code>
   */
  public ByteString
      getMetaUrlBytes() {
    // Replaces the cached String with its UTF-8 bytes. Afterwards getMetaUrl has to decode again,
    // but the bytes will be valid and the String is cached again.
    Object ref = metaUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      metaUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string thumbnail_url = 3;
  public static final int THUMBNAIL_URL_FIELD_NUMBER = 3;
  Object thumbnailUrl_;
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  public boolean hasThumbnailUrl() {
    // Bit 0x04 marks field 3.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  public String getThumbnailUrl() {
    // Invalid UTF-8 in field 3 is still returned as a decoded String, but the raw bytes are kept
    // so they can be written back unchanged.
    Object ref = thumbnailUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        thumbnailUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string thumbnail_url = 3;</code>
   */
  public ByteString
      getThumbnailUrlBytes() {
    // Encodes on first use and stores the bytes for the size and write passes.
    Object ref = thumbnailUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      thumbnailUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string local_image_url = 4;
  public static final int LOCAL_IMAGE_URL_FIELD_NUMBER = 4;
  Object localImageUrl_;
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  public boolean hasLocalImageUrl() {
    // Bit 0x08 marks field 4.
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  public String getLocalImageUrl() {
    // Same lazy conversion as the other text getters, for localImageUrl_.
    Object ref = localImageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localImageUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string local_image_url = 4;</code>
   */
  public ByteString
      getLocalImageUrlBytes() {
    // The returned ByteString is also stored in the field, so repeated calls return the same
    // object.
    Object ref = localImageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      localImageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string local_meta_url = 5;
  public static final int LOCAL_META_URL_FIELD_NUMBER = 5;
  Object localMetaUrl_;
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  public boolean hasLocalMetaUrl() {
    // Bit 0x10 marks field 5.
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  public String getLocalMetaUrl() {
    // Decodes field 5 and caches the String only when the bytes are valid UTF-8.
    Object ref = localMetaUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localMetaUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string local_meta_url = 5;</code>
   */
  public ByteString
      getLocalMetaUrlBytes() {
    // Swaps the String form of field 5 for its encoded bytes.
    Object ref = localMetaUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      localMetaUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string local_thumbnail_url = 6;
  public static final int LOCAL_THUMBNAIL_URL_FIELD_NUMBER = 6;
  Object localThumbnailUrl_;
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  public boolean hasLocalThumbnailUrl() {
    // Bit 0x20 marks field 6.
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  public String getLocalThumbnailUrl() {
    // Same decode-and-cache rule, for localThumbnailUrl_.
    Object ref = localThumbnailUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localThumbnailUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string local_thumbnail_url = 6;</code>
   */
  public ByteString
      getLocalThumbnailUrlBytes() {
    // Caches the UTF-8 bytes of field 6.
    Object ref = localThumbnailUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      localThumbnailUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string title = 7;
  public static final int TITLE_FIELD_NUMBER = 7;
  Object title_;
  /**
   * <code>optional string title = 7;</code>
   */
  public boolean hasTitle() {
    // Bit 0x40 marks field 7.
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string title = 7;</code>
   */
  public String getTitle() {
    // Decodes title_ lazily; an empty ByteString decodes to "".
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        title_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string title = 7;</code>
   */
  public ByteString
      getTitleBytes() {
    // Caches the UTF-8 bytes of title_.
    Object ref = title_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string message = 8;
  public static final int MESSAGE_FIELD_NUMBER = 8;
  Object message_;
  /**
   * <code>optional string message = 8;</code>
   */
  public boolean hasMessage() {
    // Bit 0x80 marks field 8, the highest bit used; bits above it are never set in this class.
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string message = 8;</code>
   */
  public String getMessage() {
    // Same lazy conversion, for message_.
    Object ref = message_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        message_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string message = 8;</code>
   */
  public ByteString
      getMessageBytes() {
    // Caches the UTF-8 bytes of message_.
    Object ref = message_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      message_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Sets every text field to "" so getters never meet null. Both the stream constructor and the
   * default-instance setup call it before anything else reads the fields. It leaves bitField0_
   * alone, so nothing is marked present.
   */
  private void initFields() {
    imageUrl_ = "";
    metaUrl_ = "";
    thumbnailUrl_ = "";
    localImageUrl_ = "";
    localMetaUrl_ = "";
    localThumbnailUrl_ = "";
    title_ = "";
    message_ = "";
  }
  /**
   * -1 means not yet computed and 1 means initialized. No code here ever stores 0, so the check
   * reduces to returning true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields the answer is always true. As a result, Builder.build and the parser's
   * initialization check never fail on this type.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before writing. The returned value is not used here, and the
    // bytes written do not depend on it.
    getSerializedSize();
    // Each field is written only when its bit is set, so an unset field costs zero bytes. A field
    // set to "" is still written, as a tag byte plus a zero length byte.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getImageUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getMetaUrlBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getThumbnailUrlBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getLocalImageUrlBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getLocalMetaUrlBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getLocalThumbnailUrlBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getTitleBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getMessageBytes());
    }
    // Unrecognised fields go after all known fields, whatever position they had in the original
    // input.
    getUnknownFields().writeTo(output);
  }

  /**
   * The size is cached after the first computation. Since fields never change after construction,
   * the cached value stays correct.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // computeBytesSize counts the tag, the varint length and the payload. For example, image_url
    // "abc" costs 1 + 1 + 3 = 5 bytes, and a 200-byte value costs 1 + 2 + 200 = 203, because
    // lengths of 128 or more need a second varint byte.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getImageUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getMetaUrlBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getThumbnailUrlBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getLocalImageUrlBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getLocalMetaUrlBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getLocalThumbnailUrlBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, getTitleBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getMessageBytes());
    }
    // Adds the bytes of the unrecognised fields, which writeTo also emits at the end.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization writes whatever object the base class returns in place of this one, rather
   * than the fields directly.
   */
  @java.lang.Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each parseFrom overload hands its input to PARSER. The full parse throws
   * InvalidProtocolBufferException on malformed input or a failed initialization check.
   */
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint byte-count prefix first and then parses exactly that many bytes. This lets
   * several messages follow each other on one stream.
   */
  public static PostcardProto$PostcardDbMetaProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PostcardProto$PostcardDbMetaProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PostcardProto$PostcardDbMetaProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Builders start with every field "" and an empty presence mask.
   */
  public static PostcardProto$PostcardDbMetaProto.Builder newBuilder() { return PostcardProto$PostcardDbMetaProto.Builder.create(); }
  public PostcardProto$PostcardDbMetaProto.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the prototype's fields whose bits are set, plus its unknown fields, through the
   * typed mergeFrom.
   */
  public static PostcardProto$PostcardDbMetaProto.Builder newBuilder(PostcardProto$PostcardDbMetaProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PostcardProto$PostcardDbMetaProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * Used by the base class when this message is edited inside an enclosing builder. The parent is
   * then told of changes through onChanged.
   */
  @Override
  protected PostcardProto$PostcardDbMetaProto.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PostcardProto$PostcardDbMetaProto.Builder builder = new PostcardProto$PostcardDbMetaProto.Builder(parent);
    return builder;
  }
  private static final PostcardProto$PostcardDbMetaProto defaultInstance;
  static {
    // The shared empty instance: all fields "", bitField0_ 0, and no unknown fields.
    // Builder.mergeFrom compares against it by identity to skip work.
    defaultInstance = new PostcardProto$PostcardDbMetaProto(true);
    defaultInstance.initFields();
  }

  /**
   * Returns the descriptor held by the PostcardProto class, which reflection-based helpers use.
   */
  public static final Descriptor
      getDescriptor() {
    return PostcardProto.postcardDbMetaDescriptor;
  }

  public static PostcardProto$PostcardDbMetaProto getDefaultInstance() {
    return defaultInstance;
  }

  public PostcardProto$PostcardDbMetaProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until the end of input or an end-group tag. Each recognised tag stores the raw
   * bytes and sets the field's bit. When a field number repeats, the last occurrence wins, because
   * each case simply overwrites.
   */
  private PostcardProto$PostcardDbMetaProto(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Fields must start at "" so that absent fields read as empty rather than null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. readTag
        // returns 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Switch cases are matched by value, so placing default first changes nothing.
          // parseUnknownField copies an unrecognised tag into the builder, and returns false on an
          // end-group tag, which ends the loop.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 = (1 << 3) | 2, meaning field 1 with wire type 2 (length-delimited). Field 1 sent
          // with any other wire type does not match and is kept as an unknown field instead.
          case 10: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            imageUrl_ = bs;
            break;
          }
          // 18 = (2 << 3) | 2, meaning field 2, length-delimited.
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            metaUrl_ = bs;
            break;
          }
          // 26 = (3 << 3) | 2, meaning field 3.
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            thumbnailUrl_ = bs;
            break;
          }
          // 34 = (4 << 3) | 2, meaning field 4.
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            localImageUrl_ = bs;
            break;
          }
          // 42 = (5 << 3) | 2, meaning field 5.
          case 42: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            localMetaUrl_ = bs;
            break;
          }
          // 50 = (6 << 3) | 2, meaning field 6.
          case 50: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            localThumbnailUrl_ = bs;
            break;
          }
          // 58 = (7 << 3) | 2, meaning field 7.
          case 58: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000040;
            title_ = bs;
            break;
          }
          // 66 = (8 << 3) | 2, meaning field 8. Every case stores bytes without checking UTF-8;
          // the getters decide later.
          case 66: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            message_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the half-filled message so a caller such as Builder.mergeFrom can still merge the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped in the same exception type, with the partial message
      // attached, so callers handle only one kind of error.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Lazily links the reflection accessors in PostcardProto's table to this class and its Builder,
   * and returns the table.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PostcardProto.postcardDbMetaAccessorTable
        .ensureFieldAccessorsInitialized(
            PostcardProto$PostcardDbMetaProto.class, PostcardProto$PostcardDbMetaProto.Builder.class);
  }

  /**
   * Builder of PostcardDbMetaProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements PostcardProto$PostcardDbMetaProtoOrBuilder {
    /**
     * Same bit layout as the message's mask. buildPartial copies it bit by bit.
     */
    private int bitField0_;
    /**
     * Builder fields hold String or ByteString under the same rules as the message's fields, and
     * start as "" so getters never return null.
     */
    private Object imageUrl_ = "";
    private Object metaUrl_ = "";
    private Object thumbnailUrl_ = "";
    private Object localImageUrl_ = "";
    private Object localMetaUrl_ = "";
    private Object localThumbnailUrl_ = "";
    private Object title_ = "";
    private Object message_ = "";

    private Builder() {
    }

    /**
     * A builder made with a parent reports changes to it through onChanged.
     */
    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return PostcardProto.postcardDbMetaAccessorTable .ensureFieldAccessorsInitialized(PostcardProto$PostcardDbMetaProto.class, PostcardProto$PostcardDbMetaProto.Builder.class);
    }

    /**
     * Resets every field to "" and clears all presence bits, after the base class clears its own
     * state, including unknown fields.
     */
    public Builder clear() {
      super.clear();
      imageUrl_ = "";
      metaUrl_ = "";
      thumbnailUrl_ = "";
      localImageUrl_ = "";
      localMetaUrl_ = "";
      localThumbnailUrl_ = "";
      title_ = "";
      message_ = "";
      bitField0_ = 0;
      return this;
    }

    /**
     * Takes a snapshot through buildPartial and merges it into a fresh builder. Only fields with
     * bits set, and the unknown fields, are carried over, and that is every value that can differ
     * from "".
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public PostcardProto$PostcardDbMetaProto getDefaultInstanceForType() {
      return PostcardProto$PostcardDbMetaProto.getDefaultInstance();
    }

    /**
     * Because isInitialized always returns true, the exception branch is never taken for this
     * type.
     */
    public PostcardProto$PostcardDbMetaProto build() {
      PostcardProto$PostcardDbMetaProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies all eight values, including unset ones that hold "", but carries over only the bits
     * that were set. A value shared between builder and message is never changed in place
     * afterwards; either side only swaps in a new object.
     */
    public PostcardProto$PostcardDbMetaProto buildPartial() {
      PostcardProto$PostcardDbMetaProto result = new PostcardProto$PostcardDbMetaProto(this);
      // The bit-by-bit copy below gives the same result as taking the low eight bits of the
      // builder's mask. For example, 0x05 becomes 0x05, and higher bits are dropped.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.imageUrl_ = imageUrl_;
      if ((from_bitField0_ & 0x00000002) == 0x00000002) {
        to_bitField0_ |= 0x00000002;
      }
      result.metaUrl_ = metaUrl_;
      if ((from_bitField0_ & 0x00000004) == 0x00000004) {
        to_bitField0_ |= 0x00000004;
      }
      result.thumbnailUrl_ = thumbnailUrl_;
      if ((from_bitField0_ & 0x00000008) == 0x00000008) {
        to_bitField0_ |= 0x00000008;
      }
      result.localImageUrl_ = localImageUrl_;
      if ((from_bitField0_ & 0x00000010) == 0x00000010) {
        to_bitField0_ |= 0x00000010;
      }
      result.localMetaUrl_ = localMetaUrl_;
      if ((from_bitField0_ & 0x00000020) == 0x00000020) {
        to_bitField0_ |= 0x00000020;
      }
      result.localThumbnailUrl_ = localThumbnailUrl_;
      if ((from_bitField0_ & 0x00000040) == 0x00000040) {
        to_bitField0_ |= 0x00000040;
      }
      result.title_ = title_;
      if ((from_bitField0_ & 0x00000080) == 0x00000080) {
        to_bitField0_ |= 0x00000080;
      }
      result.message_ = message_;
      // The mask is assigned last, once every field value has been copied.
      result.bitField0_ = to_bitField0_;
      // Lets the base builder record that a message was built from its current state.
      onBuilt();
      return result;
    }

    /**
     * Messages of this exact class take the fast typed path. Any other message goes through the
     * base class's descriptor-driven merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof PostcardProto$PostcardDbMetaProto) {
        return mergeFrom((PostcardProto$PostcardDbMetaProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(PostcardProto$PostcardDbMetaProto other) {
      // Merging the empty default instance would change nothing, so an identity check returns
      // early.
      if (other == PostcardProto$PostcardDbMetaProto.getDefaultInstance()) {
        return this;
      }
      // Only fields present in other overwrite this builder's values. Absent fields leave the
      // builder's own values and bits as they are.
      if (other.hasImageUrl()) {
        bitField0_ |= 0x00000001;
        imageUrl_ = other.imageUrl_;
        onChanged();
      }
      if (other.hasMetaUrl()) {
        bitField0_ |= 0x00000002;
        metaUrl_ = other.metaUrl_;
        onChanged();
      }
      if (other.hasThumbnailUrl()) {
        bitField0_ |= 0x00000004;
        thumbnailUrl_ = other.thumbnailUrl_;
        onChanged();
      }
      if (other.hasLocalImageUrl()) {
        bitField0_ |= 0x00000008;
        localImageUrl_ = other.localImageUrl_;
        onChanged();
      }
      if (other.hasLocalMetaUrl()) {
        bitField0_ |= 0x00000010;
        localMetaUrl_ = other.localMetaUrl_;
        onChanged();
      }
      if (other.hasLocalThumbnailUrl()) {
        bitField0_ |= 0x00000020;
        localThumbnailUrl_ = other.localThumbnailUrl_;
        onChanged();
      }
      if (other.hasTitle()) {
        bitField0_ |= 0x00000040;
        title_ = other.title_;
        onChanged();
      }
      if (other.hasMessage()) {
        bitField0_ |= 0x00000080;
        message_ = other.message_;
        onChanged();
      }
      // Unknown fields from other are combined with this builder's existing unknown fields rather
      // than replacing them.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * Parses a whole message from the stream first, then merges it. Fields already in the builder
     * survive unless the input sets them.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      PostcardProto$PostcardDbMetaProto parsedMessage = null;
      try {
        parsedMessage = PostcardProto$PostcardDbMetaProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // When parsing fails, the fields read so far are still merged in the finally block before
        // the exception is rethrown.
        parsedMessage = (PostcardProto$PostcardDbMetaProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        // parsedMessage stays null only if the failure carried no partial message, in which case
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasImageUrl() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * Same lazy decode as the message getter. A cached String is stored only when the bytes are
     * valid UTF-8.
     */
    public String getImageUrl() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        imageUrl_ = s;
      }
      return s;
    }

    /**
     * Encodes once and keeps the bytes, so buildPartial hands the message the already-encoded
     * form.
     */
    public ByteString getImageUrlBytes() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        imageUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Rejects null with NullPointerException before touching any state, so a failed call leaves
     * the builder unchanged. The empty string is accepted and still sets the bit.
     */
    public Builder setImageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      imageUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes without checking UTF-8. getImageUrl then decodes them lossily on every
     * call, and the original bytes are written out unchanged.
     */
    public Builder setImageUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      imageUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x01 and restores "". For example, with bitField0_ at 0x05, this leaves 0x04.
     */
    public Builder clearImageUrl() {
      bitField0_ = (bitField0_ & ~0x00000001);
      imageUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x02 marks field 2 in the builder as well.
     */
    public boolean hasMetaUrl() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    /**
     * Decodes metaUrl_ and caches the String only when the bytes are valid.
     */
    public String getMetaUrl() {
      Object ref = metaUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        metaUrl_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of field 2.
     */
    public ByteString getMetaUrlBytes() {
      Object ref = metaUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        metaUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null is rejected; any other String, "" included, marks field 2 present.
     */
    public Builder setMetaUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      metaUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw bytes are stored without a UTF-8 check.
     */
    public Builder setMetaUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      metaUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x02 and resets the value to "".
     */
    public Builder clearMetaUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      metaUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x04 marks field 3.
     */
    public boolean hasThumbnailUrl() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    /**
     * Same decode-and-cache rule, for thumbnailUrl_.
     */
    public String getThumbnailUrl() {
      Object ref = thumbnailUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        thumbnailUrl_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of field 3.
     */
    public ByteString getThumbnailUrlBytes() {
      Object ref = thumbnailUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        thumbnailUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null-checked setter for field 3; sets bit 0x04.
     */
    public Builder setThumbnailUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      thumbnailUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Byte form of the field 3 setter; no UTF-8 check.
     */
    public Builder setThumbnailUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      thumbnailUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x04; for example, 0x07 becomes 0x03.
     */
    public Builder clearThumbnailUrl() {
      bitField0_ = (bitField0_ & ~0x00000004);
      thumbnailUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x08 marks field 4.
     */
    public boolean hasLocalImageUrl() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }

    /**
     * Lazy decode of localImageUrl_.
     */
    public String getLocalImageUrl() {
      Object ref = localImageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localImageUrl_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of field 4.
     */
    public ByteString getLocalImageUrlBytes() {
      Object ref = localImageUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        localImageUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Sets bit 0x08 after the null check.
     */
    public Builder setLocalImageUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      localImageUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores raw bytes for field 4.
     */
    public Builder setLocalImageUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      localImageUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x08 and resets the value to "".
     */
    public Builder clearLocalImageUrl() {
      bitField0_ = (bitField0_ & ~0x00000008);
      localImageUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x10 marks field 5.
     */
    public boolean hasLocalMetaUrl() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }

    /**
     * Lazy decode of localMetaUrl_.
     */
    public String getLocalMetaUrl() {
      Object ref = localMetaUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localMetaUrl_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of field 5.
     */
    public ByteString getLocalMetaUrlBytes() {
      Object ref = localMetaUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        localMetaUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Sets bit 0x10 after the null check.
     */
    public Builder setLocalMetaUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      localMetaUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores raw bytes for field 5.
     */
    public Builder setLocalMetaUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      localMetaUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x10 and resets the value to "".
     */
    public Builder clearLocalMetaUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      localMetaUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x20 marks field 6.
     */
    public boolean hasLocalThumbnailUrl() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }

    /**
     * Lazy decode of localThumbnailUrl_.
     */
    public String getLocalThumbnailUrl() {
      Object ref = localThumbnailUrl_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        localThumbnailUrl_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of field 6.
     */
    public ByteString getLocalThumbnailUrlBytes() {
      Object ref = localThumbnailUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        localThumbnailUrl_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Sets bit 0x20 after the null check.
     */
    public Builder setLocalThumbnailUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      localThumbnailUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores raw bytes for field 6.
     */
    public Builder setLocalThumbnailUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      localThumbnailUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x20 and resets the value to "".
     */
    public Builder clearLocalThumbnailUrl() {
      bitField0_ = (bitField0_ & ~0x00000020);
      localThumbnailUrl_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x40 marks field 7.
     */
    public boolean hasTitle() {
      return (bitField0_ & 0x00000040) == 0x00000040;
    }

    /**
     * Lazy decode of title_.
     */
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        title_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of title_.
     */
    public ByteString getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Sets bit 0x40 after the null check.
     */
    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      title_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores raw bytes for title_.
     */
    public Builder setTitleBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      title_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x40; for example, 0xC0 becomes 0x80.
     */
    public Builder clearTitle() {
      bitField0_ = (bitField0_ & ~0x00000040);
      title_ = "";
      onChanged();
      return this;
    }

    /**
     * Bit 0x80 marks field 8.
     */
    public boolean hasMessage() {
      return (bitField0_ & 0x00000080) == 0x00000080;
    }

    /**
     * Lazy decode of message_.
     */
    public String getMessage() {
      Object ref = message_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        message_ = s;
      }
      return s;
    }

    /**
     * Caches the encoded bytes of message_.
     */
    public ByteString getMessageBytes() {
      Object ref = message_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        message_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Sets bit 0x80 after the null check.
     */
    public Builder setMessage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      message_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores raw bytes for message_.
     */
    public Builder setMessageBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      message_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x80 and resets message_ to "". This is the last of the eight fields; all others
     * are cleared the same way.
     */
    public Builder clearMessage() {
      bitField0_ = (bitField0_ & ~0x00000080);
      message_ = "";
      onChanged();
      return this;
    }
  }
} // PostcardProto$PostcardDbMetaProto
