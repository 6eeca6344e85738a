/*
 * Immutable protocol-buffer message with two optional strings (proto_class_name, field 1, and uri,
 * field 2) and an optional RpcType (field 3, default RoundtripRpc), plus its Builder. Presence is
 * tracked in bitField0_ bits 0x1, 0x2 and 0x4, and only fields whose bit is set are sized and
 * written, so an explicitly set default value is told apart from an absent one. The string fields
 * hold either a String or the raw ByteString read from the wire, and are converted lazily and
 * cached in whichever form was last requested. The Builder keeps the same bits and values, and
 * buildPartial copies both into a new message.
 */
package com.jalrevel.common.proto.taskinfrastructure;

import com.google.protobuf.AbstractParser;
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

public final class TaskInfrastructureProto$OneForwardUriArgsProto extends GeneratedMessage
  implements TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static final int PROTO_CLASS_NAME_FIELD_NUMBER = 1;
  public static final int URI_FIELD_NUMBER = 2;
  public static final int RPC_TYPE_FIELD_NUMBER = 3;
  /**
   * Shared parser behind every static parse method; it only runs the stream constructor.
   */
  public static Parser<TaskInfrastructureProto$OneForwardUriArgsProto> PARSER = new AbstractParser<TaskInfrastructureProto$OneForwardUriArgsProto>()
  {
    public TaskInfrastructureProto$OneForwardUriArgsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TaskInfrastructureProto$OneForwardUriArgsProto(input, extensionRegistry);
    }
  };
  /**
   * Built with the no-init constructor; its defaults are filled in by the static block that
   * follows.
   */
  private static final TaskInfrastructureProto$OneForwardUriArgsProto defaultInstance = new TaskInfrastructureProto$OneForwardUriArgsProto(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 0x1 proto class name, 0x2 uri, 0x4 RPC type. Package-private so the Builder can
   * set them in buildPartial.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; the getters below convert between them and cache the
   * result in this field.
   */
  Object protoClassName_;
  Object uri_;
  /**
   * Never null once initFields has run: unset or unrecognized wire values leave the default
   * RoundtripRpc in place.
   */
  TaskInfrastructureProto$OneForwardUriArgsProto$RpcType rpcType_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private TaskInfrastructureProto$OneForwardUriArgsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        default:
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break; done = true; break;
        // Tag 10 is (1 << 3) | 2, a length-delimited field 1; the bytes are stored raw and decoded
        // only when getProtoClassName is first called.
        case 10:
          this.protoClassName_ = input.readBytes();
          this.bitField0_ |= 1;
          break;
        // Tag 18 is (2 << 3) | 2, the uri bytes.
        case 18:
          this.uri_ = input.readBytes();
          this.bitField0_ |= 2;
          break;
        // Tag 24 is (3 << 3) | 0, a varint holding the enum's wire number.
        case 24:
          int rawValue = input.readEnum();
          TaskInfrastructureProto$OneForwardUriArgsProto$RpcType value = TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.valueOf(rawValue);
          // An unrecognized number, for example 7, is kept as unknown varint field 3 so it is
          // written back unchanged; hasRpcType stays false and getRpcType keeps returning
          // RoundtripRpc.
          if (value == null) {
            unknownFields.mergeVarintField(3, rawValue);
          } else {
            this.bitField0_ |= 4;
            this.rpcType_ = value;
          }
        }

      }

    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the partial message attached to the exception has its unknown
      // fields built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by Builder.buildPartial, which then assigns every field and the presence bits.
   */
  private TaskInfrastructureProto$OneForwardUriArgsProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private TaskInfrastructureProto$OneForwardUriArgsProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); } 
  public static TaskInfrastructureProto$OneForwardUriArgsProto getDefaultInstance() {
    return defaultInstance;
  }

  public TaskInfrastructureProto$OneForwardUriArgsProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  public UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Defaults: empty strings and RoundtripRpc; they are what the getters return when a field is
   * absent.
   */
  private void initFields() {
    this.protoClassName_ = "";
    this.uri_ = "";
    this.rpcType_ = TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TaskInfrastructureProto.oneForwardUriArgsDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TaskInfrastructureProto.oneForwardUriArgsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$OneForwardUriArgsProto.class, TaskInfrastructureProto$OneForwardUriArgsProto.Builder.class);
  }

  public Parser<TaskInfrastructureProto$OneForwardUriArgsProto> getParserForType()
  {
    return PARSER; } 
  public boolean hasProtoClassName() { return (this.bitField0_ & 0x1) == 1; } 
  /**
   * Returns a cached String directly; otherwise decodes the bytes as UTF-8 and caches the String
   * only when the bytes are valid UTF-8, so invalid input keeps its original bytes for writing
   * back.
   */
  public String getProtoClassName() {
    Object ref = this.protoClassName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.protoClassName_ = s;
    }
    return s;
  }

  /**
   * Encodes a String to UTF-8 and caches the ByteString; after this call the field holds bytes, so
   * the next getProtoClassName decodes once more.
   */
  public ByteString getProtoClassNameBytes()
  {
    Object ref = this.protoClassName_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.protoClassName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUri()
  {
    return (this.bitField0_ & 0x2) == 2; } 
  /**
   * Same lazy decode-and-cache as getProtoClassName, applied to uri_.
   */
  public String getUri() {
    Object ref = this.uri_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.uri_ = s;
    }
    return s;
  }

  /**
   * Same encode-and-cache as getProtoClassNameBytes, applied to uri_.
   */
  public ByteString getUriBytes()
  {
    Object ref = this.uri_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.uri_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Lets callers tell an explicitly sent RoundtripRpc apart from the default returned when field 3
   * is absent.
   */
  public boolean hasRpcType()
  {
    return (this.bitField0_ & 0x4) == 4; } 
  public TaskInfrastructureProto$OneForwardUriArgsProto$RpcType getRpcType() {
    return this.rpcType_;
  }
  /**
   * There are no required fields, so this always returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }
  /**
   * Writes fields 1, 2 and 3 in number order, each only if its presence bit is set, then the
   * unknown fields; getSerializedSize runs first so the size is memoized.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getProtoClassNameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getUriBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeEnum(3, this.rpcType_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: with only uri "ab" set the size is 1 tag byte + 1 length byte + 2 = 4; adding rpcType
   * OnewayRpc adds computeEnumSize(3, 2) = 1 tag byte + 1 value byte = 2, for 6 in all.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getProtoClassNameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getUriBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeEnumSize(3, this.rpcType_.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace(); } 
  /**
   * All parseFrom and parseDelimitedFrom overloads delegate to PARSER; the delimited ones first
   * read a varint length prefix.
   */
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$OneForwardUriArgsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * newBuilderForType and newBuilder return an empty Builder with no parent.
   */
  public TaskInfrastructureProto$OneForwardUriArgsProto.Builder newBuilderForType() { return newBuilder(); } 
  public static TaskInfrastructureProto$OneForwardUriArgsProto.Builder newBuilder() { return TaskInfrastructureProto$OneForwardUriArgsProto.Builder.create(); } 
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  protected final TaskInfrastructureProto$OneForwardUriArgsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
    return new TaskInfrastructureProto$OneForwardUriArgsProto.Builder(parent);
  }
  /**
   * Copies the prototype's present fields and unknown fields into a new Builder through the typed
   * mergeFrom.
   */
  public static TaskInfrastructureProto$OneForwardUriArgsProto.Builder newBuilder(TaskInfrastructureProto$OneForwardUriArgsProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TaskInfrastructureProto$OneForwardUriArgsProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder of OneForwardUriArgsProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder {
    /**
     * Same presence bits as the message: 0x1 proto class name, 0x2 uri, 0x4 RPC type.
     */
    private int bitField0_;
    /**
     * String or ByteString, as in the message; setters store whichever form they receive.
     */
    private Object protoClassName_ = "";
    private Object uri_ = "";
    /**
     * Starts at the same default as the message, so a field cleared here still reads as
     * RoundtripRpc.
     */
    private TaskInfrastructureProto$OneForwardUriArgsProto$RpcType rpcType_ = TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TaskInfrastructureProto.oneForwardUriArgsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$OneForwardUriArgsProto.class, TaskInfrastructureProto$OneForwardUriArgsProto.Builder.class);
    }

    /**
     * Restores every field to its default and clears all presence bits; the superclass clears the
     * unknown fields.
     */
    public Builder clear() {
      super.clear();
      protoClassName_ = "";
      uri_ = "";
      rpcType_ = TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc;
      bitField0_ = 0;
      return this;
    }

    /**
     * Snapshots through buildPartial and merges it into a fresh builder, which copies only the
     * fields marked present.
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public TaskInfrastructureProto$OneForwardUriArgsProto getDefaultInstanceForType() {
      return TaskInfrastructureProto$OneForwardUriArgsProto.getDefaultInstance();
    }

    /**
     * Throws only if the result reports uninitialized, which cannot happen because isInitialized
     * always returns true.
     */
    public TaskInfrastructureProto$OneForwardUriArgsProto build() {
      TaskInfrastructureProto$OneForwardUriArgsProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each presence bit one for one and every value regardless of its bit; a field whose
     * bit is clear always holds its default, since only clear methods or the initial values leave
     * the bit clear. Example: bitField0_ 0x5 gives a message with proto class name and RPC type
     * present and uri absent.
     */
    public TaskInfrastructureProto$OneForwardUriArgsProto buildPartial() {
      TaskInfrastructureProto$OneForwardUriArgsProto result = new TaskInfrastructureProto$OneForwardUriArgsProto(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.protoClassName_ = protoClassName_;
      if ((from_bitField0_ & 0x00000002) == 0x00000002) {
        to_bitField0_ |= 0x00000002;
      }
      result.uri_ = uri_;
      if ((from_bitField0_ & 0x00000004) == 0x00000004) {
        to_bitField0_ |= 0x00000004;
      }
      result.rpcType_ = rpcType_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * A message of the same type takes the typed merge; other messages go through the superclass's
     * descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof TaskInfrastructureProto$OneForwardUriArgsProto) {
        return mergeFrom((TaskInfrastructureProto$OneForwardUriArgsProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Each field present in other overwrites the value here, and absent fields are left alone.
     * Strings are copied in whatever form other holds, without decoding.
     */
    public Builder mergeFrom(TaskInfrastructureProto$OneForwardUriArgsProto other) {
      // The default instance has nothing set, so merging it is skipped.
      if (other == TaskInfrastructureProto$OneForwardUriArgsProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasProtoClassName()) {
        bitField0_ |= 0x00000001;
        protoClassName_ = other.protoClassName_;
        onChanged();
      }
      if (other.hasUri()) {
        bitField0_ |= 0x00000002;
        uri_ = other.uri_;
        onChanged();
      }
      if (other.hasRpcType()) {
        setRpcType(other.getRpcType());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * The finally block merges any partly parsed message before the exception propagates, so
     * fields read before the error are kept.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TaskInfrastructureProto$OneForwardUriArgsProto parsedMessage = null;
      try {
        parsedMessage = TaskInfrastructureProto$OneForwardUriArgsProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TaskInfrastructureProto$OneForwardUriArgsProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasProtoClassName() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getProtoClassName() {
      Object ref = protoClassName_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        protoClassName_ = s;
      }
      return s;
    }

    public ByteString getProtoClassNameBytes() {
      Object ref = protoClassName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        protoClassName_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null is rejected before the presence bit is set.
     */
    public Builder setProtoClassName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      protoClassName_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes as given; they are not checked for valid UTF-8 here, and getProtoClassName
     * decides later whether to cache a decoded String.
     */
    public Builder setProtoClassNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      protoClassName_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and resets the value to "", so the field is neither written nor reported as
     * present.
     */
    public Builder clearProtoClassName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      protoClassName_ = "";
      onChanged();
      return this;
    }

    public boolean hasUri() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public String getUri() {
      Object ref = uri_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        uri_ = s;
      }
      return s;
    }

    public ByteString getUriBytes() {
      Object ref = uri_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        uri_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null is rejected; the String is stored as is and encoded only when bytes are requested.
     */
    public Builder setUri(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      uri_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes unchecked, in the same way as setProtoClassNameBytes.
     */
    public Builder setUriBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      uri_ = value;
      onChanged();
      return this;
    }

    public Builder clearUri() {
      bitField0_ = (bitField0_ & ~0x00000002);
      uri_ = "";
      onChanged();
      return this;
    }

    public boolean hasRpcType() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public TaskInfrastructureProto$OneForwardUriArgsProto$RpcType getRpcType() {
      return rpcType_;
    }

    /**
     * Null is rejected, so rpcType_ never becomes null through this setter.
     */
    public Builder setRpcType(TaskInfrastructureProto$OneForwardUriArgsProto$RpcType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      rpcType_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and restores RoundtripRpc, so getRpcType still returns a constant.
     */
    public Builder clearRpcType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      rpcType_ = TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc;
      onChanged();
      return this;
    }
  }
}
