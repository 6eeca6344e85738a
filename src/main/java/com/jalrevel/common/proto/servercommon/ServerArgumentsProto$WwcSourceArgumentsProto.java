package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message holding an optional oneof task (field 1) and two optional booleans (fields 20 and 21);
 * bitField0_ tracks presence of the booleans, taskCase tracks the oneof.
 */
public final class ServerArgumentsProto$WwcSourceArgumentsProto extends GeneratedMessage
      implements ServerArgumentsProto$WwcSourceArgumentsProtoOrBuilder {
   public static final int GLOBAL_ENCRYPTED_OUTPUT_FIELD_NUMBER = 21;
   public static final int GLOBAL_TEXT_OUTPUT_FIELD_NUMBER = 20;
   public static final int WWCSOURCETASK_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * Parsing goes through the private stream constructor, so a parse failure carries the partly
    * read message.
    */
   public static Parser<ServerArgumentsProto$WwcSourceArgumentsProto> PARSER = new AbstractParser<ServerArgumentsProto$WwcSourceArgumentsProto>() {
      @Override
      public ServerArgumentsProto$WwcSourceArgumentsProto parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new ServerArgumentsProto$WwcSourceArgumentsProto(input, extensionRegistry);
      }
   };
   /**
    * Built without initFields in its constructor; the static block below initializes it once the
    * class loads.
    */
   private static final ServerArgumentsProto$WwcSourceArgumentsProto defaultInstance = new ServerArgumentsProto$WwcSourceArgumentsProto(true);
   int taskCase = 0;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private final UnknownFieldSet unknownFields;
   int bitField0_;
   boolean globalEncryptedOutput;
   boolean globalTextOutput;
   Object wwcSourceTask;

   static {
      defaultInstance.initFields();
   }

   /**
    * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField rejects;
    * unrecognized fields are kept in unknownFields.
    */
   private ServerArgumentsProto$WwcSourceArgumentsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with length-delimited wire type; if the task appears more than
            // once, later copies are merged into the earlier one rather than replacing it.
            case 10: {
               ServerArgumentsProto$WwcSourceTaskArgumentsProto$Builder taskBuilder;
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

               // Set after the read so a failed readMessage leaves the previous case unchanged.
               this.taskCase = 1;
               break;
            }
            // Tag 160 is field 20 varint (20 << 3 = 160); bit 2 marks globalTextOutput as present.
            case 160:
               this.bitField0_ |= 2;
               this.globalTextOutput = input.readBool();
               break;
            // Tag 168 is field 21 varint (21 << 3 = 168); bit 4 marks globalEncryptedOutput as
            // present.
            case 168:
               this.bitField0_ |= 4;
               this.globalEncryptedOutput = input.readBool();
               break;
            default:
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   private ServerArgumentsProto$WwcSourceArgumentsProto(GeneratedMessage$Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   private ServerArgumentsProto$WwcSourceArgumentsProto(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private void initFields() {
      this.globalTextOutput = false;
      this.globalEncryptedOutput = false;
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return ServerArgumentsProto.wwcSourceArgumentsProtoDescriptor;
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto$Builder newBuilder() {
      return ServerArgumentsProto$WwcSourceArgumentsProto$Builder.create();
   }

   public static ServerArgumentsProto$WwcSourceArgumentsProto$Builder newBuilder(ServerArgumentsProto$WwcSourceArgumentsProto prototype) {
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

   protected final ServerArgumentsProto$WwcSourceArgumentsProto$Builder createBuilder(GeneratedMessage$BuilderParent parent) {
      return new ServerArgumentsProto$WwcSourceArgumentsProto$Builder(parent);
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

   /**
    * Size is cached after the first call, relying on the message being immutable; -1 means not yet
    * computed.
    */
   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Only the set oneof member and present booleans count, matching exactly what writeTo
         // emits.
         if (this.taskCase == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask);
         }

         int total = size;
         if ((this.bitField0_ & 2) == 2) {
            // A bool field with a two-byte tag (field 20) takes 3 bytes: 2 for the tag, 1 for the
            // value.
            total = size + CodedOutputStream.computeBoolSize(20, this.globalTextOutput);
         }

         size = total;
         if ((this.bitField0_ & 4) == 4) {
            size = total + CodedOutputStream.computeBoolSize(21, this.globalEncryptedOutput);
         }

         total = size + this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   /**
    * Throws only if taskCase holds something other than 0 or 1, which the shown code never stores.
    */
   public final ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase getTaskCase() {
      return ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase.valueOf(this.taskCase);
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Returns the default task instance when the oneof is not set, never null.
    */
   @Override
   public final ServerArgumentsProto$WwcSourceTaskArgumentsProto getWwcSourceTask() {
      return this.taskCase == 1 ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask : ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
   }

   @Override
   public final ServerArgumentsProto$WwcSourceTaskArgumentsProtoOrBuilder getWwcSourceTaskOrBuilder() {
      return this.taskCase == 1 ? (ServerArgumentsProto$WwcSourceTaskArgumentsProto) this.wwcSourceTask : ServerArgumentsProto$WwcSourceTaskArgumentsProto.getDefaultInstance();
   }

   /**
    * Presence comes from bit 4, so an explicit false written on the wire still reports true here.
    */
   @Override
   public final boolean hasGlobalEncryptedOutput() {
      boolean result;
      if ((this.bitField0_ & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Presence comes from bit 2, independent of the stored value.
    */
   @Override
   public final boolean hasGlobalTextOutput() {
      boolean result;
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
   protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
      return ServerArgumentsProto.wwcSourceArgumentsProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerArgumentsProto$WwcSourceArgumentsProto.class, ServerArgumentsProto$WwcSourceArgumentsProto$Builder.class);
   }

   /**
    * The message has no required fields, so it is always initialized unless memoizedIsInitialized
    * was set to 0 elsewhere.
    */
   @Override
   public final boolean isInitialized() {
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
   protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
      return this.createBuilder(parent);
   }

   @Override
   public final ServerArgumentsProto$WwcSourceArgumentsProto$Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final ServerArgumentsProto$WwcSourceArgumentsProto$Builder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   /**
    * Computes sizes first so nested message lengths are cached before being written; fields go out
    * in field-number order, followed by unknown fields.
    */
   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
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
}
