/*
 * Holds an immutable protobuf message that pairs an optional type string with an optional opaque
 * byte payload. The nested Builder records set fields in a presence bit mask, and buildPartial
 * copies the values and bits into a new message. PARSER and the static parse methods build one
 * from the wire instead. Serialization writes only the fields marked present, then any unknown
 * fields kept from parsing. The shared default instance made in the static block marks no field
 * present.
 */
package com.jalrevel.common.proto.basic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code SqAnyProto}
 */
public  final class BasicProto$SqAnyProto extends
    GeneratedMessage
    implements BasicProto$SqAnyProtoOrBuilder {
  // Use BasicProto$SqAnyProto.newBuilder() to construct.
  private BasicProto$SqAnyProto(GeneratedMessage.Builder<?> builder) {
    // Keeps the builder's unknown fields; buildPartial fills in the values and presence bits after
    // this returns.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only the static block calls this, to make the default instance; the fields get values when
   * initFields runs there.
   */
  private BasicProto$SqAnyProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final BasicProto$SqAnyProto defaultInstance;
  public static BasicProto$SqAnyProto getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final BasicProto$SqAnyProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Loops over tags until input ends or parseUnknownField meets an end-group tag. Tag 10 is field
   * 1 and tag 18 is field 2; both are length-delimited (field number times eight plus wire type
   * 2). A repeated field keeps the last value read.
   */
  private BasicProto$SqAnyProto(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets defaults first so absent fields read as an empty string and empty bytes.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Bytes 0A 02 followed by two bytes land here. The type stays raw until getType
            // decodes it, so invalid UTF-8 does not stop the parse.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            type_ = bs;
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            value_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can keep what was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit so a partial message still holds the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BasicProto.sqAnyProtoDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BasicProto.sqAnyProtoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BasicProto$SqAnyProto.class, BasicProto$SqAnyProto.Builder.class);
  }

  /**
   * Every static parse method and Builder.mergeFrom reach the stream constructor through this
   * parser.
   */
  public static Parser<BasicProto$SqAnyProto> PARSER =
      new com.google.protobuf.AbstractParser<BasicProto$SqAnyProto>() {
    @Override
    public BasicProto$SqAnyProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BasicProto$SqAnyProto(input, extensionRegistry);
    }
  };

  @Override
  public final Parser<BasicProto$SqAnyProto> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 type, 0x2 value. An explicitly set empty string or empty payload still gets
   * its bit and is written.
   */
  int bitField0_;
  // optional string type = 1;
  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; getType and getTypeBytes switch it to the form last
   * requested.
   */
  Object type_;
  /**
   * <code>optional string type = 1;</code>
   */
  @Override
  public final boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string type = 1;</code>
   */
  @Override
  public final String getType() {
    Object ref = type_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the String only for valid UTF-8, so invalid input keeps its original bytes for
      // output.
      if (bs.isValidUtf8()) {
        type_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string type = 1;</code>
   */
  @Override
  public final ByteString
      getTypeBytes() {
    Object ref = type_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded bytes so repeated size and write calls encode the String only once.
      type_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional bytes value = 2;
  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * Never null: it starts as ByteString.EMPTY, readBytes returns a ByteString, and the builder's
   * setValue rejects null.
   */
  ByteString value_;
  /**
   * <code>optional bytes value = 2;</code>
   */
  @Override
  public final boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes value = 2;</code>
   */
  @Override
  public final ByteString getValue() {
    return value_;
  }

  private void initFields() {
    type_ = "";
    value_ = ByteString.EMPTY;
  }
  /**
   * -1 means not yet checked; the method returns true in every case because no shown code sets
   * this to 0.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the returned size is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A type of "ab" writes tag 10, a length of 2 and two bytes: four bytes in all.
      output.writeBytes(1, getTypeBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, value_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks a size not yet computed; the first result is cached because the fields stop changing
   * once parsing or buildPartial returns.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getTypeBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // A 300-byte value costs 303 bytes: one byte for the tag, two for the varint length (300
      // exceeds 127) and the 300 payload bytes.
      size += CodedOutputStream
        .computeBytesSize(2, value_);
    }
    // Unknown fields count too, so the size matches the bytes writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    // Hands Java serialization to the superclass's replacement object.
    return super.writeReplace();
  }

  public static BasicProto$SqAnyProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BasicProto$SqAnyProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BasicProto$SqAnyProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BasicProto$SqAnyProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BasicProto$SqAnyProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static BasicProto$SqAnyProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static BasicProto$SqAnyProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static BasicProto$SqAnyProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static BasicProto$SqAnyProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static BasicProto$SqAnyProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static BasicProto$SqAnyProto.Builder newBuilder() { return BasicProto$SqAnyProto.Builder.create(); }
  @Override
  public final BasicProto$SqAnyProto.Builder newBuilderForType() { return newBuilder(); }
  public static BasicProto$SqAnyProto.Builder newBuilder(BasicProto$SqAnyProto prototype) {
    // Copies only the prototype's fields whose presence bit is set, plus its unknown fields.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final BasicProto$SqAnyProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * A builder with a parent reports its changes to that parent through onChanged.
   */
  protected final BasicProto$SqAnyProto.Builder createBuilder(
      GeneratedMessage.BuilderParent parent) {
    BasicProto$SqAnyProto.Builder builder = new BasicProto$SqAnyProto.Builder(parent);
    return builder;
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }

  static {
    // Presence bits stay zero, so hasType and hasValue return false on the default instance.
    defaultInstance = new BasicProto$SqAnyProto(true);
    defaultInstance.initFields();
  }

  /**
   * Builder of SqAnyProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$SqAnyProtoOrBuilder {
    /**
     * Uses the message's bit layout so buildPartial copies the bits across unchanged.
     */
    private int bitField0_;
    private Object type_ = "";
    private ByteString value_ = ByteString.EMPTY;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return BasicProto.sqAnyProtoFieldAccessorTable .ensureFieldAccessorsInitialized(BasicProto$SqAnyProto.class, BasicProto$SqAnyProto.Builder.class);
    }

    /**
     * Resets values and bits to those of a fresh builder; super.clear also drops unknown fields.
     */
    public Builder clear() {
      super.clear();
      type_ = "";
      value_ = ByteString.EMPTY;
      bitField0_ = 0;
      return this;
    }

    public Builder clone() {
      // Goes through buildPartial and mergeFrom, so set fields and unknown fields carry over to
      // the copy.
      return create().mergeFrom(buildPartial());
    }

    public BasicProto$SqAnyProto getDefaultInstanceForType() {
      return BasicProto$SqAnyProto.getDefaultInstance();
    }

    public BasicProto$SqAnyProto build() {
      BasicProto$SqAnyProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BasicProto$SqAnyProto buildPartial() {
      // Copies both values whatever their bits, but only set bits reach the message; unset fields
      // carry the defaults that initFields also uses, and immutable String and ByteString values
      // are shared.
      BasicProto$SqAnyProto result = new BasicProto$SqAnyProto(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.type_ = type_;
      if ((from_bitField0_ & 0x00000002) == 0x00000002) {
        to_bitField0_ |= 0x00000002;
      }
      result.value_ = value_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // Uses the typed merge for this message type; other messages go through the superclass's
      // descriptor-based merge.
      if (other instanceof BasicProto$SqAnyProto) {
        return mergeFrom((BasicProto$SqAnyProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(BasicProto$SqAnyProto other) {
      // Merging the default instance would change nothing, since it has no fields set.
      if (other == BasicProto$SqAnyProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasType()) {
        // Copies the raw field to keep its String or ByteString form without decoding or encoding.
        bitField0_ |= 0x00000001;
        type_ = other.type_;
        onChanged();
      }
      if (other.hasValue()) {
        setValue(other.getValue());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      BasicProto$SqAnyProto parsedMessage = null;
      try {
        parsedMessage = BasicProto$SqAnyProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The finally block merges the partial message before the exception propagates, so fields
        // read before the error are kept.
        parsedMessage = (BasicProto$SqAnyProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getType() {
      Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Same caching rule as the message getter: only valid UTF-8 replaces the stored bytes with a
      // String.
      if (bs.isValidUtf8()) {
        type_ = s;
      }
      return s;
    }

    public ByteString getTypeBytes() {
      Object ref = type_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        type_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public Builder setType(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      type_ = value;
      onChanged();
      return this;
    }

    /**
     * Takes the bytes with no UTF-8 check; getType decodes them later and caches a String only if
     * they are valid.
     */
    public Builder setTypeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      type_ = value;
      onChanged();
      return this;
    }

    public Builder clearType() {
      // Clearing the bit stops the type from being written; the reset value keeps getType
      // returning the empty default.
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = "";
      onChanged();
      return this;
    }

    public boolean hasValue() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public ByteString getValue() {
      return value_;
    }

    public Builder setValue(ByteString value) {
      // The null check keeps value_ non-null for writeTo and getSerializedSize.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
      onChanged();
      return this;
    }

    public Builder clearValue() {
      // Restores ByteString.EMPTY so getValue never returns null after a clear.
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = ByteString.EMPTY;
      onChanged();
      return this;
    }
  }
}
