/*
 * Immutable protocol-buffer message with an optional string master (field 1) and a repeated string
 * slave (field 2), plus its Builder. Presence of master is tracked by bit 0x1 of bitField0_, while
 * slave has no presence bit and is simply its list, which may be empty. Strings are kept as String
 * or ByteString and converted lazily: master through its own field, slave entries inside a
 * LazyStringList. The Builder uses bit 0x2 to mark its slave list as owned and copies the list on
 * first change whenever it is shared.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TaskInfrastructureProto$ReplicationConfigProto extends GeneratedMessage
  implements TaskInfrastructureProto$ReplicationConfigProtoOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static final int MASTER_FIELD_NUMBER = 1;
  public static final int SLAVE_FIELD_NUMBER = 2;
  /**
   * Shared parser behind every static parse method.
   */
  public static Parser<TaskInfrastructureProto$ReplicationConfigProto> PARSER = new AbstractParser<TaskInfrastructureProto$ReplicationConfigProto>()
  {
    public TaskInfrastructureProto$ReplicationConfigProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TaskInfrastructureProto$ReplicationConfigProto(input, extensionRegistry);
    }
  };
  /**
   * Built with the no-init constructor and filled in by the static block that follows.
   */
  private static final TaskInfrastructureProto$ReplicationConfigProto defaultInstance = new TaskInfrastructureProto$ReplicationConfigProto(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Only bit 0x1 (master present) is used in the message; the list needs no presence bit.
   */
  int bitField0_;
  Object master_;
  /**
   * Each element is held as String or ByteString and decoded on demand by the list itself.
   */
  LazyStringList slave_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private TaskInfrastructureProto$ReplicationConfigProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x2 records that a fresh list replaced the shared empty one, matching the bit the
    // Builder uses for the same field.
    int mutable_bitField0_ = 0;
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
        // Tag 10 is (1 << 3) | 2: the master bytes, stored raw until first read.
        case 10:
          this.master_ = input.readBytes();
          this.bitField0_ |= 1;
          break;
        // Tag 18 is (2 << 3) | 2; each occurrence appends one element, so repeated tags accumulate
        // in wire order. Example: tags 18 "a", 10 "m", 18 "b" give master "m" and slaves ["a",
        // "b"].
        case 18:
          ByteString bs = input.readBytes();
          // The list is created on the first slave, so a message without slaves keeps the shared
          // empty list.
          if ((mutable_bitField0_ & 0x2) != 2) {
            this.slave_ = new LazyStringArrayList();
            mutable_bitField0_ |= 2;
          }
          this.slave_.add(bs);
        }

      }

    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure; the list is replaced by an unmodifiable view before the message is
      // returned or attached to an exception.
      if ((mutable_bitField0_ & 0x2) == 2) {
        this.slave_ = this.slave_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by Builder.buildPartial, which then assigns the fields and the master bit.
   */
  private TaskInfrastructureProto$ReplicationConfigProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private TaskInfrastructureProto$ReplicationConfigProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); } 
  public static TaskInfrastructureProto$ReplicationConfigProto getDefaultInstance() {
    return defaultInstance;
  }

  public TaskInfrastructureProto$ReplicationConfigProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  public UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Defaults: empty master and the shared empty LazyStringArrayList.
   */
  private void initFields() {
    this.master_ = "";
    this.slave_ = LazyStringArrayList.EMPTY;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TaskInfrastructureProto.replicationConfigDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TaskInfrastructureProto.replicationConfigFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$ReplicationConfigProto.class, TaskInfrastructureProto$ReplicationConfigProto.Builder.class);
  }

  public Parser<TaskInfrastructureProto$ReplicationConfigProto> getParserForType()
  {
    return PARSER; } 
  public boolean hasMaster() { return (this.bitField0_ & 0x1) == 1; } 
  /**
   * Returns a cached String, or decodes the bytes and caches the String only when they are valid
   * UTF-8.
   */
  public String getMaster() {
    Object ref = this.master_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.master_ = s;
    }
    return s;
  }

  /**
   * Encodes and caches the ByteString; the field then holds bytes until getMaster decodes it
   * again.
   */
  public ByteString getMasterBytes()
  {
    Object ref = this.master_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.master_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Returns the stored list itself rather than a copy.
   */
  public ProtocolStringList
    getSlaveList() { return this.slave_; } 
  public int getSlaveCount() { return this.slave_.size(); } 
  /**
   * LazyStringList.get decodes an element held as bytes into a String.
   */
  public String getSlave(int index) {
    return (String)this.slave_.get(index);
  }
  /**
   * Returns the element as a ByteString without decoding it.
   */
  public ByteString getSlaveBytes(int index) {
    return this.slave_.getByteString(index);
  }
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }
  /**
   * Writes master only if bit 0x1 is set, then each slave in list order with its own tag, then the
   * unknown fields.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getMasterBytes());
    }
    for (int i = 0; i < this.slave_.size(); ++i) {
      output.writeBytes(2, this.slave_.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: no master and slaves ["a", "bc"] give tag-less sizes 1+1 and 1+2, so dataSize is 5,
   * plus 2 tag bytes, for 7 in all; field 2's tag 18 is below 128, so one byte covers it.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getMasterBytes());
    }
    // Sums each element's length prefix and bytes, without tags; the tags are added separately
    // below.
    int dataSize = 0;
    for (int i = 0; i < this.slave_.size(); ++i) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.slave_.getByteString(i));
    }
    size += dataSize;
    // one tag byte per repeated element
    size += 1 * getSlaveList().size();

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
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$ReplicationConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * newBuilderForType and newBuilder return an empty Builder with no parent.
   */
  public TaskInfrastructureProto$ReplicationConfigProto.Builder newBuilderForType() { return newBuilder(); } 
  public static TaskInfrastructureProto$ReplicationConfigProto.Builder newBuilder() { return TaskInfrastructureProto$ReplicationConfigProto.Builder.create(); } 
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  protected final TaskInfrastructureProto$ReplicationConfigProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
    return new TaskInfrastructureProto$ReplicationConfigProto.Builder(parent);
  }
  /**
   * Copies the prototype into a new Builder; an empty builder adopts the prototype's slave list
   * without copying it.
   */
  public static TaskInfrastructureProto$ReplicationConfigProto.Builder newBuilder(TaskInfrastructureProto$ReplicationConfigProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TaskInfrastructureProto$ReplicationConfigProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder of ReplicationConfigProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskInfrastructureProto$ReplicationConfigProtoOrBuilder {
    /**
     * Bit 0x1 marks master present; bit 0x2 marks slave_ as a list owned by this builder that may
     * be changed in place.
     */
    private int bitField0_;
    private Object master_ = "";
    /**
     * May be shared, either the empty list or another message's list, while bit 0x2 is clear.
     */
    private LazyStringList slave_ = LazyStringArrayList.EMPTY;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TaskInfrastructureProto.replicationConfigFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$ReplicationConfigProto.class, TaskInfrastructureProto$ReplicationConfigProto.Builder.class);
    }

    /**
     * Resets master, returns slave_ to the shared empty list and clears both bits.
     */
    public Builder clear() {
      super.clear();
      master_ = "";
      slave_ = LazyStringArrayList.EMPTY;
      bitField0_ = 0;
      return this;
    }

    /**
     * Snapshots through buildPartial, which freezes this builder's slave list, so the next change
     * here copies it.
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public TaskInfrastructureProto$ReplicationConfigProto getDefaultInstanceForType() {
      return TaskInfrastructureProto$ReplicationConfigProto.getDefaultInstance();
    }

    /**
     * Throws only if the result reports uninitialized, which never happens because isInitialized
     * always returns true.
     */
    public TaskInfrastructureProto$ReplicationConfigProto build() {
      TaskInfrastructureProto$ReplicationConfigProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies only the master bit to the result. An owned slave list is wrapped as unmodifiable and
     * bit 0x2 is cleared, so a later add on this builder copies the list first and leaves the
     * built message unchanged.
     */
    public TaskInfrastructureProto$ReplicationConfigProto buildPartial() {
      TaskInfrastructureProto$ReplicationConfigProto result = new TaskInfrastructureProto$ReplicationConfigProto(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      result.master_ = master_;
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        slave_ = slave_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.slave_ = slave_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * A message of the same type takes the typed merge; others go through the superclass's
     * descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof TaskInfrastructureProto$ReplicationConfigProto) {
        return mergeFrom((TaskInfrastructureProto$ReplicationConfigProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Master from other overwrites when present; slaves are appended. Example: [x] merged with [y,
     * z] gives [x, y, z]. An empty list here adopts other's list as shared, with bit 0x2 cleared.
     */
    public Builder mergeFrom(TaskInfrastructureProto$ReplicationConfigProto other) {
      if (other == TaskInfrastructureProto$ReplicationConfigProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasMaster()) {
        bitField0_ |= 0x00000001;
        master_ = other.master_;
        onChanged();
      }
      if (!other.slave_.isEmpty()) {
        if (slave_.isEmpty()) {
          slave_ = other.slave_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureSlaveIsMutable();
          slave_.addAll(other.slave_);
        }
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * The finally block merges a partly parsed message before the exception propagates, so entries
     * read before an error are kept.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TaskInfrastructureProto$ReplicationConfigProto parsedMessage = null;
      try {
        parsedMessage = TaskInfrastructureProto$ReplicationConfigProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TaskInfrastructureProto$ReplicationConfigProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasMaster() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public String getMaster() {
      Object ref = master_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        master_ = s;
      }
      return s;
    }

    public ByteString getMasterBytes() {
      Object ref = master_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        master_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Null is rejected before the master bit is set.
     */
    public Builder setMaster(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      master_ = value;
      onChanged();
      return this;
    }

    /**
     * Stores the bytes without checking UTF-8; getMaster decides later whether to cache a decoded
     * String.
     */
    public Builder setMasterBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      master_ = value;
      onChanged();
      return this;
    }

    /**
     * Clears the bit and resets master to "", so it is not written.
     */
    public Builder clearMaster() {
      bitField0_ = (bitField0_ & ~0x00000001);
      master_ = "";
      onChanged();
      return this;
    }

    /**
     * Copy-on-write step: copies a shared list into an owned LazyStringArrayList and sets bit 0x2;
     * it does nothing if the list is already owned.
     */
    private void ensureSlaveIsMutable() {
      if ((bitField0_ & 0x00000002) != 0x00000002) {
        slave_ = new LazyStringArrayList(slave_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Returns an unmodifiable view, so callers cannot change the list without going through the
     * ownership check.
     */
    public ProtocolStringList getSlaveList() {
      return slave_.getUnmodifiableView();
    }

    public int getSlaveCount() {
      return slave_.size();
    }

    public String getSlave(int index) {
      return slave_.get(index);
    }

    public ByteString getSlaveBytes(int index) {
      return slave_.getByteString(index);
    }

    /**
     * Null is rejected; index must lie within 0..count-1, or List.set throws.
     */
    public Builder setSlave(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSlaveIsMutable();
      slave_.set(index, value);
      onChanged();
      return this;
    }

    /**
     * Null is rejected before the list is made owned and the value is appended.
     */
    public Builder addSlave(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSlaveIsMutable();
      slave_.add(value);
      onChanged();
      return this;
    }

    /**
     * Appends values in iteration order after making the list owned.
     */
    public Builder addAllSlave(Iterable<String> values) {
      ensureSlaveIsMutable();
      addAll(values, slave_);
      onChanged();
      return this;
    }

    /**
     * Drops the list back to the shared empty list and clears the ownership bit.
     */
    public Builder clearSlave() {
      slave_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    /**
     * Appends the raw bytes; they are decoded only when read as a String.
     */
    public Builder addSlaveBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSlaveIsMutable();
      slave_.add(value);
      onChanged();
      return this;
    }
  }
}
