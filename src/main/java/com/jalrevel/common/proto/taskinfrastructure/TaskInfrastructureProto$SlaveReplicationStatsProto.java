/*
 * Immutable protocol-buffer message with an optional hostname string (field 1) and three optional
 * int32 counters (fields 2, 3 and 4), plus its Builder. Presence is tracked in bitField0_ bits
 * 0x1, 0x2, 0x4 and 0x8, so an explicitly sent 0 is told apart from an absent counter, although
 * both read back as 0. Only fields whose bit is set are sized and written, in field-number order,
 * followed by any unknown fields. The Builder holds the same bits and values, overwrites them on
 * merge, and buildPartial copies them into a new message.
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

public final class TaskInfrastructureProto$SlaveReplicationStatsProto extends GeneratedMessage
  implements TaskInfrastructureProto$SlaveReplicationStatsProtoOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static final int HOSTNAME_FIELD_NUMBER = 1;
  public static final int ENQUEUED_TASK_FIELD_NUMBER = 2;
  public static final int STARTED_TASK_FIELD_NUMBER = 3;
  public static final int COMPLETED_TASK_FIELD_NUMBER = 4;
  /**
   * Shared parser behind every static parse method.
   */
  public static Parser<TaskInfrastructureProto$SlaveReplicationStatsProto> PARSER = new AbstractParser<TaskInfrastructureProto$SlaveReplicationStatsProto>()
  {
    public TaskInfrastructureProto$SlaveReplicationStatsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TaskInfrastructureProto$SlaveReplicationStatsProto(input, extensionRegistry);
    }
  };
  /**
   * Built with the no-init constructor and filled in by the static block that follows.
   */
  private static final TaskInfrastructureProto$SlaveReplicationStatsProto defaultInstance = new TaskInfrastructureProto$SlaveReplicationStatsProto(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 0x1 hostname, 0x2 enqueued, 0x4 started, 0x8 completed.
   */
  int bitField0_;
  /**
   * Holds String or ByteString, converted lazily by the getters.
   */
  Object hostname_;
  /**
   * The three counters default to 0; use the has-methods to tell whether a 0 was actually sent.
   */
  int enqueuedTask_;
  int startedTask_;
  int completedTask_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private TaskInfrastructureProto$SlaveReplicationStatsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is (1 << 3) | 2: the hostname bytes, decoded on first read.
        case 10:
          this.hostname_ = input.readBytes();
          this.bitField0_ |= 1;
          break;
        // Tag 16 is (2 << 3) | 0, a varint; readInt32 keeps its low 32 bits. A later occurrence of
        // the same tag overwrites the earlier value.
        case 16:
          this.bitField0_ |= 2;
          this.enqueuedTask_ = input.readInt32();
          break;
        // Tag 24 is (3 << 3) | 0: the started counter.
        case 24:
          this.bitField0_ |= 4;
          this.startedTask_ = input.readInt32();
          break;
        // Tag 32 is (4 << 3) | 0: the completed counter.
        case 32:
          this.bitField0_ |= 8;
          this.completedTask_ = input.readInt32();
        }

      }

    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so a partial message attached to an exception still has its unknown
      // fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by Builder.buildPartial, which then assigns every field and the presence bits.
   */
  private TaskInfrastructureProto$SlaveReplicationStatsProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private TaskInfrastructureProto$SlaveReplicationStatsProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); } 
  public static TaskInfrastructureProto$SlaveReplicationStatsProto getDefaultInstance() {
    return defaultInstance;
  }

  public TaskInfrastructureProto$SlaveReplicationStatsProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  public UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Defaults: empty hostname and zero counters.
   */
  private void initFields() {
    this.hostname_ = "";
    this.enqueuedTask_ = 0;
    this.startedTask_ = 0;
    this.completedTask_ = 0;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TaskInfrastructureProto.slaveReplicationStatsDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TaskInfrastructureProto.slaveReplicationStatsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$SlaveReplicationStatsProto.class, TaskInfrastructureProto$SlaveReplicationStatsProto.Builder.class);
  }

  public Parser<TaskInfrastructureProto$SlaveReplicationStatsProto> getParserForType()
  {
    return PARSER; } 
  public boolean hasHostname() { return (this.bitField0_ & 0x1) == 1; } 
  /**
   * Returns a cached String, or decodes the bytes and caches the String only when they are valid
   * UTF-8.
   */
  public String getHostname() {
    Object ref = this.hostname_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.hostname_ = s;
    }
    return s;
  }

  /**
   * Encodes and caches the ByteString; the field then holds bytes until getHostname decodes it
   * again.
   */
  public ByteString getHostnameBytes()
  {
    Object ref = this.hostname_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.hostname_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Each has-method tests its own bit; the matching getter returns 0 when the bit is clear.
   */
  public boolean hasEnqueuedTask()
  {
    return (this.bitField0_ & 0x2) == 2; } 
  public int getEnqueuedTask() {
    return this.enqueuedTask_;
  }
  public boolean hasStartedTask() {
    return (this.bitField0_ & 0x4) == 4; } 
  public int getStartedTask() {
    return this.startedTask_;
  }
  public boolean hasCompletedTask() {
    return (this.bitField0_ & 0x8) == 8; } 
  public int getCompletedTask() {
    return this.completedTask_;
  }
  /**
   * No required fields, so this always returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }
  /**
   * Writes each field whose bit is set, in field-number order, then the unknown fields;
   * getSerializedSize runs first so the size is memoized.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getHostnameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.enqueuedTask_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.startedTask_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeInt32(4, this.completedTask_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: enqueued 300 alone costs 1 tag byte + 2 varint bytes = 3. A negative counter is
   * sign-extended to 64 bits, so computeInt32Size gives 1 + 10 = 11 bytes.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getHostnameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.enqueuedTask_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.startedTask_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.completedTask_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace(); } 
  /**
   * All parse overloads delegate to PARSER; the delimited ones read a varint length prefix first.
   */
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$SlaveReplicationStatsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * newBuilderForType and newBuilder return an empty Builder with no parent.
   */
  public TaskInfrastructureProto$SlaveReplicationStatsProto.Builder newBuilderForType() { return newBuilder(); } 
  public static TaskInfrastructureProto$SlaveReplicationStatsProto.Builder newBuilder() { return TaskInfrastructureProto$SlaveReplicationStatsProto.Builder.create(); } 
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  protected final TaskInfrastructureProto$SlaveReplicationStatsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
    return new TaskInfrastructureProto$SlaveReplicationStatsProto.Builder(parent);
  }
  /**
   * Copies the prototype's present fields and unknown fields into a new Builder.
   */
  public static TaskInfrastructureProto$SlaveReplicationStatsProto.Builder newBuilder(TaskInfrastructureProto$SlaveReplicationStatsProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TaskInfrastructureProto$SlaveReplicationStatsProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder of SlaveReplicationStatsProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskInfrastructureProto$SlaveReplicationStatsProtoOrBuilder {
    /**
     * Same four presence bits as the message.
     */
    private int bitField0_;
    /**
     * String or ByteString, stored as the setters receive it.
     */
    private Object hostname_ = "";
    private int enqueuedTask_;
    private int startedTask_;
    private int completedTask_;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TaskInfrastructureProto.slaveReplicationStatsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$SlaveReplicationStatsProto.class, TaskInfrastructureProto$SlaveReplicationStatsProto.Builder.class);
    }

    /**
     * Resets hostname and counters to defaults and clears all four bits.
     */
    public Builder clear() {
      super.clear();
      hostname_ = "";
      enqueuedTask_ = 0;
      startedTask_ = 0;
      completedTask_ = 0;
      bitField0_ = 0;
      return this;
    }

    /**
     * Snapshots through buildPartial and merges the snapshot into a fresh builder.
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public TaskInfrastructureProto$SlaveReplicationStatsProto getDefaultInstanceForType() {
      return TaskInfrastructureProto$SlaveReplicationStatsProto.getDefaultInstance();
    }

    /**
     * Throws only if the result reports uninitialized, which cannot happen because isInitialized
     * always returns true.
     */
    public TaskInfrastructureProto$SlaveReplicationStatsProto build() {
      TaskInfrastructureProto$SlaveReplicationStatsProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each bit one for one and every value regardless of its bit; a field whose bit is
     * clear holds its default. Example: bits 0x6 give a message with enqueued and started present
     * and hostname and completed absent.
     */
    public TaskInfrastructureProto$SlaveReplicationStatsProto buildPartial() {
      TaskInfrastructureProto$SlaveReplicationStatsProto result = new TaskInfrastructureProto$SlaveReplicationStatsProto(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.hostname_ = hostname_;
      if ((from_bitField0_ & 0x00000002) == 0x00000002) {
        to_bitField0_ |= 0x00000002;
      }
      result.enqueuedTask_ = enqueuedTask_;
      if ((from_bitField0_ & 0x00000004) == 0x00000004) {
        to_bitField0_ |= 0x00000004;
      }
      result.startedTask_ = startedTask_;
      if ((from_bitField0_ & 0x00000008) == 0x00000008) {
        to_bitField0_ |= 0x00000008;
      }
      result.completedTask_ = completedTask_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * A message of the same type takes the typed merge; others go through the superclass's
     * descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof TaskInfrastructureProto$SlaveReplicationStatsProto) {
        return mergeFrom((TaskInfrastructureProto$SlaveReplicationStatsProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Counters present in other overwrite the values here; they are not added. Example: enqueued 5
     * here merged with enqueued 3 gives 3. Absent fields are left alone.
     */
    public Builder mergeFrom(TaskInfrastructureProto$SlaveReplicationStatsProto other) {
      if (other == TaskInfrastructureProto$SlaveReplicationStatsProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasHostname()) {
        bitField0_ |= 0x00000001;
        hostname_ = other.hostname_;
        onChanged();
      }
      if (other.hasEnqueuedTask()) {
        setEnqueuedTask(other.getEnqueuedTask());
      }
      if (other.hasStartedTask()) {
        setStartedTask(other.getStartedTask());
      }
      if (other.hasCompletedTask()) {
        setCompletedTask(other.getCompletedTask());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * The finally block merges a partly parsed message before the exception propagates, so fields
     * read before an error are kept.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TaskInfrastructureProto$SlaveReplicationStatsProto parsedMessage = null;
      try {
        parsedMessage = TaskInfrastructureProto$SlaveReplicationStatsProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TaskInfrastructureProto$SlaveReplicationStatsProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasHostname() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getHostname() {
      Object ref = hostname_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        hostname_ = s;
      }
      return s;
    }

    public ByteString getHostnameBytes() {
      Object ref = hostname_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        hostname_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null is rejected before the hostname bit is set.
     */
    public Builder setHostname(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      hostname_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes without checking UTF-8; getHostname decides later whether to cache a
     * decoded String.
     */
    public Builder setHostnameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      hostname_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and resets hostname to "", so it is not written.
     */
    public Builder clearHostname() {
      bitField0_ = (bitField0_ & ~0x00000001);
      hostname_ = "";
      onChanged();
      return this;
    }

    public boolean hasEnqueuedTask() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public int getEnqueuedTask() {
      return enqueuedTask_;
    }

    /**
     * Any int is accepted, including negative values, which cost 10 varint bytes on the wire.
     */
    public Builder setEnqueuedTask(int value) {
      bitField0_ |= 0x00000002;
      enqueuedTask_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and resets to 0, so the counter is not written.
     */
    public Builder clearEnqueuedTask() {
      bitField0_ = (bitField0_ & ~0x00000002);
      enqueuedTask_ = 0;
      onChanged();
      return this;
    }

    public boolean hasStartedTask() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public int getStartedTask() {
      return startedTask_;
    }

    /**
     * Sets the started counter and marks it present; any int is accepted.
     */
    public Builder setStartedTask(int value) {
      bitField0_ |= 0x00000004;
      startedTask_ = value;
      onChanged();
      return this;
    }

    public Builder clearStartedTask() {
      bitField0_ = (bitField0_ & ~0x00000004);
      startedTask_ = 0;
      onChanged();
      return this;
    }

    public boolean hasCompletedTask() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public int getCompletedTask() {
      return completedTask_;
    }

    /**
     * Sets the completed counter and marks it present; any int is accepted.
     */
    public Builder setCompletedTask(int value) {
      bitField0_ |= 0x00000008;
      completedTask_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and resets to 0, so the counter is not written.
     */
    public Builder clearCompletedTask() {
      bitField0_ = (bitField0_ & ~0x00000008);
      completedTask_ = 0;
      onChanged();
      return this;
    }
  }
}
