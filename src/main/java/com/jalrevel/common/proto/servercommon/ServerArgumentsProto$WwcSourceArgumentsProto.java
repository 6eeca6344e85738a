/*
 * Holds one protobuf message with a oneof slot for a nested task message (field 1) and two
 * optional boolean flags (fields 20 and 21), and reads and writes it in wire format. The parsing
 * constructor reads tags until the stream ends, recording which booleans were seen in bitField0_
 * and whether a task is present in taskCase. getSerializedSize and writeTo consult the same
 * markers, so only present fields are written. The nested Builder keeps its own bit layout and
 * either a plain task message or a lazily created field builder, and buildPartial translates both
 * into a message. Unknown fields are kept and written back after the known ones.
 */
package com.jalrevel.common.proto.servercommon;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ServerArgumentsProto$WwcSourceArgumentsProto extends GeneratedMessage
      implements ServerArgumentsProto$WwcSourceArgumentsProtoOrBuilder {
   /**
    * These are schema field numbers; the tags the parser matches are the number shifted left three
    * bits plus the wire type, e.g. 21 << 3 | 0 = 168 for a varint boolean.
    */
   public static final int GLOBAL_ENCRYPTED_OUTPUT_FIELD_NUMBER = 21;
   public static final int GLOBAL_TEXT_OUTPUT_FIELD_NUMBER = 20;
   public static final int WWCSOURCETASK_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * Every static parseFrom and parseDelimitedFrom overload delegates here, and parsePartialFrom
    * just runs the stream constructor, so all parsing goes through one path.
    */
   public static Parser<ServerArgumentsProto$WwcSourceArgumentsProto> PARSER = new AbstractParser<ServerArgumentsProto$WwcSourceArgumentsProto>() {
      @Override
      public ServerArgumentsProto$WwcSourceArgumentsProto parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new ServerArgumentsProto$WwcSourceArgumentsProto(input, extensionRegistry);
      }
   };
   /**
    * Shared empty message built with the no-init constructor; the static block below resets its
    * booleans, and the builder's merge shortcut compares against this exact object.
    */
   private static final ServerArgumentsProto$WwcSourceArgumentsProto defaultInstance = new ServerArgumentsProto$WwcSourceArgumentsProto(true);
   /**
    * Oneof discriminator: 1 when wwcSourceTask holds a task message, 0 when unset; it is tracked
    * apart from bitField0_.
    */
   int taskCase = 0;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it in on its first
    * call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 until getSerializedSize first runs; the cache holds because fields are only assigned
    * during construction or buildPartial, before the message is returned.
    */
   private int memoizedSerializedSize = -1;
   private final UnknownFieldSet unknownFields;
   /**
    * Presence bits: 2 marks globalTextOutput and 4 marks globalEncryptedOutput; bit 1 is not used
    * because task presence lives in taskCase.
    */
   int bitField0_;
   boolean globalEncryptedOutput;
   boolean globalTextOutput;
   /**
    * Holds the task message only while taskCase is 1; it is typed Object and cast back to the task
    * type on every read.
    */
   Object wwcSourceTask;

   static {
      defaultInstance.initFields();
   }

   private ServerArgumentsProto$WwcSourceArgumentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      // Flags absent from the stream must read as false, so defaults are set before any tag is
      // read.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited nested task
            // message.
            case 10: {
               ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder taskBuilder;
               // If a task was already read from this stream, the new occurrence is merged into it
               // field by field instead of replacing it; on a first occurrence the parsed message
               // is stored as is.
               if (this.taskCase == 1) {
                  taskBuilder = ((ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask).toBuilder();
               } else {
                  taskBuilder = null;
               }

               MessageLite message = input.readMessage(ServerArgumentsProto$WwcSourceTaskArgumentsProto.PARSER, extensionRegistry);
               this.wwcSourceTask = message;
               if (taskBuilder != null) {
                  taskBuilder.mergeFrom((ServerArgumentsProto$WwcSourceTaskArgumentsProto) message);
                  this.wwcSourceTask = taskBuilder.buildPartial();
               }

               this.taskCase = 1;
               break;
            }
            // Tag 160 is field 20 as a varint (20 << 3 = 160), and 168 below is field 21; the
            // has-bit is set before the value is read.
            case 160:
               this.bitField0_ |= 2;
               this.globalTextOutput = input.readBool();
               break;
            case 168:
               this.bitField0_ |= 4;
               this.globalEncryptedOutput = input.readBool();
               break;
            // Any other tag goes to unknownFieldsBuilder; parseUnknownField returns false for an
            // end-group tag, which also stops the loop.
            default:
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message travels with the exception, so Builder.mergeFrom can still
         // merge what was read.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
         // unfinished message attached.
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         // Runs on every exit path, so the final unknownFields field is assigned even when parsing
         // throws.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Used by buildPartial: takes only the builder's unknown fields, and buildPartial copies the
    * other fields afterwards.
    */
   private ServerArgumentsProto$WwcSourceArgumentsProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Only for defaultInstance: reads no input and starts with an empty unknown-field set.
    */
   private ServerArgumentsProto$WwcSourceArgumentsProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   /**
    * The task slot needs no reset here because taskCase already starts at 0.
    */
   private void initFields() {
      this.globalTextOutput = false;
      this.globalEncryptedOutput = false;
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ServerArgumentsProto.wwcSourceArgumentsProtoDescriptor;
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto.Builder newBuilder() {
      return ServerArgumentsProto$WwcSourceArgumentsProto.Builder.create();
   }

   /**
    * Copies the prototype by merging it, so only the fields present in it are set on the new
    * builder.
    */
   public static ServerArgumentsProto$WwcSourceArgumentsProto.Builder newBuilder(ServerArgumentsProto$WwcSourceArgumentsProto prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   protected final ServerArgumentsProto$WwcSourceArgumentsProto.Builder createBuilder(GeneratedMessage.BuilderParent parent) {
      return new ServerArgumentsProto$WwcSourceArgumentsProto.Builder(parent);
   }

   @Override
   public final ServerArgumentsProto$WwcSourceArgumentsProto getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final boolean getGlobalEncryptedOutput() {
      return this.globalEncryptedOutput;
   }

   @Override
   public final boolean getGlobalTextOutput() {
      return this.globalTextOutput;
   }

   @Override
   public final Parser<ServerArgumentsProto$WwcSourceArgumentsProto> getParserForType() {
      return PARSER;
   }

   @Override
   public final int getSerializedSize() {
      // After the first call the cached total is returned; otherwise only present fields are
      // summed.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Field 1 counts only when the oneof holds a task; computeMessageSize covers the tag, the
         // length prefix and the nested bytes.
         if (this.taskCase == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask);
         }

         int total = size;
         // Each present boolean adds 3 bytes: a two-byte tag varint (160 and 168 both exceed 127)
         // plus one value byte, so both flags with no task and no unknown fields total 6 bytes.
         if ((this.bitField0_ & 2) == 2) {
            total = size + CodedOutputStream.computeBoolSize(20, this.globalTextOutput);
         }

         size = total;
         if ((this.bitField0_ & 4) == 4) {
            size = total + CodedOutputStream.computeBoolSize(21, this.globalEncryptedOutput);
         }

         // Unknown fields are counted last, in the same order writeTo emits them.
         total = size + this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   /**
    * taskCase is only ever assigned 0 or 1 by the code here, so valueOf's throwing branch is not
    * reached.
    */
   public final ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase getTaskCase() {
      return ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase.valueOf(this.taskCase);
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final ServerArgumentsProto$WwcSourceTaskArgumentsProto getWwcSourceTask() {
      // When the oneof is unset this returns the task type's shared default instance, never null.
      return this.taskCase == 1 ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask : ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
   }

   @Override
   public final ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder getWwcSourceTaskOrBuilder() {
      // A built message has no child builder, so the stored task message itself serves as the
      // OrBuilder view.
      return this.taskCase == 1 ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask : ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
   }

   @Override
   public final boolean hasGlobalEncryptedOutput() {
      boolean result;
      // Reads bit 4, the message-side position; the Builder keeps this flag in bit 2.
      if ((this.bitField0_ & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasGlobalTextOutput() {
      boolean result;
      // Reads bit 2 on the message, which buildPartial maps from the Builder's bit 1.
      if ((this.bitField0_ & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasWwcSourceTask() {
      boolean result;
      if (this.taskCase == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ServerArgumentsProto.wwcSourceArgumentsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceArgumentsProto.class, ServerArgumentsProto$WwcSourceArgumentsProto.Builder.class);
   }

   @Override
   public final boolean isInitialized() {
      // No field is checked, so the first call stores 1 and every later call returns true from the
      // cache.
      byte memoized = this.memoizedIsInitialized;
      if (memoized != 1) {
         boolean result;
         if (memoized == 0) {
            result = false;
         } else {
            this.memoizedIsInitialized = 1;
            result = true;
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return this.createBuilder(parent);
   }

   @Override
   public final ServerArgumentsProto$WwcSourceArgumentsProto.Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final ServerArgumentsProto$WwcSourceArgumentsProto.Builder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called so that sizes are cached before any bytes are written; the returned value is not
      // used.
      this.getSerializedSize();
      // Fields go out in number order 1, 20, 21 and then unknown fields, matching the order
      // getSerializedSize adds them.
      if (this.taskCase == 1) {
         output.writeMessage(1, (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeBool(20, this.globalTextOutput);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.writeBool(21, this.globalEncryptedOutput);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Builder of WwcSourceArgumentsProto messages.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements ServerArgumentsProto$WwcSourceArgumentsProtoOrBuilder {
      /**
       * Builder presence bits: 1 for globalTextOutput and 2 for globalEncryptedOutput;
       * buildPartial moves them to the message's 2 and 4.
       */
      private int bitField0_;
      /**
       * Oneof discriminator with the same meaning as the message's taskCase: 1 for the task, 0 for
       * unset.
       */
      private int taskCase_ = 0;
      /**
       * Holds the task message while no field builder exists; once getWwcSourceTaskFieldBuilder
       * runs it is set to null and wwcSourceTaskBuilder_ holds the value.
       */
      private Object task_;
      /**
       * Created lazily; when non-null, task reads and writes go through it instead of task_.
       */
      private SingleFieldBuilder<ServerArgumentsProto$WwcSourceTaskArgumentsProto, ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder, ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder> wwcSourceTaskBuilder_;
      private boolean globalTextOutput_;
      private boolean globalEncryptedOutput_;

      private Builder() {
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
         super(parent);
      }

      private static Builder create() {
         return new Builder();
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ServerArgumentsProto.wwcSourceArgumentsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceArgumentsProto.class, ServerArgumentsProto$WwcSourceArgumentsProto.Builder.class);
      }

      /**
       * Resets both flags, their presence bits and the oneof after the parent's own reset.
       */
      public Builder clear() {
         super.clear();
         globalTextOutput_ = false;
         globalEncryptedOutput_ = false;
         bitField0_ = 0;
         taskCase_ = 0;
         task_ = null;
         return this;
      }

      public Builder clone() {
         // Copies by building a partial message from this builder and merging it into a fresh
         // builder.
         return create().mergeFrom(buildPartial());
      }

      public ServerArgumentsProto$WwcSourceArgumentsProto getDefaultInstanceForType() {
         return ServerArgumentsProto$WwcSourceArgumentsProto.getDefaultInstance();
      }

      public ServerArgumentsProto$WwcSourceArgumentsProto build() {
         ServerArgumentsProto$WwcSourceArgumentsProto result = buildPartial();
         // A freshly built message has memoizedIsInitialized at -1, so isInitialized returns true
         // and this exception is not reached here.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         }
         return result;
      }

      public ServerArgumentsProto$WwcSourceArgumentsProto buildPartial() {
         ServerArgumentsProto$WwcSourceArgumentsProto result = new ServerArgumentsProto$WwcSourceArgumentsProto(this);
         // Builder bits are shifted one place: builder bits 3 (both flags set) become 2 | 4 = 6 on
         // the message.
         int from_bitField0_ = bitField0_;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000002;
         }
         // Values are copied even when unset; they are then false, and the message reports and
         // writes them only when their bit is set.
         result.globalTextOutput = globalTextOutput_;
         if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000004;
         }
         result.globalEncryptedOutput = globalEncryptedOutput_;
         result.bitField0_ = to_bitField0_;
         // Takes task_ first, then replaces it with the field builder's output when a field
         // builder holds the task.
         result.wwcSourceTask = task_;
         if (taskCase_ == 1 && wwcSourceTaskBuilder_ != null) {
            result.wwcSourceTask = wwcSourceTaskBuilder_.build();
         }
         result.taskCase = taskCase_;
         onBuilt();
         return result;
      }

      public Builder mergeFrom(Message other) {
         // A message of this exact type takes the field-wise path below; any other Message falls
         // back to the generic reflective merge.
         if (other instanceof ServerArgumentsProto$WwcSourceArgumentsProto) {
            return mergeFrom((ServerArgumentsProto$WwcSourceArgumentsProto) other);
         }
         super.mergeFrom(other);
         return this;
      }

      public Builder mergeFrom(ServerArgumentsProto$WwcSourceArgumentsProto other) {
         // Merging the shared default instance changes nothing, so it is skipped by an identity
         // check.
         if (other == ServerArgumentsProto$WwcSourceArgumentsProto.getDefaultInstance()) {
            return this;
         }
         // Only fields present in other are applied: its task is merged into any existing task,
         // while its booleans overwrite the current ones.
         if (other.hasWwcSourceTask()) {
            mergeWwcSourceTask(other.getWwcSourceTask());
         }
         if (other.hasGlobalTextOutput()) {
            setGlobalTextOutput(other.getGlobalTextOutput());
         }
         if (other.hasGlobalEncryptedOutput()) {
            setGlobalEncryptedOutput(other.getGlobalEncryptedOutput());
         }
         mergeUnknownFields(other.getUnknownFields());
         return this;
      }

      /**
       * Parses a whole message first and then merges it; if parsing fails, the finally block still
       * merges the partial message before the exception propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ServerArgumentsProto$WwcSourceArgumentsProto parsedMessage = null;
         try {
            parsedMessage = ServerArgumentsProto$WwcSourceArgumentsProto.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ServerArgumentsProto$WwcSourceArgumentsProto) e.getUnfinishedMessage();
            throw e;
         } finally {
            if (parsedMessage != null) {
               mergeFrom(parsedMessage);
            }
         }
         return this;
      }

      public ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase getTaskCase() {
         return ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase.valueOf(taskCase_);
      }

      /**
       * Unsets the oneof without checking which case is currently set.
       */
      public Builder clearTask() {
         taskCase_ = 0;
         task_ = null;
         onChanged();
         return this;
      }

      public boolean hasWwcSourceTask() {
         return taskCase_ == 1;
      }

      public ServerArgumentsProto$WwcSourceTaskArgumentsProto getWwcSourceTask() {
         if (taskCase_ == 1) {
            return wwcSourceTaskBuilder_ == null ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) task_ : wwcSourceTaskBuilder_.getMessage();
         }
         return ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
      }

      /**
       * Replaces any existing task and marks the oneof as set; without a field builder a null
       * value throws NullPointerException.
       */
      public Builder setWwcSourceTask(ServerArgumentsProto$WwcSourceTaskArgumentsProto value) {
         if (wwcSourceTaskBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }
            task_ = value;
            onChanged();
         } else {
            wwcSourceTaskBuilder_.setMessage(value);
         }
         taskCase_ = 1;
         return this;
      }

      /**
       * builderForValue is built right away, so later changes to it do not reach this builder.
       */
      public Builder setWwcSourceTask(ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder builderForValue) {
         if (wwcSourceTaskBuilder_ == null) {
            task_ = builderForValue.build();
            onChanged();
         } else {
            wwcSourceTaskBuilder_.setMessage(builderForValue.build());
         }
         taskCase_ = 1;
         return this;
      }

      /**
       * Without a field builder, an existing non-default task is merged field by field and
       * rebuilt, while an unset or default task is replaced by value. With a field builder, it
       * merges when the oneof is already set and otherwise takes value as its new message.
       */
      public Builder mergeWwcSourceTask(ServerArgumentsProto$WwcSourceTaskArgumentsProto value) {
         if (wwcSourceTaskBuilder_ == null) {
            if (taskCase_ == 1 && task_ != ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance()) {
               task_ = ServerArgumentsProto$WwcSourceTaskArgumentsProto.newBuilder((ServerArgumentsProto$WwcSourceTaskArgumentsProto) task_).mergeFrom(value).buildPartial();
            } else {
               task_ = value;
            }
            onChanged();
         } else if (taskCase_ == 1) {
            wwcSourceTaskBuilder_.mergeFrom(value);
         } else {
            wwcSourceTaskBuilder_.setMessage(value);
         }
         taskCase_ = 1;
         return this;
      }

      /**
       * Acts only when the oneof holds the task; it then also clears any field builder, and calls
       * onChanged only in that case.
       */
      public Builder clearWwcSourceTask() {
         if (taskCase_ == 1) {
            taskCase_ = 0;
            task_ = null;
            if (wwcSourceTaskBuilder_ != null) {
               wwcSourceTaskBuilder_.clear();
            }
            onChanged();
         }
         return this;
      }

      /**
       * Calling this sets the oneof to the task even if nothing is then changed, so
       * hasWwcSourceTask becomes true.
       */
      public ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder getWwcSourceTaskBuilder() {
         return getWwcSourceTaskFieldBuilder().getBuilder();
      }

      public ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder getWwcSourceTaskOrBuilder() {
         if (taskCase_ == 1) {
            return wwcSourceTaskBuilder_ == null ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) task_ : wwcSourceTaskBuilder_.getMessageOrBuilder();
         }
         return ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
      }

      /**
       * Moves the task from task_ into a SingleFieldBuilder on first use, seeding it with the
       * default instance when the oneof was unset. It then nulls task_, so the field builder alone
       * holds the value.
       */
      private SingleFieldBuilder<ServerArgumentsProto$WwcSourceTaskArgumentsProto, ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder, ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder> getWwcSourceTaskFieldBuilder() {
         if (wwcSourceTaskBuilder_ == null) {
            if (!(taskCase_ == 1)) {
               task_ = ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
            }
            wwcSourceTaskBuilder_ = new SingleFieldBuilder<ServerArgumentsProto$WwcSourceTaskArgumentsProto, ServerArgumentsProto$WwcSourceTaskArgumentsProto.Builder, ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder>((ServerArgumentsProto$WwcSourceTaskArgumentsProto) task_, getParentForChildren(), isClean());
            task_ = null;
         }
         taskCase_ = 1;
         onChanged();
         return wwcSourceTaskBuilder_;
      }

      /**
       * Tests bit 1, which buildPartial maps to message bit 2.
       */
      public boolean hasGlobalTextOutput() {
         return (bitField0_ & 0x00000001) == 0x00000001;
      }

      public boolean getGlobalTextOutput() {
         return globalTextOutput_;
      }

      public Builder setGlobalTextOutput(boolean value) {
         bitField0_ |= 0x00000001;
         globalTextOutput_ = value;
         onChanged();
         return this;
      }

      public Builder clearGlobalTextOutput() {
         // Clears only bit 1 and resets the value, so after building the flag is neither reported
         // nor written.
         bitField0_ = (bitField0_ & ~0x00000001);
         globalTextOutput_ = false;
         onChanged();
         return this;
      }

      public boolean hasGlobalEncryptedOutput() {
         // Tests bit 2, which buildPartial maps to message bit 4.
         return (bitField0_ & 0x00000002) == 0x00000002;
      }

      public boolean getGlobalEncryptedOutput() {
         return globalEncryptedOutput_;
      }

      public Builder setGlobalEncryptedOutput(boolean value) {
         bitField0_ |= 0x00000002;
         globalEncryptedOutput_ = value;
         onChanged();
         return this;
      }

      public Builder clearGlobalEncryptedOutput() {
         bitField0_ = (bitField0_ & ~0x00000002);
         globalEncryptedOutput_ = false;
         onChanged();
         return this;
      }
   }
}
