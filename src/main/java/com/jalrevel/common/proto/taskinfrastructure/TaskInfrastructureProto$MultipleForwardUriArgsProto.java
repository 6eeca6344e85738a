/*
 * Immutable protocol-buffer message that carries an ordered list of OneForwardUriArgsProto entries
 * under field number 1, together with a mutable Builder that assembles it. PARSER runs the stream
 * constructor, which appends each field-1 entry it reads and keeps every other field in an
 * UnknownFieldSet so those fields are written back on serialization. writeTo calls
 * getSerializedSize first so the size is memoized, then writes the entries in list order and the
 * unknown fields last. The Builder stores entries either in a plain list, with a copy-on-write
 * flag in bitField0_, or in a RepeatedFieldBuilder once nested builders are requested, and each
 * Builder method branches on which store is active.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskInfrastructureProto$MultipleForwardUriArgsProto extends GeneratedMessage
  implements TaskInfrastructureProto$MultipleForwardUriArgsProtoOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static final int FORWARD_URI_ARGS_FIELD_NUMBER = 1;
  /**
   * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to;
   * parsePartialFrom only runs the stream constructor and does not check initialization itself.
   */
  public static Parser<TaskInfrastructureProto$MultipleForwardUriArgsProto> PARSER = new AbstractParser<TaskInfrastructureProto$MultipleForwardUriArgsProto>()
  {
    public TaskInfrastructureProto$MultipleForwardUriArgsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TaskInfrastructureProto$MultipleForwardUriArgsProto(input, extensionRegistry);
    }
  };
  /**
   * Built with the no-init constructor, so its list stays null until the static block below calls
   * initFields; nothing should read it during class initialization before that point.
   */
  private static final TaskInfrastructureProto$MultipleForwardUriArgsProto defaultInstance = new TaskInfrastructureProto$MultipleForwardUriArgsProto(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Package-private so the Builder's buildPartial can assign it directly after constructing the
   * message; every getter and the writer read this one list.
   */
  List<TaskInfrastructureProto$OneForwardUriArgsProto> forwardUriArgs_;
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true; no path in this class
   * stores any other value.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize: -1 means not yet computed. Once set it is never recomputed, so
   * the list must not change after the first size request.
   */
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  /**
   * Reads tags until end of input or an end-group tag. Entries are appended in the order they
   * appear on the wire, so field 1 split across several places in the input still ends up as one
   * list.
   */
  private TaskInfrastructureProto$MultipleForwardUriArgsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x1 records that a fresh ArrayList has replaced the shared empty list, so the finally
    // block knows whether there is anything to wrap as unmodifiable.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case below turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        default:
          // parseUnknownField stores the field in unknownFields and returns true; it returns false
          // on an end-group tag, which also ends the loop.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break; done = true; break;
        // Tag 10 is (field 1 << 3) | wire type 2, length-delimited: (1 << 3) | 2 = 10. Any other
        // encoding of field 1 falls to the default branch and is kept as an unknown field.
        case 10:
          // The list is created only on the first entry, so a message with no entries keeps the
          // shared empty list from initFields.
          if ((mutable_bitField0_ & 0x1) != 1) {
            this.forwardUriArgs_ = new ArrayList();
            mutable_bitField0_ |= 1;
          }
          this.forwardUriArgs_.add(input.readMessage(TaskInfrastructureProto$OneForwardUriArgsProto.PARSER, extensionRegistry));
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rethrown as InvalidProtocolBufferException with the partial message
      // attached, so callers see a single exception type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the partial message attached to the exception also has a
      // frozen list and built unknown fields.
      if ((mutable_bitField0_ & 0x1) == 1) {
        this.forwardUriArgs_ = Collections.unmodifiableList(this.forwardUriArgs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by Builder.buildPartial; the entry list is assigned by the Builder right after this
   * constructor returns.
   */
  private TaskInfrastructureProto$MultipleForwardUriArgsProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for defaultInstance; the flag argument only tells this constructor apart from the
   * others.
   */
  private TaskInfrastructureProto$MultipleForwardUriArgsProto(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TaskInfrastructureProto$MultipleForwardUriArgsProto getDefaultInstance() {
    return defaultInstance;
  }

  public TaskInfrastructureProto$MultipleForwardUriArgsProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  public UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Resets the field to its default, the shared immutable empty list; both the stream constructor
   * and the static block depend on this running before anything reads the list.
   */
  private void initFields() {
    this.forwardUriArgs_ = Collections.emptyList();
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return TaskInfrastructureProto.multipleForwardUriArgsDescriptor;
  }

  /**
   * Reflection table held by TaskInfrastructureProto; ensureFieldAccessorsInitialized binds it to
   * this class and its Builder the first time it is needed.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TaskInfrastructureProto.multipleForwardUriArgsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$MultipleForwardUriArgsProto.class, TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder.class);
  }

  public Parser<TaskInfrastructureProto$MultipleForwardUriArgsProto> getParserForType()
  {
    return PARSER; } 
  /**
   * Returns the stored list itself, not a copy.
   */
  public List<TaskInfrastructureProto$OneForwardUriArgsProto> getForwardUriArgsList() { return this.forwardUriArgs_; } 
  /**
   * The same list serves as the OrBuilder view, because every stored message also implements the
   * OrBuilder interface.
   */
  public List<? extends TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder> getForwardUriArgsOrBuilderList() {
    return this.forwardUriArgs_; } 
  public int getForwardUriArgsCount() { return this.forwardUriArgs_.size(); } 
  public TaskInfrastructureProto$OneForwardUriArgsProto getForwardUriArgs(int index) {
    return this.forwardUriArgs_.get(index); } 
  public TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder getForwardUriArgsOrBuilder(int index) {
    return this.forwardUriArgs_.get(index);
  }
  /**
   * The message has no required fields, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }
  /**
   * getSerializedSize runs first so the memoized sizes are in place before writeMessage writes
   * each entry's length prefix; entries are written in list order, and unknown fields always come
   * last.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    for (int i = 0; i < this.forwardUriArgs_.size(); ++i) {
      output.writeMessage(1, (MessageLite)this.forwardUriArgs_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Adds up computeMessageSize for each entry, which counts tag, length varint and body, then adds
   * the unknown fields. Example: one entry with a 5-byte body gives 1 tag byte + 1 length byte + 5
   * = 7.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.forwardUriArgs_.size(); ++i) {
      size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.forwardUriArgs_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization is handed to the superclass's replacement object.
   */
  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace(); } 
  /**
   * ByteString, byte array, InputStream and CodedInputStream overloads, each with or without an
   * extension registry, all delegate to PARSER.
   */
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can
   * follow each other on one stream.
   */
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Both newBuilderForType and newBuilder return an empty Builder with no parent.
   */
  public TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder newBuilderForType() { return newBuilder(); } 
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder newBuilder() { return TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder.create(); } 
  /**
   * Creates a Builder linked to a parent, so edits made through it notify the parent builder.
   */
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  protected final TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
    return new TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder(parent);
  }
  /**
   * Copies the prototype into a new Builder by merging; since the new builder's list is empty, the
   * prototype's list is adopted rather than copied.
   */
  public static TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder newBuilder(TaskInfrastructureProto$MultipleForwardUriArgsProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Starts a Builder prefilled with this message's entries; changes to the Builder do not alter
   * this message.
   */
  public TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder toBuilder() { return newBuilder(this); }

  /**
   * Builder of MultipleForwardUriArgsProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements TaskInfrastructureProto$MultipleForwardUriArgsProtoOrBuilder {
    /**
     * Bit 0x1 is set only while forwardUriArgs_ is an ArrayList owned by this builder; when it is
     * clear the list may be shared, either the empty list or another message's list, and has to be
     * copied before any change.
     */
    private int bitField0_;
    /**
     * List-mode store of entries; it is set to null once forwardUriArgsBuilder_ takes over.
     */
    private List<TaskInfrastructureProto$OneForwardUriArgsProto> forwardUriArgs_ = Collections.emptyList();
    /**
     * Created on demand by getForwardUriArgsFieldBuilder; while it is non-null it is the only
     * store of entries, and every accessor reads from it instead of the list.
     */
    private RepeatedFieldBuilder<TaskInfrastructureProto$OneForwardUriArgsProto, TaskInfrastructureProto$OneForwardUriArgsProto.Builder, TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder> forwardUriArgsBuilder_;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TaskInfrastructureProto.multipleForwardUriArgsFieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfrastructureProto$MultipleForwardUriArgsProto.class, TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder.class);
    }

    /**
     * Empties whichever store is active and resets the ownership bit, so the next change starts
     * from a shared empty list.
     */
    public Builder clear() {
      super.clear();
      if (forwardUriArgsBuilder_ == null) {
        forwardUriArgs_ = Collections.emptyList();
      } else {
        forwardUriArgsBuilder_.clear();
      }
      bitField0_ = 0;
      return this;
    }

    /**
     * Takes a snapshot through buildPartial and merges it into a fresh builder. Because
     * buildPartial freezes this builder's list, the next change here copies it first, and the
     * clone is not affected.
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public TaskInfrastructureProto$MultipleForwardUriArgsProto getDefaultInstanceForType() {
      return TaskInfrastructureProto$MultipleForwardUriArgsProto.getDefaultInstance();
    }

    /**
     * Throws only if the result reports uninitialized, which never happens here because
     * isInitialized always returns true.
     */
    public TaskInfrastructureProto$MultipleForwardUriArgsProto build() {
      TaskInfrastructureProto$MultipleForwardUriArgsProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * In list mode an owned list is wrapped as unmodifiable and the ownership bit is cleared
     * before the message receives it, so a later add on this builder copies first and leaves the
     * built message unchanged.
     */
    public TaskInfrastructureProto$MultipleForwardUriArgsProto buildPartial() {
      TaskInfrastructureProto$MultipleForwardUriArgsProto result = new TaskInfrastructureProto$MultipleForwardUriArgsProto(this);
      if (forwardUriArgsBuilder_ == null) {
        if ((bitField0_ & 0x00000001) == 0x00000001) {
          forwardUriArgs_ = Collections.unmodifiableList(forwardUriArgs_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.forwardUriArgs_ = forwardUriArgs_;
      } else {
        // In field-builder mode the RepeatedFieldBuilder builds each nested entry and supplies the
        // list.
        result.forwardUriArgs_ = forwardUriArgsBuilder_.build();
      }
      onBuilt();
      return result;
    }

    /**
     * A message of the same type takes the typed merge below; any other message goes through the
     * superclass's descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof TaskInfrastructureProto$MultipleForwardUriArgsProto) {
        return mergeFrom((TaskInfrastructureProto$MultipleForwardUriArgsProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Entries from other are appended, not replaced. Example: a builder holding [a] merged with a
     * message holding [b, c] ends with [a, b, c].
     */
    public Builder mergeFrom(TaskInfrastructureProto$MultipleForwardUriArgsProto other) {
      // The default instance has no entries and no unknown fields, so merging it changes nothing.
      if (other == TaskInfrastructureProto$MultipleForwardUriArgsProto.getDefaultInstance()) {
        return this;
      }
      if (forwardUriArgsBuilder_ == null) {
        if (!other.forwardUriArgs_.isEmpty()) {
          // When this builder is empty it adopts other's list without copying and clears the
          // ownership bit, so the first later change copies the list instead of modifying other's.
          if (forwardUriArgs_.isEmpty()) {
            forwardUriArgs_ = other.forwardUriArgs_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureForwardUriArgsIsMutable();
            forwardUriArgs_.addAll(other.forwardUriArgs_);
          }
          onChanged();
        }
      } else if (!other.forwardUriArgs_.isEmpty()) {
        // An empty field builder is disposed of and the builder drops back to list mode, adopting
        // other's list as shared.
        if (forwardUriArgsBuilder_.isEmpty()) {
          forwardUriArgsBuilder_.dispose();
          forwardUriArgsBuilder_ = null;
          forwardUriArgs_ = other.forwardUriArgs_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          forwardUriArgsBuilder_.addAllMessages(other.forwardUriArgs_);
        }
      }
      // Unknown fields from other are merged as well, so they survive a rebuild.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * The finally block merges whatever was parsed even when the exception is rethrown, so entries
     * read before a parse error end up in this builder.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TaskInfrastructureProto$MultipleForwardUriArgsProto parsedMessage = null;
      try {
        parsedMessage = TaskInfrastructureProto$MultipleForwardUriArgsProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TaskInfrastructureProto$MultipleForwardUriArgsProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Copy-on-write step: replaces a shared list with an owned ArrayList holding the same entries
     * and sets bit 0x1; it does nothing if the list is already owned.
     */
    private void ensureForwardUriArgsIsMutable() {
      if ((bitField0_ & 0x00000001) != 0x00000001) {
        forwardUriArgs_ = new ArrayList<TaskInfrastructureProto$OneForwardUriArgsProto>(forwardUriArgs_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * In list mode returns an unmodifiable view, so callers cannot bypass the ownership check.
     */
    public List<TaskInfrastructureProto$OneForwardUriArgsProto> getForwardUriArgsList() {
      return forwardUriArgsBuilder_ == null ? Collections.unmodifiableList(forwardUriArgs_) : forwardUriArgsBuilder_.getMessageList();
    }

    public int getForwardUriArgsCount() {
      return forwardUriArgsBuilder_ == null ? forwardUriArgs_.size() : forwardUriArgsBuilder_.getCount();
    }

    public TaskInfrastructureProto$OneForwardUriArgsProto getForwardUriArgs(int index) {
      return forwardUriArgsBuilder_ == null ? forwardUriArgs_.get(index) : forwardUriArgsBuilder_.getMessage(index);
    }

    /**
     * In list mode a null value is rejected before the list is copied, and an index outside
     * 0..count-1 throws from List.set.
     */
    public Builder setForwardUriArgs(int index, TaskInfrastructureProto$OneForwardUriArgsProto value) {
      if (forwardUriArgsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForwardUriArgsIsMutable();
        forwardUriArgs_.set(index, value);
        onChanged();
      } else {
        forwardUriArgsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * Appends at the end; in list mode null is rejected, and the list is made owned before the
     * add.
     */
    public Builder addForwardUriArgs(TaskInfrastructureProto$OneForwardUriArgsProto value) {
      if (forwardUriArgsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForwardUriArgsIsMutable();
        forwardUriArgs_.add(value);
        onChanged();
      } else {
        forwardUriArgsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * The given builder is built right away, so later edits to it do not reach this builder.
     */
    public Builder addForwardUriArgs(TaskInfrastructureProto$OneForwardUriArgsProto.Builder builderForValue) {
      if (forwardUriArgsBuilder_ == null) {
        ensureForwardUriArgsIsMutable();
        forwardUriArgs_.add(builderForValue.build());
        onChanged();
      } else {
        forwardUriArgsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Appends values in iteration order after making the list owned.
     */
    public Builder addAllForwardUriArgs(Iterable<? extends TaskInfrastructureProto$OneForwardUriArgsProto> values) {
      if (forwardUriArgsBuilder_ == null) {
        ensureForwardUriArgsIsMutable();
        addAll(values, forwardUriArgs_);
        onChanged();
      } else {
        forwardUriArgsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * In list mode the store goes back to the shared empty list; in field-builder mode the field
     * builder is emptied but kept.
     */
    public Builder clearForwardUriArgs() {
      if (forwardUriArgsBuilder_ == null) {
        forwardUriArgs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        forwardUriArgsBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes the entry at index and shifts later entries down; an out-of-range index throws.
     */
    public Builder removeForwardUriArgs(int index) {
      if (forwardUriArgsBuilder_ == null) {
        ensureForwardUriArgsIsMutable();
        forwardUriArgs_.remove(index);
        onChanged();
      } else {
        forwardUriArgsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Calling this switches the builder to field-builder mode for good; the returned nested
     * builder edits the entry in place.
     */
    public TaskInfrastructureProto$OneForwardUriArgsProto.Builder getForwardUriArgsBuilder(int index) {
      return getForwardUriArgsFieldBuilder().getBuilder(index);
    }

    public TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder getForwardUriArgsOrBuilder(int index) {
      return forwardUriArgsBuilder_ == null ? forwardUriArgs_.get(index) : forwardUriArgsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder> getForwardUriArgsOrBuilderList() {
      if (forwardUriArgsBuilder_ != null) {
        return forwardUriArgsBuilder_.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(forwardUriArgs_);
    }

    /**
     * Appends a default entry and returns its builder; edits made through it show up in this
     * builder's next build.
     */
    public TaskInfrastructureProto$OneForwardUriArgsProto.Builder addForwardUriArgsBuilder() {
      return getForwardUriArgsFieldBuilder().addBuilder(TaskInfrastructureProto$OneForwardUriArgsProto.getDefaultInstance());
    }

    public List<TaskInfrastructureProto$OneForwardUriArgsProto.Builder> getForwardUriArgsBuilderList() {
      return getForwardUriArgsFieldBuilder().getBuilderList();
    }

    /**
     * Converts to field-builder mode once: it hands over the current list, whether that list is
     * owned (bit 0x1), the parent used for change notices and the clean state, then nulls the list
     * so only the field builder holds entries.
     */
    private RepeatedFieldBuilder<TaskInfrastructureProto$OneForwardUriArgsProto, TaskInfrastructureProto$OneForwardUriArgsProto.Builder, TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder> getForwardUriArgsFieldBuilder() {
      if (forwardUriArgsBuilder_ == null) {
        forwardUriArgsBuilder_ = new RepeatedFieldBuilder<TaskInfrastructureProto$OneForwardUriArgsProto, TaskInfrastructureProto$OneForwardUriArgsProto.Builder, TaskInfrastructureProto$OneForwardUriArgsProtoOrBuilder>(forwardUriArgs_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
        forwardUriArgs_ = null;
      }
      return forwardUriArgsBuilder_;
    }
  }
}
