/*
 * Holds an immutable protobuf result message with three optional fields: a success flag, a failure
 * kind and a UTF-8 failure text. A message comes from one of two places. The nested Builder
 * records each set field in a presence bit mask, and buildPartial copies the values and bits into
 * a new message. Otherwise PARSER and every static parse method fill one through the stream
 * constructor. writeTo and getSerializedSize emit only fields whose presence bit is set, followed
 * by any unknown fields kept from parsing.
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
 * Protobuf type {@code ResultProto}
 */
public  final class BasicProto$ResultProto extends
    GeneratedMessage
    implements BasicProto$ResultProtoOrBuilder {
  // Use BasicProto$ResultProto.newBuilder() to construct.
  private BasicProto$ResultProto(GeneratedMessage.Builder<?> builder) {
    // Takes the builder's unknown fields so data the builder could not map reaches the message;
    // buildPartial sets the field values and presence bits after this returns.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only the static block calls this, to make the default instance; the fields keep Java defaults
   * until initFields runs there.
   */
  private BasicProto$ResultProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final BasicProto$ResultProto defaultInstance;
  public static BasicProto$ResultProto getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final BasicProto$ResultProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Keeps wire data this message does not map, including failureResult numbers the enum does not
   * define, so that data is written back out unchanged.
   */
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until input ends or an end-group tag turns up. Each tag is the field number times
   * eight plus the wire type, so 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is
   * field 3 length-delimited. A field seen twice keeps the last value read.
   */
  private BasicProto$ResultProto(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets defaults first so fields absent from the input read as false, Failed and an empty
    // string.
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
            // parseUnknownField stores any unmapped tag in the unknown set and returns false only
            // for an end-group tag, which closes this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            // Bytes 08 01 store true here; 08 00 stores false but still sets the presence bit, so
            // the field is written again on output.
            success_ = input.readBool();
            break;
          }
          case 16: {
            int rawValue = input.readEnum();
            BasicProto$ResultProto$FailureType value = BasicProto$ResultProto$FailureType.valueOf(rawValue);
            // valueOf yields null for a number the enum does not define; that number goes to the
            // unknown set under field 2, hasFailureResult stays false, and writeTo still re-emits
            // it from the unknown fields.
            if (value == null) {
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              failureResult_ = value;
            }
            break;
          }
          case 26: {
            // Keeps the raw bytes and leaves decoding to getFailureMessage, so invalid UTF-8 does
            // not fail the parse.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            failureMessage_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit, errors included, so a partial message still carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BasicProto.resultProtoDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BasicProto.resultProtoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BasicProto$ResultProto.class, BasicProto$ResultProto.Builder.class);
  }

  /**
   * Every static parse method and Builder.mergeFrom reach the stream constructor through this
   * parser.
   */
  public static Parser<BasicProto$ResultProto> PARSER =
      new com.google.protobuf.AbstractParser<BasicProto$ResultProto>() {
    @Override
    public BasicProto$ResultProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BasicProto$ResultProto(input, extensionRegistry);
    }
  };

  @Override
  public final Parser<BasicProto$ResultProto> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 success, 0x2 failureResult, 0x4 failureMessage. They tell an explicit
   * default, such as success set to false, apart from an absent field.
   */
  int bitField0_;
  // optional bool success = 1 [default = false];
  public static final int SUCCESS_FIELD_NUMBER = 1;
  boolean success_;
  /**
   * <code>optional bool success = 1 [default = false];</code>
   */
  @Override
  public final boolean hasSuccess() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bool success = 1 [default = false];</code>
   */
  @Override
  public final boolean getSuccess() {
    return success_;
  }

  // optional FailureType failureResult = 2;
  public static final int FAILURE_RESULT_FIELD_NUMBER = 2;
  BasicProto$ResultProto$FailureType failureResult_;
  /**
   * <code>optional FailureType failureResult = 2;</code>
   */
  @Override
  public final boolean hasFailureResult() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional FailureType failureResult = 2;</code>
   */
  @Override
  public final BasicProto$ResultProto$FailureType getFailureResult() {
    return failureResult_;
  }

  // optional string failureMessage = 3;
  public static final int FAILURE_MESSAGE_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; the two getters below switch it to the form last asked
   * for, and the text stays the same.
   */
  Object failureMessage_;
  /**
   * <code>optional string failureMessage = 3;</code>
   */
  @Override
  public final boolean hasFailureMessage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string failureMessage = 3;</code>
   */
  @Override
  public final String getFailureMessage() {
    Object ref = failureMessage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String only for valid UTF-8; otherwise the ByteString stays, so the
      // original bytes are written back unchanged.
      if (bs.isValidUtf8()) {
        failureMessage_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string failureMessage = 3;</code>
   */
  @Override
  public final ByteString
      getFailureMessageBytes() {
    Object ref = failureMessage_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded form so writeTo and getSerializedSize, which both call this method,
      // encode the String only once.
      failureMessage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    success_ = false;
    // Matches the builder's defaults, so an unset field reads the same on a built message, a
    // parsed one and the default instance.
    failureResult_ = BasicProto$ResultProto$FailureType.Failed;
    failureMessage_ = "";
  }
  /**
   * -1 means not yet checked. No shown code sets this to 0, so the method returns true in every
   * case.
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
    // Fills the size cache before writing; the returned value is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBool(1, success_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, failureResult_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A failureMessage of "abc" writes tag 26, a length of 3 and three bytes: five bytes in all.
      output.writeBytes(3, getFailureMessageBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks a size not yet computed. Field values stop changing once parsing or buildPartial
   * returns, so the first computed size stays valid.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A set success field costs two bytes, tag 8 plus a one-byte value, whether it is true or
      // false.
      size += CodedOutputStream
        .computeBoolSize(1, success_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeEnumSize(2, failureResult_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getFailureMessageBytes());
    }
    // Adds unknown fields so the size matches what writeTo emits, including enum numbers kept in
    // the unknown set.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    // Hands Java serialization to the superclass's replacement object instead of writing these
    // fields directly.
    return super.writeReplace();
  }

  public static BasicProto$ResultProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BasicProto$ResultProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BasicProto$ResultProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BasicProto$ResultProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BasicProto$ResultProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static BasicProto$ResultProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static BasicProto$ResultProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static BasicProto$ResultProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static BasicProto$ResultProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static BasicProto$ResultProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static BasicProto$ResultProto.Builder newBuilder() { return BasicProto$ResultProto.Builder.create(); }
  @Override
  public final BasicProto$ResultProto.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the prototype's fields whose presence bit is set, plus its unknown fields.
   */
  public static BasicProto$ResultProto.Builder newBuilder(BasicProto$ResultProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final BasicProto$ResultProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * A builder made with a parent reports each change to that parent through onChanged.
   */
  protected final BasicProto$ResultProto.Builder createBuilder(
      GeneratedMessage.BuilderParent parent) {
    BasicProto$ResultProto.Builder builder = new BasicProto$ResultProto.Builder(parent);
    return builder;
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }

  static {
    // Presence bits stay zero here, so every has method on the default instance returns false
    // while the getters return the initFields defaults.
    defaultInstance = new BasicProto$ResultProto(true);
    defaultInstance.initFields();
  }

  /**
   * Builder of ResultProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BasicProto$ResultProtoOrBuilder {
    /**
     * Uses the message's bit layout, which lets buildPartial copy the bits across unchanged.
     */
    private int bitField0_;
    private boolean success_;
    private BasicProto$ResultProto$FailureType failureResult_ = BasicProto$ResultProto$FailureType.Failed;
    private Object failureMessage_ = "";

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return BasicProto.resultProtoFieldAccessorTable .ensureFieldAccessorsInitialized(BasicProto$ResultProto.class, BasicProto$ResultProto.Builder.class);
    }

    /**
     * Resets values and presence bits to those of a fresh builder; super.clear also drops unknown
     * fields.
     */
    public Builder clear() {
      super.clear();
      success_ = false;
      failureResult_ = BasicProto$ResultProto$FailureType.Failed;
      failureMessage_ = "";
      bitField0_ = 0;
      return this;
    }

    public Builder clone() {
      // Goes through buildPartial and mergeFrom, so set fields and unknown fields carry over and
      // unset fields keep the defaults.
      return create().mergeFrom(buildPartial());
    }

    public BasicProto$ResultProto getDefaultInstanceForType() {
      return BasicProto$ResultProto.getDefaultInstance();
    }

    public BasicProto$ResultProto build() {
      // isInitialized always passes for this message, so build returns the same result as
      // buildPartial.
      BasicProto$ResultProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BasicProto$ResultProto buildPartial() {
      // Copies every value whatever its bit, but only set bits reach the message; an unset field
      // carries the builder default, which equals the initFields value. The String, ByteString and
      // enum values can be shared because they are immutable.
      BasicProto$ResultProto result = new BasicProto$ResultProto(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.success_ = success_;
      if ((from_bitField0_ & 0x00000002) == 0x00000002) {
        to_bitField0_ |= 0x00000002;
      }
      result.failureResult_ = failureResult_;
      if ((from_bitField0_ & 0x00000004) == 0x00000004) {
        to_bitField0_ |= 0x00000004;
      }
      result.failureMessage_ = failureMessage_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // Takes the typed path for this message type; any other Message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof BasicProto$ResultProto) {
        return mergeFrom((BasicProto$ResultProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(BasicProto$ResultProto other) {
      // The default instance has no fields set, so merging it would change nothing.
      if (other == BasicProto$ResultProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasSuccess()) {
        setSuccess(other.getSuccess());
      }
      if (other.hasFailureResult()) {
        setFailureResult(other.getFailureResult());
      }
      if (other.hasFailureMessage()) {
        // Copies the raw field to keep its String or ByteString form, which avoids a decode or
        // encode.
        bitField0_ |= 0x00000004;
        failureMessage_ = other.failureMessage_;
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      BasicProto$ResultProto parsedMessage = null;
      try {
        parsedMessage = BasicProto$ResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The finally block merges the partial message before the exception propagates, so the
        // builder keeps the fields read before the failure.
        parsedMessage = (BasicProto$ResultProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasSuccess() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean getSuccess() {
      return success_;
    }

    public Builder setSuccess(boolean value) {
      bitField0_ |= 0x00000001;
      success_ = value;
      onChanged();
      return this;
    }

    public Builder clearSuccess() {
      // Clearing the bit stops the field from being written; resetting the value keeps getSuccess
      // at its default.
      bitField0_ = (bitField0_ & ~0x00000001);
      success_ = false;
      onChanged();
      return this;
    }

    public boolean hasFailureResult() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public BasicProto$ResultProto$FailureType getFailureResult() {
      return failureResult_;
    }

    public Builder setFailureResult(BasicProto$ResultProto$FailureType value) {
      // Rejects null because writeTo and getSerializedSize call getNumber on the stored value.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      failureResult_ = value;
      onChanged();
      return this;
    }

    public Builder clearFailureResult() {
      bitField0_ = (bitField0_ & ~0x00000002);
      failureResult_ = BasicProto$ResultProto$FailureType.Failed;
      onChanged();
      return this;
    }

    public boolean hasFailureMessage() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public String getFailureMessage() {
      Object ref = failureMessage_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the String only for valid UTF-8, as the message getter does, so invalid bytes pass
      // to buildPartial unchanged.
      if (bs.isValidUtf8()) {
        failureMessage_ = s;
      }
      return s;
    }

    public ByteString getFailureMessageBytes() {
      Object ref = failureMessage_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        failureMessage_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public Builder setFailureMessage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      failureMessage_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes as given with no UTF-8 check; a later getFailureMessage call decodes them
     * and caches a String only if they are valid.
     */
    public Builder setFailureMessageBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      failureMessage_ = value;
      onChanged();
      return this;
    }

    public Builder clearFailureMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores the empty default that the message's initFields also uses.
      failureMessage_ = "";
      onChanged();
      return this;
    }
  }
}
